/*
 * Decides when to ask the user to rate the app, and keeps all of its state in the preference
 * store: an open count, a stage id, a start date and a stop flag. initPrefs must run before any
 * other method, because every getter and setter reads prefs. shouldShowRate checks the days since
 * the stored start date and the open count against the current stage's thresholds. The prompt
 * methods near the end start a new waiting period by resetting the date and the count.
 */
package com.galmera.stroll.android.util.helper;

import android.text.TextUtils;

import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.data.local.PreferenceStore;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;

public class RateAppHelper {
    /**
     * The shared instance is created on the first getInstance call; prefs stays null until
     * initPrefs runs.
     */
    static RateAppHelper instance = null;
    protected PreferenceStore prefs;

    private RateAppHelper() {

    }

    /**
     * Returns the whole days from the stored date to today, which is negative if that date is
     * later. The text must be in yyyy-MM-dd form, the same form todayString writes.
     */
    private int daysSince(String startDate) {
        LocalDate currentDate = LocalDate.now();
        LocalDate parsedDate = LocalDate.from(DateTimeFormatter.ofPattern("yyyy-MM-dd").parse(startDate));
        long days = ChronoUnit.DAYS.between(parsedDate, currentDate);
        return (int) days;
    }

    public static RateAppHelper getInstance() {
        if (instance == null) {
            instance = new RateAppHelper();
        }
        return instance;
    }

    private String todayString() {
        SimpleDateFormat destFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return destFormat.format(Calendar.getInstance().getTime());
    }

    public int getOpenCount() {
        return this.prefs.getInt("open_count", 0);
    }

    public int getRateId() {
        return this.prefs.getInt("rate_id", 1);
    }

    public String getRateStartDate() {
        return this.prefs.getString("rate_start_date", "");
    }

    public void incrementOpenCount() {
        int count = getOpenCount() + 1;
        this.prefs.putInt("open_count", count);
    }

    public void initPrefs() {
        this.prefs = StrollApp.getInstance().getAppComponent().getPreferenceStore();
        StrollApp.getInstance().getAppComponent().getGson();
    }

    public boolean isStopAskingRate() {
        return this.prefs.getBoolean("stop_asking_rate", false);
    }

    public boolean shouldShowRate() {

        if (isStopAskingRate()) {
            return false;
        } else {
            int rateId = getRateId();
            // This needs a stored start date, so initRateStartDate must have run first.
            int difference = daysSince(getRateStartDate());
            int openCount = getOpenCount();

            DebugLog.log("rateId -->" + getRateId());
            DebugLog.log("difference -->" + daysSince(getRateStartDate()));
            DebugLog.log("openCount -->" + getOpenCount());

            // Example: at stage 1, with the start date 10 days ago and 15 opens, this returns
            // true; with 9 days it returns false. Stages 2 and 3 share the lower bar of 7 days and
            // 10 opens, and any other id falls through to false.
            switch (rateId) {
                case 1: {
                    return (difference >= 10 && openCount >= 15);
                }
                case 2: {
                    return (difference >= 7 && openCount >= 10);
                }
                case 3: {
                    return (difference >= 7 && openCount >= 10);
                }
            }
        }
        return false;
    }

    public void resetOpenCount() {
        this.prefs.putInt("open_count", 0);
    }

    public void setRateId(int rateId) {
        this.prefs.putInt("rate_id", rateId);
    }

    public void setRateStartDate(String date) {
        this.prefs.putString("rate_start_date", date);
    }

    public void initRateStartDate() {
        // The date is set only the first time, and not after the user has opted out, so calling
        // this on every launch keeps the original start.
        if (TextUtils.isEmpty(getRateStartDate()) && !isStopAskingRate()) {
            setRateStartDate(todayString());
        }
    }

    public void resetRateStartDate() {
        setRateStartDate(todayString());
    }

    public void stopAskingRate() {
        this.prefs.putBoolean("stop_asking_rate", true);
    }

    /**
     * The prompt count of RatingDialog is the rate id: 1 to 3, the stage whose thresholds
     * shouldShowRate uses next.
     */
    public int getPromptCount() {
        return getRateId();
    }

    public void setPromptCount(int count) {
        setRateId(count);
    }

    /**
     * A shown prompt starts a new waiting period from today.
     */
    public void markPromptShown() {
        resetRateStartDate();
    }

    /**
     * Saves the new waiting period: the app opens are counted again from zero.
     */
    public void save() {
        resetOpenCount();
    }

    public void stopPrompting() {
        stopAskingRate();
    }

}
