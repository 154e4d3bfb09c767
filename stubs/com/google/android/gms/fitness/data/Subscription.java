// Stand-in for Google Fit (com.google.android.gms:play-services-fitness), not the real library.
package com.google.android.gms.fitness.data;

/** A recording the app asked for. */
public final class Subscription {
    private final DataType dataType;
    private final DataSource dataSource;

    public Subscription(DataType dataType, DataSource dataSource) {
        this.dataType = dataType;
        this.dataSource = dataSource;
    }

    public DataType getDataType() {
        return dataType;
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public String toDebugString() {
        return "Subscription{" + (dataType == null ? dataSource : dataType.getName()) + "}";
    }
}
