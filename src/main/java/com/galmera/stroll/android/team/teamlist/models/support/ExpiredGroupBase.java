package com.galmera.stroll.android.team.teamlist.models.support;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.util.GlideHelper;

/**
 * Expired-group row. Binding loads only the decor image into badgeImage; the title goes through
 * id(CharSequence) in ExpiredGroupItem.
 */
public abstract class ExpiredGroupBase extends EpoxyModelWithHolder<ExpiredGroupHolder> {

    @Override
    public void bind(ExpiredGroupHolder holder) {
        GlideHelper.withContext(holder.getBinding().getRoot().getContext())
                .load(R.raw.group_decor)
                .signature(new com.bumptech.glide.signature.ObjectKey(102))
                .into(holder.getBinding().badgeImage);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.team_list_group_expired_item;
    }
}
