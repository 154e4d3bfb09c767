/*
 * Declares the view fields of the challenge-details layout and the static inflate entry points
 * that build them. ChallengeFragmentBindingImpl passes the found views to the protected
 * constructor, which stores them in final fields. Both inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.challenge_create_details_fragment.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmera.stroll.android.R;
import com.google.android.material.chip.Chip;

/**
 * Binding for challenge_create_details_fragment: the own-team chip, the opponents list, the start and
 * end date fields with their info line, and the button that creates the challenge.
 */
public abstract class ChallengeCreateDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final Chip tagChip;
    @NonNull
    public final RecyclerView membersList;
    @NonNull
    public final TextView errorView;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final Button saveButton;

    /**
     * Parameters come in the alphabetical order of their ids' names, not in field order.
     */
    protected ChallengeCreateDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addOpponentLabel
        , ImageView back
        , TextView datesInfo
        , TextView endDate
        , Chip myTeam
        , RecyclerView opponents
        , Button start
        , TextView startDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each view lands in a field with a different name: back goes to iconView,
        // addOpponentLabel to titleView, myTeam to tagChip, opponents to membersList, startDate to
        // errorView, endDate to hintView, datesInfo to labelView and start to saveButton.
        this.iconView = back;
        this.titleView = addOpponentLabel;
        this.tagChip = myTeam;
        this.membersList = opponents;
        this.errorView = startDate;
        this.hintView = endDate;
        this.labelView = datesInfo;
        this.saveButton = start;
    }

    @NonNull
    public static ChallengeCreateDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component set on DataBindingUtil, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChallengeCreateDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a null root leaves the view unattached, whatever attachToRoot says.
        return ViewDataBinding.<ChallengeCreateDetailsBinding>inflateInternal(inflater, R.layout.challenge_create_details_fragment, root, attachToRoot, component);
    }
}
