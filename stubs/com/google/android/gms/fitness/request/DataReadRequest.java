// Stand-in for Google Fit (com.google.android.gms:play-services-fitness), not the real library.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** What to read: raw types and/or aggregated types over a time range, optionally in buckets. */
public final class DataReadRequest {
    private final List<DataType> dataTypes;
    private final List<DataType> aggregateInputs;
    private final List<DataType> aggregatedDataTypes;
    private final long startNanos;
    private final long endNanos;
    private final int bucketType;
    private final long bucketDurationNanos;
    private final int limit;

    private DataReadRequest(Builder b) {
        dataTypes = Collections.unmodifiableList(new ArrayList<>(b.dataTypes));
        aggregateInputs = Collections.unmodifiableList(new ArrayList<>(b.aggregateInputs));
        aggregatedDataTypes = Collections.unmodifiableList(new ArrayList<>(b.aggregateOutputs));
        startNanos = b.startNanos;
        endNanos = b.endNanos;
        bucketType = b.bucketType;
        bucketDurationNanos = b.bucketDurationNanos;
        limit = b.limit;
    }

    public List<DataType> getDataTypes() {
        return dataTypes;
    }

    /** The input types asked to be aggregated, in the order given. */
    public List<DataType> getAggregatedDataTypes() {
        return aggregateInputs;
    }

    /** The output type of each aggregated input, same order as getAggregatedDataTypes(). */
    public List<DataType> getAggregatedOutputTypes() {
        return aggregatedDataTypes;
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(endNanos, TimeUnit.NANOSECONDS);
    }

    public int getBucketType() {
        return bucketType;
    }

    public long getBucketDuration(TimeUnit timeUnit) {
        return timeUnit.convert(bucketDurationNanos, TimeUnit.NANOSECONDS);
    }

    public int getLimit() {
        return limit;
    }

    public static final class Builder {
        private final List<DataType> dataTypes = new ArrayList<>();
        private final List<DataType> aggregateInputs = new ArrayList<>();
        private final List<DataType> aggregateOutputs = new ArrayList<>();
        private long startNanos;
        private long endNanos;
        private int bucketType = 0;
        private long bucketDurationNanos;
        private int limit;

        public Builder read(DataType dataType) {
            dataTypes.add(dataType);
            return this;
        }

        public Builder aggregate(DataType inputDataType, DataType outputDataType) {
            aggregateInputs.add(inputDataType);
            aggregateOutputs.add(outputDataType);
            return this;
        }

        public Builder aggregate(DataType inputDataType) {
            return aggregate(inputDataType, inputDataType.getAggregateType());
        }

        public Builder bucketByTime(int duration, TimeUnit timeUnit) {
            if (duration <= 0) throw new IllegalArgumentException("Must specify a valid minimum duration for an activity segment: " + duration);
            bucketType = Bucket.TYPE_TIME;
            bucketDurationNanos = timeUnit.toNanos(duration);
            return this;
        }

        public Builder bucketByActivitySegment(int minDuration, TimeUnit timeUnit) {
            bucketType = Bucket.TYPE_ACTIVITY_SEGMENT;
            bucketDurationNanos = timeUnit.toNanos(minDuration);
            return this;
        }

        public Builder bucketByActivityType(int minDuration, TimeUnit timeUnit) {
            bucketType = Bucket.TYPE_ACTIVITY_TYPE;
            bucketDurationNanos = timeUnit.toNanos(minDuration);
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit timeUnit) {
            startNanos = timeUnit.toNanos(start);
            endNanos = timeUnit.toNanos(end);
            return this;
        }

        public Builder setLimit(int limit) {
            this.limit = limit;
            return this;
        }

        /**
         * Does nothing in this stub, whereas in Google Fit it lets the read also query the server
         * for data not held on the device.
         */
        public Builder enableServerQueries() {
            return this;
        }

        public DataReadRequest build() {
            if (startNanos <= 0 || endNanos < startNanos) throw new IllegalStateException("Invalid start/end time: " + startNanos + " - " + endNanos);
            if (dataTypes.isEmpty() && aggregateInputs.isEmpty()) throw new IllegalStateException("Must add at least one data source (aggregated or detailed)");
            if (!aggregateInputs.isEmpty() && bucketType == 0) throw new IllegalStateException("Must specify a valid bucketing strategy while requesting aggregation");
            return new DataReadRequest(this);
        }
    }
}
