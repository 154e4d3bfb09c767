/*
 * Emits a successful history read response as one item and then completes. This lets the map and
 * collectInto steps in CalorieDataSource finish.
 */
package com.galmera.stroll.android.service;

import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.ObservableEmitter;

final class EmitterSuccessListener implements OnSuccessListener<DataReadResponse> {
    private final ObservableEmitter<DataReadResponse> emitter;

    @Override
    public final void onSuccess(DataReadResponse r) {
        emitter.onNext(r);
        emitter.onComplete();
    }

    EmitterSuccessListener(ObservableEmitter<DataReadResponse> emitter) {
        this.emitter = emitter;
    }
}
