package com.galmera.stroll.android.team;

import com.galmera.stroll.android.track.model.Checkpoint;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

/**
 * Stores Checkpoint values as rows of the team victory marker table.
 */
public interface VictoryMarkerDao {

    Completable insertMarkers(List<Checkpoint> markers);

    Observable<List<Checkpoint>> observeMarkers();

    Completable deleteMarkers(List<Checkpoint> markers);

    /** Same as insertMarkers, under the name the team repository uses. */
    default Completable insertAll(List<Checkpoint> markers) {
        return insertMarkers(markers);
    }

    /** Same as deleteMarkers, under the name the team repository uses. */
    default Completable deleteAll(List<Checkpoint> markers) {
        return deleteMarkers(markers);
    }
}
