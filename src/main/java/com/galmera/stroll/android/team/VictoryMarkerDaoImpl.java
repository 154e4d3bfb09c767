package com.galmera.stroll.android.team;

import android.database.Cursor;

import androidx.room.b;
import androidx.room.c;
import androidx.room.j_2;
import androidx.room.n_2;

import com.galmera.stroll.android.track.model.Checkpoint;

import e.r.a.f_2;

import j.a.o_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VictoryMarkerDaoImpl implements VictoryMarkerDao {
  private final j_2 __db;

  private final c<Checkpoint> __insertionAdapterOfCheckpoint;

  private final b<Checkpoint> __deletionAdapterOfCheckpoint;

  public VictoryMarkerDaoImpl(j_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfCheckpoint = new c<Checkpoint>(__db) {
      @Override
      public String d() {
        // Checkpoint.timestamp is bound to teamId and count to victoryMarkers, and observeMarkers
        // reads them back the same way. A row that conflicts on a unique key is replaced rather
        // than rejected.
        return "INSERT OR REPLACE INTO `TeamVictoryMarkers` (`teamId`,`victoryMarkers`) VALUES (?,?)";
      }

      @Override
      public void g(f_2 stmt,
          Checkpoint value) {
        stmt.h0(1, value.timestamp);
        stmt.h0(2, value.count);
      }
    };
    this.__deletionAdapterOfCheckpoint = new b<Checkpoint>(__db) {
      @Override
      public String d() {
        return "DELETE FROM `TeamVictoryMarkers` WHERE `teamId` = ?";
      }

      @Override
      public void g(f_2 stmt,
          Checkpoint value) {
        // Rows are matched on teamId alone, so a Checkpoint's count plays no part in deletion.
        stmt.h0(1, value.timestamp);
      }
    };
  }

  @Override
  public j.a.b insertMarkers(final List<Checkpoint> markers) {
    return j.a.b.c(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.c();
        try {
          __insertionAdapterOfCheckpoint.h(markers);
          // Reached only after the adapter call returns without throwing.
          __db.t();
          return null;
        } finally {
          // Placed in finally so it runs whether or not the adapter call or __db.t() throws.
          __db.g();
        }
      }
    });
  }

  @Override
  public o_2<List<Checkpoint>> observeMarkers() {
    final androidx.room.m_2 _statement = androidx.room.m_2.i("SELECT * FROM teamVictoryMarkers", 0);
    return n_2.a(__db, false, new String[]{"teamVictoryMarkers"}, new Callable<List<Checkpoint>>() {
      @Override
      public List<Checkpoint> call() throws Exception {
        final Cursor _cursor = androidx.room.t.c.b(__db, _statement, false, null);
        try {
          // Each column is looked up by name once, before the loop, so the order of columns in the
          // table does not matter.
          final int _cursorIndexOfTimestamp = androidx.room.t.b.b(_cursor, "teamId");
          final int _cursorIndexOfCount = androidx.room.t.b.b(_cursor, "victoryMarkers");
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
          // Closed even when reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.n();
      }
    });
  }

  @Override
  public j.a.b deleteMarkers(final List<Checkpoint> markers) {
    return j.a.b.c(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.c();
        try {
          // Same structure as insertMarkers, with the deletion adapter in place of the insertion
          // adapter.
          __deletionAdapterOfCheckpoint.h(markers);
          __db.t();
          return null;
        } finally {
          __db.g();
        }
      }
    });
  }
}
