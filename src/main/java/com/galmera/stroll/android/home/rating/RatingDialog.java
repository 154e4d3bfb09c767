/*
 * Shows a staged rating prompt. Stage 0 asks whether the user likes the app; a yes leads to stage
 * 1, which offers the store page, and a no leads to stage 2, which offers a feedback email. The
 * stage field drives both onClick and updateContent, and updateContent first runs from
 * onActivityCreated, after onCreateView has bound the views. Closing or declining stores a prompt
 * count through RateAppHelper. Opening the store or the email stops prompting altogether. Views
 * are reached two ways: the data binding attaches the listeners, while the ButterKnife fields are
 * used to change content.
 */
package com.galmera.stroll.android.home.rating;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.BaseDialogFragment;
import com.galmera.stroll.android.databinding.RatingDialogBinding;
import com.galmera.stroll.android.util.Utils;
import com.galmera.stroll.android.util.helper.RateAppHelper;

public class RatingDialog extends BaseDialogFragment {

    @BindView(R.id.ll_email)
    LinearLayout llEmail;
    @BindView(R.id.txt_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.txt_email)
    AppCompatTextView txtEmail;
    @BindView(R.id.img_top)
    AppCompatImageView imgTop;
    @BindView(R.id.card_container)
    CardView cardContainer;
    @BindView(R.id.btn_positive)
    AppCompatImageButton btnPositive;
    @BindView(R.id.btn_negative)
    AppCompatImageButton btnNegative;
    @BindView(R.id.ib_close)
    AppCompatImageButton ibClose;

    private RatingDialogBinding binding;

    /**
     * 0 means the question, 1 means the rate request, and 2 means the feedback request.
     */
    private int stage = 0;

    Unbinder unbinder;

    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ib_close:
                // For example, a stored count of 2 saves 3, while a count of 3 or more resets it
                // to 1 and stops prompting. The dialog closes either way.
                int counter = RateAppHelper.getInstance()
                        .getPromptCount();
                if (counter >= 3) {
                    saveRatingPrompt(1);
                    RateAppHelper.getInstance()
                            .stopPrompting();
                } else {
                    saveRatingPrompt(++counter);
                }
                dismiss();
                break;
            case R.id.btn_negative:
                // At stage 0, a no switches to the feedback stage. At later stages, it behaves
                // like the close button.
                if (stage == 0) {
                    stage = 2;
                    updateContent();
                } else {
                    counter = RateAppHelper.getInstance()
                            .getPromptCount();
                    if (counter >= 3) {
                        saveRatingPrompt(1);
                        RateAppHelper.getInstance()
                                .stopPrompting();
                    } else {
                        saveRatingPrompt(++counter);
                    }
                    dismiss();
                }
                break;
            case R.id.btn_positive:
                if (stage == 0) {
                    stage = 1;
                    updateContent();
                } else if (stage == 1) {
                    openStore();
                } else {
                    // On the feedback stage the positive button sends an email
                    sendFeedbackEmail("feedback@mail.example");
                }
                break;
            case R.id.txt_email:
                sendFeedbackEmail("feedback@mail.example");
                break;
        }

    }

    /**
     * ACTION_SENDTO with a mailto URI limits the chooser to email apps. Prompting stops once the
     * chooser starts, whether or not the user actually sends anything.
     */
    private void sendFeedbackEmail(String sendTo) {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", sendTo, null));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");

        startActivity(
                Intent.createChooser(
                        emailIntent,
                        "Send email..."
                )
        );

        RateAppHelper.getInstance()
                .stopPrompting();
    }

    private void openStore() {
        // Returns early when getContext() is null, because the package name comes from it.
        if (getContext() == null) return;

        // Opens the app's own listing through the store app's URI scheme.
        Uri uri = Uri.parse("market://details?id=" + getContext().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

        // From Lollipop on, the store opens as a separate task and document; older versions clear
        // the task instead. Either way, NO_HISTORY keeps the store activity out of the back stack.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ?
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK :
                Intent.FLAG_ACTIVITY_CLEAR_TASK;
        flags |= Intent.FLAG_ACTIVITY_NO_HISTORY;
        goToMarket.addFlags(flags);
        // Prompting is stopped before launching. If no store app handles the URI, a web listing
        // opens in its place, and in that branch the dialog is not dismissed.
        try {
            RateAppHelper.getInstance()
                    .stopPrompting();
            startActivity(goToMarket);
            dismiss();
        } catch (ActivityNotFoundException e) {
            RateAppHelper.getInstance()
                    .stopPrompting();
            startActivity(
                    new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                    "http://play.google.com/store/apps/details?id=" + getContext().getPackageName()
                            )
                    )
            );
        }
    }

    /**
     * The rating argument is stored as the prompt count, then marked shown and saved.
     */
    private void saveRatingPrompt(int rating) {
        RateAppHelper.getInstance()
                .setPromptCount(rating);
        RateAppHelper.getInstance()
                .markPromptShown();
        RateAppHelper.getInstance()
                .save();
    }

    /**
     * Margins are given in dp and converted to pixels.
     */
    private void setTitleMargins(int topMargin, int bottompMargin) {
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
        params.setMargins(
                0,
                (int) Utils.dpToPx(topMargin),
                0,
                (int) Utils.dpToPx(bottompMargin)
        );
        params.gravity = Gravity.BOTTOM;
        txtTitle.setLayoutParams(params);
    }

    /**
     * Any stage value other than 0, 1 or 2 leaves the views untouched.
     */
    private void updateContent() {
        switch (stage) {
            case 0:
                btnNegative.setBackgroundResource(R.drawable.rate_no);
                btnPositive.setBackgroundResource(R.drawable.rate_yes);
                imgTop.setImageResource(R.drawable.rating_stroll_icon);
                setTitleMargins(42, 42);
                llEmail.setVisibility(View.GONE);
                txtTitle.setText(R.string.do_you_love_using_this_app);
                break;
            case 1:
                btnNegative.setBackgroundResource(R.drawable.rate_later);
                btnPositive.setBackgroundResource(R.drawable.rate_yes);
                imgTop.setImageResource(R.drawable.emoji_1_rating);
                setTitleMargins(42, 42);
                llEmail.setVisibility(View.GONE);
                txtTitle.setText(
                        R.string.great_we_are_excited_to_hear_that_do_you_have_a_moment_to_rate_us
                );
                break;
            case 2:
                btnNegative.setBackgroundResource(R.drawable.rate_later);
                btnPositive.setBackgroundResource(R.drawable.rate_email);
                imgTop.setImageResource(R.drawable.emoji_sad_rating);
                setTitleMargins(24, 16);
                llEmail.setVisibility(View.VISIBLE);
                txtTitle.setText(R.string.please_let_us_know_how_we_can_improve);
                break;
        }
    }

    private void initServices() {
        updateContent();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initServices();
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        binding = RatingDialogBinding.inflate(inflater, container, false);

        // Fills the @BindView fields through RatingDialog_ViewBinding; onDestroyView releases
        // them.
        unbinder = ButterKnife.bind(this, binding.getRoot());

        binding.txtEmail.setOnClickListener(this::onClick);
        binding.btnNegative.setOnClickListener(this::onClick);
        binding.btnPositive.setOnClickListener(this::onClick);
        binding.ibClose.setOnClickListener(this::onClick);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds a bare full-screen dialog with an empty layout and the settings background
        // colour; the fragment's own view supplies the visible content.
        RelativeLayout layout = new RelativeLayout(requireActivity());

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        layout.setLayoutParams(params);

        Dialog dialog = new Dialog(requireActivity());
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);

        dialog.getWindow()
                .setBackgroundDrawable(
                        new ColorDrawable(
                                ContextCompat.getColor(
                                        requireActivity(),
                                        R.color.settingsBackground
                                )
                        )
                );
        dialog.getWindow()
                .setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );

        return dialog;
    }
}
