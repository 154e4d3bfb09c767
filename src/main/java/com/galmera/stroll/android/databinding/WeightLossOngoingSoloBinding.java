/*
 * Declares the view fields, variable fields and inflate entry points for a weight-loss progress
 * layout, leaving each variable setter to a subclass. The inflate methods inflate the
 * weightloss_ongoing_solo_journey layout through ViewDataBinding.inflateInternal. The protected
 * fields hold the last values the subclass's setters received, for its executeBindings to read.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;
import com.galmera.weightlossprogressbar.WeightLossProgressBar;

public abstract class WeightLossOngoingSoloBinding extends ViewDataBinding {
    public final ImageView primaryIcon;
    public final ImageView secondaryIcon;
    public final TextView statusLabel;
    public final WeightLossProgressBar progressBar;
    public final TextView journeyLabel;

    /**
     * Integer progress and goal values, stored by setProgress and setGoal.
     */
    protected int mProgress;
    protected int mGoal;
    protected boolean mOngoing;
    /**
     * CharSequence, so styled text can be stored as well as plain strings.
     */
    protected CharSequence mStatusText;
    /**
     * Stored by setSoloMode.
     */
    protected boolean mSolo;
    protected String mTeamName;
    protected String mJourneyTitle;

    protected WeightLossOngoingSoloBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView primaryIcon, ImageView decorIcon, View host, ImageView secondaryIcon, TextView statusLabel, WeightLossProgressBar progressBar, TextView journeyLabel) {
        // Only five of the views passed in are kept as fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.statusLabel = statusLabel;
        this.progressBar = progressBar;
        this.journeyLabel = journeyLabel;
    }

    public static WeightLossOngoingSoloBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WeightLossOngoingSoloBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast succeeds only when the layout's binding class extends this type.
        return (WeightLossOngoingSoloBinding) ViewDataBinding.inflateInternal(inflater, R.layout.weightloss_ongoing_solo_journey, root, attachToRoot, component);
    }

    /**
     * Each abstract setter is implemented by the subclass, which stores the value in the matching
     * field and schedules a rebind.
     */
    public abstract void setGoal(int i);

    public abstract void setJourneyTitle(String str);

    public abstract void setProgress(int i);

    public abstract void setOngoing(boolean z);

    public abstract void setSoloMode(boolean z);

    public abstract void setStatusText(CharSequence charSequence);

    public abstract void setTeamName(String str);

}
