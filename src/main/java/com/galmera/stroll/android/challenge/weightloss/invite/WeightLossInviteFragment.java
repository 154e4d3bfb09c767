/*
 * Shows one upcoming weight-loss challenge, loaded by its unique id, and lets the user join it,
 * add opponents, open the market or reach the challenge's confirmation screen. onCreateView wires
 * the buttons, starts loadChallenge and attaches the participants list. When the detail arrives,
 * bindChallenge stores it and fills the title, description, header and buttons. Most actions
 * branch on whether the challenge is a ChallengeSummaryImpl or a StopPlan. Joining a
 * ChallengeSummaryImpl in TARGET mode first routes to ChallengeTargetFragment while the shared
 * WeightLossViewModel holds a 0 target, and a successful join resets that target to 0 and pops
 * this screen.
 */
package com.galmera.stroll.android.challenge.weightloss.invite;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.galmera.stroll.android.MainActivity;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.api.StatusResponse;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.challenge.common.addopponentusers.AddOpponentFragment;
import com.galmera.stroll.android.challenge.common.addopponentusers.AddOpponentUsersViewModel;
import com.galmera.stroll.android.challenge.common.addopponentteams.AddOpponentViewModel;
import com.galmera.stroll.android.challenge.weightloss.upcoming.list.DividerItemDecoration;
import com.galmera.stroll.android.challenge.weightloss.upcoming.list.ParticipantsListController;
import com.galmera.stroll.android.stepchallenge.ChallengeFormatter;
import com.galmera.stroll.android.weightloss.WeightLossViewModel;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.ChallengeSummaryImpl;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.Plan;
import com.galmera.stroll.android.challenge.weightloss.ongoing.model.StopPlan;
import com.galmera.stroll.android.databinding.WeightlossUpcomingFragmentBinding;
import com.galmera.stroll.android.market.MarketFragment;
import com.galmera.stroll.android.team.data.Team;
import com.galmera.stroll.android.team.data.TeamMember;
import com.galmera.stroll.android.util.Utils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.temporal.ChronoUnit;

public class WeightLossInviteFragment extends BaseFragment {

    /**
     * Read from the UNIQUE_ID argument and passed to getWeightLossDetail to load the challenge.
     */
    private String uniqueId;
    private WeightLossViewModel viewModel;
    private WeightlossUpcomingFragmentBinding binding;
    /**
     * Null until bindChallenge runs; the click handlers and bind helpers all read it.
     */
    private Plan challenge;
    private ParticipantsListController participantsController;

    private void onMenuClick(View v){
        showMenu();
    }

    private void onShopClick(View v){
        openMarket();
    }

    private void onInviteClick(View v){
        sendInvite();
    }

    private void onPrimaryClick(View v){
        onPrimaryAction();
    }

    /**
     * challenge is assigned first because every bind and update helper below reads the field
     * rather than the parameter.
     */
    private void bindChallenge(Plan c){
        challenge = c;
        bindDuration();
        bindStatusLabel();
        bindStartsIn();
        updateActionButtons();
        updateMenuVisibility();
        participantsController.setWeightLossChallengeRequest(challenge);
    }

    private void onLoadError(Throwable t){
        t.printStackTrace();
        showServerError2();
    }

    private void openChallengeDetail(){
        // Only ChallengeSummaryImpl and StopPlan map to a type; any other Plan leaves it null.
        ChallengeJoinFragment.ChallengeType challengeType = null;
        if(challenge instanceof ChallengeSummaryImpl){
            challengeType = ChallengeJoinFragment.ChallengeType.WITH_FRIENDS;
        }
        if(challenge instanceof StopPlan){
            challengeType = ChallengeJoinFragment.ChallengeType.TEAM_V_TEAM;
        }

        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        // isUpcoming is true, so ChallengeJoinFragment will send cancelChallenge for WITH_FRIENDS
        // and finishChallenge for TEAM_V_TEAM, with getTimestamp() as the id.
        transaction.replace(R.id.frame,
                ChallengeJoinFragment.newInstance(challengeType, true, challenge.getTimestamp()));
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public static WeightLossInviteFragment newInstance(String unique){
        Bundle args = new Bundle();
        args.putString("UNIQUE_ID", unique);
        WeightLossInviteFragment fragment = new WeightLossInviteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void sendInvite(){
        Observable<StatusResponse> joinRequest = null;

        // Only a ChallengeSummaryImpl in TARGET mode with no stored target (value 0) is diverted
        // to the target screen; every other case sends the join request below.
        if(challenge instanceof ChallengeSummaryImpl
                && challenge.getMode() == Plan.Mode.TARGET
                && new ViewModelProvider(requireActivity())
                .get(WeightLossViewModel.class)
                .getTargetValue() == 0){
            // Inclusive day count: a start and end six days apart give 6 + 1 = 7.
            int duration = (int)(ChronoUnit.DAYS.between(challenge.getStart().toLocalDate(), challenge.getEnd()))+1;

            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frame,
                    ChallengeTargetFragment.newInstance(true, duration));
            transaction.addToBackStack(null);
            transaction.commit();
            return;
        }

        // Same activity-scoped instance as viewModel, since both come from the activity's
        // ViewModelStore.
        WeightLossViewModel sharedViewModel
                = new ViewModelProvider(requireActivity()).get(WeightLossViewModel.class);

        if(challenge instanceof ChallengeSummaryImpl){
            // Non-TARGET modes send 0 as the target.
            float target = 0;
            if(challenge.getMode() == Plan.Mode.TARGET){
                target = sharedViewModel.getTargetValue();
            }
            joinRequest = viewModel.submitProgress((ChallengeSummaryImpl)challenge, target);
        }else if(challenge instanceof StopPlan){
            joinRequest = viewModel.joinTeams((StopPlan)challenge);
        }

        // The analytics event is logged before the request completes, so failed joins are counted
        // too.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("WL_Invite_Join", null);
        io.reactivex.disposables.Disposable c =joinRequest.compose(loadingTransformer())
                .subscribe(response -> onTargetSaved(sharedViewModel, response),
                        this::onInviteError);
        disposables.add(c);
    }

    private void showMenu(){
        PopupMenu popup = new PopupMenu(requireContext(), binding.menuButton);
        // Every item in this menu leads to openChallengeDetail, because onMenuItemClick ignores
        // which item was chosen.
        popup.inflate(R.menu.challenge_on_going_options);
        popup.setOnMenuItemClickListener(this::onMenuItemClick);
        popup.show();
    }

    private void bindDuration(){
        // Pattern LLL d gives a standalone abbreviated month name followed by the day of the
        // month.
        org.threeten.bp.format.DateTimeFormatter formatter = org.threeten.bp.format.DateTimeFormatter.ofPattern("LLL d");
        String startDate = formatter.format(challenge.getStart());
        String endDate = formatter.format(challenge.getEnd());
        // Same inclusive count as in sendInvite, passed both as the plural quantity and as its
        // format argument.
        int durationDays = (int)(ChronoUnit.DAYS.between(challenge.getStart().toLocalDate(), challenge.getEnd()))+1;
        binding.setTitle(getString(R.string.weight_loss_upcoming_duration,
                startDate,
                endDate,
                getResources().getQuantityString(R.plurals.x_days, durationDays, durationDays)));
    }

    private void bindStatusLabel(){
        // Modes without a matching string return early and leave the description untouched;
        // StopPlan has no TARGET text.
        if(challenge instanceof ChallengeSummaryImpl){
            int text;
            if(challenge.getMode() == Plan.Mode.WEIGHT){
                text = R.string.weight_loss_upcoming_weight_challenge;
            }else if(challenge.getMode() == Plan.Mode.PERCENT_WEIGHT){
                text = R.string.weight_loss_upcoming_percent_challenge;
            }else if(challenge.getMode() == Plan.Mode.TARGET){
                text = R.string.weight_loss_upcoming_target_challenge;
            }else{
                return;
            }
            binding.setDescription(getString(text));
        }else if(challenge instanceof StopPlan){
            int text;
            if(challenge.getMode() == Plan.Mode.WEIGHT){
                text = R.string.weight_loss_upcoming_team_weight_challenge;
            }else if(challenge.getMode() == Plan.Mode.PERCENT_WEIGHT){
                text = R.string.weight_loss_upcoming_team_percent_challenge;
            }else{
                return;
            }
            binding.setDescription(getString(text));
        }
    }

    private void setupListeners(){
        setDebouncedClickListener(binding.closeButton, this::onCloseClick);
        setDebouncedClickListener(binding.menuButton, this::onMenuClick);
        setDebouncedClickListener(binding.shopButton, this::onShopClick);
        setDebouncedClickListener(binding.inviteButton, this::onInviteClick);
        setDebouncedClickListener(binding.primaryButton, this::onPrimaryClick);
    }

    private void updateActionButtons(){
        // A user carrying the challenge's tag gets the primary button made visible. The invite
        // button then keeps its layout state; other users get it shown or hidden by isParticipant.
        if(challenge.hasTag(getUserDetails().getId())){
            binding.primaryButton.setVisibility(View.VISIBLE);
        }else{
            if(isParticipant()){
                binding.inviteButton.setVisibility(View.VISIBLE);
            }else{
                binding.inviteButton.setVisibility(View.GONE);
            }
        }
    }

    private void updateMenuVisibility(){
        // Uses the same hasTag check as updateActionButtons, so the menu appears exactly when that
        // method takes its primary-button branch.
        if(challenge.hasTag(getUserDetails().getId())){
            binding.menuButton.setVisibility(View.VISIBLE);
        }else{
            binding.menuButton.setVisibility(View.GONE);
        }
    }

    private void loadChallenge(){
        // getWeightLossDetail goes through loadingTransformer; success runs bindChallenge and
        // failure runs onLoadError, and the subscription joins disposables.
        io.reactivex.disposables.Disposable c = viewModel.getWeightLossDetail(uniqueId)
                .compose(loadingTransformer())
                .subscribe(this::bindChallenge,
                        this::onLoadError);
        disposables.add(c);
    }

    private void bindStartsIn(){
        String dateText = ChallengeFormatter.formatRelativeDay(challenge.getStart(), false);
        // The counter is open-or-closed entries over all entries, e.g. 3 of 8 gives "(3/8)".
        String counterText = "("+challenge.getOpenOrClose().size()+"/"+challenge.getAll().size()+")";

        String fullText = getString(R.string.weight_loss_upcoming_starts_in, dateText, counterText);
        SpannableStringBuilder style = new SpannableStringBuilder(fullText);
        int accentColor = Color.parseColor("#0071bb");
        // Both spans are placed by searching the formatted string for the first occurrence of each
        // part, so the resource may put them in any order.
        int dateStart = fullText.indexOf(dateText);
        int dateEnd = dateStart + dateText.length();
        style.setSpan(new ForegroundColorSpan(accentColor), dateStart, dateEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        style.setSpan(new StyleSpan(Typeface.BOLD), dateStart, dateEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        int counterStart = fullText.indexOf(counterText);
        int counterEnd = counterStart + counterText.length();
        style.setSpan(new ForegroundColorSpan(accentColor), counterStart, counterEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        style.setSpan(new StyleSpan(Typeface.BOLD), counterStart, counterEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        binding.setHeader(style);
    }

    private void onPrimaryAction(){
        // StopPlan opens the team picker and ChallengeSummaryImpl opens the user picker; any other
        // Plan does nothing.
        if(challenge instanceof StopPlan){
            openAddOpponentTeams();
        }else if(challenge instanceof ChallengeSummaryImpl){
            openAddOpponentUsers();
        }
    }

    private boolean isParticipant(){
        // For a ChallengeSummaryImpl the user counts as a participant when their id string equals
        // String.valueOf of some open-or-closed user's id.
        if(challenge instanceof ChallengeSummaryImpl){
            List<TeamMember> participants = ((ChallengeSummaryImpl)challenge).getOpenOrClosedUsers();
            if(participants.isEmpty()){
                return false;
            }

            for(TeamMember m: participants){
                if(getUserDetails().getId().equals(String.valueOf(m.getUserId()))){
                    return true;
                }
            }
        }else{
            // Every non-ChallengeSummaryImpl challenge is cast to StopPlan here. The user's teams
            // are those in getStopTargets that Utils.containsTeamId matches, and the result is
            // true when any of them also appears in getOpenCloseTargets, compared with equals.
            StopPlan team = (StopPlan)challenge;
            List<Team> participants = team.getOpenCloseTargets();
            if(participants.isEmpty()){
                return false;
            }
            List<Team> userTeams = new ArrayList<>();
            String userId = getUserDetails().getId();

            for(Team userTeam: team.getStopTargets()){
                if(Utils.containsTeamId(userId, userTeam)){
                    userTeams.add(userTeam);
                }
            }

            if(userTeams.isEmpty()){
               return false;
           }

            return !Collections.disjoint(userTeams, participants);
        }
        return false;
    }

    private void openAddOpponentTeams(){
        AddOpponentViewModel viewModel = new ViewModelProvider(requireActivity()).get(AddOpponentViewModel.class);
        StopPlan c = (StopPlan)challenge;

        // getStopTargets is passed both as the selected and as the excluded opponents.
        viewModel.setToggledTeam(c.getTarget());
        viewModel.setSelectedOpponents(c.getStopTargets());
        viewModel.setExcludedOpponents(c.getStopTargets());
        viewModel.setEventContext(c);

        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame,
                new com.galmera.stroll.android.challenge.common.addopponentteams.AddOpponentFragment());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    private void openAddOpponentUsers(){
        // This local shadows the field viewModel; it is the activity-scoped
        // AddOpponentUsersViewModel that the pushed AddOpponentFragment can fetch from the same
        // activity.
        AddOpponentUsersViewModel viewModel = new ViewModelProvider(requireActivity()).get(AddOpponentUsersViewModel.class);
        ChallengeSummaryImpl c = (ChallengeSummaryImpl)challenge;

        viewModel.setExistingMembers(c.getParticipantUsers());
        viewModel.setWeightLossChallenge(challenge);

        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame,
                AddOpponentFragment.newInstance(false));
        transaction.addToBackStack(null);
        transaction.commit();
    }

    private void onTargetSaved(WeightLossViewModel sharedViewModel, StatusResponse response){
        // On success the stored target is set back to 0, so the next TARGET-mode join asks for a
        // target again, and this screen is popped.
        if(response.status){
            sharedViewModel.setTargetValue(0);
            requireActivity().getSupportFragmentManager().popBackStack();
        }else {
            showMessageOrDefault(response.message);
        }
    }

    private void onInviteError(Throwable t){
        showServerError2();
        t.printStackTrace();
    }

    private boolean onMenuItemClick(MenuItem i){
        openChallengeDetail();
        return true;
    }

    private void openMarket(){
        // Flag 1 with a null name pops the whole back stack before MainActivity shows the market.
        requireActivity().getSupportFragmentManager().popBackStack(null, 1);
        ((MainActivity)requireActivity()).showFragment(new MarketFragment(), false, false);
    }

    private void onCloseClick(View v){
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read in onCreate, so uniqueId is set before onCreateView calls
        // loadChallenge.
        uniqueId = getArguments().getString("UNIQUE_ID");
        viewModel = new ViewModelProvider(requireActivity()).get(WeightLossViewModel.class);
        // Created in onCreate so it exists before onCreateView attaches its adapter and before
        // bindChallenge passes it the challenge.
        participantsController = new ParticipantsListController();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = WeightlossUpcomingFragmentBinding.inflate(inflater, container, false);

        // isPremium() both drives setShowDetails and picks which analytics view event is logged.
        binding.setShowDetails(isPremium());

        setupListeners();
        loadChallenge();

        binding.participantsList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.participantsList.addItemDecoration(new DividerItemDecoration(requireContext()));
        binding.participantsList.setAdapter(participantsController.getAdapter());

        if(isPremium()){
            FirebaseAnalytics.getInstance(requireContext()).logEvent("WL_Invite_View", null);
        }else{
            FirebaseAnalytics.getInstance(requireContext()).logEvent("WL_Invite_View_Basic", null);
        }

        return binding.getRoot();
    }
}
