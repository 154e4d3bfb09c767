/*
 * Abstract base for the weightloss_new_solo_journey layout. It stores eight views and six string
 * fields. Four of the strings are set through abstract setters that subclasses implement;
 * journeyTitle and journeySubtitle only have getters. inflate loads the layout through
 * inflateInternal.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class WeightlossNewSoloJourneyBinding extends androidx.databinding.ViewDataBinding {
    /**
     * image becomes coverImage, name becomes nameInput, wrapStart becomes startCard, button
     * becomes saveButton, wrapEnd becomes endCard and goal becomes descriptionInput. Subclass
     * super calls must keep the parameter order.
     */
    protected WeightlossNewSoloJourneyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, EditText name, ImageView iconStart, ImageView iconEnd, androidx.cardview.widget.CardView wrapStart, ImageView calendarStart, Button button, androidx.cardview.widget.CardView wrapEnd, EditText goal, TextView goalLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = image;
        this.nameInput = name;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.startCard = wrapStart;
        this.saveButton = button;
        this.endCard = wrapEnd;
        this.descriptionInput = goal;
    }

    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final ImageView iconStart;
    @NonNull
    public final ImageView iconEnd;
    @NonNull
    public final androidx.cardview.widget.CardView startCard;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final androidx.cardview.widget.CardView endCard;
    @NonNull
    public final EditText descriptionInput;

    /**
     * Each string starts null and holds whatever a subclass assigns.
     */
    protected String buttonLabel;
    protected String endLabel;
    protected String startLabel;
    protected String goalText;
    protected String journeyTitle;
    protected String journeySubtitle;

    /**
     * Uses the default component from DataBindingUtil, which is null unless one has been set.
     */
    public static WeightlossNewSoloJourneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WeightlossNewSoloJourneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.galmera.stroll.android.R.layout.weightloss_new_solo_journey, root, attachToRoot, bindingComponent);
    }

    public abstract void setButtonLabel(String buttonLabel);

    public abstract void setEndLabel(String endLabel);

    public abstract void setStartLabel(String startLabel);

    public abstract void setGoalText(String goalText);

    /**
     * Has no setter here, so it returns null unless a subclass assigns journeyTitle.
     */
    public String getJourneyTitle() {
        return journeyTitle;
    }

    /**
     * Returns null unless a subclass assigns journeySubtitle.
     */
    public String getJourneySubtitle() {
        return journeySubtitle;
    }

}
