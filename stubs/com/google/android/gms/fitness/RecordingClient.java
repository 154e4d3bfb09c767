// Stand-in for Google Fit (com.google.android.gms:play-services-fitness), not the real library.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Subscription;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

/** Keeps the list of data types the app subscribed to (nothing is recorded by itself). */
public class RecordingClient {
    RecordingClient() {
    }

    public Task<Void> subscribe(DataType dataType) {
        StandInFitStore.subscribe(dataType);
        return ImmediateTask.of(null);
    }

    public Task<Void> subscribe(DataSource dataSource) {
        // Only the type is kept, so listSubscriptions later reports no data source, while the real
        // client subscribes to that particular source.
        return subscribe(dataSource.getDataType());
    }

    public Task<Void> unsubscribe(DataType dataType) {
        StandInFitStore.unsubscribe(dataType);
        return ImmediateTask.of(null);
    }

    public Task<Void> unsubscribe(Subscription subscription) {
        return unsubscribe(subscription.getDataType());
    }

    public Task<List<Subscription>> listSubscriptions() {
        List<Subscription> out = new ArrayList<>();
        for (DataType t : StandInFitStore.getSubscriptions()) out.add(new Subscription(t, null));
        return ImmediateTask.of(out);
    }

    public Task<List<Subscription>> listSubscriptions(DataType dataType) {
        List<Subscription> out = new ArrayList<>();
        for (DataType t : StandInFitStore.getSubscriptions()) {
            if (t.equals(dataType)) out.add(new Subscription(t, null));
        }
        return ImmediateTask.of(out);
    }
}
