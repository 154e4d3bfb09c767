/*
 * Base Epoxy model for one team row. bind fills TeamListItemBinding from the model's fields: an
 * optional decoration image, an initial letter in a profile frame styled by isGroupTeam, the team
 * name, a subtitle from buildSubtitle and the row click listener. buildSubtitle turns memberCount
 * into a plural string. When joinRequestsCount is positive, it appends a colored requests label
 * whose color also follows isGroupTeam.
 */
package com.galmera.stroll.android.team.teamlist.models.teamitems;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.databinding.TeamListItemBinding;
import com.galmera.stroll.android.team.teamlist.views.HeaderCropTransform;
import com.galmera.stroll.android.util.GlideHelper;

public abstract class TeamItemBase extends EpoxyModelWithHolder<TeamItemBase.TeamItemHolder> {
    int decorRes;
    boolean isGroupTeam;
    String teamName;
    int memberCount;
    int joinRequestsCount;
    View.OnClickListener clickListener;

    private CharSequence buildSubtitle(Context context) {
        // memberCount is passed twice: once to pick the plural form and once as the format
        // argument.
        String memberCountText = context.getResources().getQuantityString(R.plurals.b2b_x_members, memberCount, memberCount);

        // A request count of zero or below returns the plain member text, with no spans.
        if ( joinRequestsCount <= 0) {
            return memberCountText;
        }

        SpannableStringBuilder subtitleBuilder = new SpannableStringBuilder(memberCountText);
        subtitleBuilder.append("   ");

        Resources resources = context.getResources();
        String label = resources.getQuantityString(R.plurals.team_list_plus_x_requests, joinRequestsCount, joinRequestsCount);
        // The span starts after the member text and the three spaces. If the member text is 9
        // characters long, the label starts at index 12 and the span runs to the builder's end.
        int spanStart = subtitleBuilder.length();
        subtitleBuilder.append(label);
        int spanEnd = subtitleBuilder.length();
        // INCLUSIVE_INCLUSIVE means text later inserted at either edge of the label would take the
        // color too.
        subtitleBuilder.setSpan(new ForegroundColorSpan(
                        androidx.core.content.ContextCompat.getColor(context, isGroupTeam ? R.color.team_list_group_header_color : R.color.team_list_teams_header_color)),
                spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return subtitleBuilder;
    }

    @Override public void bind(TeamItemBase.TeamItemHolder holder) {
        Context context = holder.binding.getRoot().getContext();

        if (decorRes != 0) {
            holder.binding.decorImage.setVisibility(View.VISIBLE);
            GlideHelper.withView(holder.binding.decorImage)
                       .load(decorRes)
                       .signature(new com.bumptech.glide.signature.ObjectKey(102))
                       .transform(new HeaderCropTransform(context))
                       .into(holder.binding.decorImage);
        } else {
            holder.binding.decorImage.setVisibility(View.GONE);
        }

        // teamName must be non-null and non-empty, since substring(0, 1) throws otherwise. Only
        // that first character is upper-cased and shown in the frame.
        holder.binding.teamProfileTitleView.setText(teamName.substring(0, 1).toUpperCase());

        // Frame background and letter color switch together, using the same two colors that
        // buildSubtitle picks for the requests label.
        if (isGroupTeam) {
            holder.binding.teamProfileFrame.setBackgroundResource(
                    R.drawable.team_list_group_team_bg);
            holder.binding.teamProfileTitleView.setTextColor(
                    androidx.core.content.ContextCompat.getColor(context, R.color.team_list_group_header_color));
        } else {
            holder.binding.teamProfileFrame.setBackgroundResource(
                    R.drawable.team_list_outside_team_bg);
            holder.binding.teamProfileTitleView.setTextColor(
                    androidx.core.content.ContextCompat.getColor(context, R.color.team_list_teams_header_color));
        }

        holder.binding.setTeamName(teamName);
        // The subtitle reaches the data binding either as a plain String or as a
        // SpannableStringBuilder, depending on joinRequestsCount.
        holder.binding.setTitle(buildSubtitle(context));
        holder.binding.getRoot().setOnClickListener(clickListener);
    }

    @Override protected int getDefaultLayout() {
        return R.layout.team_list_team_item;
    }

    /** A ViewHolder is used to help bind a model to a view. */
    static class TeamItemHolder extends EpoxyHolder {
        TeamListItemBinding binding;

        @Override protected void bindView(View itemView) {
            binding = TeamListItemBinding.bind(itemView);
        }
    }
}
