/*
 * Connects each view of a result row to its field in MultiChallengeResultListItem.Holder, looking
 * views up by id in the given source view. The lookups use ButterKnife's required variants, which
 * throw with the quoted field name when an id is missing or its view has another type. unbind
 * clears every field again. The fields here must stay in step with the @BindView fields declared
 * in Holder.
 */
package com.galmera.stroll.android.challenge.steps.result.multiresult;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.common.view.RoundedProgressView;

public class MultiChallengeResultListItem$Holder_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind; a null value marks the bindings as already
     * released.
     */
    private MultiChallengeResultListItem.Holder target;

    public MultiChallengeResultListItem$Holder_ViewBinding(MultiChallengeResultListItem.Holder target,
            View source) {
        this.target = target;

        target.card = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card'",
                CardView.class);
        target.rankImage = Utils.findRequiredViewAsType(source, R.id.rank_image, "field 'rankImage'",
                ImageView.class);
        target.rank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'rank'",
                TextView.class);
        target.teamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'teamName'",
                TextView.class);
        target.teamShield = Utils.findRequiredViewAsType(source, R.id.team_shield, "field 'teamShield'",
                ImageView.class);
        // These six views are kept as plain View with no type check, because the row only changes
        // their visibility or click listener.
        target.victoryMarkers = Utils.findRequiredView(source, R.id.victory_markers, "field 'victoryMarkers'");
        target.plus1 = Utils.findRequiredView(source, R.id.plus_1, "field 'plus1'");
        target.plus2 = Utils.findRequiredView(source, R.id.plus_2, "field 'plus2'");
        target.plus3 = Utils.findRequiredView(source, R.id.plus_3, "field 'plus3'");
        target.minus1 = Utils.findRequiredView(source, R.id.minus_1, "field 'minus1'");
        target.minus2 = Utils.findRequiredView(source, R.id.minus_2, "field 'minus2'");
        target.teamMembers = Utils.findRequiredViewAsType(source, R.id.team_members, "field 'teamMembers'",
                TextView.class);
        target.teamMembersAverage = Utils.findRequiredViewAsType(source, R.id.team_members_average,
                "field 'teamMembersAverage'", TextView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'",
                RoundedProgressView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local, then checked and cleared first, so a second unbind
        // throws instead of silently doing nothing.
        MultiChallengeResultListItem.Holder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing every field drops the Holder's references to the row's views.
        target.card = null;
        target.rankImage = null;
        target.rank = null;
        target.teamName = null;
        target.teamShield = null;
        target.victoryMarkers = null;
        target.plus1 = null;
        target.plus2 = null;
        target.plus3 = null;
        target.minus1 = null;
        target.minus2 = null;
        target.teamMembers = null;
        target.teamMembersAverage = null;
        target.progress = null;
    }
}
