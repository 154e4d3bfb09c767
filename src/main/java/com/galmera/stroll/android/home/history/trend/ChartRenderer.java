/*
 * Draws a weight-over-time line chart on an MPAndroidChart LineChart from a list of daily weights
 * and a date range. render maps each weight to x = whole days since range.first and y = weight,
 * converted with Utils.kgToLb unless metric. It splits the points into past, future and
 * non-positive groups and feeds them, plus a sparse labelled sample, into four data sets before
 * styling the axes. DateAxisFormatter chooses day, month or year labels from the visible span, and
 * MultiLineXAxisRenderer draws labels holding a newline on two lines. rangeLabel turns the same
 * range into a title string.
 */
package com.galmera.stroll.android.home.history.trend;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Pair;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.home.calories.DailyWeight;
import com.galmera.stroll.android.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.ChronoUnit;

class ChartRenderer {

    /**
     * When false, every y value goes through Utils.kgToLb before plotting.
     */
    private final boolean metric;

    ChartRenderer(boolean metric) {
        this.metric = metric;
    }

    void render(LineChart chart, Pair<LocalDate, LocalDate> range, List<DailyWeight> weights, LocalDate today) {
        Context context = chart.getContext();

        // A weight dated today passes both the actual filter (not after today) and the projected
        // filter (not before today), so the solid and dashed lines meet at that point.
        List<Entry> actual = actualPoints(range, today, weights);
        // These points stay in the chart data but are drawn with a transparent, zero-width line.
        List<Entry> zeros = zeroPoints(range, weights);
        List<Entry> projected = projectedPoints(range, today, weights);

        Entry maxEntry;
        Entry minEntry;

        // Y bounds come only from the actual points; with none, the left axis limits are not set
        // here.
        if (!actual.isEmpty()) {
            maxEntry = Collections.max(actual, new YComparator());
            minEntry = Collections.min(actual, new YComparator());
        }
        else {
            maxEntry = null;
            minEntry = null;
        }

        LineDataSet zeroDt = zeroDataSet(zeros);
        LineDataSet actualDt = weightDataSet(context, actual);
        LineDataSet projectedDt = projectionDataSet(context, projected);
        // For a 30-day range this is 30, which sampledDataSet splits into five buckets of 6 days.
        long rangeDays = ChronoUnit.DAYS.between(range.first, range.second);
        LineDataSet sampledDt = sampledDataSet(context, rangeDays, actual);

        chart.setData(new LineData(zeroDt, actualDt, sampledDt, projectedDt));
        chart.getXAxis().setValueFormatter(new DateAxisFormatter(range, chart));
        chart.setXAxisRenderer(new MultiLineXAxisRenderer(chart.getViewPortHandler(), chart.getXAxis(), chart.getTransformer(YAxis.AxisDependency.LEFT)));
        chart.getXAxis().setDrawGridLines(false);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setTypeface(ResourcesCompat.getFont(context, R.font.segoeui_regular));
        chart.getXAxis().setTextColor(ContextCompat.getColor(context, R.color.weight_history_axis_text_color));
        chart.getXAxis().setAxisLineColor(ContextCompat.getColor(context, R.color.weight_history_axis_text_color));

        // Left-axis labels are whole numbers (DefaultAxisValueFormatter with 0 digits) behind a
        // fixed text prefix.
        chart.getAxisLeft().setValueFormatter(new ValueFormatter() {
            com.github.mikephil.charting.formatter.DefaultAxisValueFormatter formatter = new com.github.mikephil.charting.formatter.DefaultAxisValueFormatter(0);

            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                return "\u2014\u2014 " + formatter.getAxisLabel(value, axis);
            }
        });

        if (maxEntry != null && minEntry != null) {
            // Two units of padding on each side, so weights from 70 to 75 give an axis from 68 to
            // 77.
            chart.getAxisLeft().setAxisMaximum(maxEntry.getY() + 2.0F);
            chart.getAxisLeft().setAxisMinimum(minEntry.getY() - 2.0F);
        }

        chart.getAxisLeft().setDrawGridLines(false);
        chart.getAxisLeft().setDrawAxisLine(false);
        chart.getAxisLeft().setTypeface(ResourcesCompat.getFont(context, R.font.segoeui_semibold));
        chart.getAxisLeft().setTextColor(ContextCompat.getColor(context, R.color.weight_history_axis_text_color));
        chart.getAxisLeft().removeAllLimitLines();

        chart.getAxisRight().setEnabled(false);
        chart.setTouchEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.getDescription().setEnabled(false);
        // The chart draws data-set values only while the entry count stays below this limit, so
        // the high cap keeps the sampled labels visible.
        chart.setMaxVisibleValueCount(1000);
        // Leaves room under the axis for the second line that MultiLineXAxisRenderer draws below
        // two-line labels.
        chart.setExtraBottomOffset(32);
        chart.invalidate();
    }

    private List<Entry> actualPoints(Pair<LocalDate, LocalDate> range, LocalDate today, List<DailyWeight> weights) {

        List<Entry> points = new ArrayList<>();

        for (DailyWeight weight : weights) {
            // x is whole days from range.first; a weight dated before range.first gets a negative
            // x.
            float x = ChronoUnit.DAYS.between(range.first, weight.date);
            float y = metric ? weight.weight : Utils.kgToLb(weight.weight);
            // Non-positive weights go to zeroPoints instead, and future-dated ones only to
            // projectedPoints.
            if (y > 0 && !weight.date.isAfter(today)) points.add(new Entry(x, y));
        }

        return points;
    }

    private List<Entry> projectedPoints(Pair<LocalDate, LocalDate> range, LocalDate today, List<DailyWeight> weights) {

        List<Entry> points = new ArrayList<>();

        for (DailyWeight weight : weights) {
            float x = ChronoUnit.DAYS.between(range.first, weight.date);
            float y = metric ? weight.weight : Utils.kgToLb(weight.weight);
            // Keeps weights dated today or later, giving the start and later points of the dashed
            // projection.
            if (y > 0 && !weight.date.isBefore(today)) points.add(new Entry(x, y));
        }

        // The projection collapses to its first and last points in weights order, so it draws as
        // one straight dashed segment.
        keepEndpoints(points);

        return points;
    }

    private List<Entry> zeroPoints(Pair<LocalDate, LocalDate> range, List<DailyWeight> weights) {

        List<Entry> points = new ArrayList<>();

        for (DailyWeight weight : weights) {
            float x = ChronoUnit.DAYS.between(range.first, weight.date);
            float y = metric ? weight.weight : Utils.kgToLb(weight.weight);
            // Only weights of zero or below land here, the exact complement of the y > 0 test in
            // the other two lists.
            if (y <= 0) points.add(new Entry(x, y));
        }

        return points;
    }

    private LineDataSet weightDataSet(Context context, List<Entry> actual) {
        LineDataSet entries = new LineDataSet(actual, "weight");
        entries.setDrawCircles(false);
        entries.setDrawValues(false);
        entries.setColor(ContextCompat.getColor(context, R.color.weight_history_data_point));
        entries.setLineWidth(2);

        return entries;
    }

    private LineDataSet zeroDataSet(List<Entry> zero) {
        LineDataSet entries = new LineDataSet(zero, "zeros");
        entries.setDrawCircleHole(false);
        entries.setDrawCircles(false);
        entries.setColor(Color.TRANSPARENT);
        entries.setLineWidth(0);
        entries.setDrawValues(false);

        return entries;
    }

    private LineDataSet projectionDataSet(Context context, List<Entry> projected) {
        LineDataSet entries = new LineDataSet(projected, "projection");
        entries.setColor(ContextCompat.getColor(context, R.color.weight_history_data_point_projected));
        entries.setDrawCircleHole(false);
        entries.setDrawCircles(false);
        entries.setDrawValues(false);
        entries.setLineWidth(2);
        // Dashes 40 long with gaps of 10, starting at phase 0.
        entries.enableDashedLine(40, 10, 0);

        return entries;
    }

    // Labels only the lowest and highest point of each of five x-buckets, plus the first and last point.
    private LineDataSet sampledDataSet(Context context, float range, List<Entry> actual) {
        // Starts as an empty, unstyled set, which is what gets returned when there are no actual
        // points.
        LineDataSet displayed = new LineDataSet(Collections.<Entry>emptyList(), "weight");
        if (!actual.isEmpty()) {
            // Bucket width in days: with range 30 the step is 6, so an entry at x = 13 falls in
            // bucket floor(13 / 6) = 2, and one at x = 30 computes 5 but is capped to bucket 4.
            float step = range / 5.0f;
            // Five slots start as null; a bucket's list is created only when its first entry
            // arrives.
            List<List<Entry>> buckets = new ArrayList<>(Collections.<List<Entry>>nCopies(5, null));
            int idx;
            for (Entry entry : actual) {
                // With range 0 the step is 0: x = 0 gives NaN, which casts to 0, and a positive x
                // gives infinity, which the cap turns into bucket 4.
                idx = Math.min(4, (int) Math.floor(entry.getX() / step));

                if (buckets.get(idx) == null) buckets.set(idx, new ArrayList<Entry>());

                buckets.get(idx).add(entry);
            }

            // A set, so an entry that is both a bucket's min and max, or also the first or last
            // point, is kept once.
            Set<Entry> shown = new HashSet<>();

            for (List<Entry> bucket : buckets) {
                if (bucket == null || bucket.isEmpty()) continue;

                Entry max = Collections.max(bucket, new YComparator());
                Entry min = Collections.min(bucket, new YComparator());

                shown.add(max);
                shown.add(min);
            }

            // First and last follow weights order, not necessarily the smallest and largest x.
            shown.add(actual.get(0));
            shown.add(actual.get(actual.size() - 1));

            List<Entry> shownList = new ArrayList<>(shown);
            // The set's iteration order is arbitrary, so entries are sorted by x before being
            // handed to the data set.
            Collections.sort(shownList, new XComparator());

            if (!shown.isEmpty()) {
                displayed = new LineDataSet(shownList, "weight");

                displayed.setCircleColor(ContextCompat.getColor(context, R.color.weight_history_data_point));
                displayed.setDrawCircleHole(true);
                displayed.setCircleRadius(3);
                // The line is transparent and zero-width, so only the circles and their value
                // labels show.
                displayed.setColor(Color.TRANSPARENT);
                displayed.setLineWidth(0);
                displayed.setValueTypeface(ResourcesCompat.getFont(context, R.font.segoeui_regular));
                displayed.setValueTextSize(10);
                displayed.setValueTextColor(ContextCompat.getColor(context, R.color.weight_history_data_point));
                // Each value label is printed with one decimal digit.
                displayed.setValueFormatter(new com.github.mikephil.charting.formatter.DefaultValueFormatter(1));
            }
        }

        return displayed;
    }

    /**
     * Rejects a null end, and any range where range.first.isAfter(range.second) holds. Over 10 days
     * the label leaves out the getDayOfMonth() numbers. When both ends share a getYear() value, it
     * is printed once, at the end.
     */
    static String rangeLabel(Pair<LocalDate, LocalDate> range) {
        if (range.first == null || range.second == null || range.first.isAfter(range.second))
            throw new IllegalArgumentException("Data range error");

        String format;

        // days decides between the two shapes: over 10 gives month names with years, 10 or fewer
        // adds day numbers, for example days 3 to 9 of March give "3 - 9 Mar" followed by the
        // year.
        long days = ChronoUnit.DAYS.between(range.first, range.second);
        int startY = range.first.getYear();
        int endY = range.second.getYear();

        if (days > 10) {
            if (startY == endY) {
                if (range.first.getMonth() == range.second.getMonth()) {
                    format = String.format(Locale.US, "%s %d",
                            range.first.getMonth().getDisplayName(TextStyle.SHORT, Locale.US),
                            range.first.getYear());
                }
                else {
                    format = String.format(Locale.US, "%s - %s %d",
                            range.first.getMonth().getDisplayName(TextStyle.SHORT, Locale.US),
                            range.second.getMonth().getDisplayName(TextStyle.SHORT, Locale.US),
                            range.first.getYear());
                }
            }
            else {
                format = String.format(Locale.US, "%s %d - %s %d",
                        range.first.getMonth().getDisplayName(TextStyle.SHORT, Locale.US),
                        range.first.getYear(),
                        range.second.getMonth().getDisplayName(TextStyle.SHORT, Locale.US),
                        range.second.getYear());
            }
        }
        else {
            if (startY == endY) {
                if (range.first.getMonth() == range.second.getMonth()) {
                    format = String.format(Locale.US, "%d - %d %s %d",
                            range.first.getDayOfMonth(),
                            range.second.getDayOfMonth(),
                            range.first.getMonth().getDisplayName(TextStyle.SHORT, Locale.US),
                            range.first.getYear());
                }
                else {
                    format = String.format(Locale.US, "%d %s - %d %s %d",
                            range.first.getDayOfMonth(),
                            range.first.getMonth().getDisplayName(TextStyle.SHORT, Locale.US),
                            range.second.getDayOfMonth(),
                            range.second.getMonth().getDisplayName(TextStyle.SHORT, Locale.US),
                            range.first.getYear());
                }
            }
            else {
                // When a range of 10 days or fewer crosses a year boundary, the label takes the
                // same month-and-year form as the longer ranges, without day numbers.
                format = String.format(Locale.US, "%s %d - %s %d",
                        range.first.getMonth().getDisplayName(TextStyle.SHORT, Locale.US),
                        range.first.getYear(),
                        range.second.getMonth().getDisplayName(TextStyle.SHORT, Locale.US),
                        range.second.getYear());
            }
        }

        return format;
    }

    private static void keepEndpoints(List<Entry> points) {
        // Lists of two or fewer points, including an empty one, are left unchanged.
        if (points.size() <= 2) return;

        Entry first = points.get(0);
        Entry last = points.get(points.size() - 1);

        points.clear();
        points.add(first);
        points.add(last);
    }

    /**
     * Treats each axis value as a day offset added to range.first and turns it into a day, month
     * or year label.
     */
    private static class DateAxisFormatter extends ValueFormatter {

        private LineChart chart;
        private Pair<LocalDate, LocalDate> range;

        private DateAxisFormatter(Pair<LocalDate, LocalDate> range, LineChart chart) {
            this.range = range;
            this.chart = chart;
        }

        @Override
        public String getAxisLabel(float value, AxisBase axis) {

            // The visible x span is in days: up to 30 gives day numbers, up to 90 gives month
            // names, and beyond that years only when the whole range spans at least 350 days,
            // otherwise months.
            float range = chart.getVisibleXRange();

            if (range <= 30) return dayLabel(value, axis);
            if (range <= 90) return monthLabel(value);

            boolean displayYears = ChronoUnit.DAYS.between(this.range.first, this.range.second) >= 350;
            if (!displayYears) return monthLabel(value);

            return yearLabel(value);
        }

        private String dayLabel(float millis, AxisBase axis) {
            // The cast truncates fractional values, so 4.7 is treated as day offset 4.
            int day = this.range.first.plusDays((long) millis).getDayOfMonth();

            // Labels equal to axis.getAxisMinimum() or axis.getAxisMaximum(), or whose day is 1 or
            // 2, get a second line with the month name. MultiLineXAxisRenderer splits that newline.
            if (millis == axis.getAxisMinimum() ||
                    millis == axis.getAxisMaximum() ||
                    day == 1 ||
                    day == 2) {
                // The newline here is what MultiLineXAxisRenderer looks for when splitting a label
                // in two.
                return String.format(Locale.US, "%d\n%s", day, monthLabel(millis));
            }

            return String.valueOf(day);
        }

        private String monthLabel(float millis) {
            return this.range.first.plusDays((long) millis).getMonth().getDisplayName(TextStyle.SHORT, Locale.US);
        }

        private String yearLabel(float millis) {
            return String.valueOf(this.range.first.plusDays((long) millis).getYear());
        }

    }

    private static class MultiLineXAxisRenderer extends XAxisRenderer {

        MultiLineXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
            super(viewPortHandler, xAxis, trans);
        }

        @Override
        protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
            // Only the parts before and after the first newline are drawn; any further parts are
            // dropped.
            if (formattedLabel.contains("\n")) {
                String[] hack = formattedLabel.split("\n");

                // Draw top part.
                super.drawLabel(c, hack[0], x, y, anchor, angleDegrees);

                // Draw bottom part one text line lower.
                float lowerY = mXAxis.getYOffset() + y + mAxisLabelPaint.getTextSize();
                // The second line sits the axis y offset plus one text height below the first.
                super.drawLabel(c, hack[1], x, lowerY, anchor, angleDegrees);
            }
            else {
                super.drawLabel(c, formattedLabel, x, y, anchor, angleDegrees);
            }
        }

    }

    private static class XComparator implements Comparator<Entry> {

        @Override
        public int compare(Entry o1, Entry o2) {
            // Orders entries by ascending x using Float.compare, which sorts NaN after every
            // number.
            return Float.compare(o1.getX(), o2.getX());
        }

    }

    private static class YComparator implements Comparator<Entry> {

        @Override
        public int compare(Entry o1, Entry o2) {
            // Orders by y; render and sampledDataSet use it with Collections.max and min to find
            // the highest and lowest weights.
            return Float.compare(o1.getY(), o2.getY());
        }

    }

    public enum RangeOption {
        TEN,
        THIRTY,
        NINETY,
        ALL_TIME
    }

    /**
     * Same as rangeLabel.
     */
    static String formatRange(Pair<LocalDate, LocalDate> range) {
        return rangeLabel(range);
    }
}
