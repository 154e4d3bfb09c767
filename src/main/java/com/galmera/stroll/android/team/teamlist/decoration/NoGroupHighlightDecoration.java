/*
 * Draws a rounded outline around the profile and arrow area of each visible row whose view type is
 * the no-group layout id. The shape is built from child view positions, padded by 6dp, with a 1dp
 * stroke. Rows with other view types are left alone.
 */
package com.galmera.stroll.android.team.teamlist.decoration;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galmera.stroll.android.R;

public class NoGroupHighlightDecoration extends RecyclerView.ItemDecoration {

  private static final int highlightColor = Color.parseColor("#33969696");

  private Paint paint;
  private float padding;

  public NoGroupHighlightDecoration(Context context) {
    Resources resources = context.getResources();
    DisplayMetrics metrics = resources.getDisplayMetrics();
    float strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, metrics);
    padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, metrics);

    paint = new Paint();
    paint.setAntiAlias(true);
    paint.setStrokeWidth(strokeWidth);
    paint.setColor(highlightColor);
    paint.setStyle(Paint.Style.STROKE);
  }

  private void drawHighlight(Canvas c, RecyclerView parent, View view) {
    RectF bounds = DecorationUtils.getViewBounds(view);
    RectF highlightBounds = new RectF(bounds);
    // The row layout must contain views with the ids team_profile and arrow, because their
    // positions are read without a null check.
    View profileView = view.findViewById(R.id.team_profile);
    // Child positions are relative to the row, so they are offset by the row's bounds. Left, top
    // and bottom come from the profile view and right comes from the arrow view.
    highlightBounds.left = bounds.left + profileView.getLeft() - padding;
    highlightBounds.top = bounds.top + profileView.getTop() - padding;
    highlightBounds.bottom = bounds.top + profileView.getBottom() + padding;
    View arrowView = view.findViewById(R.id.arrow);
    highlightBounds.right = bounds.left + arrowView.getRight() + padding;
    // The radius is half the padded profile height, so the ends are semicircles. For example, a
    // 40px profile with 12px padding gives rx = (40 + 24) / 2 = 32, and the rect is 64px tall.
    float rx = (float) (profileView.getHeight() + 2 * padding) / 2;
    float ry = rx;
    c.drawRoundRect(highlightBounds, rx, ry, paint);
  }

  @Override
  public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
    int childCount = parent.getChildCount();
    for (int i = 0; i < childCount; i++) {
      View view = parent.getChildAt(i);

      int position = parent.getChildAdapterPosition(view);
      // Stops at the first child with no adapter position, leaving the children after it undrawn.
      if (position == RecyclerView.NO_POSITION) {
        return;
      }

      int viewType = parent.getAdapter().getItemViewType(position);
      if(viewType == R.layout.team_list_no_group_item) {
        drawHighlight(c, parent, view);
      }
    }
  }
}
