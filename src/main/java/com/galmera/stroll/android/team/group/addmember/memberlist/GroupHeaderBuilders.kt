package com.galmera.stroll.android.team.group.addmember.memberlist

import android.view.View
import com.galmera.stroll.android.common.epoxymodels.ListExpandableGroupHeaderModel
import com.galmera.stroll.android.common.epoxymodels.SelectableItemModelBuilder

/*
 * The header model's backgroundRes(...) returns its builder interface; the list chains the
 * model's own click setter after it. Only the header model implements that interface.
 */

internal fun SelectableItemModelBuilder.clickListener(listener: View.OnClickListener): ListExpandableGroupHeaderModel =
    (this as ListExpandableGroupHeaderModel).clickListener(listener)
