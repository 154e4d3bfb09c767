/*
 * Exercises OpponentsChipListAdapter outside a RecyclerView by creating and binding holders by
 * hand, then clicking chip close icons and recording which listener callbacks fire. In team mode
 * the adapter shows one chip per opponent plus a trailing invite chip, and closing an opponent
 * chip removes that team from the very list passed to setOpponents. In single-opponent mode every
 * close icon asks the listener for an opponent again and the list stays as it was.
 */
package com.galmera.stroll.android.challenge.common.createchallenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.team.data.Team;
import com.google.android.material.chip.Chip;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The opponents chip list: in team mode opponents are removed from their chip and the last chip invites teams; otherwise chips edit the one opponent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class OpponentsChipListAdapterTest {

    /**
     * Records listener callbacks in the order they fire.
     */
    private final List<String> asked = new ArrayList<>();
    /**
     * The themed context gives the inflated chips the app's theme attributes.
     */
    private final FrameLayout parent = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    private final OpponentsChipListAdapter.OnChipActionListener listener = new OpponentsChipListAdapter.OnChipActionListener() {
        @Override
        public void onAddTeamsRequested() {
            asked.add("teams");
        }

        @Override
        public void onOpponentRequested() {
            asked.add("opponent");
        }
    };

    /**
     * Parses JSON with only id and name into the API Team model, then converts it through
     * Team.create.
     */
    private static Team team(long id, String name) {
        return Team.create(new Gson().fromJson("{\"id\":" + id + ",\"name\":\"" + name + "\"}",
                com.galmera.stroll.android.api.model.Team.class));
    }

    /**
     * Creates and binds a holder for position as a RecyclerView would and returns its chip, so its
     * close icon can be clicked.
     */
    private Chip chip(OpponentsChipListAdapter adapter, int position) {
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.itemView.findViewById(R.id.chip);
    }

    @Test
    public void teamModeRemovesOpponentsFromTheSharedListAndEndsWithAnInviteChip() {
        List<Team> opponents = new ArrayList<>(Arrays.asList(team(1, "Rovers"), team(2, "Roamers")));
        OpponentsChipListAdapter adapter = new OpponentsChipListAdapter(true, listener);
        adapter.setOpponents(opponents);
        // Two opponents plus the invite chip make 3 items.
        assertEquals(3, adapter.getItemCount());
        // In team mode the invite chip at position 2 uses the same view type as the opponent
        // chips.
        assertEquals(adapter.getItemViewType(0), adapter.getItemViewType(2));

        Chip invite = chip(adapter, 2);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.challenge_invite_teams), invite.getText().toString());
        // Closing the invite chip asks for teams.
        invite.performCloseIconClick();
        Chip first = chip(adapter, 0);
        assertEquals("Rovers", first.getText().toString());
        // Closing an opponent chip removes that team; the listener is not called for it.
        first.performCloseIconClick();

        assertEquals(Arrays.asList("teams"), asked);
        // The list passed in shrank from 2 to 1, so the adapter removes from the same list rather
        // than a copy of it.
        assertEquals(1, opponents.size());
        assertEquals("Roamers", opponents.get(0).getName());
        // One opponent plus the invite chip leaves 2 items.
        assertEquals(2, adapter.getItemCount());
    }

    @Test
    public void singleOpponentModeEditsTheOpponentAndStylesTheLastChipOnceOneIsChosen() {
        OpponentsChipListAdapter adapter = new OpponentsChipListAdapter(false, listener);
        // With no opponents there is only the chip that asks for an opponent.
        assertEquals(1, adapter.getItemCount());
        Chip add = chip(adapter, 0);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.challenge_opponent), add.getText().toString());
        add.performCloseIconClick();

        List<Team> opponents = new ArrayList<>(Arrays.asList(team(1, "Rovers")));
        adapter.setOpponents(opponents);
        // with an opponent chosen the last chip takes the premium style, unlike the opponent's chip
        assertNotEquals(adapter.getItemViewType(0), adapter.getItemViewType(1));
        // In this mode closing the opponent's chip asks for an opponent again instead of removing
        // it.
        chip(adapter, 0).performCloseIconClick();

        assertEquals(Arrays.asList("opponent", "opponent"), asked);
        // The list passed in keeps its one team.
        assertEquals(1, opponents.size());
    }
}
