/*
 * Base binding for the week streak layout. It holds one ImageView and one TextView per weekday
 * plus the LinearLayout containing them, all set once through the protected constructor by a
 * subclass. The static inflate methods build R.layout.include_home_streak and return its binding,
 * while bind wraps a view already inflated from that layout. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

/**
 * Binding for include_home_streak: the week streak row of the home screen, an icon and a count for
 * each day.
 */
public abstract class HomeDataLayout extends ViewDataBinding {
    @NonNull
    public final ImageView fridayIcon;
    @NonNull
    public final ImageView mondayIcon;
    @NonNull
    public final ImageView saturdayIcon;
    @NonNull
    public final ImageView sundayIcon;
    @NonNull
    public final ImageView thursdayIcon;
    @NonNull
    public final ImageView tuesdayIcon;
    @NonNull
    public final ImageView wednesdayIcon;
    @NonNull
    public final LinearLayout streakLayout;
    @NonNull
    public final TextView fridayCount;
    @NonNull
    public final TextView mondayCount;
    @NonNull
    public final TextView saturdayCount;
    @NonNull
    public final TextView sundayCount;
    @NonNull
    public final TextView thursdayCount;
    @NonNull
    public final TextView tuesdayCount;
    @NonNull
    public final TextView wednesdayCount;
    /**
     * Not a separate view: the constructor points it at the same LinearLayout as streakLayout, so
     * any call through either field acts on one view.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Icon and count arguments each run in alphabetical day order, Friday, Monday, Saturday,
     * Sunday, Thursday, Tuesday, Wednesday, not in week order. Swapping two arguments of the same
     * type still compiles but puts data under the wrong day.
     */
    protected HomeDataLayout(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView fridayIcon
        , ImageView mondayIcon
        , ImageView saturdayIcon
        , ImageView sundayIcon
        , ImageView thursdayIcon
        , ImageView tuesdayIcon
        , ImageView wednesdayIcon
        , LinearLayout streakLayout
        , TextView fridayCount
        , TextView mondayCount
        , TextView saturdayCount
        , TextView sundayCount
        , TextView thursdayCount
        , TextView tuesdayCount
        , TextView wednesdayCount
    ) {
        // _localFieldCount is the number of observed fields the subclass tracks, and it goes
        // straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.fridayIcon = fridayIcon;
        this.mondayIcon = mondayIcon;
        this.saturdayIcon = saturdayIcon;
        this.sundayIcon = sundayIcon;
        this.thursdayIcon = thursdayIcon;
        this.tuesdayIcon = tuesdayIcon;
        this.wednesdayIcon = wednesdayIcon;
        this.streakLayout = streakLayout;
        this.fridayCount = fridayCount;
        this.mondayCount = mondayCount;
        this.saturdayCount = saturdayCount;
        this.sundayCount = sundayCount;
        this.thursdayCount = thursdayCount;
        this.tuesdayCount = tuesdayCount;
        this.wednesdayCount = wednesdayCount;
        this.rootLayout = streakLayout;
    }

    /**
     * With a null root the layout gets no parent, and attachToRoot has nothing to attach to.
     */
    @NonNull
    public static HomeDataLayout inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that names the component explicitly. inflateInternal inflates the layout
     * into root, attaching only if attachToRoot is true, and returns the binding created for it.
     */
    @NonNull
    @Deprecated
    public static HomeDataLayout inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeDataLayout>inflateInternal(inflater, R.layout.include_home_streak, root, attachToRoot, component);
    }

    public static HomeDataLayout bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeDataLayout bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from include_home_streak. The cast assumes the
        // view comes from that layout.
        return (HomeDataLayout)bind(component, view, R.layout.include_home_streak);
    }
}
