package com.galmera.stroll.android.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.g_2;
import com.bumptech.glide.j_2;
import com.bumptech.glide.k_2;
import com.bumptech.glide.load.h_2;
import com.bumptech.glide.load.m_2;
import com.bumptech.glide.load.q.d.l_2;

/**
 * Narrows the return types of the superclass's chained methods to GlideRequest, so a chain of
 * calls keeps this type. Each cast assumes the superclass returns a GlideRequest; any other object
 * makes the cast throw ClassCastException.
 */
public class GlideRequest<TranscodeType> extends j_2<TranscodeType> implements Cloneable {

    GlideRequest(com.bumptech.glide.c glide, k_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequest<TranscodeType> p0(com.bumptech.glide.r.e_2<TranscodeType> transitionOptions) {
        // This returns this request rather than the superclass result, so the call changes this
        // instance in place.
        super.p0(transitionOptions);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> b(com.bumptech.glide.r.a<?> requestOptions) {
        return (GlideRequest<TranscodeType>) super.b(requestOptions);
    }

    @Override
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> clone() {
        // The cast holds only while super.clone() keeps the runtime class of this request.
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequest<TranscodeType> e(Class<?> resourceClass) {
        return (GlideRequest<TranscodeType>) super.e(resourceClass);
    }

    @Override
    public GlideRequest<TranscodeType> f(com.bumptech.glide.load.o.j_2 diskCacheStrategy) {
        return (GlideRequest<TranscodeType>) super.f(diskCacheStrategy);
    }

    @Override
    public GlideRequest<TranscodeType> g(l_2 downsampleStrategy) {
        return (GlideRequest<TranscodeType>) super.g(downsampleStrategy);
    }

    public GlideRequest<TranscodeType> transitionWith(
            com.bumptech.glide.r.e_2<TranscodeType> transitionOptions) {
        // Not an override: it gives C0 a readable name and narrows its return type.
        return (GlideRequest<TranscodeType>) super.C0(transitionOptions);
    }

    @Override
    public GlideRequest<TranscodeType> D0(
            Integer resourceId) {
        return (GlideRequest<TranscodeType>) super.D0(resourceId);
    }

    @Override
    public GlideRequest<TranscodeType> E0(
            Object model) {
        // Like p0, this returns this request, ignoring the superclass result.
        super.E0(model);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> F0(
            String model) {
        // Same pattern as E0: the change lands on this instance.
        super.F0(model);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> S() {
        return (GlideRequest<TranscodeType>) super.S();
    }

    @Override
    public GlideRequest<TranscodeType> T() {
        return (GlideRequest<TranscodeType>) super.T();
    }

    @Override
    public GlideRequest<TranscodeType> V() {
        return (GlideRequest<TranscodeType>) super.V();
    }

    @Override
    public GlideRequest<TranscodeType> Y(
            int width, int height) {
        return (GlideRequest<TranscodeType>) super.Y(width, height);
    }

    @Override
    public GlideRequest<TranscodeType> a0(
            int priority) {
        return (GlideRequest<TranscodeType>) super.a0(priority);
    }

    @Override
    public GlideRequest<TranscodeType> b0(g_2 priority) {
        return (GlideRequest<TranscodeType>) super.b0(priority);
    }

    @Override
    public <Y> GlideRequest<TranscodeType> g0(
            h_2<Y> option,
            Y value) {
        return (GlideRequest<TranscodeType>) super.g0(option, value);
    }

    @Override
    public GlideRequest<TranscodeType> h0(
            com.bumptech.glide.load.g_2 key) {
        return (GlideRequest<TranscodeType>) super.h0(key);
    }

    @Override
    public GlideRequest<TranscodeType> i0(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.i0(sizeMultiplier);
    }

    @Override
    public GlideRequest<TranscodeType> j0(
            boolean skipMemoryCache) {
        return (GlideRequest<TranscodeType>) super.j0(skipMemoryCache);
    }

    @Override
    public GlideRequest<TranscodeType> k0(
            m_2<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.k0(transformation);
    }

    @Override
    public GlideRequest<TranscodeType> o0(boolean isRequired) {
        return (GlideRequest<TranscodeType>) super.o0(isRequired);
    }

}
