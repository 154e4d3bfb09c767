package com.galmera.stroll.android.common;

/**
 * Loading / content / error state of one request, as screens show it: first loading, then either
 * the data or the error.
 */
public final class Lce<T> {

    private final boolean loading;
    private final T data;
    private final Throwable error;

    private Lce(boolean loading, T data, Throwable error) {
        this.loading = loading;
        this.data = data;
        this.error = error;
    }

    public static <T> Lce<T> loading() {
        return new Lce<>(true, null, null);
    }

    public static <T> Lce<T> data(T data) {
        return new Lce<>(false, data, null);
    }

    public static <T> Lce<T> error(Throwable error) {
        return new Lce<>(false, null, error);
    }

    /**
     * A server reply whose status is false becomes an error carrying the server's message.
     */
    public static <T> Lce<T> ofServerResponse(boolean status, String message, T data) {
        if (status) {
            return data(data);
        }
        return error(new ServerError(message));
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean hasError() {
        return error != null;
    }

    public T getData() {
        return data;
    }

    public Throwable getError() {
        return error;
    }

    /**
     * The server answered but reported a failure; the message is the server's.
     */
    public static final class ServerError extends RuntimeException {
        public ServerError(String message) {
            super(message);
        }
    }
}
