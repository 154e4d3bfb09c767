package com.galmera.stroll.android.util.helper;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.threeten.bp.format.DateTimeFormatter;

public class TimeUtils {

    public static long nowSeconds() {
        // Integer division truncates, e.g. 1999 ms gives 1 s.
        return System.currentTimeMillis() / 1_000L;
    }

    /**
     * @param time Seconds after epoch
     */
    @SuppressLint("SimpleDateFormat")
    public static String formatDayMonthYear(long time) {
        Date date = new Date(time * 1_000L);
        // Locale.ENGLISH keeps the output text the same whatever the device locale.
        return new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH).format(date);
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatIsoDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date(time * 1_000L));
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatTime(long time) {
        Date date = new Date(time * 1_000L);
        // No locale is passed, so the default locale and time zone apply; "hh" with "a" gives
        // 12-hour time.
        return new SimpleDateFormat("hh:mm a").format(date);
    }

    public static String formatDateRange(org.threeten.bp.LocalDate start, org.threeten.bp.LocalDate end) {
        DateTimeFormatter dateTimeFormatterDayCapitalMonth = DateTimeFormatter.ofPattern("LLL");
        DateTimeFormatter dateTimeFormatterDay = DateTimeFormatter.ofPattern("dd");

        // When getMonth() matches, the "LLL" text appears once, then a newline and "dd-dd".
        // Otherwise it is "LLL dd-LLL dd" on one line. Both results are uppercased.
        if (start.getMonth().equals(end.getMonth())) {
            return (dateTimeFormatterDayCapitalMonth.format(start) + "\n" + dateTimeFormatterDay.format(start) + "-" + dateTimeFormatterDay.format(end)).toUpperCase();
        } else {
            return (dateTimeFormatterDayCapitalMonth.format(start) + " " + dateTimeFormatterDay.format(start) + "-" + dateTimeFormatterDayCapitalMonth.format(end) + " " + dateTimeFormatterDay.format(end)).toUpperCase();
        }
    }

    /**
     * Label of a week on the history screens, e.g. "MAR\n04-10".
     */
    public static String formatWeekRange(org.threeten.bp.LocalDate start, org.threeten.bp.LocalDate end) {
        return formatDateRange(start, end);
    }

    /**
     * Chat message times are seconds after epoch, the unit ChatAdapter passes to formatTime.
     */
    public static long now() {
        return nowSeconds();
    }

    public static Long getCurrentTime() {
        return nowSeconds();
    }

    /**
     * Seconds after epoch too, despite the name, so team chat messages carry the same unit as the
     * other chats.
     */
    public static long currentTimeMillis() {
        return nowSeconds();
    }

    /**
     * @param time Seconds after epoch; messages of one day give the same text
     */
    public static String formatDate(long time) {
        return formatDayMonthYear(time);
    }

    /**
     * Title of the day header above chat messages.
     */
    public static String formatDateLabel(long time) {
        return formatDayMonthYear(time);
    }

    /**
     * Storage folder of a chat image: its day, e.g. "2020-03-04".
     */
    public static String formatDateFolder(long time) {
        return formatIsoDate(time);
    }

    public static String getDateFolder(long time) {
        return formatIsoDate(time);
    }

    /**
     * Storage folder of a global chat image: the time itself.
     */
    public static String toTimestampString(long time) {
        return String.valueOf(time);
    }

}
