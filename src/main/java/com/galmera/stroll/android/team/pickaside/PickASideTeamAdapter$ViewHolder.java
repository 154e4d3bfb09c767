package com.galmera.stroll.android.team.pickaside;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galmera.stroll.android.R;

class PickASideTeamAdapter$ViewHolder extends RecyclerView.ViewHolder {

    /**
     * Assigned by the matching _ViewBinding class and set back to null by its unbind().
     */
    @BindView(R.id.team_name)
    TextView teamName;

    protected PickASideTeamAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
