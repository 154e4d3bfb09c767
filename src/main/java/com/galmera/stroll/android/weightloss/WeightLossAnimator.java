package com.galmera.stroll.android.weightloss;

import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import com.galmera.stroll.android.R;

import f.b;
import f.m.j_2;
import f.o.a;
import f.s.d_2;

import l.z.c.k_2;

/**
 * Plays R.raw.weight_loss_animation into the given view. A new loader is built on every call, so
 * no loader state is shared between calls.
 */
public final class WeightLossAnimator {
    public static final void playAnimation(ImageView imageView) {
        k_2.e(imageView, "imageView");
        f.e_2.a loaderCompanion = f.e_2.a_4;
        Context context = imageView.getContext();
        k_2.d(context, "imageView.context");
        f.f_2 loaderBuilder = new f.f_2(context);
        b.a registryBuilder = new b.a();
        // The animated image decoder depends on the platform version
        registryBuilder.a(Build.VERSION.SDK_INT >= 28 ? new j_2() : new f.m.i_2());
        loaderBuilder.d(registryBuilder.d());
        f.e_2 imageLoader = loaderBuilder.b();
        Integer animation = R.raw.weight_loss_animation;
        d_2.a requestCompanion = d_2.E;
        Context requestContext = imageView.getContext();
        k_2.b(requestContext, "context");
        f.s.i_2<f.s.e_2> requestBuilder = new f.s.e_2(requestContext);
        requestBuilder.a(animation);
        f.s.e_2 request = (f.s.e_2) requestBuilder;
        // The target view is set on the request before the request is handed to the loader below.
        request.h(imageView);
        a.a(request, 0);
        imageLoader.a(request.g());
    }
}
