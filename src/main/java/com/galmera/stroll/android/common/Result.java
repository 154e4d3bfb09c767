/*
 * Outcome of an operation: a value, a Failure or a bare success flag. Each is set by its own
 * private constructor, so only one of them is filled in any instance.
 */
package com.galmera.stroll.android.common;

public class Result<T> {

    private T value;
    private Failure error;
    private boolean success;

    private Result(T value) {
        this.value = value;
    }

    private Result(Failure error) {
        this.error = error;
    }

    private Result(boolean success) {
        this.success = success;
    }

    public static <T> Result<T> success(T value) {
        return new Result<>(value);
    }

    public static <T> Result<T> successWithoutValue() {
        return new Result<>(true);
    }

    public static <T> Result<T> failureWithMessage(String message) {
        return fromFailure(Failure.ofMessage(message));
    }

    public static <T> Result<T> failureWithThrowable(Throwable throwable) {
        return fromFailure(Failure.ofThrowable(throwable));
    }

    /**
     * For example, ofCondition(false, "x", v) gives a failure whose message is "x", and v is
     * dropped.
     */
    public static <T> Result<T> ofCondition(boolean condition, String message, T value) {
        if (condition) return success(value);
        return failureWithMessage(message);
    }

    public static <T> Result<T> fromFailure(Failure failure) {
        return new Result<>(failure);
    }

    public T getValue() {
        return value;
    }

    public Failure getError() {
        return error;
    }

    public boolean isFailure() {
        // True exactly for results built through fromFailure, which both failureWith methods use.
        return error != null;
    }

    public boolean isSuccess() {
        // Reads only the flag that successWithoutValue sets; results from success(value) leave it
        // false.
        return success;
    }
}
