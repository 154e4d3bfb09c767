/*
 * Provides static helpers for unit conversion and formatting, reading the device id, checking team
 * admins, and fitting a list of labels into a width. Only ellipsizeList holds non-trivial logic:
 * it joins items, then removes trailing items until the text plus a count suffix fits.
 */
package com.galmera.stroll.android.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;

import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.team.data.Team;
import com.galmera.stroll.android.team.data.TeamMember;

import java.util.List;
import java.util.Locale;

public class Utils {

    /**
     * Uses the system display metrics, not a particular context's, so the result ignores any
     * per-context density override.
     */
    public static float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, Resources.getSystem().getDisplayMetrics());
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        // Reads the id through the StrollApp singleton's context, so the application must already
        // be created.
        return Settings.Secure.getString(
                StrollApp.getInstance().getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    public static float kgToLb(float lb) {
        // Multiplies by 2.20462, for example 10 gives 22.0462.
        return lb * 2.20462F;
    }

    public static float lbToKg(float kg) {
        return kg / 2.20462F;
    }

    /**
     * Same as lbToKg.
     */
    public static float toKgs(float lb) {
        return lbToKg(lb);
    }

    public static String formatWeight(float weight, boolean inKgs) {
        // Weight is taken as kilograms. For pounds it is converted first, for example 10 gives
        // "22.05 lb". Locale.US keeps a period as the decimal mark.
        if (inKgs) return String.format(Locale.US, "%.2f %s", weight, getWeightUnit(true));
        else
            return String.format(Locale.US, "%.2f %s", Utils.kgToLb(weight), getWeightUnit(false));
    }

    public static double kmToMiles(double kilometer) {
        return (kilometer * 0.621371);
    }

    public static double milesToKm(double miles) {
        return (miles * 1.60934);
    }

    public static String getWeightUnit(boolean inKgs) {
        return inKgs ? "kg" : "lb";
    }

    public static boolean containsTeamId(String teamId, Team team) {

        // Null or empty ids return false. Otherwise the id is compared with each admin's userId
        // converted to a string.
        if (TextUtils.isEmpty(teamId)) {
            return false;
        }

        for (TeamMember component : team.getAdminUsers()) {
            if (teamId.equals(String.valueOf(component.getUserId()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The same as ellipsizeList.
     */
    public static CharSequence listEllipsize(Context context, List<CharSequence> list,
                String separator, TextPaint target, float availableWidth, int pluralRes,
                boolean trimEnd) {
        return ellipsizeList(context, list, separator, target, availableWidth, pluralRes, trimEnd);
    }

    /**
     * Joins the items with the separator and drops items from the end until the text is at most
     * availableWidth wide. The count of dropped items is appended using the plural resource, or
     * "…" when no context is given. Returns an empty string when nothing fits.
     */
    public static CharSequence ellipsizeList(Context context, List<CharSequence> list,
                String separator, TextPaint target, float availableWidth, int pluralRes,
                boolean trimEnd) {
        if (list == null) {
            return "";
        }

        final int size = list.size();

        if (size == 0) {
            return "";
        }

        Resources res = context == null ? null : context.getResources();

        SpannableStringBuilder text = new SpannableStringBuilder();
        final int[] textBreaks = new int[size];

        // For example, ["A","B","C"] with ", " records breaks 3, 6 and 7 (1, 4 and 7 with
        // trimEnd). The last break is the full length.
        for (int i = 0; i < size; ++i) {
            text.append(list.get(i));

            if (i != size - 1) {
                text.append(separator);
                textBreaks[i] = text.length();

                if (trimEnd) {
                    // remove the trailing separator at the outer most level
                    textBreaks[i] -= separator.length();
                }
            } else {
                textBreaks[i] = text.length();
            }
        }

        for (int i = size - 1; i >= 0; --i) {
            // Cutting at textBreaks[i] also removes any count suffix appended in the previous
            // round. With trimEnd off, the separator stays before the suffix, as in "A, 1 more".
            text.delete(textBreaks[i], text.length());
            int remaining = size - i - 1;

            if (remaining > 0) {
                text.append(res == null ? "…" : res.getQuantityString(pluralRes, remaining, remaining));
            }

            float width = target.measureText(text, 0, text.length());

            if (width <= availableWidth) {
                // The builder itself is returned, not a copy.
                return text;
            }
        }

        return "";
    }

    // Converts an int to its ordinal form, e.g. 1st, 2nd, 3rd, 11th, 101st, 112th.
    public static String ordinalSuffix(int x) {
        String[] suffixes = {"th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th"};

        // Tens of 11–13 are checked through x % 100, so 111 gives "111th" while 121 uses its last
        // digit and gives "121st".
        switch (x % 100) {
            case 11:
            case 12:
            case 13:
                return x + "th";
            default:
                return x + suffixes[x % 10];
        }
    }
}
