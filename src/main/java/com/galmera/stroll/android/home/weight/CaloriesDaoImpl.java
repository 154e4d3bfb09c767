/*
 * Implements CaloriesDao over Room for the DailyCalories table, storing each entry as a date
 * converted to a long plus a calories double. Inserts go through a shared insertion adapter inside
 * one transaction per call. The two queries build a bound statement up front and return Room
 * observables that re-run the read when the table changes. The same Converters instance turns
 * dates into longs for writing and back into LocalDate values for reading.
 */
package com.galmera.stroll.android.home.weight;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galmera.stroll.android.data.local.AppDatabase;
import com.galmera.stroll.android.home.calories.DailyCalories;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CaloriesDaoImpl implements CaloriesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DailyCalories> __insertionAdapterOfDailyCalories;

  /**
   * One Converters instance serves the adapter's bind and every query, so writes and reads use the
   * same date mapping.
   */
  private final AppDatabase.Converters converters=new AppDatabase.Converters();

  public CaloriesDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDailyCalories = new EntityInsertionAdapter<DailyCalories>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts on a unique key replaces the stored one instead of
        // failing the batch.
        return "INSERT OR REPLACE INTO `DailyCalories` (`date`,`calories`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyCalories value) {
        // The converted Long is unboxed by bindLong, so toTimestamp must not return null for a
        // stored date.
        final Long _tmpTimestamp1=converters.toTimestamp(value.getDate());
        stmt.bindLong(1, _tmpTimestamp1);
        stmt.bindDouble(2, value.getCalories());
      }
    };
  }

  @Override
  public io.reactivex.Completable insertCalories(List<DailyCalories> dailyCalories) {
    // fromCallable defers the work: nothing is written until the Completable is subscribed, and
    // each subscription runs the insert again.
    return io.reactivex.Completable.fromCallable(new Callable<Void>() {
      public Void call() throws Exception {
        // endTransaction() sits in finally, so it runs even when insert() or
        // setTransactionSuccessful() throws. setTransactionSuccessful() is reached only when
        // insert() completes.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDailyCalories.insert(dailyCalories);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Observable<List<DailyCalories>> getCaloriesBetween(org.threeten.bp.LocalDate fromDate, org.threeten.bp.LocalDate toDate) {
    final String _sql="SELECT * FROM DailyCalories WHERE date BETWEEN ? AND ?";
    // acquire takes a pooled statement with room for two arguments; in this code it is released
    // only in finalize below.
    final RoomSQLiteQuery _statement=RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex=1;
    // BETWEEN includes both ends, so rows at exactly fromDate or toDate are returned; if
    // fromDate's stored value exceeds toDate's, the list is empty.
    final Long _tmpTimestamp2=converters.toTimestamp(fromDate);
    _statement.bindLong(_argIndex, _tmpTimestamp2);
    _argIndex = 2;
    final Long _tmpTimestamp3=converters.toTimestamp(toDate);
    _statement.bindLong(_argIndex, _tmpTimestamp3);
    // createObservable emits the query result on subscription and again whenever a write
    // invalidates DailyCalories.
    return RxRoom.createObservable(__db, new String[]{"DailyCalories"}, new Callable<List<DailyCalories>>() {
      public List<DailyCalories> call() throws Exception {
        final Cursor _cursor=DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimestamp=CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfCalories=CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
          // getCount presizes the list; an empty table yields an empty list, not null.
          final List<DailyCalories> _result=new ArrayList<DailyCalories>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DailyCalories _item;
            final org.threeten.bp.LocalDate _tmpTimestamp;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
            _tmpTimestamp = converters.fromTimestamp(_tmp);
            final double _tmpCalories;
            _tmpCalories = _cursor.getDouble(_cursorIndexOfCalories);
            _item = new DailyCalories(_tmpTimestamp,_tmpCalories);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to Room's pool once the callable is garbage-collected, since the
        // observable may rerun the query any number of times before then.
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<DailyCalories>> getAllCalories() {
    final String _sql = "SELECT * FROM DailyCalories";
    final RoomSQLiteQuery _statement=RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, new String[]{"DailyCalories"}, new Callable<List<DailyCalories>>() {
      public List<DailyCalories> call() throws Exception {
        final Cursor _cursor=DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimestamp=CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfCalories=CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
          final List<DailyCalories> _result=new ArrayList<DailyCalories>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DailyCalories _item;
            final org.threeten.bp.LocalDate _tmpTimestamp;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
            _tmpTimestamp = converters.fromTimestamp(_tmp);
            final double _tmpCalories;
            _tmpCalories = _cursor.getDouble(_cursorIndexOfCalories);
            _item = new DailyCalories(_tmpTimestamp,_tmpCalories);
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
}
