/*
 * Exposes four views of the fragment_health_level layout as public fields and inflates that layout
 * through the data binding library. The three-argument inflate adds the default binding component
 * and calls the four-argument form, which passes the layout id to ViewDataBinding.inflateInternal;
 * that call builds the concrete binding, which calls the protected constructor.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class HealthLevelFragmentBinding extends ViewDataBinding {

    public final AppCompatImageButton backButton;

    public final LinearLayoutCompat contentLayout;

    public final ImageButton closeButton;

    public final AppCompatTextView levelText;

    /**
     * Of the sixteen views passed in, only backButton, contentLayout, closeButton and levelText
     * are stored; levelBadge, the badge layouts and the other text views have no field here.
     */
    protected HealthLevelFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View backgroundOverlay, View divider, AppCompatImageButton backButton,
            AppCompatImageView helpIcon, LinearLayoutCompat levelBadge,
            LinearLayoutCompat contentLayout, LinearLayoutCompat coreFrameBadge,
            LinearLayoutCompat injuryLevelBadge, ImageButton closeButton,
            AppCompatTextView exerciseHoursText, AppCompatTextView coreFrameLabel,
            AppCompatTextView levelText, AppCompatTextView levelTitle,
            AppCompatTextView swimLevelText, AppCompatTextView weightLossLevelText,
            AppCompatTextView workoutMinutesText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.closeButton = closeButton;
        this.levelText = levelText;
    }

    @NonNull
    public static HealthLevelFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HealthLevelFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned binding's root is the inflated layout, and it is added to root only when
        // root is non-null and attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_health_level, root,
                attachToRoot, component);
    }

}
