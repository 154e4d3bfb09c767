/*
 * Epoxy model for one participant row, holding the row text and whether it is the current user. On
 * bind it writes the text into the binding's subtitle, then styles the title in blue semibold for
 * the current user or in black regular otherwise. The holder creates the view binding once per
 * item view in bindView, and bind reads it from there.
 */
package com.galmera.stroll.android.challenge.weightloss.upcoming.list;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.databinding.WeightlossUpcomingItemBinding;

public abstract class ParticipantListItemBase extends EpoxyModelWithHolder<ParticipantListItemBase.ParticipantItemHolder> {

    /**
     * These fields are package-private so that a subclass in the same package can set them through
     * its mutation methods.
     */
    String text;

    boolean isMe;

    @Override
    public void bind(ParticipantItemHolder holder) {
        final Context context = holder.binding.getRoot().getContext();

        holder.binding.setSubtitle(text);
        holder.binding.titleText.setTextColor(isMe ? Color.parseColor("#00aeef") : Color.BLACK);
        // The font is loaded from resources through the view's context on every bind.
        holder.binding.titleText.setTypeface(ResourcesCompat.getFont(context, isMe ? R.font.segoeui_semibold : R.font.segoeui_regular));
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.weightloss_upcoming_list_item;
    }

    static class ParticipantItemHolder extends EpoxyHolder {
        WeightlossUpcomingItemBinding binding;

        @Override
        protected void bindView(View itemView) {
            binding = WeightlossUpcomingItemBinding.bind(itemView);
        }
    }
}
