/*
 * Holds the views of the challenge_multi_result layout (back and icon images, the challenger team
 * text, the team list and a confetti image) and inflates that layout into a binding. The short
 * inflate overload forwards to the deprecated one with DataBindingUtil's default component, and
 * that one lets ViewDataBinding.inflateInternal build the binding for the layout id.
 * ChallengeMultiResultBindingImpl calls the constructor once it has located the views.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmera.stroll.android.R;

public abstract class ChallengeMultiResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView challengerTeamText;
    @NonNull
    public final ImageView confettiImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RecyclerView teamList;
    /**
     * Refers to the same ImageView as confettiImage, because the constructor assigns its one
     * confettiImage argument to both fields.
     */
    @NonNull
    public final ImageView confetti;

    /**
     * The parameter order matches the slots ChallengeMultiResultBindingImpl passes (1, 3, 5, 2,
     * 4); three of the parameters are ImageViews, so reordering them here would still compile.
     */
    protected ChallengeMultiResultBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView backButton
            , TextView challengerTeamText
            , ImageView confettiImage
            , ImageView iconImage
            , RecyclerView teamList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.challengerTeamText = challengerTeamText;
        this.confettiImage = confettiImage;
        this.iconImage = iconImage;
        this.teamList = teamList;
        this.confetti = confettiImage;
    }

    @NonNull
    public static ChallengeMultiResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChallengeMultiResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.challenge_multi_result, root, attachToRoot, component);
    }
}
