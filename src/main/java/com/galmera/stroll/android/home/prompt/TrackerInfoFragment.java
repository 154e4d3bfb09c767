/*
 * Shows a tracker information screen whose messageView is hidden unless the SHOW_NOT_WORKING
 * argument is true. After inflation it underlines three text views and wires four click targets
 * through the base class's setDebouncedClickListener, reaching private actions through public
 * static bridge methods. The actions pop the back stack, swap syncLayout for contentLayout, open a
 * web page, or pop and then show SettingsFragment. Instances need to come from
 * Companion.newInstance, because onCreate requires arguments.
 */
package com.galmera.stroll.android.home.prompt;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.HistoryFragment;
import com.galmera.stroll.android.databinding.FitbitSyncCheckFragmentBinding;
import com.galmera.stroll.android.settings.SettingsFragment;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class TrackerInfoFragment extends HistoryFragment {

    /**
     * The marker argument is unused; that constructor just delegates to the private one.
     */
    public static final Factory Companion = new Factory(null);
    private FitbitSyncCheckFragmentBinding binding;
    /**
     * Read once in onCreate and used only in onCreateView to decide messageView visibility.
     */
    private boolean showNotWorking;

    public TrackerInfoFragment() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        // Throws when no arguments were set; newInstance always sets them, and a missing
        // SHOW_NOT_WORKING key reads as false.
        Intrinsics.checkNotNull(arguments);

        this.showNotWorking = arguments.getBoolean("SHOW_NOT_WORKING");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FitbitSyncCheckFragmentBinding bindings = FitbitSyncCheckFragmentBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(bindings, "inflate(inflater, container, false)");
        this.binding = bindings;
        // When the flag is false messageView is gone, so the underline and click listener set on
        // it below still apply but cannot be seen or tapped.
        if (!this.showNotWorking) {

            // binding was assigned just above from the result of inflate, and nothing in this
            // class clears it, so this and the later null checks on binding do not fire once
            // onCreateView has run.
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("b");
                throw null;
            }

            binding.messageView.setVisibility(View.GONE);
        }

        this.underlineLinks();
        // underlineLinks and bindClicks both read binding, so they have to run after the
        // assignment above.
        this.bindClicks();
        ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        } else {
            return rootBinding.getRoot();
        }
    }

    /**
     * iconView calls popBackStack(), messageView swaps layouts, titleView opens the site, and
     * statusView moves on to settings.
     */
    private final void bindClicks() {

        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }

        setDebouncedClickListener(binding.iconView, new Consumer<View>() {
            @Override
            public final void accept(View it) {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }

        setDebouncedClickListener(binding.messageView, new Consumer<View>() {
            @Override
            public final void accept(View it) {
                onSecondaryClick(TrackerInfoFragment.this);
            }
        });
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }

        setDebouncedClickListener(binding.titleView, new Consumer<View>() {
            @Override
            public final void accept(View it) {
               onFitbitLinkClick(TrackerInfoFragment.this);
            }
        });
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }

        setDebouncedClickListener(binding.statusView, new Consumer<View>() {
            @Override
            public final void accept(View it) {
                onNextClick(TrackerInfoFragment.this);
            }
        });
    }

    private final void underlineLinks() {
        TextView textView;

        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }

        textView = this.binding.messageView;

        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        // OR-ing keeps any flags already set; for example flags 1 become 9, and flags that already
        // include 8 stay unchanged.
        int flags = this.binding.messageView.getPaintFlags();
        // Paint.UNDERLINE_TEXT_FLAG
        byte underlineFlag = 8;
        textView.setPaintFlags(flags | underlineFlag);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }

        textView = this.binding.titleView;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }

        flags = this.binding.titleView.getPaintFlags();
        underlineFlag = 8;
        textView.setPaintFlags(flags | underlineFlag);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }

        textView = this.binding.statusView;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }

        flags = this.binding.statusView.getPaintFlags();
        underlineFlag = 8;
        textView.setPaintFlags(flags | underlineFlag);
    }

    /**
     * Public static bridges called from the anonymous Consumer listeners; each forwards to one
     * private action.
     */
    public static final void onFitbitLinkClick(TrackerInfoFragment tf) {
        tf.openFitbitSite();
    }

    public static final void onSecondaryClick(TrackerInfoFragment tf) {
        tf.showSecondaryState();
    }

    public static final void onNextClick(TrackerInfoFragment tf) {
        tf.navigateToNextScreen();
    }

    /**
     * Opens the site through a VIEW intent started by startActivity.
     */
    private final void openFitbitSite() {
        Intent i = new Intent("android.intent.action.VIEW", Uri.parse("https://www.fitbit.com/"));
        // startActivity throws ActivityNotFoundException when no installed app can handle the VIEW
        // intent for this link.
        startActivity(i);
    }

    /**
     * Nothing in this class makes syncLayout visible again or hides contentLayout, so the switch
     * lasts for the life of this view.
     */
    private final void showSecondaryState() {
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }

        binding.syncLayout.setVisibility(View.GONE);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }

        binding.contentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * popBackStack() is called before the new transaction puts a SettingsFragment into R.id.frame.
     */
    private final void navigateToNextScreen() {
        requireActivity().getSupportFragmentManager().popBackStack();
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, new SettingsFragment());
        // The pop and this commit are both queued on the fragment manager and run in that order;
        // addToBackStack lets Back reverse the replace of R.id.frame.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public static final class Factory {
        private Factory() { }

        public Factory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores showNotWorking in the argument bundle under SHOW_NOT_WORKING, the key onCreate
         * reads back.
         */
        public final TrackerInfoFragment newInstance(boolean showNotWorking) {
            TrackerInfoFragment fragment = new TrackerInfoFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("SHOW_NOT_WORKING", showNotWorking);
            fragment.setArguments(bundle);
            return fragment;
        }

    }
}
