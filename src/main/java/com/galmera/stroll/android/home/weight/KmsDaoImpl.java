/*
 * Implements KmsDao over Room for the DailyKms table, whose rows hold a converted date, a kms
 * value and a step count. Batch inserts share one insertion adapter and run inside a single
 * transaction per subscription. The three queries bind their arguments up front and return Room
 * observables that re-read the table whenever it changes. Every query maps rows into DailyTotals
 * objects the same way, using one Converters instance for both directions of the date conversion.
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
import com.galmera.stroll.android.home.calories.DailyTotals;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class KmsDaoImpl implements KmsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DailyTotals> __insertionAdapterOfDailyKm;

private final AppDatabase.Converters converters=new AppDatabase.Converters();

  public KmsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDailyKm = new EntityInsertionAdapter<DailyTotals>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a row that collides on a unique key overwrite the stored row instead of
        // failing the batch.
        return "INSERT OR REPLACE INTO `DailyKms` (`date`,`kms`,`steps`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyTotals value) {
        final Long _tmp;
        _tmp = converters.toTimestamp(value.date);
        stmt.bindLong(1, _tmp);
        // Columns bind in the order listed in the query: date as a converted long, then the
        // entity's calories field into kms, then steps.
        stmt.bindDouble(2, value.calories);
        stmt.bindLong(3, value.steps);
      }
    };
  }

  @Override
  public io.reactivex.Completable insertKms(List<DailyTotals> dailyKms) {
    // The write is deferred until subscription and rolled back as a whole if any row fails.
    return io.reactivex.Completable.fromCallable(new Callable<Void>() {
      public Void call() throws Exception {
        // endTransaction() is in finally, so it runs whether or not insert() or
        // setTransactionSuccessful() throws. setTransactionSuccessful() is skipped on failure.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDailyKm.insert(dailyKms);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Observable<List<DailyTotals>> getKmsBetween(org.threeten.bp.LocalDate fromDate, org.threeten.bp.LocalDate toDate) {
    final String _sql = "SELECT * FROM DailyKms WHERE date BETWEEN ? AND ?";
    // The pooled statement is sized for two arguments and stays held until finalize releases it.
    final RoomSQLiteQuery _statement=RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex=1;
    // Dates are compared as the longs produced by toTimestamp, which must be non-null because
    // bindLong unboxes them; BETWEEN keeps both end dates.
    final Long _tmp=converters.toTimestamp(fromDate);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex=2;
    final Long _tmp_1=converters.toTimestamp(toDate);
    _statement.bindLong(_argIndex, _tmp_1);
    // The observable emits on subscription and again after any write invalidates DailyKms.
    return RxRoom.createObservable(__db, new String[]{"DailyKms"}, new Callable<List<DailyTotals>>() {
      public List<DailyTotals> call() throws Exception {
        final Cursor _cursor=DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails fast if the table lacks date, kms or steps, instead of
          // reading column -1.
          final int _cursorIndexOfTimestamp=CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfCalories=CursorUtil.getColumnIndexOrThrow(_cursor, "kms");
          final int _cursorIndexOfSteps=CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final List<DailyTotals> _result=new ArrayList<DailyTotals>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DailyTotals _item;
            _item = new DailyTotals();
            final long _tmp_2;
            _tmp_2 = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.date = converters.fromTimestamp(_tmp_2);
            final double _tmpCalories;
            // The kms column is read back into the calories field of DailyTotals, mirroring how
            // bind writes it.
            _tmpCalories = _cursor.getDouble(_cursorIndexOfCalories);
            _item.calories = _tmpCalories;
            final int _tmpSteps;
            _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
            _item.steps = _tmpSteps;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the statement to Room's pool once the callable is collected, because the query
        // can rerun on every table change until then.
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<DailyTotals>> getAllKms() {
    final String _sql = "SELECT * FROM DailyKms";
    // No arguments are bound, so the statement is acquired with zero slots and returns every row.
    final RoomSQLiteQuery _statement=RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, new String[]{"DailyKms"}, new Callable<List<DailyTotals>>() {
      public List<DailyTotals> call() throws Exception {
        final Cursor _cursor=DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimestamp=CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfCalories=CursorUtil.getColumnIndexOrThrow(_cursor, "kms");
          final int _cursorIndexOfSteps=CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          // Rows keep the cursor's order; this query has no ORDER BY, so no date order is
          // guaranteed.
          final List<DailyTotals> _result=new ArrayList<DailyTotals>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DailyTotals _item;
            _item = new DailyTotals();
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.date = converters.fromTimestamp(_tmp);
            final double _tmpCalories;
            _tmpCalories = _cursor.getDouble(_cursorIndexOfCalories);
            _item.calories = _tmpCalories;
            final int _tmpSteps;
            _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
            _item.steps = _tmpSteps;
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
  public Observable<List<DailyTotals>> getKmsAtLeast(double kms) {
    // Rows with kms equal to the threshold are included, e.g. kms 5.0 passes for an argument of
    // 5.0; results come highest stored date value first.
    final String _sql = "SELECT * FROM DailyKms WHERE kms >= ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement=RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex=1;
    // The threshold is bound as a double, so SQLite compares it numerically with the kms column.
    _statement.bindDouble(_argIndex, kms);
    return RxRoom.createObservable(__db, new String[]{"DailyKms"},new Callable<List<DailyTotals>>() {

      @Override
      public List<DailyTotals> call() throws Exception {
        final Cursor _cursor=DBUtil.query(__db,_statement,false,null);
        try {
          final int _cursorIndexOfTimestamp=CursorUtil.getColumnIndexOrThrow(_cursor,"date");
          final int _cursorIndexOfCalories=CursorUtil.getColumnIndexOrThrow(_cursor,"kms");
          final int _cursorIndexOfSteps=CursorUtil.getColumnIndexOrThrow(_cursor,"steps");
          // No match gives an empty list; the list's capacity comes from the cursor's row count.
          final List<DailyTotals> _result=new ArrayList<DailyTotals>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DailyTotals _item;
            _item=new DailyTotals();
            final long _tmp;
            _tmp=_cursor.getLong(_cursorIndexOfTimestamp);
            _item.date=converters.fromTimestamp(_tmp);
            final double _tmpCalories;
            _tmpCalories=_cursor.getDouble(_cursorIndexOfCalories);
            _item.calories=_tmpCalories;
            final int _tmpSteps;
            _tmpSteps=_cursor.getInt(_cursorIndexOfSteps);
            _item.steps=_tmpSteps;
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
