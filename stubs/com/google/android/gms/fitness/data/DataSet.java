// Stand-in for Google Fit (com.google.android.gms:play-services-fitness), not the real library.
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Data points of one source. */
public final class DataSet {
    private final DataSource dataSource;
    private final List<DataPoint> dataPoints = new ArrayList<>();

    private DataSet(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public static DataSet create(DataSource dataSource) {
        return new DataSet(dataSource);
    }

    public static Builder builder(DataSource dataSource) {
        return new Builder(dataSource);
    }

    public DataPoint createDataPoint() {
        return DataPoint.create(dataSource);
    }

    public void add(DataPoint dataPoint) {
        // This stub compares only data types. Google Fit's DataSet.add instead compares the
        // point's data source stream with the set's and throws on a mismatch, so a point from
        // another source of the same type passes here but fails there.
        if (!dataPoint.getDataType().equals(getDataType())) {
            throw new IllegalArgumentException("Conflicting data types found " + dataPoint.getDataType() + " vs " + getDataType());
        }
        dataPoints.add(dataPoint);
    }

    public void addAll(Iterable<DataPoint> points) {
        for (DataPoint p : points) add(p);
    }

    public List<DataPoint> getDataPoints() {
        return Collections.unmodifiableList(dataPoints);
    }

    public DataType getDataType() {
        return dataSource.getDataType();
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public boolean isEmpty() {
        return dataPoints.isEmpty();
    }

    @Override
    public String toString() {
        return "DataSet{" + dataSource + " " + dataPoints + "}";
    }

    public static final class Builder {
        private final DataSet set;

        private Builder(DataSource dataSource) {
            set = new DataSet(dataSource);
        }

        public Builder add(DataPoint dataPoint) {
            set.add(dataPoint);
            return this;
        }

        public Builder addAll(Iterable<DataPoint> points) {
            set.addAll(points);
            return this;
        }

        public DataSet build() {
            return set;
        }
    }
}
