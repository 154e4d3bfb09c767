/*
 * Epoxy model for an invite card: bind copies teamName into the card's data binding and attaches
 * clickListener to the card. It uses a holder whose binding is made from the item view of the
 * layout that getDefaultLayout names.
 */
package com.galmera.stroll.android.common.epoxymodels;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.databinding.GroupAddMemberListInviteButtonBinding;

public abstract class BaseInviteButtonModel extends EpoxyModelWithHolder<BaseInviteButtonModel.InviteButtonHolder> {
    String teamName;

    View.OnClickListener clickListener;

    @Override
    public void bind(InviteButtonHolder holder) {
        // binding is set only in bindView, so this assumes bindView has already run for this
        // holder.
        holder.binding.setText(teamName);
        // Passing a null clickListener removes any listener left on a recycled card.
        holder.binding.inviteCard.setOnClickListener(clickListener);
    }

    public static class InviteButtonHolder extends EpoxyHolder {
        GroupAddMemberListInviteButtonBinding binding;

        @Override
        protected void bindView(View itemView) {
            binding = GroupAddMemberListInviteButtonBinding.bind(itemView);
        }
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.group_add_member_list_invite_button;
    }
}
