/*
 * Exposes only the close button of the team_shield_detail_fragment layout and inflates that layout
 * through the data binding library. The three-argument inflate adds the default binding component
 * and calls the four-argument form, which passes the layout id to ViewDataBinding.inflateInternal.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.team.view.ShieldCountView;

public abstract class TeamShieldDetailBinding extends ViewDataBinding {

    public final ImageButton closeButton;

    /**
     * Of the twenty-four view arguments, eleven of them ShieldCountView instances, only
     * closeButton is stored; the rest have no field here.
     */
    protected TeamShieldDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton closeButton, TextView friendsText, ImageView girlstrollImage,
            ImageView itidlmImage, TextView myCountText, ImageView myImage, TextView teamDetailNoteText1,
            ImageView tellmemoreImage, LinearLayout teamShieldContainer,
            TextView teamShieldNoteText, ImageView upcomingImage, ShieldCountView vfc,
            ShieldCountView vfcAbortion, ShieldCountView vfcGirl, ShieldCountView vfcGirlAbortion,
            ShieldCountView vfcGirlUpcoming, ShieldCountView vfcItidlm,
            ShieldCountView vfcItidlmAbortion, ShieldCountView vfcItidlmUpcoming,
            ShieldCountView vfcUpcoming, ShieldCountView vfcUpcomingGirl,
            ShieldCountView vfcUpcomingItidlm, TextView vfcValueText, TextView vfcValueText1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
    }

    @NonNull
    public static TeamShieldDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered with DataBindingUtil.setDefaultComponent, which is null if
        // none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TeamShieldDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is null nothing is attached, whatever attachToRoot says.
        return ViewDataBinding.inflateInternal(inflater, R.layout.team_shield_detail_fragment, root,
                attachToRoot, component);
    }

}
