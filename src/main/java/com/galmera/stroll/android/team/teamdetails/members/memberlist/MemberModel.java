/*
 * Renders one member row: a rank number or medal, the name with an admin tag and own-user styling,
 * a health icon based on per-day distance, the distance in km or miles, and an optional options
 * button. bind reads only this model's fields and wires the row click and the options popup. Which
 * popup items appear depends on showRemoveSubscription and showChangeAdminState, and the id of a
 * chosen item goes to optionsClickListener.
 */
package com.galmera.stroll.android.team.teamdetails.members.memberlist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.BaseEpoxyModel;
import com.galmera.stroll.android.util.Utils;

import java.text.DecimalFormat;

public abstract class MemberModel extends EpoxyModelWithHolder<MemberModel.Holder> {
    /**
     * Parsed once when the class loads. GREEN and RED show whether the member reaches the who
     * distance; BLUE and BLACK colour the name for the current user versus others.
     */
    private static final int GREEN = Color.parseColor("#43b15e");
    private static final int RED = Color.parseColor("#d25661");
    private static final int BLUE = Color.parseColor("#3a52b0");
    private static final int BLACK = Color.parseColor("#252525");
    /**
     * Shows at most two decimal places and drops trailing zeros, so 3.5 prints as "3.5" and 2.0 as
     * "2".
     */
    private final static DecimalFormat DISTANCE_FORMAT = new DecimalFormat("#.##");

    int rank;
    int whoDistance;
    double distanceKms;
    double perDayKms;
    String userName;
    boolean isFinalResult;
    boolean isMe;
    boolean isInKms;
    boolean isTeamAdmin;
    boolean showMore;
    boolean isGroupAdmin;
    boolean showRemoveSubscription;
    boolean showChangeAdminState;

    View.OnClickListener onClickListener;
    MemberMenuListener optionsClickListener;

    @SuppressWarnings("NullableProblems")
    @Override
    public void bind(Holder h) {
        final Context context = h.getBoundView().getContext();
        final Typeface regular = ResourcesCompat.getFont(context, R.font.segoeui_regular);
        final Typeface bold = ResourcesCompat.getFont(context, R.font.segoeui_semibold);
        // top three members get a fancy medal rank
        if(rank < 4 && isFinalResult) {
            // The number is cleared so only the medal shows. rank must be 1 to 3 here, because
            // getRankDrawable indexes rank - 1.
            h.rank.setText("");
            h.rankImage.setVisibility(View.VISIBLE);
            h.rankImage.setImageResource(getRankDrawable(rank));
        } else {
            // The image is hidden again in this branch because row views are reused and may still
            // show a medal.
            h.rank.setText(String.valueOf(rank));
            h.rankImage.setVisibility(View.GONE);
        }

        // members at or above the threshold get green, others red
        double who = isInKms ? distanceKms : Utils.kmToMiles(distanceKms);
        // For example, with whoDistance 10 and isInKms true, distanceKms 10.0 gives green and 9.99
        // gives red.
        int rankColor = who >= whoDistance ? GREEN : RED;
        h.rank.setTextColor(rankColor);

        // admins are shown with the admin name format
        h.userName.setText(
                isTeamAdmin || isGroupAdmin
                        ? context.getString(R.string.team_detail_x_admin, userName)
                        : userName
        );

        // Colour and typeface are both set on every bind so a reused row does not keep another
        // member's styling.
        h.userName.setTextColor(isMe ? BLUE : BLACK);
        h.userName.setTypeface(isMe ? bold : regular);

        // health level image
        bindHealthLevel(h.healthLevel, perDayKms);

        // distance
        String displayDistance = DISTANCE_FORMAT.format(isInKms ? distanceKms : Utils.kmToMiles(distanceKms));
        // For example, with isInKms true and distanceKms 12.5, the row shows share_x_kms filled
        // with "12.5".
        h.distance.setText(context.getString(isInKms ? R.string.share_x_kms : R.string.share_x_miles, displayDistance));

        h.more.setVisibility(showMore ? View.VISIBLE : View.GONE);

        h.getBoundView().setOnClickListener(onClickListener);
        // The popup is built on each tap, so the model's current flags decide which items it has.
        h.more.setOnClickListener(v -> showMemberMenu(context, h, v));
    }

    /**
     * Maps ranks 1, 2 and 3 to the first, second and third medal. Any other rank throws
     * ArrayIndexOutOfBoundsException.
     */
    private int getRankDrawable(int rank) {
        int[] ranks = {R.drawable.leader_board_first, R.drawable.leader_board_second, R.drawable.leader_board_third};
        return ranks[rank - 1];
    }

    private void showMemberMenu(Context context, Holder h, final View more) {
        PopupMenu popupMenu = new PopupMenu(context, h.more);
        popupMenu.inflate(R.menu.b2b_team_member_options);
        // The title is set before any removal, because findItem would return null once the admin
        // item has been removed. An admin gets the remove title and anyone else the add title.
        popupMenu.getMenu().findItem(R.id.change_admin_state).setTitle(isTeamAdmin ? R.string.b2b_remove_as_admin : R.string.b2b_add_as_admin);
        if(!showRemoveSubscription) {
            popupMenu.getMenu().removeItem(R.id.remove_subscription);
        }
        if(!showChangeAdminState) {
            popupMenu.getMenu().removeItem(R.id.change_admin_state);
        }
        popupMenu.setOnMenuItemClickListener(this::onMenuItemClick);
        popupMenu.show();
    }

    public interface MemberMenuListener {
        void onMenuItemSelected(int itemId);
    }

    /**
     * Returning true marks the click as handled. Every item id is passed on as is, and
     * optionsClickListener must be set or this throws.
     */
    private boolean onMenuItemClick(MenuItem item) {
        optionsClickListener.onMenuItemSelected(item.getItemId());
        return true;
    }

    private void bindHealthLevel(ImageView healthLevelImage, double healthValue) {
        // Made visible first so a row that was reused from a hidden state shows its icon again.
        healthLevelImage.setVisibility(View.VISIBLE);

        // no health icon below 2
        if(healthValue < 2) {
            healthLevelImage.setVisibility(View.GONE);
            return;
        }
        int healthLevelDrawable;
        // The bands are [2,5) fair, [5,8) good, [8,11) great, and 11 and above fire; for example,
        // 7.9 gives good and 8.0 gives great. The final else is reached only by NaN, which also
        // fails the < 2 test.
        if (healthValue >= 2 && healthValue < 5) {
            healthLevelDrawable = R.drawable.ic_heart_fair_very_small;
        } else if (healthValue >= 5 && healthValue < 8) {
            healthLevelDrawable = R.drawable.ic_heart_good_very_small;
        } else if (healthValue >= 8 && healthValue < 11) {
            healthLevelDrawable = R.drawable.ic_heart_great_very_small;
        } else if (healthValue >= 11) {
            healthLevelDrawable = R.drawable.ic_heart_fire_very_small;
        } else {
            return;
        }
        healthLevelImage.setImageResource(healthLevelDrawable);
    }



    /**
     * These fields are filled by MemberModel$Holder_ViewBinding.
     */
    static class Holder extends BaseEpoxyModel {
        @BindView(R.id.rank) TextView rank;
        @BindView(R.id.rank_image) ImageView rankImage;
        @BindView(R.id.user_name) TextView userName;
        @BindView(R.id.health_level) ImageView healthLevel;
        @BindView(R.id.distance) TextView distance;
        @BindView(R.id.more) View more;
    }

}
