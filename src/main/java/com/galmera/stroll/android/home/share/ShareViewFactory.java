/*
 * Builds share card views by inflating a layout and filling it from a user name and one share data
 * object. Each create method stamps the current date at call time, formats distances with
 * DecimalFormat and picks a kilometer or mile string from the unit flag. The health card maps the
 * level to a heart drawable and a label. The history card sums the daily distances and hands them
 * to a WeeklyHistoryView, and the today card sets up a TodayDistanceView. The factory keeps only
 * the context, which it uses for inflation and resources.
 */
package com.galmera.stroll.android.home.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmera.stroll.android.R;
import com.galmera.stroll.android.common.view.WeeklyHistoryView;
import com.galmera.stroll.android.home.triangle.TodayDistanceView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.TemporalAdjusters;

public class ShareViewFactory {
    /**
     * The pattern rounds to at most two decimals and drops trailing zeros, so 3.456 gives "3.46"
     * and 2.0 gives "2".
     */
    private static final DecimalFormat distanceFormat = new DecimalFormat("#.##");

    private Context context;

    ShareViewFactory(Context context) {
        this.context = context;
    }

    /**
     * The map is rebuilt on every call. For an unmapped or null level, get returns null and
     * unboxing it to int throws NullPointerException.
     */
    private int levelIcon(ShareSummary.HealthLevel level) {
        Map<ShareSummary.HealthLevel, Integer> levelImages = new HashMap<>();
        levelImages.put(ShareSummary.HealthLevel.fair, R.drawable.ic_heart_fair_big);
        levelImages.put(ShareSummary.HealthLevel.good, R.drawable.ic_heart_good_big);
        levelImages.put(ShareSummary.HealthLevel.great, R.drawable.ic_heart_great_big);
        levelImages.put(ShareSummary.HealthLevel.fire, R.drawable.ic_heart_fire_big);
        return levelImages.get(level);
    }

    /**
     * Same lookup, but for the label string resource, and an unmapped or null level fails when the
     * null Integer is unboxed for getString.
     */
    private String levelLabel(ShareSummary.HealthLevel level) {
        Map<ShareSummary.HealthLevel, Integer> levelImages = new HashMap<>();
        levelImages.put(ShareSummary.HealthLevel.fair, R.string.fair);
        levelImages.put(ShareSummary.HealthLevel.good, R.string.good);
        levelImages.put(ShareSummary.HealthLevel.great, R.string.great);
        levelImages.put(ShareSummary.HealthLevel.fire, R.string.fire);
        return context.getString(levelImages.get(level));
    }

    View createHealthView(ViewGroup parent, String simpleUserName, ShareSummary summary) {
        // Uses US month names whatever the device locale is: the full month name, a comma, then
        // the four-digit year.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM, yyyy", Locale.US);
        String month = dateFormat.format(new Date());
        View view =
                LayoutInflater.from(context).inflate(R.layout.share_health_level_layout,
                        parent, false);
        ((TextView) view.findViewById(R.id.name)).setText(simpleUserName);
        ((TextView) view.findViewById(R.id.date)).setText(month);
        String level =
                context.getString(R.string.share_activity_level, levelLabel(summary.level));
        ((TextView) view.findViewById(R.id.activity_level)).setText(level);
        ((ImageView) view.findViewById(R.id.activity_level_image)).setImageDrawable(
                context.getResources().getDrawable(levelIcon(summary.level)));
        // With distanceFormat, 4.5 shows as "4.5" and 4.567 shows as "4.57".
        String perDay = distanceFormat.format(summary.distance);
        String distanceStr;
        if (summary.inKilometers) {
            distanceStr = context.getString(R.string.share_per_day_kms, perDay);
        } else {
            distanceStr = context.getString(R.string.share_per_day_miles, perDay);
        }
        ((TextView) view.findViewById(R.id.per_day_distance)).setText(distanceStr);
        return view;
    }

    View createHistoryView(ViewGroup parent, String simpleUserName,
                           HistoryShareData shareData) {
        // The shown week runs from Monday to Sunday around today. On a Monday the start is today,
        // and on a Sunday the end is today.
        LocalDate today = LocalDate.now();
        LocalDate start = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        LocalDate end = today.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY));
        // "LLL dd" gives the standalone short month name and a two-digit day, and ofPattern takes
        // the default locale.
        DateTimeFormatter format = DateTimeFormatter.ofPattern("LLL dd");
        String startDate = format.format(start);
        String endDate = format.format(end);
        // Equal getYear() values appear once. Otherwise the result is the first value, a slash and
        // the last two digits of the second, so 41 and 142 give "41/42". There is no zero padding,
        // so 99 and 100 give "99/0".
        String
                rangeNum =
                start.getYear() == end.getYear() ? "" + start.getYear() :
                        start.getYear() + "/" + (end.getYear() % 100);

        View view =
                LayoutInflater.from(context).inflate(R.layout.share_history_layout,
                        parent, false);
        ((TextView) view.findViewById(R.id.name)).setText(simpleUserName);
        ((TextView) view.findViewById(R.id.date)).setText(
                context.getString(R.string.share_history_range,
                        startDate, endDate, rangeNum)
        );
        // The total is the plain sum of every entry, so an empty list gives 0, shown as "0". A
        // null dailyDistances throws here.
        double total = 0;
        for (double v : shareData.dailyDistances) {
            total += v;
        }
        String
                totalDistanceStr;
        if (shareData.inKilometers) {
            totalDistanceStr =
                    context.getString(R.string.share_x_kms, distanceFormat.format(total));
        } else {
            totalDistanceStr =
                    context.getString(R.string.share_x_miles, distanceFormat.format(total));
        }

        ((TextView) view.findViewById(R.id.total_length)).setText(
                context.getString(R.string.share_total_distance, totalDistanceStr)
        );
        WeeklyHistoryView historyView = view.findViewById(R.id.weekly_history);
        historyView.setValues(shareData.dailyDistances);
        historyView.setDailyTarget(shareData.dailyTarget);
        return view;
    }

    View createTodayView(ViewGroup parent, String simpleUserName, TodayShareData shareData) {
        // Day, full month name and year in US English, taken at call time.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM, yyyy", Locale.US);
        // Formats the same way as distanceFormat, with at most two decimals and no trailing zeros.
        DecimalFormat df = new DecimalFormat("##.##");
        String today = dateFormat.format(new Date());
        View view =
                LayoutInflater.from(context).inflate(R.layout.share_today,
                        parent, false);
        ((TextView) view.findViewById(R.id.name)).setText(simpleUserName);

        ((TextView) view.findViewById(R.id.date)).setText(today);

        TodayDistanceView todayView = view.findViewById(R.id.today);
        // The target counts as met once progress reaches 1, so 1.2 is met and 0.99 is not.
        todayView.setDailyTargetMet(shareData.progress >= 1f);
        todayView.setProgress(shareData.progress);
        // Steps are shown as a plain integer with no grouping, so 12345 shows as "12345".
        todayView.setTodaySteps(String.valueOf(shareData.steps));
        String distanceStr;
        if (shareData.inKilometers) {
            distanceStr =
                    context.getString(R.string.home_x_km, df.format(shareData.distance));
        } else {
            distanceStr =
                    context.getString(R.string.home_x_mi, df.format(shareData.distance));
        }
        todayView.setTodayDistance(distanceStr);

        return view;
    }

    /**
     * Same as createHealthView: the shared summary card is the health level view.
     */
    View createSummaryView(ViewGroup parent, String simpleUserName, ShareSummary summary) {
        return createHealthView(parent, simpleUserName, summary);
    }
}
