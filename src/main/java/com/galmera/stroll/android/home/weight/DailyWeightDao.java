/*
 * Stores and reads DailyWeight rows, each a date and a weight, in the Room database for
 * SessionDao. Dates go through AppDatabase.Converters as long timestamps, both when rows are
 * written and when query parameters are bound, so stored values and filters compare on the same
 * scale. Writes run as a lazy Completable in one transaction. Each read builds a pooled
 * RoomSQLiteQuery and passes it to getSessions, which turns the query into an Observable that maps
 * cursor rows to DailyWeight objects.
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
import com.galmera.stroll.android.home.calories.DailyWeight;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DailyWeightDao implements SessionDao {

    /**
     * One converter instance is used for binding, for query parameters and for reading, so stored
     * timestamps and filter values are in the same units.
     */
    private final AppDatabase.Converters dateConverter = new AppDatabase.Converters();
    private final RoomDatabase database;
    private final EntityInsertionAdapter<DailyWeight> dailyWeightInsertionAdapter;

    public DailyWeightDao(RoomDatabase database) {
        this.database = database;
        dailyWeightInsertionAdapter = new EntityInsertionAdapter<DailyWeight>(database) {
            @Override
            public String createQuery() {
                // A row that conflicts on a primary or unique key is replaced rather than making
                // the insert fail.
                return "INSERT OR REPLACE INTO `DailyWeight` (`date`,`weight`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DailyWeight weight) {
                // Indexes 1 and 2 follow the column order in createQuery.
                statement.bindLong(1, dateConverter.toTimestamp(weight.date));
                statement.bindDouble(2, weight.weight);
            }
        };
    }

    @Override
    public Completable insertSessions(final List<DailyWeight> sessions) {
        // Nothing runs until subscription. If any insert throws, endTransaction runs without
        // setTransactionSuccessful and the whole list is rolled back.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                database.beginTransaction();
                try {
                    dailyWeightInsertionAdapter.insert(sessions);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Observable<List<DailyWeight>> getSessionsSince(org.threeten.bp.LocalDate since) {
        // Yields at most one row: the latest positive weight dated strictly before since. With
        // rows at days 3, 5 and 9 and since at day 9, only the day-5 row is returned.
        RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM DailyWeight WHERE date < ? AND weight > 0 ORDER BY date DESC LIMIT 1", 1);
        sql.bindLong(1, dateConverter.toTimestamp(since));
        return getSessions(sql);
    }

    @Override
    public Observable<List<DailyWeight>> getSessionsBetween(org.threeten.bp.LocalDate start, org.threeten.bp.LocalDate end) {
        // BETWEEN includes both ends, and there is no weight filter, so zero or negative weights
        // in the range are returned too.
        RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM DailyWeight WHERE date BETWEEN ? AND ?", 2);
        sql.bindLong(1, dateConverter.toTimestamp(start));
        sql.bindLong(2, dateConverter.toTimestamp(end));
        return getSessions(sql);
    }

    @Override
    public Observable<List<DailyWeight>> getAllSessions() {
        // Returns every positive weight, in no guaranteed order since there is no ORDER BY.
        RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM DailyWeight WHERE weight > 0", 0);
        return getSessions(sql);

    }

    @Override
    public Observable<List<DailyWeight>> getRecentSessions() {
        // Yields the single latest row with a positive weight, or an empty list when there is
        // none.
        RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM DailyWeight WHERE weight > 0 ORDER BY date DESC LIMIT 1", 0);
        return getSessions(sql);

    }

    // Observes the DailyWeight table and re-runs the query on every change; the query is released when collected.
    private Observable<List<DailyWeight>> getSessions(final RoomSQLiteQuery sql) {
        // The table list decides which writes make Room re-run the callable and emit a new list.
        return RxRoom.createObservable(database, new String[]{"DailyWeight"},
                new Callable<List<DailyWeight>>() {
            @Override
            public List<DailyWeight> call() {
                // The cursor is closed in the finally block even when a column lookup throws.
                Cursor cursor = DBUtil.query(database, sql, false, null);
                List<DailyWeight> sessions;
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException when the column is
                    // absent.
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int weightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
                    // The list is sized to the cursor's row count, so adding rows never makes it
                    // grow.
                    sessions = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        DailyWeight weight = new DailyWeight();
                        weight.date = dateConverter.fromTimestamp(cursor.getLong(dateIndex));
                        weight.weight = cursor.getFloat(weightIndex);
                        sessions.add(weight);
                    }
                } finally {
                    cursor.close();
                }
                return sessions;
            }

            @Override
            protected void finalize() {
                sql.release();
            }
        });

    }
}
