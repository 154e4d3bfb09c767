package com.galmera.stroll.android.team;

import com.galmera.stroll.android.track.model.Checkpoint;

import j.a.b;
import j.a.o_2;

import java.util.List;

/**
 * Stores Checkpoint values as rows of the team victory marker table.
 */
public interface VictoryMarkerDao {

    b insertMarkers(List<Checkpoint> markers);

    o_2<List<Checkpoint>> observeMarkers();

    b deleteMarkers(List<Checkpoint> markers);
}
