/*
 * Epoxy model base for the user's group row. Its bind loads the group decor image into iconImage,
 * fills two text bindings and sets the row click listener. All of this goes through the binding
 * that MyGroupHolder creates once per view. groupName is passed to setGroupDescription, while
 * setGroupName receives the member-count text.
 */
package com.galmera.stroll.android.team.teamlist.models.support;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.databinding.TeamListMyGroupItemBinding;
import com.galmera.stroll.android.util.GlideHelper;

public abstract class MyGroupBase extends EpoxyModelWithHolder<MyGroupBase.MyGroupHolder> {

    String groupName;
    long memberCount;
    View.OnClickListener clickListener;

    @Override
    protected int getDefaultLayout() {
        return R.layout.team_list_my_group_item;
    }

    @Override
    public void bind(MyGroupHolder holder) {
        Context context = holder.binding.getRoot().getContext();
        GlideHelper.withContext(context)
                .load(R.raw.group_decor)
                .signature(new com.bumptech.glide.signature.ObjectKey(102))
                .into(holder.binding.iconImage);
        holder.binding.setGroupDescription(groupName);
        // The count both picks the plural form and fills in the number, so 3 selects the form for
        // 3 and shows 3. The (int) cast keeps only the low 32 bits for the form choice, while the
        // shown number uses the full long.
        holder.binding.setGroupName(context.getResources().getQuantityString(R.plurals.b2b_x_members, (int) memberCount, memberCount));
        holder.binding.getRoot().setOnClickListener(clickListener);
    }

    static class MyGroupHolder extends EpoxyHolder {

        TeamListMyGroupItemBinding binding;

        @Override
        protected void bindView(View view) {
            binding = TeamListMyGroupItemBinding.bind(view);
        }
    }
}
