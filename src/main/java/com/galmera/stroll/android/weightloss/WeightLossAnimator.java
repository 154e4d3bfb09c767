/*
 * Plays the bundled weight-loss animation into an ImageView with the Coil image library. Each call
 * builds its own ImageLoader whose component registry holds one animated-image decoder, then
 * issues a load request for the raw resource with the view as its target. show only forwards to
 * playAnimation.
 */
package com.galmera.stroll.android.weightloss;

import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import com.galmera.stroll.android.R;

import coil.ComponentRegistry;
import coil.ImageLoader;
import coil.ImageLoaderBuilder;
import coil.decode.GifDecoder;
import coil.decode.ImageDecoderDecoder;
import coil.extension.Gifs;
import coil.request.LoadRequest;
import coil.request.LoadRequestBuilder;
import coil.request.RequestBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class WeightLossAnimator {
    public static final void playAnimation(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        ImageLoader.Companion loaderCompanion = ImageLoader.Companion;
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
        // The loader is built on every call from the view's context, so its decoder registry
        // belongs to this one playback alone.
        ImageLoaderBuilder loaderBuilder = new ImageLoaderBuilder(context);
        ComponentRegistry.Builder registryBuilder = new ComponentRegistry.Builder();
        // The animated image decoder depends on the platform version
        registryBuilder.add(Build.VERSION.SDK_INT >= 28 ? new ImageDecoderDecoder() : new GifDecoder());
        loaderBuilder.componentRegistry(registryBuilder.build());
        ImageLoader imageLoader = loaderBuilder.build();
        Integer animation = R.raw.weight_loss_animation;
        LoadRequest.Companion requestCompanion = LoadRequest.Companion;
        Context requestContext = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(requestContext, "context");
        RequestBuilder<LoadRequestBuilder> requestBuilder = new LoadRequestBuilder(requestContext);
        requestBuilder.data(animation);
        // The cast only narrows the declared type back to the LoadRequestBuilder created above; it
        // is the same builder object.
        LoadRequestBuilder request = (LoadRequestBuilder) requestBuilder;
        request.target(imageView);
        // A repeat count of zero asks Coil to play the animation through without repeating it.
        Gifs.repeatCount(request, 0);
        imageLoader.execute(request.build());
    }

    /**
     * Same as playAnimation, under the name the weight history screen calls.
     */
    public static void show(ImageView imageView) {
        playAnimation(imageView);
    }
}
