/*
 * Room implementation of VictoryMarkerDao over the TeamVictoryMarkers table, storing each
 * Checkpoint as a row keyed by its timestamp. Inserts and deletes are deferred Completables that
 * each run in one transaction when subscribed. observeMarkers returns an RxRoom observable that
 * reruns its query whenever Room reports the table changed. The constructor builds one adapter per
 * write operation, and every call reuses it.
 */
package com.galmera.stroll.android.team;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;

import com.galmera.stroll.android.track.model.Checkpoint;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VictoryMarkerDaoImpl implements VictoryMarkerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Checkpoint> __insertionAdapterOfCheckpoint;

  private final EntityDeletionOrUpdateAdapter<Checkpoint> __deletionAdapterOfCheckpoint;

  public VictoryMarkerDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCheckpoint = new EntityInsertionAdapter<Checkpoint>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a uniqueness conflict replaces the stored row instead of aborting the
        // insert.
        return "INSERT OR REPLACE INTO `TeamVictoryMarkers` (`teamId`,`victoryMarkers`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          Checkpoint value) {
        // Placeholders are 1-based: timestamp fills teamId and count fills victoryMarkers, in the
        // query's column order.
        stmt.bindLong(1, value.timestamp);
        stmt.bindLong(2, value.count);
      }
    };
    this.__deletionAdapterOfCheckpoint = new EntityDeletionOrUpdateAdapter<Checkpoint>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TeamVictoryMarkers` WHERE `teamId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          Checkpoint value) {
        // Rows are matched by timestamp alone; count plays no part in a delete.
        stmt.bindLong(1, value.timestamp);
      }
    };
  }

  @Override
  public io.reactivex.Completable insertMarkers(final List<Checkpoint> markers) {
    // Nothing touches the database until the Completable is subscribed, and each subscription runs
    // the whole insert again.
    return io.reactivex.Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The whole list goes into one transaction. If any row fails, endTransaction runs without
        // setTransactionSuccessful and all rows roll back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCheckpoint.insert(markers);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // Placed in finally so it runs whether or not the adapter call or
          // __db.setTransactionSuccessful() throws.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Observable<List<Checkpoint>> observeMarkers() {
    // The query takes no arguments, hence 0 bind slots. The statement is shared by every rerun and
    // is released in finalize.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM teamVictoryMarkers", 0);
    // The table-name array tells Room which table's invalidations should rerun the callable and
    // emit a fresh list.
    return RxRoom.createObservable(__db, new String[]{"teamVictoryMarkers"}, new Callable<List<Checkpoint>>() {
      @Override
      public List<Checkpoint> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run, and a missing column throws rather
          // than reading the wrong one.
          final int _cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
          final int _cursorIndexOfCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "victoryMarkers");
          // The list is sized from the row count, so an empty table yields an empty list, not
          // null.
          final List<Checkpoint> _result = new ArrayList<Checkpoint>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Checkpoint _item;
            _item = new Checkpoint();
            _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.count = _cursor.getInt(_cursorIndexOfCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public io.reactivex.Completable deleteMarkers(final List<Checkpoint> markers) {
    return io.reactivex.Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple binds and runs the delete once per marker, all inside the same
          // transaction.
          __deletionAdapterOfCheckpoint.handleMultiple(markers);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }
}
