package com.galmera.stroll.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.k_2;
import com.bumptech.glide.o.h_2;
import com.bumptech.glide.o.m_2;

public class GlideRequests extends k_2 {

    public GlideRequests(com.bumptech.glide.c glide, h_2 lifecycle,
                         m_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> GlideRequest<ResourceType> l(Class<ResourceType> resourceClass) {
        // Builds the GlideRequest subtype directly, so callers get its narrowed chained methods.
        return new GlideRequest<>(f, this, resourceClass, g);
    }

    @Override
    public GlideRequest<Bitmap> m() {
        // The casts in this class assume super returns a GlideRequest; anything else throws
        // ClassCastException.
        return (GlideRequest<Bitmap>) super.m();
    }

    @Override
    public GlideRequest<Drawable> n() {
        return (GlideRequest<Drawable>) super.n();
    }

    @Override
    public GlideRequest<Drawable> s(Integer resourceId) {
        return (GlideRequest<Drawable>) super.s(resourceId);
    }

    public GlideRequest<Drawable> load(Object model) {
        // Not an override: load(Object) delegates to t with a GlideRequest return type.
        return (GlideRequest<Drawable>) super.t(model);
    }

    @Override
    public GlideRequest<Drawable> u(String string) {
        return (GlideRequest<Drawable>) super.u(string);
    }

    // Plain request options are wrapped in GlideOptions before being applied
    @Override
    protected void z(com.bumptech.glide.r.f_2 options) {
        super.z(options instanceof GlideOptions ? (GlideOptions) options : new GlideOptions().b(options));
    }

}
