/*
 * Editable share screen: text passed in under the "text" argument is placed in an edit field. The
 * share button builds a plain-text message from that field and the link text, then opens the
 * system chooser. create, the static newInstance and Companion.newInstance all lead to the
 * Companion method, which stores the text in a Bundle. onCreate reads it back, and onCreateView
 * inflates the layout, shows the text and wires the close and share buttons.
 */
package com.galmera.stroll.android.team.common;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ShareCompat;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.databinding.CommonEditableShareFragmentBinding;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ShareTextFragment extends BaseFragment {

    /**
     * Assigned in onCreateView; shareText and showText read it, so they may run only after
     * inflation.
     */
    private CommonEditableShareFragmentBinding b;
    /**
     * Stays null if the fragment has no arguments; it becomes an empty string when the key holds
     * no value.
     */
    private CharSequence text;

    public static final Companion Companion = new Companion();

    private final void shareText()
    {
        Editable infoEditText = b.infoEditText.getText();
        // The message is the edited info text, a blank line, then the link text: "Join us" and
        // "CODE1" become "Join us\n\nCODE1".
        StringBuilder message = (new StringBuilder(infoEditText)).append('\n').append('\n');
        CharSequence linkEditText = b.linkText.getText();

        message.append(linkEditText);
        ShareCompat.IntentBuilder shareIntent = ShareCompat.IntentBuilder.from(requireActivity());
        shareIntent.setText(message);
        shareIntent.setType("text/plain");
        // startChooser launches the chooser from the activity, so the user picks the target app
        // each time.
        shareIntent.startChooser();
    }

    private final void setupClickListeners() {

        this.setDebouncedClickListener(b.closeButton, new Consumer<View>() {
            @Override
            public final void accept(View view) {
                ShareTextFragment.this.requireActivity().getSupportFragmentManager().popBackStack();
            }
        });
        this.setDebouncedClickListener(b.shareButton, new Consumer<View>() {

            @Override
            public final void accept(View view) {
                ShareTextFragment.this.shareText();
            }
        });
    }

    private final void showText() {
        b.infoEditText.setText(text);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (this.getArguments() != null) {
            Bundle arguments = this.getArguments();
            CharSequence value;
            // This branch repeats the outer check, so in practice only a missing or null "text"
            // entry falls back to the empty string.
            if (arguments == null) {
                value = (CharSequence) "";
            } else {
                CharSequence stored = arguments.getCharSequence("text");
                if (stored == null) {
                    value = (CharSequence) "";
                } else {
                    value = stored;
                }
            }

            this.text = value;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // These Intrinsics checks throw at once on a null inflater or a null inflate result,
        // naming the value.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.b = CommonEditableShareFragmentBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(b, "inflate(inflater, container, false)");
        this.showText();
        this.setupClickListeners();
        ViewDataBinding binding = this.b;
        // b was just assigned, so this guard throws an uninitialized-property error naming "b"
        // only if it were null.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
        }
        return (View) binding.getRoot();
    }

    public static final ShareTextFragment create(CharSequence text)
    {
        ShareTextFragment instance = Companion.newInstance(text);
        return instance;
    }

    /**
     * Same as create; both paths end in Companion.newInstance, so the Bundle is built in one
     * place.
     */
    public static ShareTextFragment newInstance(CharSequence text) {
        return create(text);
    }

    public static final class Companion
    {
        private Companion() {
        }

        public final ShareTextFragment newInstance(CharSequence text) {
            // A null text throws here instead of being stored in the arguments.
            Intrinsics.checkNotNullParameter(text, "text");

            Bundle args = new Bundle();
            args.putCharSequence("text", text);

            ShareTextFragment ft = new ShareTextFragment();
            ft.setArguments(args);
            return ft;
        }
    }

}
