/*
 * Exposes the header and footer frames of the settings_profile_settings_fragment layout and
 * inflates that layout into a binding, with the title and description variables held in protected
 * fields. A subclass implements setTitle and setDescription; of the two values, only description
 * has a getter here.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class SettingsProfileSettingsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout headerLayout;
    @NonNull
    public final FrameLayout footerLayout;
    @Nullable
    protected String title;
    @Nullable
    protected String description;

    /**
     * containerItem and footerLayout are both FrameLayouts: the first becomes headerLayout and the
     * last becomes footerLayout, so a subclass must keep that order.
     */
    protected SettingsProfileSettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout containerItem
            , CardView contentLayout
            , FrameLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = containerItem;
        this.footerLayout = footerLayout;
    }

    @NonNull
    public static SettingsProfileSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingsProfileSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                                 @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.settings_profile_settings_fragment, root, attachToRoot, component);
    }

    /**
     * Returns the field as it is; it stays null until something assigns it.
     */
    @Nullable
    public String getDescription() {
        return description;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setDescription(@Nullable String description);
}
