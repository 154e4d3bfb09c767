/*
 * Narrows the return type of Glide's request builder methods to GlideRequest, so a chain of option
 * calls started from GlideRequests keeps this type and its extra transitionWith method to the end.
 * Each override calls the parent method and then either returns this or casts what the parent
 * returned. The casts hold only while the parent hands back this builder or a clone of it, since a
 * clone keeps the runtime class GlideRequest. No state of its own is kept; every option lives in
 * the parent builder.
 */
package com.galmera.stroll.android.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Package-private: in the code here only GlideRequests.as creates instances, passing itself as
     * the request manager and the class the load will be transcoded to.
     */
    GlideRequest(com.bumptech.glide.Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequest<TranscodeType> addListener(com.bumptech.glide.request.RequestListener<TranscodeType> transitionOptions) {
        // The parent result is ignored and this is returned, so the chain stays on this same
        // builder.
        super.addListener(transitionOptions);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> apply(com.bumptech.glide.request.BaseRequestOptions<?> requestOptions) {
        return (GlideRequest<TranscodeType>) super.apply(requestOptions);
    }

    @Override
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> clone() {
        // Object.clone copies the runtime class, so the copy is a GlideRequest and the unchecked
        // cast holds.
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequest<TranscodeType> decode(Class<?> resourceClass) {
        return (GlideRequest<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public GlideRequest<TranscodeType> downsample(DownsampleStrategy downsampleStrategy) {
        return (GlideRequest<TranscodeType>) super.downsample(downsampleStrategy);
    }

    /**
     * Calls listener, not addListener; in Glide listener replaces any listeners set before, while
     * addListener above appends one.
     */
    public GlideRequest<TranscodeType> transitionWith(
            com.bumptech.glide.request.RequestListener<TranscodeType> transitionOptions) {
        // Not an override: it gives listener a readable name and narrows its return type.
        return (GlideRequest<TranscodeType>) super.listener(transitionOptions);
    }

    @Override
    public GlideRequest<TranscodeType> load(
            Integer resourceId) {
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }

    @Override
    public GlideRequest<TranscodeType> load(
            Object model) {
        // Unlike load(Integer), this overload and load(String) return this rather than casting the
        // parent result, so both keep the same builder in the chain.
        super.load(model);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> load(
            String model) {
        super.load(model);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    public GlideRequest<TranscodeType> override(
            int width, int height) {
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    @Override
    public GlideRequest<TranscodeType> placeholder(
            int priority) {
        // The int goes unchanged to the parent's placeholder(int), which takes it as the resource
        // id of the placeholder drawable.
        return (GlideRequest<TranscodeType>) super.placeholder(priority);
    }

    @Override
    public GlideRequest<TranscodeType> priority(Priority priority) {
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    /**
     * Generic over the option's value type Y, so the compiler checks that the value matches the
     * Option it is set under.
     */
    @Override
    public <Y> GlideRequest<TranscodeType> set(
            Option<Y> option,
            Y value) {
        return (GlideRequest<TranscodeType>) super.set(option, value);
    }

    @Override
    public GlideRequest<TranscodeType> signature(
            com.bumptech.glide.load.Key key) {
        return (GlideRequest<TranscodeType>) super.signature(key);
    }

    @Override
    public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        // Glide rejects multipliers outside 0 to 1; for example 0.5 loads at half the target width
        // and height.
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public GlideRequest<TranscodeType> skipMemoryCache(
            boolean skipMemoryCache) {
        return (GlideRequest<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    public GlideRequest<TranscodeType> transform(
            Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(transformation);
    }

    @Override
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean isRequired) {
        return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(isRequired);
    }

}
