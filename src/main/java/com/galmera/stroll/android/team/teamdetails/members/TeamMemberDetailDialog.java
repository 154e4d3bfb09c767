/*
 * Shows a full-screen dialog comparing one member's per-day distance with the viewer's, and offers
 * either admin actions or a chat action. The caller hands in team, member, flags and listener
 * first. onActivityCreated then sets up number formatting and renders through updateViews. Taps go
 * through onActionClick to request methods on the activity-scoped view model; each stream is
 * wrapped by loadingTransformer and kept in disposables. Each response handler either adopts the
 * returned team and refreshes the admin label, shows the server's message, or falls back to a
 * generic error; a successful removal also notifies the listener and closes the dialog.
 */
package com.galmera.stroll.android.team.teamdetails.members;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.model.request.RemoveMemberRequest;
import com.galmera.stroll.android.model.request.TeamAdminRequest;
import com.galmera.stroll.android.api.model.Team;
import com.galmera.stroll.android.api.model.TeamResponse2;
import com.galmera.stroll.android.api.model.UserStats;
import com.galmera.stroll.android.base.BaseDialogFragment;
import com.galmera.stroll.android.chat.OneToOneChatFragment;
import com.galmera.stroll.android.databinding.DialogTeamMemberDetailsBinding;
import com.galmera.stroll.android.team.teamdetails.TeamDetailsViewModel;

import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Dialog showing one team member's daily average next to the viewer's, with admin actions (make or
 * remove admin, remove member) or a plain chat action. setMemberData must run before
 * onActivityCreated, because onActivityCreated renders from member and team straight away.
 */
public class TeamMemberDetailDialog extends BaseDialogFragment {
    /**
     * Filled in by TeamMemberDetailDialog_ViewBinding when ButterKnife.bind runs in onCreateView,
     * and set back to null by its unbind.
     */
    @BindView(R.id.txt_name) AppCompatTextView txtName;
    @BindView(R.id.txt_member_average_label) AppCompatTextView txtMemberAverageLabel;
    @BindView(R.id.txt_member_average) AppCompatTextView txtMemberAverage;
    @BindView(R.id.txt_my_average) AppCompatTextView txtMyAverage;
    @BindView(R.id.card_container) CardView cardContainer;
    @BindView(R.id.ll_make_admin) LinearLayout llMakeAdmin;
    @BindView(R.id.ll_chat) LinearLayout llChat;
    @BindView(R.id.ll_remove) LinearLayout llRemove;
    @BindView(R.id.card_admin) CardView cardAdmin;
    @BindView(R.id.ll_chat_member) LinearLayout llChatMember;
    @BindView(R.id.card_member) CardView cardMember;
    @BindView(R.id.img_close) AppCompatImageButton imgClose;
    @BindView(R.id.txt_admin) AppCompatTextView txtAdmin;

    private DialogTeamMemberDetailsBinding binding;
    /**
     * The viewer's admin role as given by the caller; it picks which card is shown and whether
     * txtAdmin gets a label.
     */
    private boolean isAdmin = false;
    private UserStats member;
    /**
     * True shows averages in kilometres; false converts them to miles before display.
     */
    private boolean useKilometers = false;
    /**
     * The viewer's own per-day kilometres once updateViews finds them; otherwise it keeps the
     * member's value from setMemberData.
     */
    private double myAverage;
    private Team team;
    private TeamDetailsViewModel viewModel;
    private Listener listener;
    /**
     * Keeps at most two fraction digits and drops trailing zeros, e.g. 3.456 becomes "3.46" and
     * 2.0 becomes "2".
     */
    private DecimalFormat format = new DecimalFormat("#.##");

    /**
     * Called only after a successful removal response.
     */
    public interface Listener{
        void onMemberRemoved();
    }

    @Override
    public void showMessage(String message) {
        // The Snackbar is anchored on the root view that onCreateView returned.
        Snackbar.make(getView(), message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Rendering waits until this point because updateViews writes into the bound views and
        // reads member and team.
        initServices();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // ButterKnife binds the same root, so the @BindView fields and the binding fields point
        // into one view tree.
        binding = DialogTeamMemberDetailsBinding.inflate(inflater, container, false);
        unbinder = ButterKnife.bind(this, binding.getRoot());

        // All five listeners share onActionClick, which dispatches on the tapped view's id.
        binding.makeAdminLayout.setOnClickListener(this::onActionClick);
        binding.chatLayout.setOnClickListener(this::onActionClick);
        binding.chatMemberLayout.setOnClickListener(this::onActionClick);
        binding.removeLayout.setOnClickListener(this::onActionClick);
        binding.closeButton.setOnClickListener(this::onActionClick);

        return binding.getRoot();

    }

    /**
     * Any id without a matching case does nothing.
     */
    public void onActionClick(View view){
        switch (view.getId()){
            case R.id.img_close:
                    dismiss();
                break;
            case R.id.ll_make_admin:
                // The toggle reads the current team's admin list, which each successful admin
                // response replaces, so repeated taps alternate between the two requests.
                if(team.getAdmins().contains(member.getUsername())){
                    removeAdmin(member.getUsername());
                }else {
                    makeAdmin(member.getUsername());
                }
                break;
            case R.id.ll_chat:
            case R.id.ll_chat_member:
                // The dialog is closed first, then the chat is shown in the host activity.
                dismiss();
                openChat();
                break;
            case R.id.ll_remove:
                removeMember(member.getUsername());
                break;
        }
    }

    public void openChat(){

        OneToOneChatFragment callViewFragment = new OneToOneChatFragment();
        // The receiver id is passed as the string form of the member's numeric user id.
        callViewFragment.setReceiverId(String.valueOf(member.getUserId()));
        callViewFragment.setReceiverName(String.valueOf(member.getUsername()));
        // The chat replaces the content of R.id.frame through requireActivity()'s fragment manager
        // and is added to the back stack, so Back returns to the previous screen.
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, callViewFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }


    /**
     * This only stores references and renders nothing. It must be called before onActivityCreated,
     * which reads member and team. myAverage starts from the member's per-day kilometres;
     * updateViews replaces it with the viewer's own.
     */
    public void setMemberData(Team team, UserStats member, boolean isAdmin, boolean useKilometers, Listener listener){
        this.team = team;
        this.member = member;
        this.myAverage = member.getTotalPerDaysKms();
        this.isAdmin = isAdmin;
        this.useKilometers = useKilometers;
        this.listener = listener;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Closes the dialog when the references from setMemberData are missing.
        if (member == null || listener == null){
            dismiss();
        }
    }

    private void initServices(){
        // Forces '.' as the decimal separator whatever the device locale is, so 1.5 never shows as
        // "1,5".
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        format.setDecimalFormatSymbols(symbols);

        updateViews();
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The view model comes from the provider tied to requireActivity(), not to this dialog.
        // Admin and member requests therefore go through the instance that requireActivity()'s
        // other users share.
        viewModel = new ViewModelProvider(requireActivity()).get(TeamDetailsViewModel.class);

        // The window content is an empty RelativeLayout. The window itself is sized to fill the
        // screen and painted with settingsBackground.
        RelativeLayout rl = new RelativeLayout(requireActivity());
        rl.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(rl);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(requireActivity(), R.color.settingsBackground)));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    private void updateCardVisibility() {
        // Exactly one of the two cards is visible: admins get the admin card, everyone else gets
        // the member card.
        cardAdmin.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
        cardMember.setVisibility(isAdmin ? View.GONE : View.VISIBLE);
    }

    private void makeAdmin(String userName) {
        // The request names the team by its name and the member by username.
        TeamAdminRequest adminRequest = new TeamAdminRequest(team.getName()
                , userName
        );

        // disposables holds the subscription so it can be disposed with the dialog.
        Disposable disposable = viewModel.makeAdmin(adminRequest)
                .compose(loadingTransformer())
                .subscribe(this::onMakeAdminResponse, this::onMakeAdminError);
        disposables.add(disposable);
    }

    private void onMakeAdminResponse(TeamResponse2 response){
        if (response.isStatus()){
            // Adopting the server's team makes both the label and the next toggle decision use the
            // updated admin list.
            team = response.getTeam();
            // If the member is now an admin the label offers "remove admin"; otherwise it offers
            // "make admin".
            txtAdmin.setText(getString(team.getAdmins().contains(member.getUsername()) ? R.string.remove_admin : R.string.make_admin));
        }else if (!TextUtils.isEmpty(response.getMessage())){
            showMessage(response.getMessage());
        }else {
            showServerError2();
        }
    }

    private void onMakeAdminError(Throwable error){
        showServerError2();
        // Besides the generic message, the stack trace is printed for debugging.
        error.printStackTrace();
    }

    private void removeAdmin(String userName) {
        TeamAdminRequest adminRequest = new TeamAdminRequest(team.getName()
                , userName
        );

        Disposable disposable = viewModel.removeAdmin(adminRequest)
                .compose(loadingTransformer())
                .subscribe(this::onRemoveAdminResponse, this::onRemoveAdminError);
        disposables.add(disposable);
    }

    private void onRemoveAdminResponse(TeamResponse2 response){
        if (response.isStatus()){
            // Same handling as onMakeAdminResponse, so the label follows the returned admin list
            // whichever request ran.
            team = response.getTeam();
            txtAdmin.setText(getString(team.getAdmins().contains(member.getUsername()) ? R.string.remove_admin : R.string.make_admin));
        }else if (!TextUtils.isEmpty(response.getMessage())){
            showMessage(response.getMessage());
        }else {
            showServerError2();
        }
    }

    private void onRemoveAdminError(Throwable error){
        showServerError2();
        error.printStackTrace();
    }

    private void removeMember(String userName) {
        // Same shape as the admin requests: team name plus the member's username.
        RemoveMemberRequest adminRequest = new RemoveMemberRequest(team.getName()
                , userName
        );

        Disposable disposable = viewModel.removeMember(adminRequest)
                .compose(loadingTransformer())
                .subscribe(this::onRemoveMemberResponse, this::onRemoveMemberError);
        disposables.add(disposable);
    }

    private void onRemoveMemberResponse(TeamResponse2 response){
        if (response.isStatus()){
            // team is still replaced even though the dialog closes right after.
            team = response.getTeam();
            // The listener is told before dismiss() runs. A null listener just skips the
            // notification.
            if (listener != null){
                listener.onMemberRemoved();
            }
            dismiss();
        }else if (!TextUtils.isEmpty(response.getMessage())){
            showMessage(response.getMessage());
        }else {
            showServerError2();
        }
    }

    private void onRemoveMemberError(Throwable error){
        showServerError2();
        error.printStackTrace();
    }

    /**
     * Renders card visibility, name, both averages in the chosen unit, and the admin label for
     * admins.
     */
    private void updateViews(){
        updateCardVisibility();
        txtName.setText(member.getUsername());
        txtMemberAverageLabel.setText(  member.getUsername() + " Average :");
        String myId = getUserDetails().getId();
        // Looks for the viewer in memberStats by comparing user ids as strings; if several match,
        // the last one wins, and if none match myAverage keeps its earlier value.
        for (UserStats stats : team.getMemberStats()) {
            if (String.valueOf(stats.getUserId()).equals(myId)) {
                myAverage = stats.getTotalPerDaysKms();
            }
        }
        // Stats are held in kilometres, e.g. 3.456 shows as "3.46 kms per day"; the miles branch
        // converts through kmToMiles before formatting.
        if (useKilometers){
            txtMemberAverage.setText(format.format(member.getTotalPerDaysKms()) + " kms per day");
            txtMyAverage.setText(format.format(myAverage) + " kms per day");
        }else {
            txtMemberAverage.setText(format.format(kmToMiles(member.getTotalPerDaysKms())) + " miles per day");
            txtMyAverage.setText(format.format(kmToMiles(myAverage)) + " miles per day");
        }
        // Only admins see the card that holds txtAdmin, so only they get a label.
        if (isAdmin){
            txtAdmin.setText(getString(team.getAdmins().contains(member.getUsername()) ? R.string.remove_admin : R.string.make_admin));
        }
    }
}
