/*
 * Gives callers of group_create_team_question_fragment its close icon, next button, outside text
 * and three right icons, plus six bindable values for the screen's texts and visibility switches.
 * The getters read the protected fields directly. The setters are abstract, so a concrete subclass
 * decides how a new value is stored and pushed to the views. Instances come only from the inflate
 * methods, which hand the layout id to ViewDataBinding.inflateInternal.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

/**
 * Binding for group_create_team_question_fragment: asks whether a new team is made inside the group
 * (next) or outside it (outside). The group name, texts and icon rows are bound from the variables.
 */
public abstract class CreateTeamBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;
    @NonNull
    public final Button next;
    @NonNull
    public final TextView outside;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ImageView rightIcon2;
    @NonNull
    public final ImageView rightIcon3;
    /**
     * Until a setter runs, the string values stay null and the flags stay false, so a getter
     * called first returns those defaults.
     */
    @Bindable
    protected String title;
    @Bindable
    protected String subtitle;
    @Bindable
    protected String buttonText;
    @Bindable
    protected boolean showIcon;
    @Bindable
    protected boolean showSubtitle;
    @Bindable
    protected boolean showButton;

    /**
     * Parameters arrive in the order the subclass passes them, which is not the field order:
     * rightIcon is second here, while next and outside are eighth and ninth. A new view must
     * therefore go in at the matching position both here and in the subclass call.
     */
    protected CreateTeamBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView close
        , ImageView rightIcon
        , ImageView groupIcon
        , View insetLine
        , ImageView newIcon
        , ImageView newIconArrow
        , TextView newTeamTv
        , Button next
        , TextView outside
        , ImageView rightIcon2
        , ImageView rightIcon3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.next = next;
        this.outside = outside;
        this.rightIcon = rightIcon;
        this.rightIcon2 = rightIcon2;
        this.rightIcon3 = rightIcon3;
    }

    /**
     * The concrete binding supplies the storing and any view update; getTitle only reads back the
     * protected field.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public String getSubtitle() {
        return subtitle;
    }

    public abstract void setButtonText(@Nullable String buttonText);

    @Nullable
    public String getButtonText() {
        return buttonText;
    }

    /**
     * The same split holds for the three flags: each abstract setter is paired with a getter that
     * returns the field as the subclass last wrote it.
     */
    public abstract void setShowIcon(boolean showIcon);

    public boolean getShowIcon() {
        return showIcon;
    }

    public abstract void setShowSubtitle(boolean showSubtitle);

    public boolean getShowSubtitle() {
        return showSubtitle;
    }

    public abstract void setShowButton(boolean showButton);

    public boolean getShowButton() {
        return showButton;
    }

    /**
     * Uses the default binding component; the four-argument form is deprecated, so new callers go
     * through this one.
     */
    @NonNull
    public static CreateTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CreateTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CreateTeamBinding>inflateInternal(inflater, R.layout.group_create_team_question_fragment, root, attachToRoot, component);
    }
}
