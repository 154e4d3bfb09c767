/*
 * Declares the Room database schema at version 1 with four entity classes, and gives one abstract
 * DAO accessor per table for Room's generated subclass to fill in. Converters lets entity fields
 * of type LocalDate be stored in an INTEGER column and read back, with null passing through
 * unchanged in both directions.
 */
package com.galmera.stroll.android.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import com.galmera.stroll.android.home.calories.DailyCalories;
import com.galmera.stroll.android.home.calories.DailyTotals;
import com.galmera.stroll.android.home.calories.DailyWeight;
import com.galmera.stroll.android.home.weight.CaloriesDao;
import com.galmera.stroll.android.home.weight.KmsDao;
import com.galmera.stroll.android.home.weight.SessionDao;
import com.galmera.stroll.android.team.VictoryMarkerDao;
import com.galmera.stroll.android.track.model.Checkpoint;

import org.threeten.bp.LocalDate;

/**
 * Room database of the app: daily distance (DailyKms), daily calories (DailyCalories), daily
 * weight (DailyWeight) and the victory markers of each team (TeamVictoryMarkers). Its
 * implementation is AppDatabase_Impl.
 */
@Database(entities = {DailyTotals.class, DailyCalories.class, DailyWeight.class, Checkpoint.class}, version = 1, exportSchema = false)
@TypeConverters({AppDatabase.Converters.class})
public abstract class AppDatabase extends RoomDatabase {

    // The subclass builds each DAO on its first call and returns that same instance on every later
    // call.
    public abstract KmsDao dailyKmsDao();

    public abstract CaloriesDao dailyCaloriesDao();

    public abstract SessionDao dailyWeightDao();

    public abstract VictoryMarkerDao userDao();

    /**
     * A date is stored as the epoch millisecond of its start in UTC, so a stored day does not move
     * when the device changes time zone.
     */
    public static class Converters {

        @TypeConverter
        public LocalDate fromTimestamp(Long value) {
            // floorDiv rounds toward negative infinity, so -1 ms maps to epoch day -1 (1969-12-31)
            // rather than day 0.
            return value == null ? null : LocalDate.ofEpochDay(Math.floorDiv(value, 86400000L));
        }

        @TypeConverter
        public Long toTimestamp(LocalDate date) {
            // Epoch day 2 gives 172800000. The plain long multiply wraps for days beyond roughly
            // ±1.07e11 instead of throwing.
            return date == null ? null : date.toEpochDay() * 86400000L;
        }
    }
}
