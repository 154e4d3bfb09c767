/*
 * Renders the who-line divider row, showing the threshold distance in km or miles and handling
 * clicks.
 */
package com.galmera.stroll.android.team.teamdetails.members.memberlist;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.BaseEpoxyModel;

public abstract class WhoLineModel extends EpoxyModelWithHolder<WhoLineModel.Holder> {

    boolean isInKms;
    int distance;
    View.OnClickListener onClickListener;

    @SuppressWarnings("NullableProblems")
    @Override
    public void bind(Holder h) {
        Context ctx = h.getBoundView().getContext();
        // The int is shown as plain digits; for example, 5 with isInKms false fills share_x_miles
        // with "5". It does not go through the two-decimal format used for member rows.
        h.distance.setText(ctx.getString(isInKms ? R.string.share_x_kms : R.string.share_x_miles, String.valueOf(distance)));
        // Set on every bind so a reused row gets this model's listener.
        h.getBoundView().setOnClickListener(onClickListener);
    }

    static class Holder extends BaseEpoxyModel {
        @BindView(R.id.distance) TextView distance;
    }
}
