package com.galmera.stroll.android.util.helper;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import o.b.a.v.b;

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

    public static String formatDateRange(o.b.a.f_2 start, o.b.a.f_2 end) {
        b dateTimeFormatterDayCapitalMonth = b.h("LLL");
        b dateTimeFormatterDay = b.h("dd");

        // When r0() matches, the "LLL" text appears once, then a newline and "dd-dd". Otherwise it
        // is "LLL dd-LLL dd" on one line. Both results are uppercased.
        if (start.r0().equals(end.r0())) {
            return (dateTimeFormatterDayCapitalMonth.b(start) + "\n" + dateTimeFormatterDay.b(start) + "-" + dateTimeFormatterDay.b(end)).toUpperCase();
        } else {
            return (dateTimeFormatterDayCapitalMonth.b(start) + " " + dateTimeFormatterDay.b(start) + "-" + dateTimeFormatterDayCapitalMonth.b(end) + " " + dateTimeFormatterDay.b(end)).toUpperCase();
        }
    }

}
