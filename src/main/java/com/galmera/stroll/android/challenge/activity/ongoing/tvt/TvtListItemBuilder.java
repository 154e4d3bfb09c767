/*
 * Fluent builder for a team row: each call sets one property and returns the builder so calls
 * chain, and id combines a key with a numeric id to identify the row.
 */
package com.galmera.stroll.android.challenge.activity.ongoing.tvt;

import android.view.View;

public interface TvtListItemBuilder {
 TvtListItemBuilder selected(boolean selected);
 TvtListItemBuilder progress(float f);
 TvtListItemBuilder progressColor(int i);
 TvtListItemBuilder steps(long l);
 TvtListItemBuilder locked(boolean locked);
 TvtListItemBuilder id(CharSequence key, long id);
 TvtListItemBuilder clickListener(View.OnClickListener onClickListener);
 TvtListItemBuilder rank(int i);
 TvtListItemBuilder name(String name);
 TvtListItemBuilder calories(double calories);
}
