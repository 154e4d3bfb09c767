/*
 * Shows one team member in a full-screen dialog: their name, and their per-day average beside the
 * viewer's own in kilometres or miles. It also shows a card of actions that depends on whether the
 * viewer is an admin. Data binding inflates the views, and ButterKnife is then bound to the same
 * root to fill the annotated fields; every click listener feeds onButtonClicked, which dispatches
 * by view id. onActivityCreated builds a Dagger component with this dialog as the view, injects
 * into it, and only then binds the member details. The MemberDetailView callbacks take
 * TeamResponse2 results, replace team, refresh the admin label and post the updated team on the
 * default EventBus.
 */
package com.galmera.stroll.android.team.teamdetails.members.memberdetail;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.model.request.RemoveMemberRequest;
import com.galmera.stroll.android.model.request.TeamAdminRequest;
import com.galmera.stroll.android.api.model.Team;
import com.galmera.stroll.android.api.model.TeamResponse2;
import com.galmera.stroll.android.api.model.UserStats;
import com.galmera.stroll.android.model.wrapper.MemberWrapper;
import com.galmera.stroll.android.model.wrapper.TeamWrapper;
import com.galmera.stroll.android.base.BaseDialogFragment;
import com.galmera.stroll.android.chat.OneToOneChatFragment;
import com.galmera.stroll.android.databinding.DialogTeamMemberDetailsBinding;
import com.galmera.stroll.android.util.helper.StubValue;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import org.greenrobot.eventbus.EventBus;

public class TeamMemberDetailDialog extends BaseDialogFragment implements MemberDetailView {

    @BindView(R.id.txt_name)
    AppCompatTextView txtName;
    @BindView(R.id.txt_member_average_label)
    AppCompatTextView txtMemberAverageLabel;
    @BindView(R.id.txt_member_average)
    AppCompatTextView txtMemberAverage;
    @BindView(R.id.txt_my_average)
    AppCompatTextView txtMyAverage;
    @BindView(R.id.card_container)
    CardView cardContainer;
    @BindView(R.id.ll_make_admin)
    LinearLayout llMakeAdmin;
    @BindView(R.id.ll_chat)
    LinearLayout llChat;
    @BindView(R.id.ll_remove)
    LinearLayout llRemove;
    @BindView(R.id.card_admin)
    CardView cardAdmin;
    @BindView(R.id.ll_chat_member)
    LinearLayout llChatMember;
    @BindView(R.id.card_member)
    CardView cardMember;
    @BindView(R.id.img_close)
    AppCompatImageButton imgClose;
    @BindView(R.id.txt_admin)
    AppCompatTextView txtAdmin;

    MemberDetailPresenter presenter;

    /**
     * Team shown in the dialog. Each successful callback replaces it with the response's team, so
     * admin checks use the most recently received admin list.
     */
    private Team team;
    private UserStats member;
    /**
     * The viewer's own average in kilometres per day. It is converted with kmToMiles when miles
     * are shown.
     */
    private double myAverage;
    private boolean useKilometres = false;
    /**
     * Chooses which action card is visible and whether the admin label is set.
     */
    private boolean isAdmin = false;

    private DialogTeamMemberDetailsBinding binding;

    /**
     * Both averages are held in kilometres and pass through the same formatter. They are converted
     * to miles unless useKilometres is set.
     */
    private void bindMemberDetails() {
        updateCardVisibility();
        txtName.setText(member.getUsername());

        txtMemberAverageLabel.setText(member.getUsername() + " Average :");

        if (useKilometres) {
            txtMemberAverage.setText(formatter.format(member.getTotalPerDaysKms()) + " kms per day");
            txtMyAverage.setText(formatter.format(myAverage) + " kms per day");
        } else {
            txtMemberAverage.setText(formatter.format(kmToMiles(member.getTotalPerDaysKms())) + " miles per day");
            txtMyAverage.setText(formatter.format(kmToMiles(myAverage)) + " miles per day");
        }

        if(isAdmin){
            // The label offers removal when the member's username is already in the admin list,
            // and promotion otherwise.
            txtAdmin.setText(getString(team.getAdmins().contains(member.getUsername()) ? R.string.remove_admin : R.string.make_admin));
        }
    }

    /**
     * Exactly one of the admin and member cards is visible at a time.
     */
    private void updateCardVisibility() {
        cardAdmin.setVisibility((isAdmin?View.VISIBLE:View.GONE));
        cardMember.setVisibility((isAdmin?View.GONE:View.VISIBLE));
    }

    /**
     * The pattern #.## keeps at most two fraction digits and drops trailing zeros: 3.456 becomes
     * 3.46 and 2.0 becomes 2.
     */
    private DecimalFormat formatter = new DecimalFormat("#.##");
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder13;

    /**
     * Order matters. Injection happens first so that clicks can reach the presenter. The
     * formatter's symbols are set before bindMemberDetails formats any number.
     */
    private void initServices(){
        DaggerMemberDetailComponent.MemberDetailComponentBuilder componentBuilder = DaggerMemberDetailComponent.builder();
        componentBuilder.appComponent(((StrollApp) requireActivity().getApplication()).getAppComponent());
        componentBuilder.module(new MemberDetailModule(this));
        componentBuilder.build().inject(this);
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols();
        // Forcing '.' keeps the separator the same in every locale, where the default symbols
        // could give a comma.
        otherSymbols.setDecimalSeparator('.');
        formatter.setDecimalFormatSymbols(otherSymbols);
        bindMemberDetails();
    }

    @Override
    public void showError(String message) {
        // Because the Snackbar is anchored on getView(), errors can only be shown while the
        // dialog's view exists.
        Snackbar.make(getView(), message, Snackbar.LENGTH_SHORT)
                .show();
    }

    public void openChat() {
        OneToOneChatFragment fragment = new OneToOneChatFragment();
        // The receiver id is the member's numeric user id as text.
        fragment.setReceiverId(String.valueOf(member.getUserId()));
        fragment.setReceiverName(String.valueOf(member.getUsername()));
        // The chat goes into the host activity's R.id.frame container, replacing its content and
        // adding a back-stack entry.
        replaceFragment(R.id.frame, fragment, false, true,null);

    }

    /**
     * When clearBackStack is true, the fragment is added over the container's current content
     * instead of replacing it; the back stack itself is not popped. The fragment's tag is its
     * class's simple name.
     */
    public void replaceFragment(int containerId, Fragment fragment, boolean clearBackStack, boolean addToBackStack, StubValue animation) {
        // Nothing happens when requireActivity() returns null.
        if (requireActivity() == null) {
            return;
        }
        FragmentTransaction tx = requireActivity().getSupportFragmentManager()
                .beginTransaction();
        if(animation!=null){
            animation.apply();
            throw null;
        }
        if (clearBackStack) {
            tx.add(containerId, fragment, fragment.getClass()
                    .getSimpleName());
        } else {
            tx.replace(containerId, fragment, fragment.getClass()
                    .getSimpleName());
        }
        if (addToBackStack) {
            tx.addToBackStack(fragment.getTag());
        }
        // commit() only schedules the transaction, which runs later on the main thread, not before
        // this method returns.
        tx.commit();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // onActivityCreated follows onCreateView, so the ButterKnife fields that bindMemberDetails
        // uses are already set.
        super.onActivityCreated(savedInstanceState);
        initServices();
    }

    public void onButtonClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_make_admin:

                // The request depends on the current admin state: updateMember for a member
                // already in the admin list, loadMember otherwise. Both carry the team name and
                // member username, plus the viewer's id and token from getUserDetails().
                if (team.getAdmins().contains(member.getUsername())) {
                    presenter.updateMember(getUserDetails().getUserId(),
                            getUserDetails().getToken(),
                            new TeamAdminRequest(team.getName(),
                                    member.getUsername()));
                } else {
                    presenter.loadMember(getUserDetails().getUserId(),
                            getUserDetails().getToken(),
                            new TeamAdminRequest(team.getName(),
                                    member.getUsername()));
                }

                break;
            case R.id.ll_remove:

                presenter.removeMember(getUserDetails().getUserId(),
                        getUserDetails().getToken(),
                        new RemoveMemberRequest(team.getName(),
                                member.getUsername()));
                break;
            case R.id.ll_chat:
            case R.id.ll_chat_member:
                // The dialog closes first, and the chat opens in the activity's container rather
                // than inside the dialog.
                dismiss();
                openChat();

                break;

            case R.id.img_close:
                getDialog().dismiss();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // Data binding inflates the layout, and ButterKnife then binds the annotated fields to the
        // same root. unbinder13 keeps the result for onDestroyView.
        binding = DialogTeamMemberDetailsBinding.inflate(inflater, container, false);
        unbinder13 = ButterKnife.bind(this, binding.getRoot());
        // All five listeners route to onButtonClicked. A view whose id matches no case there does
        // nothing.
        binding.makeAdminLayout.setOnClickListener(this::onButtonClicked);
        binding.chatLayout.setOnClickListener(this::onButtonClicked);
        binding.chatMemberLayout.setOnClickListener(this::onButtonClicked);
        binding.removeLayout.setOnClickListener(this::onButtonClicked);
        binding.closeButton.setOnClickListener(this::onButtonClicked);

        return binding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState){
        // The placeholder content and match-parent window give a full-screen, untitled dialog on
        // settingsBackground. DialogFragment swaps in the view from onCreateView as its content.
        RelativeLayout rl = new RelativeLayout(requireActivity());
        rl.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rl);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(requireActivity(), R.color.settingsBackground)));
        dialog.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    @Override
    public void onSubscriptionRemoved(TeamResponse2 response) {
        hideProgress();
        // A null response only hides the progress indicator, and a false status does nothing more
        // here either.
        if (response == null) return;
        if (response.isStatus()) {
            if (response.getTeam() != null) {
                team = response.getTeam();
                // The updated team is posted as a TeamWrapper for subscribers before the dialog
                // closes.
                EventBus.getDefault()
                        .post(new TeamWrapper(team));
                getDialog().dismiss();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the ButterKnife fields after the view is gone. A second call would throw.
        unbinder13.unbind();
    }

    @Override
    public void onAdminStateChanged(TeamResponse2 response) {
        hideProgress();
        if (response == null) return;
        if (response.isStatus()) {
            if (response.getTeam() != null) {
                team = response.getTeam();
                // The label is recomputed from the response's admin list, so it follows the
                // server's view of this member.
                txtAdmin.setText(getString(team.getAdmins().contains(member.getUsername()) ? R.string.remove_admin : R.string.make_admin));
                EventBus.getDefault()
                        .post(new MemberWrapper(team));
            }
        } else {
            // On failure, shows the server's message, or the generic server_error text when that
            // message is null or empty.
            showError(!TextUtils.isEmpty(response.getMessage()) ? response.getMessage() : getString(R.string.server_error));
        }
    }

    @Override
    public void onMemberLoaded(TeamResponse2 response) {
        // Handled like onAdminStateChanged: success stores the team, recomputes the label and
        // posts a MemberWrapper, while failure shows an error.
        hideProgress();
        if (response == null) return;
        if (response.isStatus()) {
            if (response.getTeam() != null) {
                team = response.getTeam();
                txtAdmin.setText(getString(team.getAdmins().contains(member.getUsername()) ? R.string.remove_admin : R.string.make_admin));
                EventBus.getDefault()
                        .post(new MemberWrapper(team));
            }
        } else {
            showError(!TextUtils.isEmpty(response.getMessage()) ? response.getMessage() : getString(R.string.server_error));
        }
    }
}
