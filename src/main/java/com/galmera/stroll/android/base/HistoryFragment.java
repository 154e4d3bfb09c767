package com.galmera.stroll.android.base;

import android.os.Bundle;
import android.view.View;

import com.galmera.stroll.android.R;

/**
 * Fragment that sets a background image of the history screen
 */
public class HistoryFragment extends BaseFragment {

    /**
     * Uses a fixed history background whatever theme id the user has chosen.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setBackgroundResource(R.drawable.ic_background_history);
    }
}
