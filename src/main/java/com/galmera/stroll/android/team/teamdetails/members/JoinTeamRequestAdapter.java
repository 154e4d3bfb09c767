/*
 * A RecyclerView adapter that shows pending join requests, one LeaderboardUser per row, with the
 * name, the weekly distance and Add and Ignore buttons. Rows are inflated from
 * item_join_team_request and filled by JoinTeamRequestViewHolder.bind, which passes button taps to
 * the Listener together with that row's item. The adapter keeps the same list object it was given,
 * so changes made by the caller show up only after a matching notify call. The weekly distance is
 * shown in kilometres or converted to miles, depending on the kilometers flag.
 */
package com.galmera.stroll.android.team.teamdetails.members;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.api.model.LeaderboardUser;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;

public class JoinTeamRequestAdapter extends RecyclerView.Adapter<JoinTeamRequestAdapter.JoinTeamRequestViewHolder> {

    private List<LeaderboardUser> items;
    private Listener listener;
    private boolean kilometers;
    private DecimalFormat numberFormat;

    JoinTeamRequestAdapter(List<LeaderboardUser> items, boolean kilometers, Listener listener) {
        // Up to two decimals, without trailing zeros: 3.456 becomes "3.46" and 2.0 becomes "2".
        this.numberFormat = new DecimalFormat("#.##");
        this.items = items;
        this.kilometers = kilometers;
        this.listener = listener;

        // The decimal point is forced to '.', whatever separator the default locale uses.
        char separatorChar = '.';
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator(separatorChar);
        numberFormat.setDecimalFormatSymbols(symbols);
    }

    public double kmToMiles(double km) {
        // For example, 10 km gives 6.21371, which numberFormat shows as "6.21".
        return km * 0.621371;
    }

    @Override
    public void onBindViewHolder(JoinTeamRequestViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public JoinTeamRequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new JoinTeamRequestViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_join_team_request, parent, false));
    }

    public void removeItem(LeaderboardUser item) {
        // The index is taken before removal because notifyItemRemoved needs the old position.
        // remove drops the same first equal element that indexOf found, and an item not in the
        // list changes nothing.
        int index = items.indexOf(item);
        items.remove(item);
        if (index >= 0) notifyItemRemoved(index);
    }

    /** Drops a handled join request from the list; same as removeItem. */
    public void removeRequest(LeaderboardUser item) {
        // Called with an item that has been handled, so its row leaves the list.
        removeItem(item);
    }

    @Override
    public int getItemCount() {
        // Reads the shared list directly, so the row count follows any change to it.
        return items.size();
    }

    /**
     * These callbacks do not remove the row themselves, and removeItem or removeRequest does that.
     */
    public interface Listener {

        void onAdd(LeaderboardUser item);

        void onIgnore(LeaderboardUser item);
    }

    public class JoinTeamRequestViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_name)
        AppCompatTextView txtName;
        @BindView(R.id.txt_people)
        AppCompatTextView txtPeople;
        @BindView(R.id.btn_ignore)
        AppCompatButton btnIgnore;
        @BindView(R.id.btn_add)
        AppCompatButton btnAdd;

        @BindView(R.id.ll_main)
        LinearLayout llMain;

        public JoinTeamRequestViewHolder(View view) {
            super(view);
            // Fills the @BindView fields below from this row's view.
            ButterKnife.bind(this, view);
        }

        private void onAddClicked(LeaderboardUser item, View view) {
            // Uses the outer adapter's listener, which this non-static inner class can reach.
            listener.onAdd(item);
        }

        private void onIgnoreClicked(LeaderboardUser item, View view) {
            listener.onIgnore(item);
        }

        @SuppressLint("SetTextI18n")
        public void bind(int i) {
            // The position comes from onBindViewHolder and must be a valid index into items.
            LeaderboardUser item = items.get(i);

            txtName.setText(item.getUsername());

            Context context = itemView.getContext();
            // Chooses the kilometre or mile string and passes the formatted distance into it.
            if (kilometers)
                txtPeople.setText(context.getString(
                        R.string.x_kms_this_week,
                        numberFormat.format(item.getWeeklyKms())
                ));
            else
                txtPeople.setText(context.getString(
                        R.string.x_miles_this_week,
                        numberFormat.format(kmToMiles(item.getWeeklyKms()))
                ));

            // The click listeners are replaced on every bind, so a recycled row reports the item
            // it shows now.
            btnAdd.setOnClickListener(v -> onAddClicked(item, v));
            btnIgnore.setOnClickListener(v -> onIgnoreClicked(item, v));
        }
    }
}
