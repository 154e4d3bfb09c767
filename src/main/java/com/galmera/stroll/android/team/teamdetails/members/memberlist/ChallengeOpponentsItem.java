/*
 * Shows a challenge's opponent team names on one line, shortened to fit the view's width, with a
 * count as a fallback.
 */
package com.galmera.stroll.android.team.teamdetails.members.memberlist;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.BaseEpoxyModel;
import com.galmera.stroll.android.team.data.Team;
import com.galmera.stroll.android.util.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class ChallengeOpponentsItem extends EpoxyModelWithHolder<ChallengeOpponentsItem.Holder> {

    List<Team> opponents;

    @SuppressWarnings("NullableProblems")
    @Override
    public void bind(Holder h) {
        // The names are gathered before posting, so the runnable works on a fixed list. opponents
        // must be non-null, or the loop throws.
        List<CharSequence> opponentTeamNames = new ArrayList<>();
        for (Team t : opponents) {
            opponentTeamNames.add(t.getName());
        }

        final Context context = h.getBoundView().getContext();
        // the view width is only known after layout
        h.opponents.post(() -> {
            // The width is read inside the posted runnable, after layout, and passed with the
            // paint, the separator and the challenge_and_x_more plural to Utils.ellipsizeList.
            CharSequence opponentString = Utils.ellipsizeList(
                    context,
                    opponentTeamNames,
                    ", ",
                    h.opponents.getPaint(),
                    h.opponents.getWidth(),
                    R.plurals.challenge_and_x_more,
                    true
            );

            // If the helper yields null or empty text, the label falls back to a count. For
            // example, three opponents give challenge_x_other_teams formatted with 3.
            h.opponents.setText(
                    !TextUtils.isEmpty(opponentString) ?
                            opponentString
                            : context.getString(R.string.challenge_x_other_teams, opponentTeamNames.size())
            );
        });
    }

    /**
     * The opponents field is filled by id through ChallengeOpponentsItem$Holder_ViewBinding.
     */
    static class Holder extends BaseEpoxyModel {
        @BindView(R.id.opponents) TextView opponents;
    }
}
