/*
 * Holder for a section header row; its single text view is bound from R.id.text.
 */
package com.galmera.stroll.android.challenge.common.addopponentteams;

import android.widget.TextView;

import butterknife.BindView;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.base.BaseEpoxyModel;

class AddOpponentSection$Holder extends BaseEpoxyModel {
    @BindView(R.id.text)
    TextView text;
}
