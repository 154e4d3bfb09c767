/*
 * Shows a team's shield level for a victory-point count passed in through newInstance. onCreate
 * reads the count from the arguments. onCreateView inflates the data-bound layout, then
 * ButterKnife binds the annotated fields on the same root view. The update steps then fill the
 * title, the big shield icon, the count view, the dimmed shields and ten count markers. The close
 * button pops the fragment back stack.
 */
package com.galmera.stroll.android.team.shields;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.databinding.TeamShieldDetailBinding;
import com.galmera.stroll.android.team.ShieldLevels;
import com.galmera.stroll.android.team.view.ShieldCountView;

public class ShieldDetailFragment extends BaseFragment {

    /**
     * The points travel in the arguments bundle under "VICTORY_POINTS"; onCreate reads the same
     * key, so both must change together.
     */
    public static ShieldDetailFragment newInstance(int victory_points) {
        Bundle bundle = new Bundle();
        bundle.putInt("VICTORY_POINTS", victory_points);
        ShieldDetailFragment fragment = new ShieldDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Inflated data binding; its root is also the view ButterKnife binds to.
     */
    private TeamShieldDetailBinding binding;

    @BindView(R.id.title_label)
    TextView titleLabel;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shield)
    ImageView shield;
    @BindView(R.id.shield_count)
    ShieldCountView shieldCountView;
    @BindView(R.id.shield_1)
    ImageView shield1;
    @BindView(R.id.shield_2)
    ImageView shield2;
    @BindView(R.id.shield_3)
    ImageView shield3;
    @BindView(R.id.shield_4)
    ImageView shield4;
    @BindView(R.id.plus)
    TextView plus;

    /**
     * Read once in onCreate and never changed; every update method branches on it.
     */
    private int victoryPoints;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments from newInstance, because getArguments() is null otherwise. A bundle
        // without the key yields 0.
        victoryPoints = getArguments().getInt("VICTORY_POINTS");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TeamShieldDetailBinding.inflate(inflater, container, false);

        // The close button routes through onPlusClicked, which just goes back.
        setDebouncedClickListener(binding.closeButton, this::onPlusClicked);

        // This must run before the update calls below, since they read the bound fields. The
        // returned Unbinder is kept in the inherited unbinder field.
        unbinder = ButterKnife.bind(this, binding.getRoot());

        updateTitle();
        shield.setImageResource(ShieldLevels.bigIconFor(victoryPoints));
        shieldCountView.setCount(victoryPoints);
        updateShieldAlpha();
        updateShieldCounts(binding.getRoot());

        return binding.getRoot();
    }

    private void updateShieldCounts(View view) {
        // Ten marker ids in display order; marker i is enabled when i + 1 <= victoryPoints. With 3
        // points, markers 1 to 3 are enabled and 4 to 10 disabled, and any count of 10 or more
        // enables all ten.
        int[] shieldCountIds = new int[]{
                R.id.shield_count_1,
                R.id.shield_count_2,
                R.id.shield_count_3,
                R.id.shield_count_4,
                R.id.shield_count_5,
                R.id.shield_count_6,
                R.id.shield_count_7,
                R.id.shield_count_8,
                R.id.shield_count_9,
                R.id.shield_count_10,
        };

        for (int i = 0; i < 10; i++) {
            if (i + 1 <= victoryPoints) {
                view.findViewById(shieldCountIds[i]).setEnabled(true);
            } else {
                view.findViewById(shieldCountIds[i]).setEnabled(false);
            }
        }

        // The "+" marker stays grey until more than nine points are reached.
        if (victoryPoints <= 9) {
            int color = Color.parseColor("#DDDDDD");
            plus.setTextColor(color);
        }
    }

    private void updateShieldAlpha() {
        // Same bands as updateTitle: 0 or less, 1–2, 3–5, 6–9, 10 or more. Shields are only dimmed,
        // never restored, which holds because onCreateView inflates a fresh layout. E.g. 4 points
        // dim shields 3 and 4.
        if (victoryPoints <= 0) {
            shield1.setAlpha(0.5f);
            shield2.setAlpha(0.5f);
            shield3.setAlpha(0.5f);
            shield4.setAlpha(0.5f);
        } else if (victoryPoints <= 2) {
            shield2.setAlpha(0.5f);
            shield3.setAlpha(0.5f);
            shield4.setAlpha(0.5f);
        } else if (victoryPoints <= 5) {
            shield3.setAlpha(0.5f);
            shield4.setAlpha(0.5f);
        } else if (victoryPoints <= 9) {
            shield4.setAlpha(0.5f);
        }

    }

    /**
     * Example: 7 points falls in the 6 to 9 band and shows the champions title. Zero or fewer
     * points leaves both title and label empty.
     */
    private void updateTitle() {
        String title;

        if (victoryPoints <= 0) {
            title = "";
        } else if (victoryPoints <= 2) {
            title = getString(R.string.team_detail_shield_challengers);
        } else if (victoryPoints <= 5) {
            title = getString(R.string.team_detail_shield_conquerors);
        } else if (victoryPoints <= 9) {
            title = getString(R.string.team_detail_shield_champions);
        } else {
            title = getString(R.string.team_detail_shield_supreme_force_title);
        }

        this.title.setText(title);
        this.titleLabel.setText(!title.isEmpty() ? getString(R.string.team_detail_shield_current_shield) : "");
    }

    private void onPlusClicked(View view) {
        goBack();
    }

    /**
     * Pops only the top back-stack entry of the hosting activity.
     */
    void goBack() {
        requireActivity().getSupportFragmentManager().popBackStack();
    }

}
