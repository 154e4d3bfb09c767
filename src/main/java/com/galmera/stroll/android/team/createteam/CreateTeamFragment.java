/*
 * Drives a multi-step team-creation screen: the user picks a team type, types a name that is
 * checked for availability while typing, picks open or closed privacy, and then submits; on
 * success a final step offers to invite friends. The int field step selects which panel
 * updateStepViews shows, and handleClick is the single click entry that moves step forward or
 * back. CreateTeamPresenter sends each network request, and its results return through the
 * CreateTeamView callbacks (showTeamInfo, showTeams, showJoinStatus, showJoinRequestResult,
 * showCreatedTeam). The fragment's callbacks run in the order onAttach (stores context),
 * onCreateView (binds views and listeners), then onActivityCreated (injects the presenter and
 * starts the name watcher).
 */
package com.galmera.stroll.android.team.createteam;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.model.request.CreateTeamRequest;
import com.galmera.stroll.android.model.request.TeamLookupRequest;
import com.galmera.stroll.android.model.request.TeamSelectRequest;
import com.galmera.stroll.android.api.model.AvailabilityResponse2;
import com.galmera.stroll.android.api.model.InvitationResponse;
import com.galmera.stroll.android.api.model.MemberResponse;
import com.galmera.stroll.android.api.model.Team;
import com.galmera.stroll.android.api.model.TeamResponse;
import com.galmera.stroll.android.api.model.TeamsWithRequestsResponse;
import com.galmera.stroll.android.model.wrapper.EmptyWrapper;
import com.galmera.stroll.android.databinding.CreateTeamFragmentBinding;
import com.galmera.stroll.android.team.teamdetails.members.InviteFriendsDialogFragment;
import com.galmera.stroll.android.util.helper.CircleLayout;
import com.galmera.stroll.android.util.helper.DebugLog;
import com.galmera.stroll.android.team.TeamRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class CreateTeamFragment extends BaseFragment implements CreateTeamView {

    /**
     * Values of step, in wizard order: type choice, name entry, privacy choice, and the
     * post-creation invite screen; TEAM_NAME and TEAM_PRIVACY share one container and differ only
     * by inner panel.
     */
    private static final int CREATE_TEAM = 0;
    private static final int TEAM_NAME = 1;
    private static final int TEAM_PRIVACY = 2;
    private static final int TEAM_GREAT_START = 3;

    @BindView(R.id.ll_region)
    LinearLayout llRegion;
    @BindView(R.id.ll_workplace)
    LinearLayout llWorkplace;
    @BindView(R.id.ll_friend)
    LinearLayout llFriend;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.ll_school)
    LinearLayout llSchool;
    @BindView(R.id.normalWithRange)
    CircleLayout normalWithRange;
    @BindView(R.id.view_left_indicator)
    View viewLeftIndicator;
    @BindView(R.id.view_right_indicator)
    View viewRightIndicator;
    @BindView(R.id.txt_availability)
    AppCompatTextView txtAvailability;
    @BindView(R.id.et_team_name)
    AppCompatEditText etTeamName;
    @BindView(R.id.rv_team_suggestion)
    RecyclerView rvTeamSuggestion;
    @BindView(R.id.ll_team_name)
    LinearLayout llTeamName;
    @BindView(R.id.img_open)
    AppCompatImageView imgOpen;
    @BindView(R.id.txt_open)
    AppCompatTextView txtOpen;
    @BindView(R.id.ll_open)
    LinearLayout llOpen;
    @BindView(R.id.img_closed)
    AppCompatImageView imgClosed;
    @BindView(R.id.txt_closed)
    AppCompatTextView txtClosed;
    @BindView(R.id.ll_closed)
    LinearLayout llClosed;
    @BindView(R.id.ll_team_privacy)
    LinearLayout llTeamPrivacy;
    @BindView(R.id.card_container)
    CardView cardContainer;
    @BindView(R.id.btn_back)
    AppCompatButton btnBack;
    @BindView(R.id.img_next)
    AppCompatButton btnNext;
    @BindView(R.id.img_close)
    AppCompatImageButton imgClose;
    @BindView(R.id.ll_team_type)
    View llTeamType;
    @BindView(R.id.ll_team_name_privacy)
    View llTeamNamePrivacy;
    @BindView(R.id.ll_team_great_start)
    View llTeamGreatStart;
    @BindView(R.id.btn_invite)
    AppCompatButton btnInvite;
    Unbinder unbinder;
    /**
     * Set in onStart and cleared in onStop; name-change events that arrive while this is false are
     * dropped.
     */
    private boolean resumed;
    private FirebaseDatabase database;
    /**
     * Root node "teamsinfo" in Realtime Database; stays null when the user has no Firebase token,
     * and saveTeamName retries obtaining it.
     */
    private DatabaseReference teamsRef;
    private Context context;
    private JoinTeamAdapter adapter;
    /**
     * Backing list shared with JoinTeamAdapter by reference, so adapter positions index straight
     * into it; showTeams only appends, and updateStepViews loads it only while it is empty.
     */
    private List<Team> suggestions = new ArrayList<>();
    private CreateTeamFragmentBinding binding;
    /* model */
    private String teamType;
    /**
     * privacy is 0 for open (sent as "public") and 1 for closed (sent as "private"); it starts at
     * 0 and survives going back and forth between steps.
     */
    private int step = CREATE_TEAM, privacy = 0;
    /**
     * Only true after the latest debounced name text was confirmed available by showTeamInfo; each
     * new text resets it, and Next from the name step requires it.
     */
    private boolean nameAvailable;
    @Inject
    CreateTeamPresenter presenter;

    /**
     * Needs the bound views (rvTeamSuggestion, etTeamName), so it runs from onActivityCreated,
     * after onCreateView; the Dagger injection must happen before any adapter or text callback can
     * reach presenter.
     */
    private void initServices() {
        database = FirebaseDatabase.getInstance();
        if (getUserDetails().getFirebaseToken() != null) {
            teamsRef = database.getReference("teamsinfo");
        }
        FirebaseAnalytics.getInstance(getContext()).logEvent("Team_New_Start", null);

        DaggerCreateTeamComponent.builder().appComponent(((StrollApp) requireActivity().getApplication()).getAppComponent())
                .module(new CreateTeamModule(this))
                .build()
                .inject(this);

        new com.google.gson.Gson();

        // The adapter reports row positions; each is turned into a lookup by that team's name, and
        // the same position is passed on so the presenter's result can update that row.
        adapter = new JoinTeamAdapter(context, suggestions, new JoinTeamAdapter.OnTeamActionListener() {
            @Override
            public void onTeamClick(int position) {
            }

            @Override
            public void onRequestJoinClick(int position) {
                // The answer arrives in showJoinStatus, which marks the row as requested on
                // success.
                presenter.checkJoinStatus(getUserDetails().getAccessToken(), getUserDetails().getUserId(),
                        new TeamLookupRequest(suggestions.get(position).getName()), position);
            }

            @Override
            public void onJoinClick(int position) {
                FirebaseAnalytics.getInstance(getContext()).logEvent("Team_Join", null);
                // The answer arrives in showJoinRequestResult, which only shows an error on
                // failure.
                presenter.requestJoin(getUserDetails().getAccessToken(), getUserDetails().getUserId(),
                        new TeamLookupRequest(suggestions.get(position).getName()), position);
            }
        });
        rvTeamSuggestion.setLayoutManager(new LinearLayoutManager(context));
        rvTeamSuggestion.setAdapter(adapter);

        // Emits the current text at once on subscribe, then only after 400 ms without further
        // edits, so fast typing triggers a single availability lookup.
        com.jakewharton.rxbinding2.widget.RxTextView.textChanges(etTeamName).debounce(400L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CharSequence charSequence) {
                        // Text changes that arrive between onStop and the next onStart are dropped
                        // without a lookup.
                        if (!resumed) return;
                        int length = charSequence.toString().trim().length();
                        txtAvailability.setTextColor(Color.parseColor("#838383"));
                        // Every new text first falls back to the unavailable state with the dimmed
                        // Next button, so a stale positive answer cannot enable Next for changed
                        // text.
                        nameAvailable = false;
                        btnNext.setBackgroundResource(R.drawable.shape_gradient_light_orange_4dp_corner);
                        // Length is measured after trimming: "  ab " counts 2 and shows the
                        // too-short message, while " abc" counts 3 and triggers a lookup of "abc".
                        if (length == 0) {
                            txtAvailability.setVisibility(View.INVISIBLE);
                        } else if (length < 3) {
                            txtAvailability.setVisibility(View.VISIBLE);
                            txtAvailability.setText(R.string.team_name_too_short);
                        } else {
                            txtAvailability.setVisibility(View.VISIBLE);
                            txtAvailability.setText(R.string.checking_team_name_availability);
                            // The result comes back through showTeamInfo, which sets nameAvailable
                            // and replaces the checking message.
                            presenter.loadTeamInfo(getUserDetails().getAccessToken(), getUserDetails().getUserId(),
                                    new TeamSelectRequest(charSequence.toString().trim()));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Writes the name to teamsinfo/<teamId>/profile/name; if no reference exists yet and the user
     * has no Firebase token, an error message is shown and nothing is written.
     */
    private void saveTeamName(String teamId, String teamName) {
        if (teamsRef == null) {
            if (getUserDetails().getFirebaseToken() != null) {
                teamsRef = database.getReference("teamsinfo");
            } else {
                showMessage(getString(R.string.server_error));
            }
        }
        // Also skips the write when either id or name is null or empty, so only a complete pair
        // reaches the database.
        if (teamsRef == null || TextUtils.isEmpty(teamId) || TextUtils.isEmpty(teamName)) return;
        teamsRef.child(teamId).child("profile").child("name").setValue(teamName);
    }

    /**
     * Opens the invite dialog over the parent fragment manager with the trimmed name from the text
     * field, which still holds the submitted name at this step.
     */
    private void showInviteDialog(String teamName) {
        InviteFriendsDialogFragment inviteFriendsDialogFragment = new InviteFriendsDialogFragment();
        inviteFriendsDialogFragment.setTeamName(teamName);
        inviteFriendsDialogFragment.show(getParentFragmentManager(), "inviteFriendsDialogFragment");
    }

    /**
     * Listeners are attached through the data-binding sub-layouts, except the workplace tile,
     * which uses its ButterKnife field; handleClick switches on view ids, so each id here needs a
     * case there.
     */
    private void setClickListeners() {
        // Each listener goes through handleClick.
        binding.teamTypeLayout.llFriend.setOnClickListener(this::handleClick);
        llWorkplace.setOnClickListener(this::handleClick);
        binding.teamTypeLayout.llSchool.setOnClickListener(this::handleClick);
        binding.teamTypeLayout.llCity.setOnClickListener(this::handleClick);
        binding.teamTypeLayout.llRegion.setOnClickListener(this::handleClick);

        binding.teamNamePrivacyLayout.llOpen.setOnClickListener(this::handleClick);
        binding.teamNamePrivacyLayout.llClosed.setOnClickListener(this::handleClick);
        binding.teamNamePrivacyLayout.btnBack.setOnClickListener(this::handleClick);
        binding.teamNamePrivacyLayout.imgNext.setOnClickListener(this::handleClick);
        binding.teamNamePrivacyLayout.imgClose.setOnClickListener(this::handleClick);

        binding.teamGreatStartLayout.btnInvite.setOnClickListener(this::handleClick);
    }

    /**
     * Shows the blue dot on the selected option and clears the other by setting resource 0.
     */
    private void updatePrivacyIndicators() {
        imgOpen.setImageResource(privacy == 0 ? R.drawable.shape_circle_blue : 0);
        imgClosed.setImageResource(privacy == 1 ? R.drawable.shape_circle_blue : 0);
    }

    /**
     * Recomputes every panel's visibility from step alone, so it is safe to call after any step
     * change; the two bar indicators highlight left for the name step and right for the privacy
     * step.
     */
    private void updateStepViews() {
        llTeamType.setVisibility(step == CREATE_TEAM ? View.VISIBLE : View.GONE);
        llTeamNamePrivacy.setVisibility(step == TEAM_NAME || step == TEAM_PRIVACY ? View.VISIBLE : View.GONE);
        llTeamName.setVisibility(step == TEAM_NAME ? View.VISIBLE : View.GONE);
        llTeamPrivacy.setVisibility(step == TEAM_PRIVACY ? View.VISIBLE : View.GONE);
        llTeamGreatStart.setVisibility(step == TEAM_GREAT_START ? View.VISIBLE : View.GONE);

        viewLeftIndicator.setBackgroundResource(step == TEAM_NAME ? R.drawable.shape_rounded_rect_pale_orange :
                R.drawable.shape_rounded_rect_white);
        viewRightIndicator.setBackgroundResource(step == TEAM_PRIVACY ? R.drawable.shape_rounded_rect_pale_orange :
                R.drawable.shape_rounded_rect_white);

        updatePrivacyIndicators();

        // Suggestions are fetched the first time the name step is shown; later entries reuse the
        // list already in suggestions.
        if (step == TEAM_NAME && suggestions.isEmpty()) {
            presenter.loadTeams(getUserDetails().getAccessToken(), getUserDetails().getUserId());
        }
    }

    /**
     * Reached after the create request sent from the privacy step.
     */
    @Override
    public void showCreatedTeam(TeamResponse response) {
        hideProgress();
        // A null response only hides progress, leaving the user on the privacy step to retry.
        if (response == null) return;
        if (response.isStatus()) {
            // Asks the activity-scoped TeamRepository to reload, so screens sharing it see the new
            // team.
            TeamRepository teamRepository = new ViewModelProvider(requireActivity()).get(TeamRepository.class);
            teamRepository.refresh();
            // Moving to TEAM_GREAT_START also makes onDestroyView post its event later.
            step = TEAM_GREAT_START;
            updateStepViews();
            // The step change and repository refresh happen even when the id is missing; only the
            // Firebase name write is skipped.
            if (response.getTeam().getId() == null) return;
            saveTeamName(String.valueOf(response.getTeam().getId()), response.getTeam().getName());
        } else {
            showMessage(getString(R.string.server_error));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the views and click listeners exist before the presenter and
        // text watcher are set up.
        initServices();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Only failure is surfaced; on success the row is left as it was.
     */
    @Override
    public void showJoinRequestResult(MemberResponse response, int position) {
        if (response == null) {
            hideProgress();
            return;
        }
        boolean status = response.isStatus();
        hideProgress();
        if (!status) {
            showMessage(getString(R.string.server_error));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CreateTeamFragmentBinding.inflate(inflater, container, false);
        // ButterKnife must bind here, before setClickListeners and initServices use the @BindView
        // fields.
        unbinder = ButterKnife.bind(this, binding.getRoot());
        setClickListeners();
        return binding.getRoot();
    }

    /**
     * A non-null-free EmptyWrapper is posted on the default EventBus only when a team was created,
     * before the views are released.
     */
    @Override
    public void onDestroyView() {
        if (step == TEAM_GREAT_START) {
            DebugLog.log("CreateTeamEvent-->");
            EventBus.getDefault().post(new EmptyWrapper());
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Leaves the checking message and the disabled state untouched when status is false; the
     * server's available flag must equal exactly 1 to count as available.
     */
    @Override
    public void showTeamInfo(final AvailabilityResponse2 response) {
        if (response == null) return;
        if (response.isStatus()) {
            nameAvailable = response.getAvailable() == 1;
            btnNext.setBackgroundResource(nameAvailable ?
                    R.drawable.shape_gradient_orange_4dp_corner : R.drawable.shape_gradient_light_orange_4dp_corner);
            txtAvailability.setText(getString(nameAvailable ? R.string.team_name_available :
                    R.string.looks_like_this_name_is_already_taken_let_s_try_something_else));
            txtAvailability.setTextColor(androidx.core.content.ContextCompat.getColor(nameAvailable ? context : context,
                    nameAvailable ? R.color.green_600 : R.color.red_600));
        }
    }

    /**
     * position is the one passed to checkJoinStatus, so it still matches the row as long as
     * suggestions has not been changed in between.
     */
    @Override
    public void showJoinStatus(InvitationResponse response, int position) {
        hideProgress();
        if (response == null) return;
        if (response.isStatus()) {
            suggestions.get(position).setRequested(true);
            adapter.notifyDataSetChanged();
        } else {
            showMessage(getString(R.string.server_error));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        resumed = true;
    }

    @Override
    public void onStop() {
        resumed = false;
        super.onStop();
    }

    /**
     * Appends the fetched teams; an unsuccessful or empty result leaves the list empty, so the
     * next visit to the name step loads again.
     */
    @Override
    public void showTeams(TeamsWithRequestsResponse response) {
        hideProgress();
        if (response == null) return;
        if (response.isStatus() && response.getTeams() != null && !response.getTeams().isEmpty()) {
            suggestions.addAll(response.getTeams());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Single dispatcher for every clickable view in the wizard, switching on the view id.
     */
    public void handleClick(View view) {
        switch (view.getId()) {
            case R.id.ll_region:
            case R.id.ll_workplace:
            case R.id.ll_friend:
            case R.id.ll_city:
            case R.id.ll_school:
                // Any of the five type tiles advances to the name step, with the category chosen
                // by tile: region "state", workplace "country", friend "other", city "city",
                // school "edu".
                step = TEAM_NAME;
                if (view.getId() == R.id.ll_region) teamType = "state";
                else if (view.getId() == R.id.ll_workplace) teamType = "country";
                else if (view.getId() == R.id.ll_friend) teamType = "other";
                else if (view.getId() == R.id.ll_city) teamType = "city";
                else if (view.getId() == R.id.ll_school) teamType = "edu";
                updateStepViews();
                break;
            // Back moves one step, privacy to name and name to type; on the type and invite steps
            // it does nothing.
            case R.id.btn_back:
                if (step == TEAM_NAME) {
                    step = CREATE_TEAM;
                } else if (step == TEAM_PRIVACY) {
                    step = TEAM_NAME;
                } else {
                    break;
                }
                updateStepViews();
                break;
            case R.id.img_next:
                // From the name step, Next advances only when the last checked name was available;
                // otherwise the click is ignored.
                if (step == TEAM_NAME && nameAvailable) {
                    step = TEAM_PRIVACY;
                    updateStepViews();
                } else if (step == TEAM_PRIVACY) {
                    FirebaseAnalytics.getInstance(getContext()).logEvent("Team_New_Finish", null);
                    CreateTeamRequest createTeamRequest = new CreateTeamRequest();
                    createTeamRequest.setTeamName(etTeamName.getText().toString().trim());
                    createTeamRequest.setCategory(teamType);
                    createTeamRequest.setLocation(TimeZone.getDefault().getID());
                    createTeamRequest.setTeamPrivacy(privacy == 0 ? "public" : "private");
                    presenter.createTeam(getUserDetails().getAuthenticationToken(), getUserDetails().getUsername(), createTeamRequest);
                }
                break;
            // Closes the wizard by popping the activity's back stack.
            case R.id.img_close:
                requireActivity().getSupportFragmentManager().popBackStack();
                break;
            // Re-selecting the option already chosen skips the indicator redraw.
            case R.id.ll_open:
                if (privacy != 0) {
                    privacy = 0;
                    updatePrivacyIndicators();
                }
                break;
            case R.id.ll_closed:
                if (privacy != 1) {
                    privacy = 1;
                    updatePrivacyIndicators();
                }
                break;
            // Uses the trimmed text of the name field as the team name for the invitations.
            case R.id.btn_invite:
                showInviteDialog(etTeamName.getText().toString().trim());
                break;
        }
    }
}
