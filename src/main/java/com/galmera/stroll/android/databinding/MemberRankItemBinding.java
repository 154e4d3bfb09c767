/*
 * Forwards the rank image, rank, name and distance views to the parent binding, reordering them
 * from this constructor's order into the parent's. The guideline parameter is accepted but not
 * passed on.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

/**
 * Base of MemberRankItemBindingImpl: takes the views of challenge_fvf_ongoing_list_item by id
 * (rank medal image, rank number, member name and distance).
 */
public abstract class MemberRankItemBinding extends FvfOngoingListItemBinding {

    protected MemberRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline
        , TextView memberKms
        , TextView memberName
        , TextView rank
        , ImageView rankImage
    ) {
        // Swapping any two of the three TextView arguments still compiles, so this order must be
        // checked by hand.
        super(_bindingComponent, _root, _localFieldCount, rankImage, rank, memberName, memberKms);
    }
}
