// Stand-in for Google Fit (com.google.android.gms:play-services-fitness), not the real library.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;

/** Reads and writes fitness history; the history is what StandInFitStore holds. */
public class HistoryClient {
    HistoryClient() {
    }

    /** Today's total (local midnight to midnight) as one aggregated point, or an empty data set when nothing was recorded. */
    public Task<DataSet> readDailyTotal(DataType dataType) {
        return ImmediateTask.of(StandInFitStore.dailyTotal(dataType));
    }

    /**
     * Same as readDailyTotal here; the real call counts only data recorded on this device.
     */
    public Task<DataSet> readDailyTotalFromLocalDevice(DataType dataType) {
        return readDailyTotal(dataType);
    }

    public Task<DataReadResponse> readData(DataReadRequest request) {
        return ImmediateTask.of(StandInFitStore.read(request));
    }

    public Task<Void> insertData(DataSet dataSet) {
        StandInFitStore.insert(dataSet);
        return ImmediateTask.of(null);
    }
}
