/*
 * Forwards a failed history read to an RxJava emitter as an error. CalorieDataSource pairs it with
 * EmitterSuccessListener for the calorie query.
 */
package com.galmera.stroll.android.service;

import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.OnFailureListener;

import io.reactivex.Emitter;
import io.reactivex.ObservableEmitter;

import java.util.Objects;

final class EmitterFailureListener implements OnFailureListener {
    private final ObservableEmitter<DataReadResponse> emitter;

    @Override
    public final void onFailure(Exception e) {
        Emitter<DataReadResponse> errorEmitter = emitter;
        // A null exception throws a NullPointerException instead of reaching onError.
        Objects.requireNonNull(e);
        errorEmitter.onError(e);
        // Ignored once onError has terminated the emitter.
        emitter.onComplete();
    }

    EmitterFailureListener(ObservableEmitter<DataReadResponse> emitter) {
        this.emitter = emitter;
    }
}
