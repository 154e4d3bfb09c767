/*
 * Health-level screen. onCreateView inflates the generated binding and binds the ButterKnife
 * fields to the same root view. onActivityCreated then runs updateHealthLevel, which chooses the
 * km or miles layout, scales the matching progress bar, and calls showKmLevel or showMilesLevel.
 * Those methods pick the title and heart icons from the distance band. onClick handles the close
 * and share views, and onDestroyView releases the ButterKnife bindings.
 */
package com.galmera.stroll.android.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galmera.stroll.android.MainActivity;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.common.view.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.galmera.stroll.android.databinding.HealthLevelFragmentBinding;
import com.galmera.stroll.android.home.share.ShareFragment;
import com.galmera.stroll.android.util.Utils;

import java.text.DecimalFormat;

/**
 * Shows daily distance as a health level in km or miles. Call setDistance, in kilometres, and setKm
 * before updateHealthLevel runs from onActivityCreated. Left at 0 and false, the screen shows the
 * miles layout at Fair.
 */
public class HealthLevelFragment extends Fragment {

    @BindView(R.id.llBottomDetails)
    LinearLayoutCompat llBottomDetails;

    @BindView(R.id.guideline1)
    Guideline guideline1;
    @BindView(R.id.guideline1Miles)
    Guideline guideline1Miles;
    @BindView(R.id.guideline11)
    Guideline guideline11;
    @BindView(R.id.guideline11Miles)
    Guideline guideline11Miles;
    @BindView(R.id.guideline2)
    Guideline guideline2;
    @BindView(R.id.guideline2Miles)
    Guideline guideline2Miles;
    @BindView(R.id.guideline22)
    Guideline guideline22;
    @BindView(R.id.guideline22Miles)
    Guideline guideline22Miles;
    @BindView(R.id.guideline3)
    Guideline guideline3;
    @BindView(R.id.guideline33)
    Guideline guideline33;
    @BindView(R.id.guideline33Miles)
    Guideline guideline33Miles;
    @BindView(R.id.guideline3Miles)
    Guideline guideline3Miles;
    @BindView(R.id.guideline4)
    Guideline guideline4;
    @BindView(R.id.guideline44)
    Guideline guideline44;
    @BindView(R.id.guideline44Miles)
    Guideline guideline44Miles;
    @BindView(R.id.guideline4Miles)
    Guideline guideline4Miles;
    @BindView(R.id.guideline5Miles)
    Guideline guideline5Miles;
    @BindView(R.id.guideline6Miles)
    Guideline guideline6Miles;
    @BindView(R.id.guideline7Miles)
    Guideline guideline7Miles;

    @BindView(R.id.img_close)
    AppCompatImageButton imgClose;

    /**
     * Small heart icons on the km scale. showKmLevel sets each to its _small drawable when that
     * level is reached, or its _light drawable otherwise.
     */
    @BindView(R.id.imgFairSmall)
    AppCompatImageView imgFairSmall;
    @BindView(R.id.imgFairTriangle)
    AppCompatImageView imgFairTriangle;
    @BindView(R.id.imgFireSmall)
    AppCompatImageView imgFireSmall;
    @BindView(R.id.imgFireTriangle)
    AppCompatImageView imgFireTriangle;

    @BindView(R.id.imgGoodSmall)
    AppCompatImageView imgGoodSmall;
    @BindView(R.id.imgGoodTriangle)
    AppCompatImageView imgGoodTriangle;
    @BindView(R.id.imgGreatSmall)
    AppCompatImageView imgGreatSmall;
    @BindView(R.id.imgGreatTriangle)
    AppCompatImageView imgGreatTriangle;
    @BindView(R.id.imgHealthLevelBig)
    AppCompatImageView imgHealthLevelBig;
    /**
     * Miles twins of the small icons above, set only by showMilesLevel.
     */
    @BindView(R.id.imgFairSmallMiles)
    AppCompatImageView imgFairSmallMiles;
    @BindView(R.id.imgFairTriangleMiles)
    AppCompatImageView imgFairTriangleMiles;
    @BindView(R.id.imgFireSmallMiles)
    AppCompatImageView imgFireSmallMiles;
    @BindView(R.id.imgFireTriangleMiles)
    AppCompatImageView imgFireTriangleMiles;

    @BindView(R.id.imgGoodSmallMiles)
    AppCompatImageView imgGoodSmallMiles;
    @BindView(R.id.imgGoodTriangleMiles)
    AppCompatImageView imgGoodTriangleMiles;
    @BindView(R.id.imgGreatSmallMiles)
    AppCompatImageView imgGreatSmallMiles;
    @BindView(R.id.imgGreatTriangleMiles)
    AppCompatImageView imgGreatTriangleMiles;

    @BindView(R.id.llFair)
    LinearLayout llFair;
    @BindView(R.id.llFairMiles)
    LinearLayout llFairMiles;
    @BindView(R.id.llFire)
    LinearLayout llFire;
    @BindView(R.id.llFireMiles)
    LinearLayout llFireMiles;
    @BindView(R.id.llGood)
    LinearLayout llGood;
    @BindView(R.id.llGoodMiles)
    LinearLayout llGoodMiles;
    @BindView(R.id.llGreat)
    LinearLayout llGreat;
    @BindView(R.id.llGreatMiles)
    LinearLayout llGreatMiles;

    @BindView(R.id.llIconBar)
    LinearLayoutCompat llIconBar;

    @BindView(R.id.llKm)
    LinearLayoutCompat llKm;
    @BindView(R.id.llMiles)
    LinearLayoutCompat llMiles;

    /**
     * Exactly one of these is VISIBLE after updateHealthLevel and the other is GONE, chosen by
     * isKm.
     */
    @BindView(R.id.clHealthLevelKm)
    ConstraintLayout clHealthLevelKm;
    @BindView(R.id.clHealthLevelMiles)
    ConstraintLayout clHealthLevelMiles;

    /**
     * updateHealthLevel gives each bar a scaled progress value and the formatted distance as its
     * text.
     */
    @BindView(R.id.prMy)
    TextRoundCornerProgressBar prMy;
    @BindView(R.id.prMyMiles)
    TextRoundCornerProgressBar prMyMiles;

    @BindView(R.id.txt0)
    AppCompatTextView txt0;
    @BindView(R.id.txt0Miles)
    AppCompatTextView txt0Miles;
    @BindView(R.id.txt1)
    AppCompatTextView txt1;
    @BindView(R.id.txt1Miles)
    AppCompatTextView txt1Miles;
    @BindView(R.id.txt2)
    AppCompatTextView txt2;
    @BindView(R.id.txt2Miles)
    AppCompatTextView txt2Miles;
    @BindView(R.id.txt3)
    AppCompatTextView txt3;
    @BindView(R.id.txt3Miles)
    AppCompatTextView txt3Miles;
    @BindView(R.id.txt4)
    AppCompatTextView txt4;
    @BindView(R.id.txt4Miles)
    AppCompatTextView txt4Miles;
    @BindView(R.id.txt5Miles)
    AppCompatTextView txt5Miles;
    @BindView(R.id.txt6Miles)
    AppCompatTextView txt6Miles;
    @BindView(R.id.txt7Miles)
    AppCompatTextView txt7Miles;

    @BindView(R.id.txtDistance)
    AppCompatTextView txtDistance;
    @BindView(R.id.txtDetails)
    AppCompatTextView txtDetails;

    @BindView(R.id.txt150Minutes)
    AppCompatTextView txt150Minutes;
    @BindView(R.id.txt75Minutes)
    AppCompatTextView txt75Minutes;

    @BindView(R.id.txtActivityTitle)
    AppCompatTextView txtActivityTitle;

    @BindView(R.id.txtMilesPerDayTitle)
    AppCompatTextView txtMilesPerDayTitle;
    @BindView(R.id.txtMilesPerDay)
    AppCompatTextView txtMilesPerDay;

    @BindView(R.id.upperHealthIcon)
    ConstraintLayout upperHealthIcon;
    @BindView(R.id.upperHealthIconMiles)
    ConstraintLayout upperHealthIconMiles;

    @BindView(R.id.share)
    ImageView share;

    /**
     * Selects which view set and which band thresholds apply; false, the default, means miles.
     */
    private boolean isKm;
    /**
     * Always held in kilometres; updateHealthLevel converts it only for display.
     */
    private double distanceKm;
    Unbinder unbinder;
    private HealthLevelFragmentBinding binding;
    /**
     * Shows at most two fraction digits and drops trailing zeros, so 3.456 becomes "3.46" and 2.0
     * becomes "2".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");

    public HealthLevelFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        this.binding = HealthLevelFragmentBinding.inflate(inflater, container, false);
        // Binding against the binding's root makes the @BindView fields and binding point at the
        // same views. The Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, binding.getRoot());
        binding.backButton.setOnClickListener(this::onClick);
        binding.levelText.setOnClickListener(this::onClick);
        binding.closeButton.setOnClickListener(this::onClick);
        return binding.getRoot();
    }

    /**
     * Dispatches on view id. img_close pops the activity's fragment back stack, and share asks
     * MainActivity to show a ShareFragment for the healthLevel item. Any other id does nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_close:
                requireActivity().getSupportFragmentManager().popBackStack();
                break;

            case R.id.share:
                // The cast below fails unless requireActivity() is a MainActivity.
                if (requireActivity() != null) {

                    ((MainActivity) requireActivity()).showShare(ShareFragment.newInstance(ShareFragment.ShareItem.healthLevel));
                }
                break;

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife field bindings made in onCreateView, so the fields no longer
        // point at the destroyed views.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Needs the views bound in onCreateView and the values from setDistance and setKm.
        updateHealthLevel();

    }

    /**
     * Only stores the value and redraws nothing, so a later call reaches the screen only if
     * updateHealthLevel runs again.
     */
    void setDistance(double distance) {
        this.distanceKm = distance;
    }

    void setKm(boolean isKm) {
        this.isKm = isKm;
    }

    private void updateHealthLevel() {
        // In miles mode the stored kilometres pass through Utils.kmToMiles. All later thresholds
        // and labels use this converted value.
        double distance = isKm ? distanceKm : Utils.kmToMiles(distanceKm);

        txtMilesPerDayTitle.setText((isKm ? "km" : "Miles") + " per day *");
        // For example, isKm true and 3.456 gives "3.46 km per day", while miles mode gives "...
        // miles per day".
        txtMilesPerDay.setText(isKm ? decimalFormat.format(distance) + " km per day" : decimalFormat.format(distance) + " miles per day");

        // Runs in both modes, so the miles bar text is set even when the km layout is shown.
        prMyMiles.setProgressText(decimalFormat.format(distance));

        if (isKm) {

            // The km factor shrinks as distance grows. For example, 2 km gives progress 1.8, 2.5
            // km gives 2.125, and 10 km gives 8.
            if (distance <= 2) {
                prMy.setProgress((float) (0.9 * distance));
            } else if (distance <= 3) {
                prMy.setProgress((float) (0.85 * distance));
            } else {
                prMy.setProgress((float) (0.80 * distance));
            }

            // Hiding the miles container keeps only one scale on screen.
            clHealthLevelKm.setVisibility(View.VISIBLE);
            clHealthLevelMiles.setVisibility(View.GONE);
            prMy.setProgressText(decimalFormat.format(distance));

            showKmLevel(distance);
        } else {
            clHealthLevelKm.setVisibility(View.GONE);
            clHealthLevelMiles.setVisibility(View.VISIBLE);

            prMyMiles.setProgressText(decimalFormat.format(distance));
            // A flat 1.21 factor applies in miles mode, so 4 miles gives progress 4.84.
            prMyMiles.setProgress((float) (1.21 * distance));

            showMilesLevel(distance);
        }
    }

    /**
     * Bands are half-open: Fair [0,5), Good [5,8), Great [8,11) and Fire 11 and above, so 7.99 km
     * is Good and 8 is Great. Each band fills the small hearts cumulatively: its own level and all
     * lower ones get _small drawables, and higher ones get _light. A negative distance matches no
     * branch and leaves the title and icons as they were.
     */
    private void showKmLevel(double distance) {
        if ((distance >= 0) && (distance < 5)) {
            txtActivityTitle.setText("Activity Level: Fair");
            imgHealthLevelBig.setImageResource(R.drawable.ic_heart_fair_big);
            imgFairSmall.setImageResource(R.drawable.ic_heart_fair_small);
            imgGoodSmall.setImageResource(R.drawable.ic_heart_good_light);
            imgGreatSmall.setImageResource(R.drawable.ic_heart_great_light);
            imgFireSmall.setImageResource(R.drawable.ic_heart_fire_light);
        } else if ((distance >= 5) && (distance < 8)) {
            txtActivityTitle.setText("Activity Level: Good");
            imgHealthLevelBig.setImageResource(R.drawable.ic_heart_good_big);
            imgFairSmall.setImageResource(R.drawable.ic_heart_fair_small);
            imgGoodSmall.setImageResource(R.drawable.ic_heart_good_small);
            imgGreatSmall.setImageResource(R.drawable.ic_heart_great_light);
            imgFireSmall.setImageResource(R.drawable.ic_heart_fire_light);
        } else if ((distance >= 8) && (distance < 11)) {
            txtActivityTitle.setText("Activity Level: Great");
            imgHealthLevelBig.setImageResource(R.drawable.ic_heart_great_big);
            imgFairSmall.setImageResource(R.drawable.ic_heart_fair_small);
            imgGoodSmall.setImageResource(R.drawable.ic_heart_good_small);
            imgGreatSmall.setImageResource(R.drawable.ic_heart_great_small);
            imgFireSmall.setImageResource(R.drawable.ic_heart_fire_light);
        } else if ((distance >= 11)) {
            txtActivityTitle.setText("Activity Level: Fire");
            imgHealthLevelBig.setImageResource(R.drawable.ic_heart_fire_big);
            imgFairSmall.setImageResource(R.drawable.ic_heart_fair_small);
            imgGoodSmall.setImageResource(R.drawable.ic_heart_good_small);
            imgGreatSmall.setImageResource(R.drawable.ic_heart_great_small);
            imgFireSmall.setImageResource(R.drawable.ic_heart_fire_small);
        }
    }

    /**
     * Miles bands: Fair [0,3), Good [3,5), Great [5,7) and Fire 7 and above, filling the
     * Miles-suffixed small hearts the same cumulative way. txtActivityTitle and imgHealthLevelBig
     * are shared with the km path. A negative distance again changes nothing.
     */
    private void showMilesLevel(double distance) {
        if ((distance >= 0) && (distance < 3)) {
            txtActivityTitle.setText("Activity Level: Fair");
            imgHealthLevelBig.setImageResource(R.drawable.ic_heart_fair_big);
            imgFairSmallMiles.setImageResource(R.drawable.ic_heart_fair_small);
            imgGoodSmallMiles.setImageResource(R.drawable.ic_heart_good_light);
            imgGreatSmallMiles.setImageResource(R.drawable.ic_heart_great_light);
            imgFireSmallMiles.setImageResource(R.drawable.ic_heart_fire_light);
        } else if ((distance >= 3) && (distance < 5)) {
            txtActivityTitle.setText("Activity Level: Good");
            imgHealthLevelBig.setImageResource(R.drawable.ic_heart_good_big);
            imgFairSmallMiles.setImageResource(R.drawable.ic_heart_fair_small);
            imgGoodSmallMiles.setImageResource(R.drawable.ic_heart_good_small);
            imgGreatSmallMiles.setImageResource(R.drawable.ic_heart_great_light);
            imgFireSmallMiles.setImageResource(R.drawable.ic_heart_fire_light);
        } else if ((distance >= 5) && (distance < 7)) {
            txtActivityTitle.setText("Activity Level: Great");
            imgHealthLevelBig.setImageResource(R.drawable.ic_heart_great_big);
            imgFairSmallMiles.setImageResource(R.drawable.ic_heart_fair_small);
            imgGoodSmallMiles.setImageResource(R.drawable.ic_heart_good_small);
            imgGreatSmallMiles.setImageResource(R.drawable.ic_heart_great_small);
            imgFireSmallMiles.setImageResource(R.drawable.ic_heart_fire_light);
        } else if ((distance >= 7)) {
            txtActivityTitle.setText("Activity Level: Fire");
            imgHealthLevelBig.setImageResource(R.drawable.ic_heart_fire_big);
            imgFairSmallMiles.setImageResource(R.drawable.ic_heart_fair_small);
            imgGoodSmallMiles.setImageResource(R.drawable.ic_heart_good_small);
            imgGreatSmallMiles.setImageResource(R.drawable.ic_heart_great_small);
            imgFireSmallMiles.setImageResource(R.drawable.ic_heart_fire_small);
        }
    }

    /**
     * Same as setKm.
     */
    void setUsingKms(boolean isKm) {
        setKm(isKm);
    }

    /**
     * Same as setDistance.
     */
    void setTotalDistance(double distance) {
        setDistance(distance);
    }
}
