/*
 * Request manager whose as() builds GlideRequest instances, so every request started through it by
 * as, asBitmap, asDrawable or load is typed as GlideRequest. Options set on the manager are stored
 * as GlideOptions.
 */
package com.galmera.stroll.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public class GlideRequests extends RequestManager {

    public GlideRequests(com.bumptech.glide.Glide glide, Lifecycle lifecycle,
                         RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        // The only place a GlideRequest is created; the parent's asBitmap, asDrawable and load
        // reach this through as, which is what lets the casts below hold.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @Override
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @Override
    public GlideRequest<Drawable> load(Integer resourceId) {
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    public GlideRequest<Drawable> load(Object model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @Override
    public GlideRequest<Drawable> load(String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    // Plain request options are wrapped in GlideOptions before being applied
    @Override
    protected void setRequestOptions(com.bumptech.glide.request.RequestOptions options) {
        // An instance that already is GlideOptions is passed on as it is, not copied.
        super.setRequestOptions(options instanceof GlideOptions ? (GlideOptions) options : new GlideOptions().apply(options));
    }

}
