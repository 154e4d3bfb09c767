/*
 * Emits the step-history response as one item and completes. Observable.concat in StepsRepository
 * then moves on to today's query.
 */
package com.galmera.stroll.android.service;

import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.ObservableEmitter;

final class HistorySuccessListener implements OnSuccessListener<DataReadResponse> {
    private final ObservableEmitter<DataReadResponse> emitter;


    @Override
    public final void onSuccess(DataReadResponse r) {
        emitter.onNext(r);
        emitter.onComplete();
    }

    HistorySuccessListener(ObservableEmitter<DataReadResponse> emitter) {
        this.emitter = emitter;
    }
}
