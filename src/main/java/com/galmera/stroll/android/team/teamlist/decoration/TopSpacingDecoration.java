/*
 * Gives every row whose Epoxy model is a FooterModel a negative 16dp top offset. This pulls the
 * footer up so it overlaps the bottom of the row above it. Other rows are left unchanged.
 */
package com.galmera.stroll.android.team.teamlist.decoration;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.galmera.stroll.android.team.teamlist.models.FooterModel;

public class TopSpacingDecoration extends RecyclerView.ItemDecoration {

  private float offset;

  public TopSpacingDecoration(Context context) {
    Resources resources = context.getResources();
    DisplayMetrics metrics = resources.getDisplayMetrics();
    offset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, metrics);
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);

    // The cast assumes the RecyclerView is backed by an Epoxy adapter.
    EpoxyViewHolder holder = (EpoxyViewHolder) parent.getChildViewHolder(view);
    EpoxyModel<?> model = holder.getModel();
    if(model instanceof FooterModel) {
      // The negative top value moves the footer up by the offset; for example, at a density of 2
      // that is 32px.
      outRect.set(0, (int) -offset, 0, 0);
    }
  }
}
