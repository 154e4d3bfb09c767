/*
 * Abstract binding for the weightloss_result_leaderboard layout. It holds the back ImageView and
 * the RecyclerView list as public fields and keeps the title variable in mTitle. Setting the title
 * is left to the generated subclass, which also rebinds the text. The inflate methods are the way
 * in: they hand the layout id to the data binding library, which builds that subclass.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmera.stroll.android.R;

/**
 * Binding for weightloss_result_leaderboard: the final leaderboard of a challenge, its back icon and
 * the title bound from the variable.
 */
public abstract class WeightLossResultLeaderboardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final RecyclerView list;
    @Bindable
    protected CharSequence mTitle;

    protected WeightLossResultLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , RecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = back;
        this.list = list;
    }

    /**
     * Implementations store the value and schedule a rebind. getTitle only reads the stored field,
     * so it returns null until a title is set.
     */
    public abstract void setTitle(@Nullable CharSequence title);

    @Nullable
    public CharSequence getTitle() {
        return mTitle;
    }

    @NonNull
    public static WeightLossResultLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WeightLossResultLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WeightLossResultLeaderboardBinding>inflateInternal(inflater, R.layout.weightloss_result_leaderboard, root, attachToRoot, component);
    }
}
