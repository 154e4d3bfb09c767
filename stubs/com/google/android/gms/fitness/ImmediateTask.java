// Stand-in for Google Fit (com.google.android.gms:play-services-fitness), not the real library.
package com.google.android.gms.fitness;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * A finished task whose listeners run at once on the thread that adds them (the real client posts
 * them to the main thread). So a caller that blocks on the result, like the upload worker, gets it
 * on any thread, tests included.
 */
final class ImmediateTask<T> extends Task<T> {
    private final T result;
    private final Exception error;

    private ImmediateTask(T result, Exception error) {
        this.result = result;
        this.error = error;
    }

    static <T> Task<T> of(T result) {
        return new ImmediateTask<>(result, null);
    }

    static <T> Task<T> failed(Exception error) {
        return new ImmediateTask<>(null, error);
    }

    @Override
    public boolean isComplete() {
        return true;
    }

    @Override
    public boolean isSuccessful() {
        return error == null;
    }

    @Override
    public boolean isCanceled() {
        return false;
    }

    @Override
    public T getResult() {
        if (error != null) throw new RuntimeExecutionException(error);
        return result;
    }

    @Override
    public <X extends Throwable> T getResult(Class<X> type) throws X {
        if (error != null && type.isInstance(error)) throw type.cast(error);
        return getResult();
    }

    @Override
    public Exception getException() {
        return error;
    }

    @Override
    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        if (error == null) listener.onSuccess(result);
        return this;
    }

    @Override
    public Task<T> addOnSuccessListener(Executor executor, final OnSuccessListener<? super T> listener) {
        if (error == null) executor.execute(() -> listener.onSuccess(result));
        return this;
    }

    /**
     * The activity is ignored; the real Task also removes the listener when that activity stops.
     */
    @Override
    public Task<T> addOnSuccessListener(Activity activity, OnSuccessListener<? super T> listener) {
        return addOnSuccessListener(listener);
    }

    @Override
    public Task<T> addOnFailureListener(OnFailureListener listener) {
        if (error != null) listener.onFailure(error);
        return this;
    }

    @Override
    public Task<T> addOnFailureListener(Executor executor, final OnFailureListener listener) {
        if (error != null) executor.execute(() -> listener.onFailure(error));
        return this;
    }

    @Override
    public Task<T> addOnFailureListener(Activity activity, OnFailureListener listener) {
        return addOnFailureListener(listener);
    }

    @Override
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }

    @Override
    public Task<T> addOnCompleteListener(Executor executor, final OnCompleteListener<T> listener) {
        executor.execute(() -> listener.onComplete(this));
        return this;
    }

    @Override
    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        return addOnCompleteListener(listener);
    }
}
