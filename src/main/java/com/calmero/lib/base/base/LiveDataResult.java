package com.calmero.lib.base.base;

/**
 * A request result as the view models post it to their LiveData.
 */
public class LiveDataResult<T> {

    public T result;

    public LiveDataResult(T result) {
        this.result = result;
    }

    public static <T> LiveDataResult<T> success(T result) {
        return new LiveDataResult<>(result);
    }

    /**
     * For requests whose only news is that they succeeded.
     */
    public static <T> LiveDataResult<T> success() {
        return new LiveDataResult<>(null);
    }
}
