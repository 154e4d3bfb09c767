/*
 * Adds horizontal gaps between leaderboard tabs: 24 dp before the first tab, 8 dp on each side of
 * the selected one, and no other offsets. It casts the adapter to LeaderBoardTabsAdapter to read
 * the selection, so it only works on a RecyclerView using that adapter.
 */
package com.galmera.stroll.android.team.teamdetails.members.leaderboardtabs;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LeaderBoardTabsSpacingDecoration extends RecyclerView.ItemDecoration {

  private int innerSpacing;
  private int edgeSpacing;

  public LeaderBoardTabsSpacingDecoration(Context context) {
    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
    innerSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
        8, displayMetrics);
    edgeSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
        24, displayMetrics);
  }

  @Override
  public void getItemOffsets(Rect outRect, View view,
      RecyclerView parent, RecyclerView.State state) {
    int position = parent.getChildAdapterPosition(view);
    LeaderBoardTabsAdapter adapter = (LeaderBoardTabsAdapter) parent.getAdapter();
    int selectedIndex = adapter.getSelectedIndex();
    int left = 0;
    int right = 0;
    // With tab 2 selected, tab 0 gets 24 dp on the left and tab 2 gets 8 dp on both sides. With
    // tab 0 selected, tab 0 gets 24 dp left and 8 dp right.
    if (position == 0) {
      left = edgeSpacing;
    } else if (position == selectedIndex) {
      left = innerSpacing;
    }


    if (position == selectedIndex) {
      right = innerSpacing;
    }

    outRect.set(left, 0, right, 0);
  }
}
