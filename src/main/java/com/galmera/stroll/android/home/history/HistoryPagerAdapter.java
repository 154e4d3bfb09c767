/*
 * Supplies three history pages to a ViewPager2, building a new fragment for each position the
 * pager asks for: distance at 0, weight trend at 1 and the calorie HistoryFragment at 2.
 */
package com.galmera.stroll.android.home.history;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.home.history.trend.WeightHistoryFragment;

public final class HistoryPagerAdapter extends FragmentStateAdapter {

    /**
     * The pages are hosted by this activity's fragment manager and lifecycle.
     */
    public HistoryPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);

    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        BaseFragment fragment;
        switch (position) {
            case 0:
                fragment = new DistanceHistoryFragment();
                break;
            case 1:
                fragment = new WeightHistoryFragment();
                break;
            case 2:
                fragment = new HistoryFragment();
                break;
            default:
                // Any position outside 0 to 2 throws; getItemCount must stay in step with the
                // cases above.
                throw new IllegalStateException("createFragment not implemented for position " + position);
        }

        return fragment;
    }

    @Override
    public int getItemCount() {
        return 3;
    }

}
