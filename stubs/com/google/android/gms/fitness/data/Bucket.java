// Stand-in for Google Fit (com.google.android.gms:play-services-fitness), not the real library.
package com.google.android.gms.fitness.data;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The aggregated data of one time slice or one activity segment. */
public final class Bucket {
    public static final int TYPE_TIME = 1;
    public static final int TYPE_SESSION = 2;
    public static final int TYPE_ACTIVITY_TYPE = 3;
    public static final int TYPE_ACTIVITY_SEGMENT = 4;

    private final long startNanos;
    private final long endNanos;
    private final String activity;
    private final int bucketType;
    private final List<DataSet> dataSets;

    public Bucket(long startNanos, long endNanos, String activity, int bucketType, List<DataSet> dataSets) {
        this.startNanos = startNanos;
        this.endNanos = endNanos;
        this.activity = activity;
        this.bucketType = bucketType;
        this.dataSets = Collections.unmodifiableList(dataSets);
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(endNanos, TimeUnit.NANOSECONDS);
    }

    /** The activity name of an activity bucket (see FitnessActivities), else "unknown". */
    public String getActivity() {
        // Returns whatever string the constructor got, for any bucket type, whereas Google Fit
        // gives "unknown" for buckets not made by activity.
        return activity;
    }

    public int getBucketType() {
        return bucketType;
    }

    public List<DataSet> getDataSets() {
        return dataSets;
    }

    public DataSet getDataSet(DataType dataType) {
        for (DataSet set : dataSets) {
            if (set.getDataType().equals(dataType)) return set;
        }
        return null;
    }
}
