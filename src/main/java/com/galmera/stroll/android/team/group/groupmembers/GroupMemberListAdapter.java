/*
 * Shows a ranked list of team members in a RecyclerView, one row per member in the order of the
 * list it is given. Each row shows the rank, name, weekly distance and a heart icon for daily
 * distance. The adapter keeps the list, the unit choice, the admin flag and the current user id
 * passed at construction, and each row's holder reads them in bind. Taps on a row and picks from a
 * row's popup menu are forwarded with that member to the OnMemberActionListener. The current
 * user's row is highlighted; for admins it also gets an admin label on the name and no options
 * button.
 */
package com.galmera.stroll.android.team.group.groupmembers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.team.data.TeamMember;
import com.galmera.stroll.android.util.Utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;

public class GroupMemberListAdapter extends RecyclerView.Adapter<GroupMemberListAdapter.TeamMemberViewHolder> {

    private Typeface regularTypeface;
    private Typeface semiboldTypeface;

    /**
     * Keeps at most two decimals and drops trailing zeros, e.g. 3.456 gives "3.46" and 4.0 gives
     * "4".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");

    private List<TeamMember> members;
    private boolean useKilometers;
    private boolean showAdminControls;
    private String currentUserId;

    private OnMemberActionListener listener;

    public GroupMemberListAdapter(Context context, List<TeamMember> members, boolean useKilometers, boolean showAdminControls, String currentUserId, OnMemberActionListener listener) {
        this.members = members;
        this.useKilometers = useKilometers;
        this.showAdminControls = showAdminControls;
        this.currentUserId = currentUserId;

        this.listener = listener;

        // The separator is forced to '.' so distances read like 3.5 even in locales whose default
        // separator is a comma.
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
        decimalFormatSymbols.setDecimalSeparator('.');
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);

        //Fonts
        regularTypeface = ResourcesCompat.getFont(context, R.font.segoeui_regular);
        semiboldTypeface = ResourcesCompat.getFont(context, R.font.segoeui_semibold);
    }

    /**
     * Compares the stored id string with the member's user id turned into text; when there is no
     * current user id (null or empty), no member matches.
     */
    private boolean isCurrentUser(TeamMember item) {
        return TextUtils.isEmpty(currentUserId) ? false : currentUserId.equals(String.valueOf(item.getUserId()));
    }

    @Override
    public void onBindViewHolder(TeamMemberViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public TeamMemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_member_list_item, parent, false);
        return new TeamMemberViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return members == null ? 0 : members.size();
    }

    class TeamMemberViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_rank) TextView txtRank;
        @BindView(R.id.txt_name) TextView txtName;
        @BindView(R.id.img_health_level) ImageView imgHealthLevel;
        @BindView(R.id.txt_miles) TextView txtMiles;
        @BindView(R.id.view_divider) View viewDivider;
        @BindView(R.id.ll_main) LinearLayout llMain;
        @BindView(R.id.more) ImageView more;

        TeamMemberViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("SetTextI18n")
        private void bind(int position) {
            // Reads the adapter's current list directly, so the position must be within that list.
            TeamMember user = GroupMemberListAdapter.this.members.get(position);

            Context context = itemView.getContext();

            // The rank is the 1-based position, so the order of the list given to the adapter is
            // the ranking shown.
            txtRank.setText(String.valueOf(position + 1));
            txtRank.setTextColor(isCurrentUser(user) ? Color.parseColor("#92278f") : Color.parseColor("#252525"));

            // The admin label is added only on the current user's own row, and only when admin
            // controls are on.
            txtName.setText(isCurrentUser(user) && showAdminControls ? context.getString(R.string.team_detail_x_admin, user.getUsername()) : user.getUsername());
            txtName.setTextColor(isCurrentUser(user) ? Color.parseColor("#92278f") : Color.parseColor("#252525"));
            txtName.setTypeface(isCurrentUser(user) ? semiboldTypeface : regularTypeface);

            // Weekly distance is stored in kilometres; for miles it is converted first, and both
            // branches then use the two-decimal format.
            if (useKilometers) {
                String formattedKms = decimalFormat.format(user.getWeeklyKms());
                txtMiles.setText(context.getString(R.string.x_kms_this_week, formattedKms));
            } else {
                String formattedMiles = decimalFormat.format(Utils.kmToMiles(user.getWeeklyKms()));
                txtMiles.setText(context.getString(R.string.x_miles_this_week, formattedMiles));
            }

            // Admins get an options button on every row except their own; everyone else sees none.
            if (showAdminControls) {
                more.setVisibility(isCurrentUser(user) ? View.GONE : View.VISIBLE);
            } else {
                more.setVisibility(View.GONE);
            }

            setHealthLevelIcon(imgHealthLevel, user.getDailyKms());

            // Listeners are set again on every bind because holders are recycled; each new lambda
            // captures this position's member and replaces the one left by the previous row.
            llMain.setOnClickListener(view -> onRowClick(user, view));
            more.setOnClickListener(view -> showPopupMenu(user, view));
        }

        private void onRowClick(TeamMember user, View view) {
            listener.onMemberClick(user);
        }

        private void showPopupMenu(TeamMember user, View view) {
            // The popup is anchored to the options button and is rebuilt from the menu resource
            // each time it opens.
            PopupMenu popup = new PopupMenu(itemView.getContext(), more);
            popup.inflate(R.menu.team_group_member_options);

            popup.setOnMenuItemClickListener(item -> onMenuItemClick(user, item));

            popup.show();
        }

        private boolean onMenuItemClick(TeamMember user, MenuItem menuItem) {
            listener.onMemberMenuAction(user, menuItem.getItemId());
            // Returning true reports every chosen item as handled once it has been passed to the
            // listener with its id.
            return true;
        }

        /**
         * Picks the icon from daily km: below 2 the icon is hidden, 2 to under 5 shows fair, 5 to
         * under 8 good, 8 to under 11 great, and 11 or more fire. For example, 7.9 shows good and
         * 8.0 shows great.
         */
        private void setHealthLevelIcon(ImageView imgHealthLevel, double dailyKms) {
            // Visibility is reset first because a recycled row may still be hidden from an earlier
            // member who walked under 2 km.
            imgHealthLevel.setVisibility(View.VISIBLE);
            if (dailyKms < 2) {
                imgHealthLevel.setVisibility(View.GONE);
            } else if (dailyKms >= 2 && dailyKms < 5) {
                imgHealthLevel.setImageResource(R.drawable.ic_heart_fair_very_small);
            } else if (dailyKms >= 5 && dailyKms < 8) {
                imgHealthLevel.setImageResource(R.drawable.ic_heart_good_very_small);
            } else if (dailyKms >= 8 && dailyKms < 11) {
                imgHealthLevel.setImageResource(R.drawable.ic_heart_great_very_small);
            } else if (dailyKms >= 11) {
                imgHealthLevel.setImageResource(R.drawable.ic_heart_fire_very_small);
            }
        }
    }

    /**
     * Implemented by the hosting screen to receive row taps and menu picks; menuItemId is the id
     * of the item chosen from the team_group_member_options menu.
     */
    interface OnMemberActionListener {
        void onMemberClick(TeamMember user);
        void onMemberMenuAction(TeamMember user, int menuItemId);
    }
}
