/*
 * Feeds a row of leaderboard tabs: a fixed week tab at position 0, then one tab per team match,
 * labelled against the current user's team. The adapter owns the selected position. A click moves
 * the selection, rebinds the old and new tabs, and reports the index and match to the listener;
 * the match is null for the week tab. No tab appears until setMembers is called.
 * LeaderBoardTabsSpacingDecoration reads getSelectedIndex() to space the selected tab.
 */
package com.galmera.stroll.android.team.teamdetails.members.leaderboardtabs;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.challenge3.TeamMatch;
import com.galmera.stroll.android.team.data.Team;
import com.galmera.stroll.android.team.teamdetails.members.TeamMemberUtils;

import java.util.List;

public class LeaderBoardTabsAdapter extends RecyclerView.Adapter<LeaderBoardTabsAdapter.ViewHolder> {

  private List<TeamMatch> members;
  private Team currentUser;
  private boolean showLastWeek;
  /**
   * Adapter position of the selected tab. Since 0 is the week tab, match i sits at position i + 1.
   */
  private int selectedIndex = 0;
  private OnTabSelectedListener listener;

  public interface OnTabSelectedListener {

    void onTabSelected(int index, TeamMatch match);
  }

  public LeaderBoardTabsAdapter(boolean showLastWeek, Team currentUser,
      OnTabSelectedListener listener) {
    this.showLastWeek = showLastWeek;
    this.currentUser = currentUser;
    this.listener = listener;
  }

  @Override
  public LeaderBoardTabsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    return new ViewHolder(inflater.inflate(R.layout.team_detail_leaderboard_tab, parent, false));
  }

  @Override
  public int getItemCount() {
    // One extra item for the week tab: with two matches there are three tabs, and positions 1 and
    // 2 read members 0 and 1. A null list shows nothing.
    return members == null ? 0 : members.size() + 1;
  }

  @Override
  public void onBindViewHolder(LeaderBoardTabsAdapter.ViewHolder holder, int position) {

    Context context = holder.itemView.getContext();
    if (position == 0) {
      // The week tab shows the crown only when it stands for last week.
      holder.bind(context.getString(showLastWeek
              ? R.string.team_detail_last_week
              : R.string.team_detail_this_week),
          selectedIndex == position,
          showLastWeek);
    } else {
      TeamMatch match = members.get(position - 1);
      String vs = TeamMemberUtils.buildVersusLabel(context, match, currentUser);


      Spannable spannable = new SpannableString(vs);
      // Both spans cover characters 0 to 3, so the label needs at least three characters. They
      // make that prefix italic and 80% of normal size.
      spannable.setSpan(new StyleSpan(Typeface.ITALIC), 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
      spannable.setSpan(new RelativeSizeSpan(.8f), 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
      holder.bind(spannable, selectedIndex == position,match.isClosed());
    }

    // The listener reads the holder's position at click time instead of capturing position, so it
    // stays correct after items move.
    holder.itemView.setOnClickListener(v -> onTabClicked(holder, v));
  }

  private void onTabClicked(ViewHolder holder, View view) {
    int oldIndex = selectedIndex;

    int position = holder.getAdapterPosition();
    // NO_POSITION means the holder is no longer tied to an item, for example while it is being
    // removed, so the click is ignored.
    if (position == RecyclerView.NO_POSITION) {
      return;
    }
    selectedIndex = position;

    // Rebinding both tabs updates their selected backgrounds and lets the decoration recompute
    // their offsets.
    notifyItemChanged(oldIndex);
    notifyItemChanged(selectedIndex);
    TeamMatch selected = null;

    if (selectedIndex != 0) {
      selected = members.get(selectedIndex - 1);
    }

    listener.onTabSelected(selectedIndex, selected);
  }

  public void setMembers(List<TeamMatch> members){
    this.members = members;
    notifyDataSetChanged();
  }

  int getSelectedIndex() {

    return selectedIndex;
  }

  static class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.background)
    ImageView background;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.crown)
    ImageView crown;

    ViewHolder(View itemView) {
      super(itemView);

      ButterKnife.bind(this, itemView);
    }

    void bind(CharSequence text, boolean selected,boolean showCrown) {
      this.text.setText(text);
      background.setSelected(selected);

      crown.setVisibility(showCrown ? View.VISIBLE : View.GONE);
    }
  }
}
