package com.galmera.stroll.android.team.teamlist.models.support;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.p_2;
import com.airbnb.epoxy.r;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.databinding.TeamListMyGroupItemBinding;
import com.galmera.stroll.android.util.GlideHelper;

public abstract class MyGroupBase extends r<MyGroupBase.MyGroupHolder> {

    String groupName;
    long memberCount;
    View.OnClickListener clickListener;

    @Override
    protected int u0() {
        return R.layout.team_list_my_group_item;
    }

    @Override
    public void q0(MyGroupHolder holder) {
        // Uses the root view's context both for image loading and for string formatting.
        Context context = holder.binding.p().getContext();
        GlideHelper.withContext(context)
                .s(R.raw.group_decor)
                .h0(new com.bumptech.glide.s.d_2(102))
                .A0(holder.binding.iconImage);
        // groupName fills the description slot. The name slot shows the formatted member count,
        // e.g. memberCount 12 is passed as the argument to b2b_x_members.
        holder.binding.setGroupDescription(groupName);
        holder.binding.setGroupName(context.getString(R.string.b2b_x_members, memberCount));
        // A null clickListener clears any earlier handler on the root view.
        holder.binding.p().setOnClickListener(clickListener);
    }

    static class MyGroupHolder extends p_2 {

        TeamListMyGroupItemBinding binding;

        @Override
        protected void a(View view) {
            binding = TeamListMyGroupItemBinding.bind(view);
        }
    }
}
