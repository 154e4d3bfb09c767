/*
 * Shows the result of one victory marker change held in a Segment, whose start and end counts
 * decide the content. newInstance stores the Segment in the arguments, onCreate reads it back, and
 * onCreateView inflates both layouts, binds the ButterKnife fields onto the chosen one and fills
 * it. When the shield level differs between start and end, the shield-change layout shows the old
 * and new shields with a won or lost message; otherwise the small layout shows how many markers
 * were won. The action button of either layout pops the back stack.
 */
package com.galmera.stroll.android.team.victorymarkers;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.HistoryFragment;
import com.galmera.stroll.android.team.ShieldLevels;
import com.galmera.stroll.android.track.model.Segment;
import com.galmera.stroll.android.databinding.TeamVictoryMarkerBinding;
import com.galmera.stroll.android.databinding.TeamVictoryMarkerChangeSmallWinBinding;
import com.galmera.stroll.android.team.view.ShieldCountView;

public class VictoryMarkerChangeDialog extends HistoryFragment {
    /**
     * Bound by ButterKnife from whichever layout onCreateView returns; fields whose ids that
     * layout lacks stay null.
     */
    @BindView(R.id.victory_markers_won)
    TextView victoryMarkersWon;

    @Nullable
    @BindView(R.id.plus_1)
    View plus1;

    @Nullable
    @BindView(R.id.plus_2)
    View plus2;

    @Nullable
    @BindView(R.id.plus_3)
    View plus3;

    @BindView(R.id.previous_shield)
    ImageView previousShield;

    @BindView(R.id.next_shield)
    ImageView nextShield;

    @BindView(R.id.shield_count)
    ShieldCountView shieldCountView;

    @BindView(R.id.victory_marker_change)
    TextView victoryMarkerChange;

    @BindView(R.id.loss)
    ImageView gainLoss;

    /**
     * Set in onCreate; getStart and getEnd are the marker counts before and after, and getLength
     * is the amount shown as won.
     */
    private Segment markerChange;
    private TeamVictoryMarkerBinding shieldChangeBinding;
    private TeamVictoryMarkerChangeSmallWinBinding markersWonBinding;

    /**
     * Compares shield levels, not raw counts; a change that stays within one level gives false and
     * selects the small layout.
     */
    private boolean hasShieldChanged() {
        return ShieldLevels.levelFor(markerChange.getStart()) != ShieldLevels.levelFor(markerChange.getEnd());
    }

    /**
     * Strictly greater, so equal counts are treated as a loss.
     */
    private boolean isWon() {
        return markerChange.getEnd() > markerChange.getStart();
    }

    private String shieldTitleFor(int count) {
        int shieldRes = 0;
        // A level with no case leaves shieldRes at 0, which yields the literal "None".
        switch (ShieldLevels.levelFor(count)) {
            case CHAMPIONS:
                shieldRes = R.string.team_detail_shield_champions;
                break;
            case CHALLENGER:
                shieldRes = R.string.team_detail_shield_challengers;
                break;
            case CONQUERORS:
                shieldRes = R.string.team_detail_shield_conquerors;
                break;
            case SUPREME_FORCE:
                shieldRes = R.string.team_detail_shield_supreme_force_title;
                break;
        }
        //noinspection HardCodedStringLiteral
        return shieldRes != 0 ? getString(shieldRes) : "None";
    }

    private void onWonButtonClick(View view) {
        closeDialog();
    }

    private void onLostButtonClick(View view) {
        closeDialog();
    }

    public static VictoryMarkerChangeDialog newInstance(Segment victoryMarkerChange) {
        Bundle args = new Bundle();
        // The Segment travels as a Parcelable under VICTORY_MARKER_CHANGE so it is restored with
        // the fragment. onCreate reads it back with the same key.
        args.putParcelable("VICTORY_MARKER_CHANGE", victoryMarkerChange);
        VictoryMarkerChangeDialog instance = new VictoryMarkerChangeDialog();
        instance.setArguments(args);
        return instance;
    }

    private void bindShieldChange() {
        previousShield.setImageResource(ShieldLevels.bigIconFor(markerChange.getStart()));
        gainLoss.setImageResource(isWon() ? R.drawable.ic_shield_won : R.drawable.ic_loss);
        androidx.core.widget.ImageViewCompat.setImageTintList(gainLoss,
                               ColorStateList.valueOf(Color.parseColor(isWon() ? "#25a458" : "#dcdcdc")));
        // A scale of -1 mirrors the icon horizontally for a loss.
        gainLoss.setScaleX(isWon() ? 1 : -1);
        nextShield.setImageResource(ShieldLevels.bigIconFor(markerChange.getEnd()));
        // The new shield is shown at half opacity after a loss.
        nextShield.setAlpha(isWon() ? 1f : 0.5f);
        shieldCountView.setCount(markerChange.getEnd());

        // A win names the shield reached; a loss names the shield held at the start, the one that
        // was lost.
        String shieldTitle = shieldTitleFor(isWon() ? markerChange.getEnd() : markerChange.getStart());
        String changeMessage = isWon() ? getString(R.string.team_victory_shield_won, markerChange.getName(), shieldTitle)
                : getString(R.string.team_victory_shield_lost, markerChange.getName(), shieldTitle);

        SpannableString message = new SpannableString(changeMessage);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        // lastIndexOf bolds the final occurrence of the title in the formatted message; the title
        // must appear in it, since -1 would make setSpan throw.
        int shieldNameStart = changeMessage.lastIndexOf(shieldTitle);
        message.setSpan(boldSpan, shieldNameStart, shieldNameStart + shieldTitle.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        victoryMarkerChange.setText(message);
    }

    private void bindMarkersWon() {
        String wonMessage = getString(R.string.team_victory_markers_x_won_y, markerChange.getName(), markerChange.getLength());
        victoryMarkersWon.setText(wonMessage);
        // Each plus view shows once the length reaches its number: a length of 2 shows plus1 and
        // plus2 and hides plus3, and 0 hides all three.
        plus1.setVisibility(markerChange.getLength() >= 1 ? View.VISIBLE : View.GONE);
        plus2.setVisibility(markerChange.getLength() >= 2 ? View.VISIBLE : View.GONE);
        plus3.setVisibility(markerChange.getLength() < 3 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which reads markerChange through hasShieldChanged.
        markerChange = getArguments().getParcelable("VICTORY_MARKER_CHANGE");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both layouts are inflated so both action buttons can get listeners, but only root is
        // bound and returned.
        shieldChangeBinding = TeamVictoryMarkerBinding.inflate(inflater, container, false);
        markersWonBinding = TeamVictoryMarkerChangeSmallWinBinding.inflate(inflater, container, false);
        View root = hasShieldChanged() ? shieldChangeBinding.getRoot() : markersWonBinding.getRoot();
        // The Unbinder is kept so these field bindings can be cleared later.
        unbinder = ButterKnife.bind(this, root);
        if (hasShieldChanged()) {
            bindShieldChange();
        } else {
            bindMarkersWon();
        }
        // Both handlers only close the dialog, so the button of the shown layout pops the back
        // stack.
        setDebouncedClickListener(shieldChangeBinding.actionButton, view -> onWonButtonClick(view));
        setDebouncedClickListener(markersWonBinding.actionButton, view -> onLostButtonClick(view));

        return root;
    }

    void closeDialog() {
        // requireActivity throws IllegalStateException if the fragment is no longer attached to an
        // activity.
        requireActivity().getSupportFragmentManager().popBackStack();
    }
}
