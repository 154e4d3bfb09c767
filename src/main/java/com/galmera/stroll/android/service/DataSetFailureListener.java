/*
 * Passes a failed daily-total read from the Fit task to an RxJava emitter as an error.
 * StepsRepository.queryTodaySteps attaches it alongside DataSetSuccessListener.
 */
package com.galmera.stroll.android.service;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.tasks.OnFailureListener;

import io.reactivex.Emitter;
import io.reactivex.ObservableEmitter;

import java.util.Objects;

final class DataSetFailureListener implements OnFailureListener {
    private final ObservableEmitter<DataSet> emitter;

    @Override
    public final void onFailure(Exception e) {
        Emitter<DataSet> errorEmitter = emitter;
        // A null exception throws a NullPointerException before anything reaches the emitter.
        Objects.requireNonNull(e);
        errorEmitter.onError(e);
        // Has no effect after onError, because the emitter is already terminated.
        emitter.onComplete();

    }

    DataSetFailureListener(ObservableEmitter<DataSet> emitter) {
        this.emitter = emitter;
    }
}
