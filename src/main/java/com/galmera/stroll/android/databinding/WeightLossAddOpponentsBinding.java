/*
 * Declares the view fields and the inflate entry points for an opponent-picking layout, leaving
 * the opponentName setter to a subclass. The static inflate methods inflate the
 * weightloss_add_opponents_fragment layout through ViewDataBinding.inflateInternal and return the
 * resulting binding. The constructor keeps the views it receives, each under two field names.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmera.stroll.android.R;

public abstract class WeightLossAddOpponentsBinding extends ViewDataBinding {
    /**
     * add, back, cancel, selectedLayout and teamList hold the same objects as addButton,
     * avatarView, skipButton, container and opponentsList. Either name reaches the same view.
     */
    public final Button addButton;
    public final ImageView avatarView;
    public final Button skipButton;
    public final LinearLayout container;
    public final RecyclerView opponentsList;
    public final Button add;
    public final ImageView back;
    public final Button cancel;
    public final LinearLayout selectedLayout;
    public final RecyclerView teamList;

    /**
     * Holds the opponent name for a subclass's setOpponentName implementation.
     */
    protected String opponentName;

    protected WeightLossAddOpponentsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button addButton, ImageView avatarView, Button skipButton, ImageView share, LinearLayout wlAddOpponentsContainer, RecyclerView wlOpponentsList) {
        // The local field count is passed on so the runtime can size its observer tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.avatarView = avatarView;
        this.skipButton = skipButton;
        this.container = wlAddOpponentsContainer;
        this.opponentsList = wlOpponentsList;
        this.add = addButton;
        this.back = avatarView;
        this.cancel = skipButton;
        this.selectedLayout = wlAddOpponentsContainer;
        this.teamList = wlOpponentsList;
    }

    public static WeightLossAddOpponentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil. The component may be
        // null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WeightLossAddOpponentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if the layout's binding class extends this type.
        return (WeightLossAddOpponentsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.weightloss_add_opponents_fragment, root, attachToRoot, component);
    }

    /**
     * Implemented by the subclass, which stores the name and schedules a rebind.
     */
    public abstract void setOpponentName(String opponentName);
}
