package com.galmera.stroll.android.home.history.trend;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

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

    private final boolean metric;

    ChartRenderer(boolean metric) {
        this.metric = metric;
    }

    /**
     * Builds four data sets whose x is the day count from range.a, then styles both axes. Weights
     * are converted to pounds unless metric.
     */
    void render(LineChart chart, e.h.l.d_2<LocalDate, LocalDate> range, List<DailyWeight> weights, LocalDate today) {
        Context context = chart.getContext();

        List<Entry> actual = actualPoints(range, today, weights);
        List<Entry> zeros = zeroPoints(range, weights);
        List<Entry> projected = projectedPoints(range, today, weights);

        Entry maxEntry;
        Entry minEntry;

        // Y bounds are set only when at least one actual point exists; with none they are left
        // untouched here.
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
        long rangeDays = ChronoUnit.DAYS.between(range.a, range.b);
        LineDataSet sampledDt = sampledDataSet(context, rangeDays, actual);

        chart.setData(new LineData(zeroDt, actualDt, sampledDt, projectedDt));
        chart.getXAxis().setValueFormatter(new DateAxisFormatter(range, chart));
        chart.setXAxisRenderer(new MultiLineXAxisRenderer(chart.getViewPortHandler(), chart.getXAxis(), chart.a(YAxis.AxisDependency.LEFT)));
        chart.getXAxis().L(false);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setTypeface(ResourcesCompat.c(context, R.font.segoeui_regular));
        chart.getXAxis().h(ContextCompat.d(context, R.color.weight_history_axis_text_color));
        chart.getXAxis().H(ContextCompat.d(context, R.color.weight_history_axis_text_color));

        chart.getAxisLeft().setValueFormatter(new ValueFormatter() {
            g.e.a.a.e.a formatter = new g.e.a.a.e.a(0);

            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Each left-axis label gets two em dashes and a space in front.
                return "\u2014\u2014 " + formatter.getAxisLabel(value, axis);
            }
        });

        // Pads 2 units above the highest and below the lowest actual y; for example, values from
        // 70 to 80 give bounds 68 and 82.
        if (maxEntry != null && minEntry != null) {
            chart.getAxisLeft().I(maxEntry.c() + 2.0F);
            chart.getAxisLeft().J(minEntry.c() - 2.0F);
        }

        chart.getAxisLeft().L(false);
        chart.getAxisLeft().K(false);
        chart.getAxisLeft().setTypeface(ResourcesCompat.c(context, R.font.segoeui_semibold));
        chart.getAxisLeft().h(ContextCompat.d(context, R.color.weight_history_axis_text_color));
        chart.getAxisLeft().G();

        chart.getAxisRight().g(false);
        chart.setTouchEnabled(false);
        chart.getLegend().g(false);
        chart.getDescription().g(false);
        // Value labels are drawn only while the entry count stays within this limit, so the
        // sampled labels stay visible.
        chart.setMaxVisibleValueCount(1000);
        chart.setExtraBottomOffset(32);
        chart.invalidate();
    }

    /**
     * Keeps only positive weights; zero or negative ones go to zeroPoints instead.
     */
    private List<Entry> actualPoints(e.h.l.d_2<LocalDate, LocalDate> range, LocalDate today, List<DailyWeight> weights) {

        List<Entry> points = new ArrayList<>();

        for (DailyWeight weight : weights) {
            float x = ChronoUnit.DAYS.between(range.a, weight.date);
            float y = metric ? weight.weight : Utils.kgToLb(weight.weight);
            if (y > 0 && !weight.date.L(today)) points.add(new Entry(x, y));
        }

        return points;
    }

    private List<Entry> projectedPoints(e.h.l.d_2<LocalDate, LocalDate> range, LocalDate today, List<DailyWeight> weights) {

        List<Entry> points = new ArrayList<>();

        for (DailyWeight weight : weights) {
            float x = ChronoUnit.DAYS.between(range.a, weight.date);
            float y = metric ? weight.weight : Utils.kgToLb(weight.weight);
            if (y > 0 && !weight.date.M(today)) points.add(new Entry(x, y));
        }

        // The projection line keeps only its first and last point.
        keepEndpoints(points);

        return points;
    }

    /**
     * Collects the non-positive weights that actualPoints and projectedPoints leave out.
     */
    private List<Entry> zeroPoints(e.h.l.d_2<LocalDate, LocalDate> range, List<DailyWeight> weights) {

        List<Entry> points = new ArrayList<>();

        for (DailyWeight weight : weights) {
            float x = ChronoUnit.DAYS.between(range.a, weight.date);
            float y = metric ? weight.weight : Utils.kgToLb(weight.weight);
            if (y <= 0) points.add(new Entry(x, y));
        }

        return points;
    }

    private LineDataSet weightDataSet(Context context, List<Entry> actual) {
        LineDataSet entries = new LineDataSet(actual, "weight");
        entries.E0(false);
        entries.o0(false);
        entries.n0(ContextCompat.d(context, R.color.weight_history_data_point));
        entries.y0(2);

        return entries;
    }

    private LineDataSet zeroDataSet(List<Entry> zero) {
        LineDataSet entries = new LineDataSet(zero, "zeros");
        entries.D0(false);
        entries.E0(false);
        entries.n0(Color.TRANSPARENT);
        entries.y0(0);
        entries.o0(false);

        return entries;
    }

    private LineDataSet projectionDataSet(Context context, List<Entry> projected) {
        LineDataSet entries = new LineDataSet(projected, "projection");
        entries.n0(ContextCompat.d(context, R.color.weight_history_data_point_projected));
        entries.D0(false);
        entries.E0(false);
        entries.o0(false);
        entries.y0(2);
        entries.z0(40, 10, 0);

        return entries;
    }

    // Labels only the lowest and highest point of each of five x-buckets, plus the first and last point.
    private LineDataSet sampledDataSet(Context context, float range, List<Entry> actual) {
        LineDataSet displayed = new LineDataSet(Collections.<Entry>emptyList(), "weight");
        if (!actual.isEmpty()) {
            // Example: a 30-day range gives a step of 6. x = 14 falls in bucket 2, and x = 30
            // gives 5, which is clamped to the last bucket, 4.
            float step = range / 5.0f;
            List<List<Entry>> buckets = new ArrayList<>(Collections.<List<Entry>>nCopies(5, null));
            int idx;
            for (Entry entry : actual) {
                idx = Math.min(4, (int) Math.floor(entry.f() / step));

                if (buckets.get(idx) == null) buckets.set(idx, new ArrayList<Entry>());

                buckets.get(idx).add(entry);
            }

            // A set, so an entry picked twice is shown once; this happens with the max and min of
            // a one-point bucket, or with the first point.
            Set<Entry> shown = new HashSet<>();

            for (List<Entry> bucket : buckets) {
                if (bucket == null || bucket.isEmpty()) continue;

                Entry max = Collections.max(bucket, new YComparator());
                Entry min = Collections.min(bucket, new YComparator());

                shown.add(max);
                shown.add(min);
            }

            // The first and last actual points are always labelled, whatever their bucket.
            shown.add(actual.get(0));
            shown.add(actual.get(actual.size() - 1));

            List<Entry> shownList = new ArrayList<>(shown);
            // HashSet order is arbitrary, so the labels are sorted by x again before the data set
            // is built.
            Collections.sort(shownList, new XComparator());

            if (!shown.isEmpty()) {
                displayed = new LineDataSet(shownList, "weight");

                displayed.B0(ContextCompat.d(context, R.color.weight_history_data_point));
                displayed.D0(true);
                displayed.C0(3);
                displayed.n0(Color.TRANSPARENT);
                displayed.y0(0);
                displayed.setValueTypeface(ResourcesCompat.c(context, R.font.segoeui_regular));
                displayed.q0(10);
                displayed.p0(ContextCompat.d(context, R.color.weight_history_data_point));
                displayed.setValueFormatter(new g.e.a.a.e.c(1));
            }
        }

        return displayed;
    }

    /**
     * Rejects a null end, and any range where range.a.L(range.b) holds. Over 10 days the label
     * leaves out the o0() numbers. When both ends share a u0() value, it is printed once, at the
     * end.
     */
    static String rangeLabel(e.h.l.d_2<LocalDate, LocalDate> range) {
        if (range.a == null || range.b == null || range.a.L(range.b))
            throw new IllegalArgumentException("Data range error");

        String format;

        long days = ChronoUnit.DAYS.between(range.a, range.b);
        int startY = range.a.u0();
        int endY = range.b.u0();

        if (days > 10) {
            if (startY == endY) {
                if (range.a.r0() == range.b.r0()) {
                    format = String.format(Locale.US, "%s %d",
                            range.a.r0().getDisplayName(TextStyle.SHORT, Locale.US),
                            range.a.u0());
                }
                else {
                    format = String.format(Locale.US, "%s - %s %d",
                            range.a.r0().getDisplayName(TextStyle.SHORT, Locale.US),
                            range.b.r0().getDisplayName(TextStyle.SHORT, Locale.US),
                            range.a.u0());
                }
            }
            else {
                format = String.format(Locale.US, "%s %d - %s %d",
                        range.a.r0().getDisplayName(TextStyle.SHORT, Locale.US),
                        range.a.u0(),
                        range.b.r0().getDisplayName(TextStyle.SHORT, Locale.US),
                        range.b.u0());
            }
        }
        else {
            if (startY == endY) {
                if (range.a.r0() == range.b.r0()) {
                    format = String.format(Locale.US, "%d - %d %s %d",
                            range.a.o0(),
                            range.b.o0(),
                            range.a.r0().getDisplayName(TextStyle.SHORT, Locale.US),
                            range.a.u0());
                }
                else {
                    format = String.format(Locale.US, "%d %s - %d %s %d",
                            range.a.o0(),
                            range.a.r0().getDisplayName(TextStyle.SHORT, Locale.US),
                            range.b.o0(),
                            range.b.r0().getDisplayName(TextStyle.SHORT, Locale.US),
                            range.a.u0());
                }
            }
            else {
                format = String.format(Locale.US, "%s %d - %s %d",
                        range.a.r0().getDisplayName(TextStyle.SHORT, Locale.US),
                        range.a.u0(),
                        range.b.r0().getDisplayName(TextStyle.SHORT, Locale.US),
                        range.b.u0());
            }
        }

        return format;
    }

    private static void keepEndpoints(List<Entry> points) {
        // Lists of two points or fewer stay as they are. Longer ones shrink to their first and
        // last entry, in list order.
        if (points.size() <= 2) return;

        Entry first = points.get(0);
        Entry last = points.get(points.size() - 1);

        points.clear();
        points.add(first);
        points.add(last);
    }

    private static class DateAxisFormatter extends ValueFormatter {

        private LineChart chart;
        private e.h.l.d_2<LocalDate, LocalDate> range;

        private DateAxisFormatter(e.h.l.d_2<LocalDate, LocalDate> range, LineChart chart) {
            this.range = range;
            this.chart = chart;
        }

        @Override
        public String getAxisLabel(float value, AxisBase axis) {

            // Thresholds use the visible x range in days. Up to 30 gives day labels and up to 90
            // gives month names. Beyond that, years are shown only when the whole range spans at
            // least 350 days.
            float range = chart.getVisibleXRange();

            if (range <= 30) return dayLabel(value, axis);
            if (range <= 90) return monthLabel(value);

            boolean displayYears = ChronoUnit.DAYS.between(this.range.a, this.range.b) >= 350;
            if (!displayYears) return monthLabel(value);

            return yearLabel(value);
        }

        private String dayLabel(float millis, AxisBase axis) {
            // The argument holds an x value, a day offset from range.a.
            int day = this.range.a.K0((long) millis).o0();

            // Labels equal to axis.o() or axis.n(), or whose day is 1 or 2, get a second line with
            // the month name. MultiLineXAxisRenderer splits that newline.
            if (millis == axis.o() ||
                    millis == axis.n() ||
                    day == 1 ||
                    day == 2) {
                return String.format(Locale.US, "%d\n%s", day, monthLabel(millis));
            }

            return String.valueOf(day);
        }

        private String monthLabel(float millis) {
            return this.range.a.K0((long) millis).r0().getDisplayName(TextStyle.SHORT, Locale.US);
        }

        private String yearLabel(float millis) {
            return String.valueOf(this.range.a.K0((long) millis).u0());
        }

    }

    private static class MultiLineXAxisRenderer extends XAxisRenderer {

        MultiLineXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
            super(viewPortHandler, xAxis, trans);
        }

        @Override
        protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
            if (formattedLabel.contains("\n")) {
                // Only the first two lines are drawn; any later ones are dropped.
                String[] hack = formattedLabel.split("\n");

                // Draw top part.
                super.drawLabel(c, hack[0], x, y, anchor, angleDegrees);

                // Draw bottom part one text line lower.
                float lowerY = b_3.e() + y + e.getTextSize();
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
            return Float.compare(o1.f(), o2.f());
        }

    }

    private static class YComparator implements Comparator<Entry> {

        @Override
        public int compare(Entry o1, Entry o2) {
            return Float.compare(o1.c(), o2.c());
        }

    }

    public enum RangeOption {
        TEN,
        THIRTY,
        NINETY,
        ALL_TIME
    }

}
