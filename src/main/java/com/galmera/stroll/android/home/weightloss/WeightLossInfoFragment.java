/*
 * Shows an intro screen, records in preferences that it has been seen, and sends each tap either
 * back or to the market. The image tap pops only this screen. The container tap and the start
 * button both take the same path: they clear the whole back stack and then show a new
 * MarketFragment.
 */
package com.galmera.stroll.android.home.weightloss;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galmera.stroll.android.MainActivity;
import com.galmera.stroll.android.base.HistoryFragment;
import com.galmera.stroll.android.databinding.WeightLossIntroFragmentBinding;
import com.galmera.stroll.android.market.MarketFragment;

public class WeightLossInfoFragment extends HistoryFragment {

    //region [ View Binding ]

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        WeightLossIntroFragmentBinding binding = WeightLossIntroFragmentBinding.inflate(inflater, container, false);

        setDebouncedClickListener(binding.introImage, this::onCloseClick);
        setDebouncedClickListener(binding.introContainer, this::onMarketClick);
        setDebouncedClickListener(binding.startButton, this::onShopClick);

        // The intro part of the layout is shown only for premium users, as decided by isPremium().
        binding.setIntroVisible(isPremium());

        // The flag is written on every view creation, so returning to this screen sets it again.
        preferences.putBoolean("WEIGHT_LOSS_INFO_SHOWN", true);

        return binding.getRoot();
    }

    //endregion [ View Binding ]


    //region [ Clicks ]

    private void onCloseClick(View view) {
        closeScreen();
    }

    private void onMarketClick(View view) {
        openMarket();
    }

    private void onShopClick(View view) {
        openMarket();
    }

    //endregion [ Clicks ]


    //region [ Event Handlers ]

    /**
     * Opens the market screen
     */
    private void openMarket() {
        // With a null name and flag 1, the same value as POP_BACK_STACK_INCLUSIVE, every back
        // stack entry is popped. Back from the market therefore does not return here.
        requireActivity().getSupportFragmentManager().popBackStack(null, 1);
        ((MainActivity) requireActivity()).showFragment(new MarketFragment(),false,false);
    }

    /**
     * Closes this screen
     */
    private void closeScreen() {
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    //endregion [ Event Handlers ]

}
