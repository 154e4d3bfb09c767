/*
 * Shows a full-screen dialog in which the user edits a team invitation and shares it. onCreateView
 * inflates the layout with view binding, binds the ButterKnife fields to the same root, reads the
 * "teamName" argument and sends the clicks of three views to onClick. onActivityCreated then puts
 * the message, with the team name in bold, into InputMessage. Sharing sends the edited text plus a
 * link line through an ACTION_SEND chooser, started from the context kept in onAttach.
 */
package com.galmera.stroll.android.team.teamdetails.members;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.databinding.DialogInviteFriendsBinding;

public class InviteFriendsDialogFragment extends androidx.fragment.app.DialogFragment {

    /**
     * These fields are filled by the ButterKnife.bind call in onCreateView and set back to null in
     * onDestroyView.
     */
    @BindView(R.id.FixMessage)
    AppCompatTextView FixMessage;
    @BindView(R.id.InputMessage)
    AppCompatEditText InputMessage;
    @BindView(R.id.Link)
    AppCompatTextView Link;
    @BindView(R.id.InviteFriendsMessageRL)
    RelativeLayout InviteFriendsMessageRL;
    @BindView(R.id.InviteFriendsMessageCV)
    CardView InviteFriendsMessageCV;
    @BindView(R.id.InviteFriendsShareBtn)
    AppCompatButton InviteFriendsShareBtn;
    @BindView(R.id.InviteFriendsCloseBtn)
    AppCompatImageView InviteFriendsCloseBtn;
    Unbinder unbinder;
    private Context context;
    /**
     * Empty by default. setTeamName can set it before the dialog is shown, but onCreateView
     * overwrites it whenever arguments exist.
     */
    public String teamName = "";

    private DialogInviteFriendsBinding binding;
    private String shareMessage;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so teamName already holds any value from the arguments.
        shareMessage = "Join the team " + teamName + " in the Stepquest app and help our team win with your steps.";

        SpannableStringBuilder builder = new SpannableStringBuilder(shareMessage);
        // Bold the team name, which follows the 14-character "Join the team " prefix
        int postfix = 14 + teamName.length();
        StyleSpan fcs = new StyleSpan(Typeface.BOLD);
        // The span end is exclusive, so for teamName "Red" postfix is 17 and characters 14 to 16
        // are bold. With an empty name the span has zero length. INCLUSIVE_INCLUSIVE makes text
        // typed at either edge of the name bold as well.
        builder.setSpan(fcs, 14, postfix, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        InputMessage.setText(builder);
        // Places the cursor after the last character, so the user's typing is appended to the
        // message.
        InputMessage.setSelection(InputMessage.getText().length());
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for shareText, which needs a context to read the package name and start the
        // chooser.
        this.context = context;

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogInviteFriendsBinding.inflate(inflater, container, false);

        // Logs Team_Invite each time the view is created, not only the first time the dialog
        // opens.
        FirebaseAnalytics.getInstance(getContext()).logEvent("Team_Invite", null);

            // Binds to the same root as the view binding, so both sets of fields point into one
            // view tree. This has to happen before onActivityCreated writes to InputMessage.
            unbinder = ButterKnife.bind(this, binding.getRoot());

        if (getArguments() != null)
            teamName = getArguments().getString("teamName", "");

        // All three views route to onClick, which decides what to do by view id.
        binding.titleText.setOnClickListener(this::onClick);
        binding.closeImage.setOnClickListener(this::onClick);
        binding.actionButton.setOnClickListener(this::onClick);
            return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned in onCreateView, so this assumes onCreateView has run.
        unbinder.unbind();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity(), R.style.AppTheme);
        // Hide dialog title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The window feature is requested before any content is set, and setLayout stretches the
        // dialog to fill the screen in both directions.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    public void shareText(String text) {
        // Uses the context stored in onAttach. Before onAttach runs, context is null.
        String packageName = context.getPackageName();
        Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser lets the user pick the receiving app and is titled "Share via".
        context.startActivity(Intent.createChooser(sendIntent, "Share via"));
    }


    public void onClick(View view) {
        // Only the two ids below cause an action. A click from any other view falls through and
        // does nothing.
        switch (view.getId()) {
            case R.id.InviteFriendsCloseBtn:
                getDialog().dismiss();
                break;
            case R.id.InviteFriendsShareBtn:
                FirebaseAnalytics.getInstance(getContext()).logEvent("Team_Invite_Share",null);
                try {
                    // Adds a blank line and the link after the edited text. Any exception, such as
                    // a null context, is printed and the dialog stays open.
                    shareText(InputMessage.getText().toString() + "\n\n" + " Link: www.stepquest.example");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    public void setTeamName(String teamName) {
        // onCreateView overwrites this value whenever the fragment has arguments.
        this.teamName = teamName;
    }
}
