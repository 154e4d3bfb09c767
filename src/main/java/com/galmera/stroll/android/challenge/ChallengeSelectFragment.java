/*
 * A challenge picker screen that lets the user start weight-loss, step or activity challenges.
 * onCreate copies four boolean flags from the arguments bundle into fields, and onCreateView
 * inflates the layout, hides sections, picks the background, stars premium entries and wires the
 * buttons. Each button leads to a private open method that replaces the fragment in R.id.frame and
 * adds the transaction to the back stack, so the back button returns here. Six of the seven open
 * methods send non-premium users to a market screen instead, and the team entries also require
 * isTeamAdmin, showing a dialog otherwise.
 */
package com.galmera.stroll.android.challenge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.challenge.common.createchallenge.CreateChallengeFragment;
import com.galmera.stroll.android.challenge.common.createchallenge.CreateChallengeFragment2;
import com.galmera.stroll.android.challenge.weightloss2.WeightLossChallengeFragment;
import com.galmera.stroll.android.challenge.weightloss2.WeightLossSoloFragment;
import com.galmera.stroll.android.challenge.weightloss2.WeightLossTeamFragment;
import com.galmera.stroll.android.common.fragment.ConfirmDialogFragment;
import com.galmera.stroll.android.databinding.ChallengesBinding;
import com.galmera.stroll.android.market.MarketDetailFragment;
import com.galmera.stroll.android.market.PremiumInfoType;

/**
 * Screen state lives in the four flag fields and the binding; the flags are fixed once onCreate
 * has read the arguments.
 */
public final class ChallengeSelectFragment extends BaseFragment {
    /**
     * Single shared instance so the static newInstance below can delegate to it.
     */
    public static final Companion Companion = new Companion();

    /**
     * Analytics event names logged when the activity-challenge friends or teams flows are opened
     * past their premium and admin checks.
     */
    private final String activityFriendsScreen = "activity_chal_friends";
    private final String activityTeamsScreen = "activity_chal_teams";
    private ChallengesBinding binding;

    /**
     * Analytics event names; the info event is logged on view creation, the others when the
     * matching weight-loss flow is opened by a premium user.
     */
    private final String startFriendsEvent = "WL_Start_Friends";
    private final String startInfoEvent = "WL_Start_Info";
    private final String startSoloEvent = "WL_Start_Solo";
    private final String startTeamsEvent = "WL_Start_Teams";

    /**
     * Gates every team entry; when false those entries show the not-admin dialog instead of
     * navigating.
     */
    private boolean isTeamAdmin;

    /**
     * When true, the weight and activity sections are hidden, the step background is used and the
     * info event is not logged.
     */
    private boolean stepOnly;

    private boolean weightOnly;

    private boolean activityOnly;


    /**
     * Premium users get the shared create screen in activity mode; others get the
     * activity-challenges premium detail screen.
     */
    private final void openActivityChallenges() {
        if (!isPremium()) {
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frame, MarketDetailFragment.FeatureDetailFactory.createWithPremium(PremiumInfoType.ACTIVITY_CHALLENGES, true));
            transaction.addToBackStack(null);
            transaction.commit();
            return;
        }
        FirebaseAnalytics.getInstance(requireContext()).logEvent(activityFriendsScreen, null);
        // The boolean in Args is the only thing separating this flow from openStepChallenges,
        // which passes false.
        CreateChallengeFragment2 fragment = CreateChallengeFragment2.factory.newInstance(new CreateChallengeFragment2.Args(true));
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Same shape as openActivityChallenges but with the step premium type, Args(false) and no
     * analytics event.
     */
    private final void openStepChallenges() {
        if (!isPremium()) {
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frame, MarketDetailFragment.FeatureDetailFactory.createWithPremium(PremiumInfoType.STEPS_CHALLENGES_FVF, true));
            transaction.addToBackStack(null);
            transaction.commit();
            return;
        }
        CreateChallengeFragment2 fragment = CreateChallengeFragment2.factory.newInstance(new CreateChallengeFragment2.Args(false));
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Picks both the transaction and the target in the branch, then commits once below. The
     * non-premium path uses MarketDetailFragment.factory rather than FeatureDetailFactory.
     */
    private final void openSoloChallenges() {
        FragmentTransaction transaction;
        BaseFragment fragment;
        if (!isPremium()) {
            transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            fragment = MarketDetailFragment.factory.newInstance(PremiumInfoType.WEIGHT_LOSS_CHALLENGES, true);
        } else {
            FirebaseAnalytics.getInstance(requireContext()).logEvent(startSoloEvent, null);
            transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            fragment = new WeightLossSoloFragment();
        }
        // Replacing rather than adding means this screen's view is torn down, and addToBackStack
        // lets a back press restore it.
        transaction.replace(R.id.frame, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }


    /**
     * Dereferences binding, so it must run only after inflation in onCreateView; each listener
     * goes through the debounced helper from BaseFragment.
     */
    private final void setupClickListeners() {
        setDebouncedClickListener(binding.backButton, new io.reactivex.functions.Consumer<View>() {
            @Override
            public final void accept(View view) {
                // Back simply pops whatever transaction put this screen on the stack.
                ChallengeSelectFragment.this.requireActivity().getSupportFragmentManager().popBackStack();
            }
        });

        setDebouncedClickListener(binding.weightFriends, new io.reactivex.functions.Consumer<View>() {
            @Override
            public final void accept(View view) {
                openFriendsChallenges();
            }
        });

        setDebouncedClickListener(binding.weightTeams, new io.reactivex.functions.Consumer<View>() {
            @Override
            public final void accept(View view) {
                openTeamsChallenge();
            }
        });

        setDebouncedClickListener(binding.weightSolo, new io.reactivex.functions.Consumer<View>() {
            @Override
            public final void accept(View view) {
                openSoloChallenges();
            }
        });

        setDebouncedClickListener(binding.stepFriends, new io.reactivex.functions.Consumer<View>() {
            @Override
            public final void accept(View view) {
                openStepChallenges();
            }
        });

        setDebouncedClickListener(binding.stepTeams, new io.reactivex.functions.Consumer<View>() {
            @Override
            public final void accept(View view) {
                // Step teams goes to openTeamsList, activity teams to openTeamChallengeAdmin and
                // weight teams to openTeamsChallenge; the three team handlers differ in their
                // checks.
                openTeamsList();
            }
        });

        setDebouncedClickListener(binding.activityFriends, new io.reactivex.functions.Consumer<View>() {
            @Override
            public final void accept(View view) {
                openActivityChallenges();
            }
        });

        setDebouncedClickListener(binding.activityTeams, new io.reactivex.functions.Consumer<View>() {
            @Override
            public final void accept(View view) {
                openTeamChallengeAdmin();
            }
        });
    }

    /**
     * Static entry point; arguments are (isTeamAdmin, stepOnly, weightOnly, activityOnly) in that
     * order.
     */
    public static final ChallengeSelectFragment newInstance(boolean isTeamAdmin, boolean stepOnly, boolean weightOnly, boolean activityOnly) {
        return Companion.newInstance(isTeamAdmin, stepOnly, weightOnly, activityOnly);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A missing bundle makes every flag false, so all three sections stay visible and team
        // entries are refused.
        Bundle arguments = getArguments();
        isTeamAdmin = arguments != null ? arguments.getBoolean("IS_TEAM_ADMIN") : false;
        Bundle arguments2 = getArguments();
        stepOnly = arguments2 != null ? arguments2.getBoolean("STEP_ONLY") : false;
        Bundle arguments3 = getArguments();
        weightOnly = arguments3 != null ? arguments3.getBoolean("WEIGHT_ONLY") : false;
        Bundle arguments4 = getArguments();
        activityOnly = arguments4 != null ? arguments4.getBoolean("ACTIVITY_ONLY") : false;
        // The flags are assigned before the superclass call, so they are already set when
        // onCreateView reads them.
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = ChallengesBinding.inflate(layoutInflater, viewGroup, false);
        setupClickListeners();
        // Only stepOnly switches the background; weightOnly and activityOnly keep the default one.
        binding.getRoot().setBackgroundResource(stepOnly ? R.drawable.new_step_challenge_bg : R.drawable.new_challenge_bg);
        // The info event is logged each time the view is created, including when returning from
        // the back stack.
        if (!stepOnly) {
            FirebaseAnalytics.getInstance(requireContext()).logEvent(startInfoEvent, null);
        }
        // The three flag checks are independent, so combining them can hide more than intended:
        // stepOnly plus weightOnly hides weight and activity, then step and activity, leaving no
        // section visible.
        if (stepOnly) {
            binding.weightChallenge.setVisibility(View.GONE);
            binding.activityChallenge.setVisibility(View.GONE);
        }
        if (weightOnly) {
            binding.stepChallenge.setVisibility(View.GONE);
            binding.activityChallenge.setVisibility(View.GONE);
        }
        if (activityOnly) {
            binding.weightChallenge.setVisibility(View.GONE);
            binding.stepChallenge.setVisibility(View.GONE);
        }
        // Non-premium users see a star on the entries that lead to the market screen
        if (!isPremium()) {
            // The star sits at the end (right) of each entry. stepTeams gets none, matching
            // openTeamsList, which checks only the admin flag.
            binding.weightFriends.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_premium_star, 0);
            binding.weightTeams.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_premium_star, 0);
            binding.weightSolo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_premium_star, 0);
            binding.stepFriends.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_premium_star, 0);
            binding.activityFriends.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_premium_star, 0);
            binding.activityTeams.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_premium_star, 0);
        }
        return binding.getRoot();
    }



    /**
     * Holds the factory logic; its private constructor limits creation to the static field above.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Parameter order is admin, step-only, weight-only, activity-only; the keys must match
         * those read back in onCreate.
         */
        public final ChallengeSelectFragment newInstance(boolean isTeamAdmin, boolean stepOnly, boolean weightOnly, boolean activityOnly) {
            // The keys written here must match the ones read in onCreate exactly; a mismatched key
            // would silently read false.
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_TEAM_ADMIN", isTeamAdmin);
            bundle.putBoolean("STEP_ONLY", stepOnly);
            bundle.putBoolean("WEIGHT_ONLY", weightOnly);
            bundle.putBoolean("ACTIVITY_ONLY", activityOnly);
            ChallengeSelectFragment challengeSelectFragment = new ChallengeSelectFragment();
            challengeSelectFragment.setArguments(bundle);
            return challengeSelectFragment;


        }
    }


    /**
     * Checks premium before admin, so a non-premium non-admin sees the market screen rather than
     * the not-admin dialog.
     */
    private final void openTeamsChallenge() {
        if (!isPremium()) {
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frame, MarketDetailFragment.FeatureDetailFactory.createWithPremium(PremiumInfoType.WEIGHT_LOSS_CHALLENGES, true));
            transaction.addToBackStack(null);
            transaction.commit();
            return;
        }
        // The dialog is shown on the activity and nothing is pushed, so the user stays on this
        // screen.
        if (!isTeamAdmin) {
            ConfirmDialogFragment.Builder builder = new ConfirmDialogFragment.Builder();
            builder.message(R.string.team_challenge_not_admin);
            builder.show(requireActivity());
            return;
        }
        // Logged only after both checks pass, so the event counts real entries into the team flow.
        FirebaseAnalytics.getInstance(requireContext()).logEvent(startTeamsEvent, null);
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, new WeightLossTeamFragment());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Same pattern as openSoloChallenges: the premium path goes to WeightLossChallengeFragment,
     * otherwise to the weight-loss premium detail screen.
     */
    private final void openFriendsChallenges() {
        FragmentTransaction transaction;
        BaseFragment fragment;
        if (!isPremium()) {
            transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            fragment = MarketDetailFragment.factory.newInstance(PremiumInfoType.WEIGHT_LOSS_CHALLENGES, true);
        } else {
            FirebaseAnalytics.getInstance(requireContext()).logEvent(startFriendsEvent, null);
            transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            fragment = new WeightLossChallengeFragment();
        }
        transaction.replace(R.id.frame, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Activity teams path: the activity premium screen for non-premium users, the not-admin dialog
     * for non-admins, otherwise the team create screen.
     */
    private final void openTeamChallengeAdmin() {
        if (!isPremium()) {
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frame, MarketDetailFragment.FeatureDetailFactory.createWithPremium(PremiumInfoType.ACTIVITY_CHALLENGES, true));
            transaction.addToBackStack(null);
            transaction.commit();
            return;
        }
        if (!isTeamAdmin) {
            ConfirmDialogFragment.Builder builder = new ConfirmDialogFragment.Builder();
            builder.message(R.string.team_challenge_not_admin);
            builder.show(requireActivity());
            return;
        }
        // Passes null and true; openTeamsList passes null and false to the same factory, which is
        // the only difference in the target.
        CreateChallengeFragment fragment = CreateChallengeFragment.newInstance(null, true);
        // Logged after the fragment is built but before the transaction commits.
        FirebaseAnalytics.getInstance(requireContext()).logEvent(activityTeamsScreen, null);
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * The only handler without a premium gate: non-admins get the dialog, while admins go straight
     * to the create screen with false.
     */
    private final void openTeamsList() {
        if (!isTeamAdmin) {
            ConfirmDialogFragment.Builder builder = new ConfirmDialogFragment.Builder();
            builder.message(R.string.team_challenge_not_admin);
            builder.show(requireActivity());
            return;
        }
        // Built with the same factory as openTeamChallengeAdmin but with false as its second
        // argument.
        CreateChallengeFragment fragment = CreateChallengeFragment.newInstance(null, false);
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
