/*
 * Wraps Glide.with for a Context or a View, casting each result to GlideRequests for callers.
 */
package com.galmera.stroll.android.util;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;

public final class GlideHelper {

    public static GlideRequests withContext(Context context) {
        return (GlideRequests) Glide.with(context);
    }

    public static GlideRequests withView(View view) {
        return (GlideRequests) Glide.with(view);
    }
}
