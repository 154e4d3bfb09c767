/*
 * A home-screen slot that shows either a tip bulb or an active-challenge button. showChallenges
 * decides which. With no challenges it shows the bulb layout. Otherwise it shows the challenge
 * button, with a rank only for a single challenge, picks an icon and colour by kind, builds a
 * fresh popup listing the challenges, and installs a ChallengeClickListener that opens one
 * challenge directly or drops the popup down. setTipData drives the bulb from TipHelper state and
 * opens a tip dialog on tap. The userId and myTeamIds stored by showChallenges are what the rank
 * lookups read.
 */
package com.galmera.stroll.android.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.api.model.PopupMessage;
import com.galmera.stroll.android.challenge.ChallengeSource;
import com.galmera.stroll.android.challenge2.ChallengeEntity;
import com.galmera.stroll.android.challenge2.SoloChallenge;
import com.galmera.stroll.android.challenge2.TeamChallenge;
import com.galmera.stroll.android.teamchallenges.ChallengeListBuilder;
import com.galmera.stroll.android.teamchallenges.ChallengeListBuilder.ChallengeCallback;
import com.galmera.stroll.android.challenge3.Duel;
import com.galmera.stroll.android.challenge3.Match;
import com.galmera.stroll.android.challenge3.TeamMatch;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.Goal;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.Milestone;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.MilestoneGoal;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.TargetGoal;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.WeightedGoal;
import com.galmera.stroll.android.team.data.Team;
import com.galmera.stroll.android.team.data.TeamMember;
import com.galmera.stroll.android.home.challenges.ActiveChallengesResponse;
import com.galmera.stroll.android.home.tip.GenericTipDialog;
import com.galmera.stroll.android.home.tip.ProvidenceTipDialog;
import com.galmera.stroll.android.home.tip.QuoteTipDialog;
import com.galmera.stroll.android.team.teamlist.decoration.DividerDecoration;
import com.galmera.stroll.android.util.helper.TipHelper;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;

public final class TipOrActiveChallengesButton extends FrameLayout {

    private View tipBulbLayout;
    private ImageView tipBulb;
    private View challengeButtonLayout;
    private ImageView challengeTypeIv;
    private TextView challengeRankTv;
    /**
     * Compared with String.valueOf of member user ids in the rank lookups; replaced only by a
     * non-empty showChallenges call.
     */
    private String userId = "";
    /**
     * Ids of the user's teams. While this is empty, findMyTeamStanding finds nothing and
     * team-based ranks come out as 0.
     */
    private List<Long> myTeamIds = CollectionsKt.emptyList();
    /**
     * Recreated on each non-empty showChallenges call, after the previous window is dismissed.
     */
    private PopupWindow popupWindow;

    /**
     * Both layouts start hidden. The bulb layout becomes visible only when showChallenges gets an
     * empty list.
     */
    public TipOrActiveChallengesButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    // Accessors used by ChallengeClickListener
    public static View getChallengeButtonLayout(TipOrActiveChallengesButton button) {
        return button.challengeButtonLayout;
    }

    public static TextView getChallengeRankTv(TipOrActiveChallengesButton button) {
        return button.challengeRankTv;
    }

    public static PopupWindow getPopupWindow(TipOrActiveChallengesButton button) {
        return button.popupWindow;
    }

    /**
     * In tip state 1 (bulb lit) the tap is logged and TipHelper advances before the tip is looked
     * up, so the lookup uses the advanced id.
     */
    private void openTipDialog(FragmentActivity activity) {
        if (TipHelper.getInstance().getTipState() == 1) {
            FirebaseAnalytics.getInstance(getContext()).logEvent("Open_Bulb_On", null);
            TipHelper.getInstance().advanceTip(getContext());
        }

        // Tip two positions before the current tip id
        PopupMessage message = TipHelper.getInstance().getTip(getContext(), TipHelper.getInstance().getTipId() - 2);
        // No tip for that id means no dialog and no Open_Bulb_Off event.
        if (message != null) {
            FirebaseAnalytics.getInstance(getContext()).logEvent("Open_Bulb_Off", null);
            DialogFragment dialog;
            FragmentManager fragmentManager;
            String tag;
            // Type 2 gives the generic dialog and type 1 the providence dialog. Every other type,
            // including unknown ones, falls back to the quote dialog. The tag names the dialog in
            // the fragment manager.
            switch (message.getType()) {
                case 2:
                    dialog = GenericTipDialog.newInstance(message);
                    fragmentManager = activity.getSupportFragmentManager();
                    tag = "generic";
                    break;
                case 1:
                    dialog = ProvidenceTipDialog.newInstance(message);
                    fragmentManager = activity.getSupportFragmentManager();
                    tag = "providence";
                    break;
                default:
                    dialog = QuoteTipDialog.newInstance(message);
                    fragmentManager = activity.getSupportFragmentManager();
                    tag = "quote";
                    break;
            }
            dialog.show(fragmentManager, tag);
        }
    }

    /**
     * Dismissing runs the window's dismiss listener, which restores the button background and
     * rank.
     */
    public void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void showChallenges(boolean isCaptain,
                               String userId,
                               List<Long> myTeamIds,
                               ActiveChallengesResponse r,
                               final ChallengeCallback callback) {
        List<ChallengeSource> challenges = r.collectChallenges(isCaptain);
        // With no challenges, the stored userId, myTeamIds, popup and click listener from an
        // earlier call are left as they were. Only visibility changes.
        if (challenges.isEmpty()) {
            tipBulbLayout.setVisibility(View.VISIBLE);
            challengeButtonLayout.setVisibility(View.GONE);
        } else {
            tipBulbLayout.setVisibility(View.GONE);
            challengeButtonLayout.setVisibility(View.VISIBLE);
            // Stored before rankText runs, because the rank lookups read these fields.
            this.userId = userId;
            this.myTeamIds = myTeamIds;
            String rankText = rankText(challenges);
            challengeRankTv.setText(rankText);
            // rankText is empty for several challenges or an unrecognised kind, so the rank view
            // is removed from layout rather than left blank.
            if (rankText.length() == 0) {
                challengeRankTv.setVisibility(View.GONE);
            } else {
                challengeRankTv.setVisibility(View.VISIBLE);
            }

            // Each flag is set by the first element of its kind, and the scan stops early once all
            // three are set.
            boolean hasMatch = false;
            boolean hasActivity = false;
            boolean hasWeight = false;
            for (ChallengeSource item : challenges) {
                if (!hasMatch && item instanceof Match) {
                    hasMatch = true;
                }
                if (!hasActivity && item instanceof ChallengeEntity) {
                    hasActivity = true;
                }
                if (!hasWeight && item instanceof Goal) {
                    hasWeight = true;
                }
                if (hasMatch && hasActivity && hasWeight) {
                    break;
                }
            }
            // Icon and rank colour are set only when no Match is present; otherwise they keep
            // their current values. Activity wins over weight: a list with a ChallengeEntity and a
            // Goal gets the fire icon.
            if (!hasMatch) {
                if (hasActivity) {
                    challengeTypeIv.setImageResource(R.drawable.ic_activity_challenge_fire);
                    challengeRankTv.setTextColor(ContextCompat.getColor(
                            getContext(),
                            R.color.team_list_activity_challenge_view_color)
                    );
                } else {
                    challengeTypeIv.setImageResource(R.drawable.ic_weight_challenge_balloon);
                    challengeRankTv.setTextColor(ContextCompat.getColor(
                            getContext(),
                            R.color.team_list_weight_challenge_view_color)
                    );
                }
            }

            // The list content comes from the ChallengeListBuilder delegate set below; the
            // inflated view has no parent until the PopupWindow hosts it.
            View popupView = LayoutInflater.from(getContext())
                    .inflate(R.layout.home_active_challenge_list_popup, null, false);
            RecyclerView recyclerView = popupView.findViewById(R.id.recycler_view);
            ChallengeListItemController controller = new ChallengeListItemController();
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(controller.getAdapter());
            recyclerView.addItemDecoration(new DividerDecoration(getContext()));
            controller.setDelegate(new ChallengeListBuilder(
                    controller,
                    isCaptain,
                    userId,
                    myTeamIds,
                    challenges,
                    callback)
            );

            // Measuring with UNSPECIFIED gives the content's natural size, which becomes the
            // window's width and height below.
            popupView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            if (popupWindow != null) {
                // The old window is dismissed first so its listener still restores the button.
                // Only afterwards is that listener removed from the discarded window.
                popupWindow.dismiss();
            }
            if (popupWindow != null) {
                popupWindow.setOnDismissListener(null);
            }
            popupWindow = new PopupWindow(
                    popupView,
                    popupView.getMeasuredWidth(),
                    popupView.getMeasuredHeight()
            );
            if (popupWindow != null) {
                // Focusable, so the popup takes input focus while it is shown.
                popupWindow.setFocusable(true);
            }

            // Replaced on every non-empty call, so a tap always uses the latest list and flags.
            challengeButtonLayout.setOnClickListener(new ChallengeClickListener(
                    challenges,
                    hasMatch,
                    callback,
                    hasWeight,
                    hasActivity,
                    this));

            if (popupWindow != null) {
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Resource 0 clears the pressed background. The rank is restored only if
                        // the click listener made it INVISIBLE.
                        challengeButtonLayout.setBackgroundResource(0);
                        if (challengeRankTv.getVisibility() == View.INVISIBLE) {
                            challengeRankTv.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        }
    }

    /**
     * Only a single challenge gets a rank. Kinds are tested in the order Match, Goal,
     * ChallengeEntity. A lookup result of 0, meaning the user's team was not found, is still shown
     * as the text "0".
     */
    private String rankText(List<? extends ChallengeSource> list) {
        String rank;
        if (list.size() == 1) {
            ChallengeSource item = CollectionsKt.first(list);
            int index;
            if (item instanceof Match) {
                index = rankForChallengeItem((Match) item);
            } else if (item instanceof Goal) {
                index = rankForWeightChallenge((Goal) item);
            } else if (item instanceof ChallengeEntity) {
                index = rankForChallenge((ChallengeEntity) item);
            } else {
                return "";
            }
            rank = String.valueOf(index);
        } else {
            rank = "";
        }
        return rank;
    }

    /**
     * WeightedGoal: finds the user's team among the participant teams, then returns the rank of
     * the participant milestone with the same team id. It throws if that team has no milestone,
     * and returns 0 if none of the user's teams takes part. MilestoneGoal ranks the user by user
     * id and throws if the user is absent. TargetGoal and other goals give 0.
     */
    private int rankForWeightChallenge(Goal wlc) {
        if (wlc instanceof WeightedGoal) {
            WeightedGoal challenge = (WeightedGoal) wlc;
            List<Team> participantTeams = challenge.getParticipantTeams();
            Team mainTeam = findMyTeamStanding(participantTeams);
            if (mainTeam != null) {
                for (Milestone<Team> standing : challenge.getParticipants()) {
                    if (standing.getValue().getId() == mainTeam.getId()) {
                        return standing.getRank();
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            } else {
                return 0;
            }
        } else if (wlc instanceof TargetGoal) {
            return 0;
        } else if (wlc instanceof MilestoneGoal) {
            MilestoneGoal challenge = (MilestoneGoal) wlc;
            for (Milestone<TeamMember> p : challenge.getParticipants()) {
                if (Intrinsics.areEqual(userId, String.valueOf(p.getValue().getUserId()))) {
                    return p.getRank();
                }
            }
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        } else {
            return 0;
        }
    }

    /**
     * Ranks are 1-based list positions. For example, a user's team at index 2 of teamsByScore gets
     * rank 3. A solo challenge without the user throws, while a team challenge without the user's
     * team gives 0.
     */
    private int rankForChallenge(ChallengeEntity c) {
        if (c instanceof TeamChallenge) {
            TeamChallenge tc = (TeamChallenge) c;
            List<Team> teamsByScore = tc.getTeamsByScore();
            Team mainTeam = findMyTeamStanding(teamsByScore);
            if (mainTeam != null) {
                return teamsByScore.indexOf(mainTeam) + 1;
            } else {
                return 0;
            }
        } else if (c instanceof SoloChallenge) {
            SoloChallenge sc = (SoloChallenge) c;
            List<TeamMember> rankedUsers = sc.getRankedUsers();
            for (TeamMember participant : rankedUsers) {
                if (Intrinsics.areEqual(userId, String.valueOf(participant.getUserId()))) {
                    return rankedUsers.indexOf(participant) + 1;
                }
            }
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        } else {
            return 0;
        }
    }

    /**
     * Same scheme as rankForChallenge: a TeamMatch uses the position in its standings, and a Duel
     * the user's position in getUsersByRank, throwing if the user is absent. Other matches give 0.
     */
    private int rankForChallengeItem(Match m) {
        if (m instanceof TeamMatch) {
            TeamMatch tm = (TeamMatch) m;
            List<Team> tms = tm.getStandings();
            Team mainTeam = findMyTeamStanding(tms);
            if (mainTeam != null) {
                return tms.indexOf(mainTeam) + 1;
            } else {
                return 0;
            }
        } else if (m instanceof Duel) {
            Duel d = (Duel) m;
            List<TeamMember> sortedUsers = d.getUsersByRank();
            for (TeamMember p : sortedUsers) {
                if (Intrinsics.areEqual(userId, String.valueOf(p.getUserId()))) {
                    return sortedUsers.indexOf(p) + 1;
                }
            }
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        } else {
            return 0;
        }
    }

    /**
     * Returns the first team in list order whose id is in myTeamIds, or null if none is.
     */
    private Team findMyTeamStanding(List<Team> participantTeams) {
        for (Team t : participantTeams) {
            if (myTeamIds.contains(t.getId())) {
                return t;
            }
        }
        return null;
    }

    private void initViews(Context context) {
        // Inflating with this as parent attaches the layout, so the views below are looked up
        // inside this FrameLayout.
        View root = LayoutInflater.from(context).inflate(R.layout.home_tip_or_active_challenges_button, this);
        tipBulbLayout = root.findViewById(R.id.tip_bulb_layout);
        tipBulb = root.findViewById(R.id.img_tip_bulb);
        challengeButtonLayout = root.findViewById(R.id.challenge_button_layout);
        challengeTypeIv = root.findViewById(R.id.challenge_type_image);
        challengeRankTv = root.findViewById(R.id.rank_tv);

        tipBulbLayout.setVisibility(GONE);
        challengeButtonLayout.setVisibility(GONE);
    }

    /**
     * Parses a yyyy-MM-dd string and counts whole days from it up to today. Yesterday gives 1,
     * today gives 0 and a future date gives a negative number. A malformed string makes the parse
     * throw.
     */
    private int daysSince(String date) {
        LocalDate today = LocalDate.now();
        LocalDate tipDate = LocalDate.from(DateTimeFormatter.ofPattern("yyyy-MM-dd").parse(date));
        return (int) ChronoUnit.DAYS.between(tipDate, today);
    }

    public void setTipData(final FragmentActivity activity) {
        int bulbVisibility;
        // Once the tip has been shown by the user and at least one whole day has passed since it
        // was seen, the bulb is hidden and no new click listener is set.
        if (TipHelper.getInstance().isAddTipShownByUser() && daysSince(TipHelper.getInstance().getTipSeenDate()) > 0) {
            bulbVisibility = INVISIBLE;
            tipBulb.setVisibility(bulbVisibility);
            return;
        }

        int state = TipHelper.getInstance().getTipState();

        // State 0 hides the bulb. Any other state shows it, lit only for state 1.
        if (state == 0) {
            bulbVisibility = INVISIBLE;
        } else {
            bulbVisibility = VISIBLE;
        }
        tipBulb.setVisibility(bulbVisibility);

        if (state == 1) {
            tipBulb.setImageResource(R.drawable.ic_bulb_on);
        } else {
            tipBulb.setImageResource(R.drawable.ic_bulb_off);
        }

        // The listener is set even when the bulb is INVISIBLE; an invisible view receives no taps.
        tipBulb.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                openTipDialog(activity);
            }
        });
    }

    /**
     * Same as dismissPopup.
     */
    public void close() {
        dismissPopup();
    }

    /**
     * Same as showChallenges.
     */
    public void setChallenges(boolean isCaptain,
                              String userId,
                              List<Long> myTeamIds,
                              ActiveChallengesResponse r,
                              final ChallengeCallback callback) {
        showChallenges(isCaptain, userId, myTeamIds, r, callback);
    }
}
