// Stand-in for Google Fit (com.google.android.gms:play-services-fitness), not the real library.
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

/** One reading: a value per field of its type, over a time interval (or at an instant). */
public final class DataPoint {
    private final DataSource dataSource;
    private final Value[] values;
    private long startNanos;
    private long endNanos;

    private DataPoint(DataSource dataSource) {
        this.dataSource = dataSource;
        this.values = new Value[dataSource.getDataType().getFields().size()];
        for (int i = 0; i < values.length; i++) values[i] = new Value(dataSource.getDataType().getFields().get(i).getFormat());
    }

    public static DataPoint create(DataSource dataSource) {
        return new DataPoint(dataSource);
    }

    public static Builder builder(DataSource dataSource) {
        return new Builder(dataSource);
    }

    public DataType getDataType() {
        return dataSource.getDataType();
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public DataSource getOriginalDataSource() {
        return dataSource;
    }

    public Value getValue(Field field) {
        return values[getDataType().indexOf(field)];
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(endNanos, TimeUnit.NANOSECONDS);
    }

    public long getTimestamp(TimeUnit timeUnit) {
        return timeUnit.convert(endNanos, TimeUnit.NANOSECONDS);
    }

    public DataPoint setTimeInterval(long startTime, long endTime, TimeUnit timeUnit) {
        startNanos = timeUnit.toNanos(startTime);
        endNanos = timeUnit.toNanos(endTime);
        return this;
    }

    public DataPoint setTimestamp(long timestamp, TimeUnit timeUnit) {
        startNanos = 0;
        endNanos = timeUnit.toNanos(timestamp);
        return this;
    }

    public DataPoint setIntValues(int... v) {
        for (int i = 0; i < v.length; i++) values[i].setInt(v[i]);
        return this;
    }

    public DataPoint setFloatValues(float... v) {
        for (int i = 0; i < v.length; i++) values[i].setFloat(v[i]);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DataPoint{");
        sb.append(getDataType().getName()).append(' ');
        for (int i = 0; i < values.length; i++) sb.append(getDataType().getFields().get(i).getName()).append('=').append(values[i]).append(' ');
        return sb.append('@').append(startNanos).append('-').append(endNanos).append('}').toString();
    }

    public static final class Builder {
        private final DataPoint point;

        private Builder(DataSource dataSource) {
            point = new DataPoint(dataSource);
        }

        public Builder setField(Field field, int value) {
            point.getValue(field).setInt(value);
            return this;
        }

        public Builder setField(Field field, float value) {
            point.getValue(field).setFloat(value);
            return this;
        }

        public Builder setActivityField(Field field, String activity) {
            point.getValue(field).setActivity(activity);
            return this;
        }

        public Builder setTimeInterval(long startTime, long endTime, TimeUnit timeUnit) {
            point.setTimeInterval(startTime, endTime, timeUnit);
            return this;
        }

        public Builder setTimestamp(long timestamp, TimeUnit timeUnit) {
            point.setTimestamp(timestamp, timeUnit);
            return this;
        }

        public DataPoint build() {
            return point;
        }
    }
}
