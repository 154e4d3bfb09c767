/*
 * Schedules the tips read from the tip.json asset, and keeps the current tip id, start date, last
 * seen date and day gap in the preference store. init must run first to fetch prefs and gson.
 * getTipState asks shouldShowTip whether a tip is due and whether it was already seen today.
 * advanceTip records today as seen, moves the id on and stores the next gap, taken from the new
 * tip's nextPopup value.
 */
package com.galmera.stroll.android.util.helper;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.data.local.PreferenceStore;
import com.galmera.stroll.android.api.model.PopupMessage;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;

public class TipHelper {

    static TipHelper instance = null;
    protected PreferenceStore prefs;
    protected Gson gson;

    private TipHelper() {
    }

    /**
     * Returns the whole days from a stored yyyy-MM-dd date to today; the dates that todayString
     * writes use the same pattern.
     */
    private int daysSince(String startDate) {
        LocalDate currentDate = LocalDate.now();
        LocalDate parsedDate = LocalDate.from(DateTimeFormatter.ofPattern("yyyy-MM-dd").parse(startDate));
        long days = ChronoUnit.DAYS.between(parsedDate, currentDate);
        return (int) days;
    }

    public static TipHelper getInstance() {
        if (instance == null) {
            instance = new TipHelper();
        }
        return instance;
    }

    private String todayString() {
        SimpleDateFormat destFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return destFormat.format(Calendar.getInstance().getTime());
    }

    private boolean shouldShowTip() {

        int tipId = getTipId();
        // An id of -1 means no tip has been advanced yet, and the first tip becomes due two days
        // after the start date.
        if (tipId == -1) {
            return (daysSince(getTipStartDate()) >= 2);
        } else {

            // Past id 28, once a day has gone by since the start date, the add tip is marked as
            // shown; this check writes to prefs every time it runs.
            if (getTipId() > 28 && daysSince(getTipStartDate()) > 0) {
                markAddTipShownByUser();
            }

            // A tip is due when the days since it was last seen reach nextTipDay, or when it was
            // seen today, so that getTipState can report 2.
            return (daysSince(getTipSeenDate()) >= getNextTipDay() || (getTipSeenDate().equals(todayString())));
        }
    }

    public int getNextTipDay() {
        return this.prefs.getInt("next_tip_day", 0);
    }

    public PopupMessage getTip(Context context, int tipId) {
        List<PopupMessage> tipDataList = loadTips(context);

        DebugLog.log("tipDataList-->" + tipDataList.size());

        if (tipDataList.isEmpty()) {
            return null;
        } else {
            // Ids of 1 or less give the first tip; any other id n gives list index n-1.
            if (tipId <= 1) {
                return tipDataList.get(0);
            } else {
                return tipDataList.get((tipId - 1));
            }
        }
    }

    public int getTipId() {
        return this.prefs.getInt("tip_id", -1);
    }

    public List<PopupMessage> loadTips(Context context) {
        String json = null;

        try {
            // The whole asset is read into one buffer sized by available(). An IOException returns
            // null, while empty text returns an empty list.
            InputStream input = context.getAssets().open("tip.json");

            int size = input.available();
            byte[] bytes = new byte[size];

            input.read(bytes);
            input.close();
            json = new String(bytes, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }

        List<PopupMessage> tipList = new ArrayList<>();
        if (!TextUtils.isEmpty(json)) {
            tipList.addAll(gson.fromJson(json, new TypeToken<ArrayList<PopupMessage>>() {
            }.getType()));
        }
        return tipList;
    }

    public String getTipSeenDate() {
        return this.prefs.getString("tip_seen_date", "");
    }

    public String getTipStartDate() {
        return this.prefs.getString("tip_start_date", "");
    }

    // 0: no tip, 1: show tip, 2: tip already seen today
    public int getTipState() {
        if (shouldShowTip()) {
            if (getTipSeenDate().equals(todayString())) {
                return 2;
            } else {
                return 1;
            }
        } else {
            return 0;
        }
    }

    public void init() {
        this.prefs = StrollApp.getInstance().getAppComponent().getPreferenceStore();
        this.gson = StrollApp.getInstance().getAppComponent().getGson();
    }

    public boolean isAddTipShownByUser() {
        return this.prefs.getBoolean("is_add_tip_show_by_user", false);
    }

    public void markAddTipShownByUser() {
        this.prefs.putBoolean("is_add_tip_show_by_user", true);
    }

    public void setNextTipDay(int nextTipDay) {
        this.prefs.putInt("next_tip_day", nextTipDay);
    }

    public void setTipId(int tipId) {
        this.prefs.putInt("tip_id", tipId);
    }

    public void setTipSeenDate(String date) {
        this.prefs.putString("tip_seen_date", date);
    }

    public void setTipStartDate(String tipStartDate) {
        this.prefs.putString("tip_start_date", tipStartDate);
    }

    public void advanceTip(Context context) {
        setTipSeenDate(todayString());
        int oldId = getTipId();
        // A fresh state starts at 2, so the first advance stores id 3. getTip is then called with
        // the id minus 2, so id 3 reads index 0 and id 4 reads index 1.
        if (oldId == -1) {
            oldId = 2;
        }
        setTipId(oldId + 1);
        // From id 28 on, no gap is read and nextTipDay keeps its last value.
        if (getTipId() < 28) {
            PopupMessage tipData = getTip(context, getTipId() - 2);
            if (tipData != null) {
                DebugLog.log("setNextTipDay-->" + tipData.getNextPopup());
                setNextTipDay(tipData.getNextPopup());
                DebugLog.log("getNextTipDay-->" + getNextTipDay());
            }
        }
    }

}
