/*
 * Emits the daily-total DataSet from a successful Fit task as the only item and then completes.
 * The observable therefore produces exactly one value.
 */
package com.galmera.stroll.android.service;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.ObservableEmitter;

final class DataSetSuccessListener implements OnSuccessListener<DataSet> {
    private final ObservableEmitter<DataSet> emitter;


    @Override
    public final void onSuccess(DataSet r) {
        emitter.onNext(r);
        emitter.onComplete();
    }

    DataSetSuccessListener(ObservableEmitter<DataSet> emitter) {
        this.emitter = emitter;
    }
}
