/*
 * Abstract binding for the solo journey result layout. It exposes the back ImageView as image and
 * the result TextView as title. It holds four variables: position, selected, expanded and label.
 * The generated subclass supplies their setters, and the getters here only return the stored
 * fields. The inflate methods pass the layout id to the data binding library to build that
 * subclass.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

/**
 * Binding for weightloss_result_solo_journey: the result of a solo journey with its back icon and
 * title. The variables choose between the loss and gain texts and the expanded rows.
 */
public abstract class WeightlossResultSoloJourneyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    /**
     * Until their setters run, the primitive variables hold 0 and false and label holds null, so
     * the getters return those defaults before the first bind.
     */
    @Bindable
    protected int mPosition;
    @Bindable
    protected boolean mSelected;
    @Bindable
    protected boolean mExpanded;
    @Bindable
    protected String mLabel;

    protected WeightlossResultSoloJourneyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , TextView result
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = back;
        this.title = result;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    public abstract void setSelected(boolean selected);

    public boolean getSelected() {
        return mSelected;
    }

    public abstract void setExpanded(boolean expanded);

    public boolean getExpanded() {
        return mExpanded;
    }

    public abstract void setLabel(@Nullable String label);

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    @NonNull
    public static WeightlossResultSoloJourneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component. The four-argument form is deprecated, so
        // callers use this one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WeightlossResultSoloJourneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WeightlossResultSoloJourneyBinding>inflateInternal(inflater, R.layout.weightloss_result_solo_journey, root, attachToRoot, component);
    }
}
