/*
 * Abstract binding for the tracking options layout, exposing four CardViews that a subclass passes
 * in once through the protected constructor. The static inflate methods create
 * R.layout.home_fragment_tracking_options and return the binding for it. The short form supplies
 * DataBindingUtil.getDefaultComponent().
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

/**
 * Binding for home_fragment_tracking_options: one card for each step source (Fitbit, Google Fit, Mi Band,
 * phone) and the title.
 */
public abstract class HomeFragmentTrackingOptionsBinding extends ViewDataBinding {
    @NonNull
    public final CardView activityCard;
    @NonNull
    public final CardView distanceCard;
    @NonNull
    public final CardView weightCard;
    @NonNull
    public final CardView stepsCard;

    /**
     * The five views arrive in this order. The four cards are stored under the field names below,
     * while txtTitle is accepted but not kept in any field.
     */
    protected HomeFragmentTrackingOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cvFitBit
        , CardView cvGoogleFit
        , CardView cvMiBand
        , CardView cvPhone
        , AppCompatTextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // cvFitBit goes to activityCard, cvGoogleFit to distanceCard, cvMiBand to weightCard and
        // cvPhone to stepsCard. Callers reach the cards only through these names.
        this.activityCard = cvFitBit;
        this.distanceCard = cvGoogleFit;
        this.weightCard = cvMiBand;
        this.stepsCard = cvPhone;
    }

    @NonNull
    public static HomeFragmentTrackingOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes the component explicitly. With attachToRoot false, the view
     * is returned unattached and root only supplies layout params.
     */
    @NonNull
    @Deprecated
    public static HomeFragmentTrackingOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeFragmentTrackingOptionsBinding>inflateInternal(inflater, R.layout.home_fragment_tracking_options, root, attachToRoot, component);
    }
}
