/*
 * Shows a pager of history pages that the user cannot swipe, opening either on a page passed in
 * arguments or, failing that, on the page last stored in preferences. onCreate reads the requested
 * page and onCreateView inflates the layout and attaches the adapter. onActivityCreated then picks
 * the page and hands it to showPage, which moves the pager and records the page. Instances are
 * built through Factory so the page argument is always set under the same key.
 */
package com.galmera.stroll.android.home.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.databinding.HistoryFragmentBinding2;

public final class HistoryPagerFragment extends BaseFragment {

    /**
     * Factory's constructor is private, so this shared instance is the only way to reach
     * newInstance.
     */
    public static final Factory factory = new Factory();

    private HistoryFragmentBinding2 binding;

    /**
     * Preference key under which showPage records every page it moves to, read back when no page
     * was requested.
     */
    private final String lastShownKey = "HistoryFragmentLastShown";
    /**
     * -1 means no page was requested; only a value of zero or more takes priority over the stored
     * page.
     */
    private int requestedPage = -1;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        int page =
                requestedPage >= 0
                        ? requestedPage
                        : preferences.getInt(lastShownKey, 0);
        showPage(page);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Bundle.getInt yields 0 when the key is missing, so arguments without the page key still
        // request page 0 rather than the stored page.
        requestedPage = args == null ? -1 : args.getInt(Factory.pageKey);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.binding = HistoryFragmentBinding2.inflate(inflater, container, false);
        binding.pager.setAdapter(new HistoryPagerAdapter(requireActivity()));
        // With swiping off, the page changes only through showPage, so the stored page always
        // matches what is on screen.
        binding.pager.setUserInputEnabled(false);

        return binding.getRoot();
    }

    /**
     * Needs binding from onCreateView, so it must not run before the view exists.
     */
    public final void showPage(int which) {

        binding.pager.setCurrentItem(which, false);
        preferences.putInt(lastShownKey, which);

    }

    public static final class Factory {
        private static final String pageKey = "PAGE";

        private Factory() { }

        public final HistoryPagerFragment newInstance(int page) {
            HistoryPagerFragment frag = new HistoryPagerFragment();

            Bundle args = new Bundle();
            args.putInt(pageKey, page);
            frag.setArguments(args);

            return frag;
        }

    }

}
