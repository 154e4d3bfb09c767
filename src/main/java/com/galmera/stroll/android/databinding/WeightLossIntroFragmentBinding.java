/*
 * Exposes three views of the intro layout and inflates it through ViewDataBinding.inflateInternal,
 * which builds the concrete binding that calls the protected constructor and implements
 * setIntroVisible.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

/**
 * Binding for home_weight_loss_intro_fragment, with one variable, introVisible.
 */
public abstract class WeightLossIntroFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView introImage;

    @NonNull
    public final LinearLayout introContainer;

    @NonNull
    public final Button startButton;

    /**
     * false until setIntroVisible stores a value.
     */
    protected boolean mIntroVisible;

    /**
     * The constructor takes eight views and stores three of them.
     */
    protected WeightLossIntroFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount
            , ImageView checkImageView, CardView introTextCard, ImageView introImage,
            TextView introText2, LinearLayout introText, TextView p1Intro, TextView p2Weightloss,
            Button startButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.introImage = introImage;
        // introContainer takes the LinearLayout argument named introText, not the TextView
        // introText2.
        this.introContainer = introText;
        this.startButton = startButton;
    }

    /**
     * Has no body here; the concrete binding returned by inflateInternal implements it.
     */
    public abstract void setIntroVisible(boolean IntroVisible);

    @NonNull
    public static WeightLossIntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered with DataBindingUtil.setDefaultComponent, which is null if
        // none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WeightLossIntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is null nothing is attached, whatever attachToRoot says.
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_weight_loss_intro_fragment, root,
                attachToRoot, component);
    }

}
