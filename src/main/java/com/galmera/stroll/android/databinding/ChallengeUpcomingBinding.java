/*
 * Abstract base for the challenge_fvf_upcoming layout. It holds eight views that a subclass
 * constructor passes in, plus a visible flag and a title. Subclasses set those two through the
 * abstract setters, and callers read them back through isVisible and getTitle. Both inflate
 * overloads go through inflateInternal, which inflates the layout and returns its binding.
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
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChallengeUpcomingBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each view argument goes into the field of the same name. A subclass's super call must pass
     * the views in exactly this parameter order.
     */
    protected ChallengeUpcomingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstIcon, ImageView secondIcon, TextView firstLabel, TextView secondLabel, ImageView thirdIcon, RecyclerView membersList, LinearLayout container, TextView emptyLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdIcon = thirdIcon;
        this.membersList = membersList;
        this.container = container;
        this.emptyLabel = emptyLabel;
    }

    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final RecyclerView membersList;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView emptyLabel;

    /**
     * No setter for visible or title is defined here, so their values come only from subclass
     * implementations of setVisible and setTitle.
     */
    protected boolean visible;
    protected CharSequence title;

    /**
     * Uses the default component from DataBindingUtil, which is null unless one has been set.
     */
    public static ChallengeUpcomingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChallengeUpcomingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing a null root returns the view unattached, whatever attachToRoot says, following
        // LayoutInflater rules.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.galmera.stroll.android.R.layout.challenge_fvf_upcoming, root, attachToRoot, bindingComponent);
    }

    public abstract void setVisible(boolean visible);

    public abstract void setTitle(CharSequence title);

    /**
     * Stays false until a subclass's setVisible stores true.
     */
    public boolean isVisible() {
        return visible;
    }

    /**
     * Returns null until setTitle has stored a value.
     */
    @Nullable
    public CharSequence getTitle() {
        return title;
    }

}
