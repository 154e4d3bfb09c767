// Stand-in for Google Fit (com.google.android.gms:play-services-fitness), not the real library.
// This class has no counterpart in the real library. It is the "device" the stand-in reads from:
// what HistoryClient.insertData or a test recorded, and what RecordingClient subscribed to.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class StandInFitStore {
    private static final List<DataPoint> POINTS = new ArrayList<>();
    private static final Set<DataType> SUBSCRIPTIONS = new LinkedHashSet<>();

    private StandInFitStore() {
    }

    // ---------------------------------------------------------------- filling (tests, insertData)

    public static synchronized void clear() {
        POINTS.clear();
        SUBSCRIPTIONS.clear();
    }

    public static synchronized void insert(DataSet dataSet) {
        POINTS.addAll(dataSet.getDataPoints());
    }

    public static void recordSteps(long startMillis, long endMillis, int steps) {
        record(DataType.TYPE_STEP_COUNT_DELTA, startMillis, endMillis, Field.FIELD_STEPS, steps);
    }

    public static void recordCalories(long startMillis, long endMillis, float calories) {
        record(DataType.TYPE_CALORIES_EXPENDED, startMillis, endMillis, Field.FIELD_CALORIES, calories);
    }

    public static void recordDistance(long startMillis, long endMillis, float meters) {
        record(DataType.TYPE_DISTANCE_DELTA, startMillis, endMillis, Field.FIELD_DISTANCE, meters);
    }

    /** An activity segment (a FitnessActivities name); calorie reads by activity segment use these. */
    public static synchronized void recordActivitySegment(String activity, long startMillis, long endMillis) {
        POINTS.add(DataPoint.builder(source(DataType.TYPE_ACTIVITY_SEGMENT, DataSource.TYPE_RAW))
                .setActivityField(Field.FIELD_ACTIVITY, activity)
                .setTimeInterval(startMillis, endMillis, TimeUnit.MILLISECONDS).build());
    }

    private static synchronized void record(DataType type, long startMillis, long endMillis, Field field, Number value) {
        DataPoint.Builder b = DataPoint.builder(source(type, DataSource.TYPE_RAW)).setTimeInterval(startMillis, endMillis, TimeUnit.MILLISECONDS);
        if (field.getFormat() == Field.FORMAT_INT32) b.setField(field, value.intValue());
        else b.setField(field, value.floatValue());
        POINTS.add(b.build());
    }

    public static synchronized List<DataType> getSubscriptions() {
        return new ArrayList<>(SUBSCRIPTIONS);
    }

    static synchronized void subscribe(DataType type) {
        SUBSCRIPTIONS.add(type);
    }

    static synchronized void unsubscribe(DataType type) {
        SUBSCRIPTIONS.remove(type);
    }

    // ---------------------------------------------------------------- reading

    static DataSource source(DataType type, int kind) {
        return new DataSource.Builder().setDataType(type).setType(kind).setAppPackageName("com.google.android.gms").setStreamName("stand-in").build();
    }

    private static long placeNanos(DataPoint p) {
        long start = p.getStartTime(TimeUnit.NANOSECONDS);
        return start != 0 ? start : p.getTimestamp(TimeUnit.NANOSECONDS);
    }

    /** Points of a type (a cumulative type reads its delta points) placed in [start, end). */
    private static synchronized List<DataPoint> pointsOf(DataType type, long startNanos, long endNanos) {
        DataType wanted = type;
        if (type.equals(DataType.TYPE_STEP_COUNT_CUMULATIVE)) wanted = DataType.TYPE_STEP_COUNT_DELTA;
        if (type.equals(DataType.TYPE_DISTANCE_CUMULATIVE)) wanted = DataType.TYPE_DISTANCE_DELTA;
        List<DataPoint> out = new ArrayList<>();
        for (DataPoint p : POINTS) {
            long t = placeNanos(p);
            if (p.getDataType().equals(wanted) && t >= startNanos && t < endNanos) out.add(p);
        }
        return out;
    }

    /** One data set of the output type: a single point summing each field over [start, end), or empty. */
    private static DataSet aggregate(DataType input, DataType output, long startNanos, long endNanos) {
        DataSet set = DataSet.create(source(output, DataSource.TYPE_DERIVED));
        List<DataPoint> points = pointsOf(input, startNanos, endNanos);
        if (points.isEmpty()) return set;
        DataPoint.Builder b = DataPoint.builder(set.getDataSource()).setTimeInterval(startNanos, endNanos, TimeUnit.NANOSECONDS);
        if (output.equals(DataType.AGGREGATE_WEIGHT_SUMMARY)) {
            float sum = 0, max = -Float.MAX_VALUE, min = Float.MAX_VALUE;
            for (DataPoint p : points) {
                float w = p.getValue(Field.FIELD_WEIGHT).asFloat();
                sum += w;
                max = Math.max(max, w);
                min = Math.min(min, w);
            }
            b.setField(Field.FIELD_AVERAGE, sum / points.size()).setField(Field.FIELD_MAX, max).setField(Field.FIELD_MIN, min);
        } else if (output.equals(DataType.AGGREGATE_ACTIVITY_SUMMARY)) {
            long ms = 0;
            for (DataPoint p : points) ms += p.getEndTime(TimeUnit.MILLISECONDS) - p.getStartTime(TimeUnit.MILLISECONDS);
            // One point carries the first segment's activity with the total duration of all
            // segments; the real activity summary gives one point per activity type.
            b.setField(Field.FIELD_ACTIVITY, points.get(0).getValue(Field.FIELD_ACTIVITY).asInt())
                    .setField(Field.FIELD_DURATION, (int) ms).setField(Field.FIELD_NUM_SEGMENTS, points.size());
        } else {
            // Every output type other than weight is summed field by field, so other summary types
            // are not given the average, max and min the real API returns.
            for (Field f : output.getFields()) {
                if (f.getFormat() == Field.FORMAT_INT32) {
                    int sum = 0;
                    for (DataPoint p : points) sum += p.getValue(f).asInt();
                    b.setField(f, sum);
                } else {
                    float sum = 0;
                    for (DataPoint p : points) sum += p.getValue(f).asFloat();
                    b.setField(f, sum);
                }
            }
        }
        set.add(b.build());
        return set;
    }

    static DataSet dailyTotal(DataType type) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        long start = c.getTimeInMillis();
        c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        return aggregate(type, type.getAggregateType(), TimeUnit.MILLISECONDS.toNanos(start), TimeUnit.MILLISECONDS.toNanos(c.getTimeInMillis()));
    }

    private static List<DataSet> aggregates(DataReadRequest r, long start, long end) {
        List<DataSet> sets = new ArrayList<>();
        for (int i = 0; i < r.getAggregatedDataTypes().size(); i++) {
            sets.add(aggregate(r.getAggregatedDataTypes().get(i), r.getAggregatedOutputTypes().get(i), start, end));
        }
        return sets;
    }

    static DataReadResponse read(DataReadRequest r) {
        long start = r.getStartTime(TimeUnit.NANOSECONDS);
        long end = r.getEndTime(TimeUnit.NANOSECONDS);
        List<DataSet> raw = new ArrayList<>();
        for (DataType t : r.getDataTypes()) {
            DataSet set = DataSet.create(source(t, DataSource.TYPE_RAW));
            for (DataPoint p : pointsOf(t, start, end)) {
                if (p.getDataType().equals(t)) set.add(p);
            }
            raw.add(set);
        }
        List<Bucket> buckets = new ArrayList<>();
        long step = r.getBucketDuration(TimeUnit.NANOSECONDS);
        if (r.getBucketType() == Bucket.TYPE_TIME) {
            for (long s = start; s < end; s += step) {
                long e = Math.min(s + step, end);
                buckets.add(new Bucket(s, e, FitnessActivities.UNKNOWN, Bucket.TYPE_TIME, aggregates(r, s, e)));
            }
        } else if (r.getBucketType() == Bucket.TYPE_ACTIVITY_SEGMENT || r.getBucketType() == Bucket.TYPE_ACTIVITY_TYPE) {
            Map<String, long[]> byType = new LinkedHashMap<>();
            List<DataPoint> segments = pointsOf(DataType.TYPE_ACTIVITY_SEGMENT, 0, Long.MAX_VALUE);
            for (DataPoint seg : segments) {
                long s = Math.max(start, seg.getStartTime(TimeUnit.NANOSECONDS));
                long e = Math.min(end, seg.getEndTime(TimeUnit.NANOSECONDS));
                if (e <= s || e - s < step) continue;
                String activity = seg.getValue(Field.FIELD_ACTIVITY).asActivity();
                if (r.getBucketType() == Bucket.TYPE_ACTIVITY_SEGMENT) {
                    buckets.add(new Bucket(s, e, activity, Bucket.TYPE_ACTIVITY_SEGMENT, aggregates(r, s, e)));
                } else {
                    long[] span = byType.get(activity);
                    byType.put(activity, span == null ? new long[]{s, e} : new long[]{Math.min(span[0], s), Math.max(span[1], e)});
                }
            }
            for (Map.Entry<String, long[]> e : byType.entrySet()) {
                buckets.add(new Bucket(e.getValue()[0], e.getValue()[1], e.getKey(), Bucket.TYPE_ACTIVITY_TYPE, aggregates(r, e.getValue()[0], e.getValue()[1])));
            }
        }
        return new DataReadResponse(buckets, raw);
    }
}
