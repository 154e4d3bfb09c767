/*
 * Draws 1dp divider lines, inset 16dp from both sides, along the bottom edge of a list row. A line
 * is drawn only when that row's view type and the next row's view type are both among five listed
 * layout ids. Drawing happens after the children, in onDrawOver.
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

public class DividerDecoration extends RecyclerView.ItemDecoration {
  private static final int dividerColor = Color.parseColor("#33ababab");

  private Paint paint;
  private float inset;

  public DividerDecoration(Context context) {
    Resources resources = context.getResources();
    DisplayMetrics metrics = resources.getDisplayMetrics();
    // Converts dp to pixels; at a density of 2, the stroke becomes 2px and the inset 32px.
    float strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, metrics);
    inset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, metrics);

    paint = new Paint();
    paint.setAntiAlias(true);
    paint.setColor(dividerColor);
    paint.setStrokeWidth(strokeWidth);
  }

  private void drawDivider(Canvas c, View view) {
    RectF bounds = getItemBounds(view);
    c.drawLine(bounds.left + inset, bounds.bottom, bounds.right - inset, bounds.bottom, paint);
  }

  private RectF getItemBounds(View view) {
    // Adding translationY keeps the line attached to the row while the row is moving.
    return new RectF(view.getLeft(), view.getTop() + view.getTranslationY(), view.getRight(), view.getBottom() + view.getTranslationY());
  }

  private boolean isDecoratedType(int type) {
    return type == R.layout.team_list_challenge_item ||
        type == R.layout.team_list_team_item ||
        type == R.layout.team_list_premium_challenge_item ||
        type == R.layout.team_search_list_person_item ||
        type == R.layout.team_search_list_team_item;
  }

  private boolean isLastItem(View view, RecyclerView parent, RecyclerView.State state) {
    // The state argument is not read; the method only compares the adapter position with the last
    // index.
    return parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1;
  }

  @Override
  public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
    int childCount = parent.getChildCount();
    for (int i = 0; i < childCount; i++) {
      View view = parent.getChildAt(i);
      // The last adapter item has no next item to compare with, so drawing stops here.
      if (isLastItem(view, parent, state)) {
        return;
      }

      int position = parent.getChildAdapterPosition(view);
      // NO_POSITION means the view has no current adapter position, and drawing stops.
      if (position == RecyclerView.NO_POSITION) {
        return;
      }

      int currentViewType = parent.getAdapter().getItemViewType(position);
      // position + 1 is within range because the last item returned earlier.
      int nextViewType = parent.getAdapter().getItemViewType(position + 1);
      if(isDecoratedType(currentViewType) && isDecoratedType(nextViewType)) {
        drawDivider(c, view);
      }
    }
  }
}
