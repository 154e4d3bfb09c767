package com.galmera.stroll.android.common.epoxymodels;

import android.view.View;

import com.airbnb.epoxy.p_2;
import com.airbnb.epoxy.r;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.databinding.GroupAddMemberListInviteButtonBinding;

/**
 * Invite button row showing teamName, with clickListener on the invite card.
 */
public abstract class BaseInviteButtonModel extends r<BaseInviteButtonModel.InviteButtonHolder> {
    String teamName;

    View.OnClickListener clickListener;

    @Override
    public void q0(InviteButtonHolder holder) {
        // binding is set only in a(), so this assumes a() has already run for this holder.
        holder.binding.setText(teamName);
        holder.binding.inviteCard.setOnClickListener(clickListener);
    }

    public static class InviteButtonHolder extends p_2 {
        GroupAddMemberListInviteButtonBinding binding;

        @Override
        protected void a(View itemView) {
            binding = GroupAddMemberListInviteButtonBinding.bind(itemView);
        }
    }

    @Override
    protected int u0() {
        return R.layout.group_add_member_list_invite_button;
    }
}
