/*
 * Declares the views and two bindable String variables of the locked premium challenge row, plus
 * static factories that inflate that layout or bind an already inflated one. The setters are
 * abstract, so values flow through the concrete subclass, which stores them in mStatusText and
 * mVersusText and schedules a rebind. The getters here only read those fields back.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

/**
 * Binding for team_list_premium_challenge_item: a challenge row locked behind premium. The status and
 * versus texts are bound from the variables.
 */
public abstract class PremiumBannerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView decorIcon;
    @NonNull
    public final TextView premiumText;
    @NonNull
    public final ImageView typeIcon;
    /**
     * Set only through setStatusText. Null is allowed, and the getter returns null before any set.
     */
    @Bindable
    protected String mStatusText;
    /**
     * Follows the same rule as mStatusText, for the versus text.
     */
    @Bindable
    protected String mVersusText;

    protected PremiumBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , ImageView decorIcon
        , TextView premiumText
        , ImageView typeIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.decorIcon = decorIcon;
        this.premiumText = premiumText;
        this.typeIcon = typeIcon;
    }

    /**
     * The implementation stores the value, flags it dirty and requests a rebind. The TextView
     * changes on the next executeBindings pass, not at once.
     */
    public abstract void setStatusText(@Nullable String statusText);

    @Nullable
    public String getStatusText() {
        return mStatusText;
    }

    public abstract void setVersusText(@Nullable String versusText);

    @Nullable
    public String getVersusText() {
        return mVersusText;
    }

    @NonNull
    public static PremiumBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PremiumBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters even when attachToRoot is false.
        return ViewDataBinding.<PremiumBannerBinding>inflateInternal(inflater, R.layout.team_list_premium_challenge_item, root, attachToRoot, component);
    }

    public static PremiumBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PremiumBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of team_list_premium_challenge_item for this cast to hold.
        return (PremiumBannerBinding)bind(component, view, R.layout.team_list_premium_challenge_item);
    }
}
