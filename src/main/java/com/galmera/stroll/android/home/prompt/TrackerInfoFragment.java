package com.galmera.stroll.android.home.prompt;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.u;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.HistoryFragment;
import com.galmera.stroll.android.databinding.FitbitSyncCheckFragmentBinding;
import com.galmera.stroll.android.settings.SettingsFragment;

import j.a.c0.g_2;
import l.z.c.k_2;

/**
 * Shows tracker help with four tappable, underlined views. The optional message is controlled by
 * the SHOW_NOT_WORKING argument.
 */
public final class TrackerInfoFragment extends HistoryFragment {

    public static final Factory Companion = new Factory(null);
    private FitbitSyncCheckFragmentBinding binding;
    private boolean showNotWorking;

    public TrackerInfoFragment() { }

    @Override
    public void L1(Bundle savedInstanceState) {
        super.L1(savedInstanceState);
        // Arguments are expected from Factory.newInstance; a missing key reads as false.
        Bundle arguments = this.P0();
        k_2.c(arguments);

        this.showNotWorking = arguments.getBoolean("SHOW_NOT_WORKING");
    }

    @Override
    public View P1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k_2.e(inflater, "inflater");
        FitbitSyncCheckFragmentBinding bindings = FitbitSyncCheckFragmentBinding.inflate(inflater, container, false);
        k_2.d(bindings, "inflate(inflater, container, false)");
        this.binding = bindings;
        // Hiding messageView does not stop it from being underlined and given a click listener
        // below.
        if (!this.showNotWorking) {

            if (this.binding == null) {
                k_2.q("b");
                throw null;
            }

            binding.messageView.setVisibility(View.GONE);
        }

        this.underlineLinks();
        this.bindClicks();
        ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            k_2.q("b");
            throw null;
        } else {
            return rootBinding.p();
        }
    }

    /**
     * iconView calls F0(), messageView swaps layouts, titleView opens the site, and statusView
     * moves on to settings.
     */
    private final void bindClicks() {

        if (this.binding == null) {
            k_2.q("b");
            throw null;
        }

        setDebouncedClickListener(binding.iconView, new g_2<View>() {
            @Override
            public final void g(View it) {
                K2().q().F0();
            }
        });
        if (this.binding == null) {
            k_2.q("b");
            throw null;
        }

        setDebouncedClickListener(binding.messageView, new g_2<View>() {
            @Override
            public final void g(View it) {
                onSecondaryClick(TrackerInfoFragment.this);
            }
        });
        if (this.binding == null) {
            k_2.q("b");
            throw null;
        }

        setDebouncedClickListener(binding.titleView, new g_2<View>() {
            @Override
            public final void g(View it) {
               onFitbitLinkClick(TrackerInfoFragment.this);
            }
        });
        if (this.binding == null) {
            k_2.q("b");
            throw null;
        }

        setDebouncedClickListener(binding.statusView, new g_2<View>() {
            @Override
            public final void g(View it) {
                onNextClick(TrackerInfoFragment.this);
            }
        });
    }

    /**
     * Underlines messageView, titleView and statusView.
     */
    private final void underlineLinks() {
        TextView textView;

        if (this.binding == null) {
            k_2.q("b");
            throw null;
        }

        textView = this.binding.messageView;

        if (this.binding == null) {
            k_2.q("b");
            throw null;
        }
        // OR keeps every paint flag already set and only adds the underline bit.
        int flags = this.binding.messageView.getPaintFlags();
        // Paint.UNDERLINE_TEXT_FLAG
        byte underlineFlag = 8;
        textView.setPaintFlags(flags | underlineFlag);
        if (this.binding == null) {
            k_2.q("b");
            throw null;
        }

        textView = this.binding.titleView;
        if (this.binding == null) {
            k_2.q("b");
            throw null;
        }

        flags = this.binding.titleView.getPaintFlags();
        underlineFlag = 8;
        textView.setPaintFlags(flags | underlineFlag);
        if (this.binding == null) {
            k_2.q("b");
            throw null;
        }

        textView = this.binding.statusView;
        if (this.binding == null) {
            k_2.q("b");
            throw null;
        }

        flags = this.binding.statusView.getPaintFlags();
        underlineFlag = 8;
        textView.setPaintFlags(flags | underlineFlag);
    }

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
     * Opens the site through a VIEW intent started by c3.
     */
    private final void openFitbitSite() {
        Intent i = new Intent("android.intent.action.VIEW", Uri.parse("https://www.fitbit.com/"));
        c3(i);
    }

    /**
     * This swap is one-way; nothing in this class shows syncLayout again.
     */
    private final void showSecondaryState() {
        if (this.binding == null) {
            k_2.q("b");
            throw null;
        }

        binding.syncLayout.setVisibility(View.GONE);
        if (this.binding == null) {
            k_2.q("b");
            throw null;
        }

        binding.contentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * F0() is called before the new transaction puts a SettingsFragment into R.id.frame.
     */
    private final void navigateToNextScreen() {
        K2().q().F0();
        u transaction = K2().q().i();
        transaction.r(R.id.frame, new SettingsFragment());
        transaction.g(null);
        transaction.i();
    }

    /**
     * Exposed as Companion. The marker constructor ignores its argument.
     */
    public static final class Factory {
        private Factory() { }

        public Factory(l.z.c.g_2 marker) {
            this();
        }

        /**
         * This is the only path shown that sets SHOW_NOT_WORKING.
         */
        public final TrackerInfoFragment newInstance(boolean showNotWorking) {
            TrackerInfoFragment fragment = new TrackerInfoFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("SHOW_NOT_WORKING", showNotWorking);
            fragment.S2(bundle);
            return fragment;
        }

    }
}
