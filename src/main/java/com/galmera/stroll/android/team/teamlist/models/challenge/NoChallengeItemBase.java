/*
 * Epoxy model for a row whose only dynamic content is a decoration image. bind loads the drawable
 * into the icon through Glide with a fixed signature and a header crop, and the holder binds the
 * layout once per view.
 */
package com.galmera.stroll.android.team.teamlist.models.challenge;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bumptech.glide.signature.ObjectKey;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.databinding.TeamListChallengeNoChallengeBinding;
import com.galmera.stroll.android.team.teamlist.views.HeaderCropTransform;
import com.galmera.stroll.android.util.GlideHelper;

public abstract class NoChallengeItemBase extends EpoxyModelWithHolder<NoChallengeItemBase.NoChallengeItemHolder> {

    int decorRes;

    @Override
    public void bind(NoChallengeItemHolder holder) {
        Context context = holder.binding.getRoot().getContext();

        // A decorRes of 0 skips the load entirely; unlike the challenge row, this does not change
        // the icon's visibility.
        if (decorRes != 0) {
            GlideHelper
                    .withView(holder.binding.noChallengeIcon)
                    .load(decorRes)
                    .signature(new ObjectKey(102))
                    .transform(new HeaderCropTransform(context))
                    .into(holder.binding.noChallengeIcon);
        }
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.team_list_challenge_no_challenge;
    }

    /**
     * The binding is created in bindView, which Epoxy calls before bind.
     */
    static class NoChallengeItemHolder extends EpoxyHolder {
        TeamListChallengeNoChallengeBinding binding;

        @Override
        protected void bindView(View itemView) {
            binding = TeamListChallengeNoChallengeBinding.bind(itemView);
        }
    }
}
