/*
 * Typed holder for the team_fragment views, created through inflate, which resolves a component
 * and lets the data-binding runtime build the concrete binding for R.layout.team_fragment. The
 * four public fields are assigned once in the constructor from views the subclass has already
 * located, so callers read them directly after inflation instead of looking views up again.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmera.stroll.android.R;

/**
 * Binding for team_fragment, the team hub: the team list, the settings and search icons and the
 * included bottom navigation.
 */
public abstract class TeamFragmentBinding extends ViewDataBinding {
    /**
     * This is the child binding of the included bottom navigation, not a plain view; the footer's
     * own views are reached through it.
     */
    @NonNull
    public final BottomNavBinding homeFooter;
    @NonNull
    public final ImageView searchLayout;
    @NonNull
    public final ImageView settingImage;
    @NonNull
    public final RecyclerView teamRecyclerView;

    protected TeamFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomNavBinding homeFooter
        , ImageView searchLayout
        , ImageView settingImage
        , RecyclerView teamRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeFooter = homeFooter;
        this.searchLayout = searchLayout;
        this.settingImage = settingImage;
        this.teamRecyclerView = teamRecyclerView;
    }

    @NonNull
    public static TeamFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default component, which stays null unless one was
        // registered through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TeamFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot behaves as in LayoutInflater: when true the inflated tree is added to root.
        return ViewDataBinding.<TeamFragmentBinding>inflateInternal(inflater, R.layout.team_fragment, root, attachToRoot, component);
    }
}
