/*
 * Defines a single-method result callback plus helpers. bind turns a pending result into a
 * Runnable, runNullSafe skips a null callback, and the nested Helper offers static entry points
 * marked for native callers that box primitive results or wrap optional strings before delivering
 * them to a callback.
 */
package org.chromium.base;

import internal.org.jni_zero.CalledByNative;

import java.util.Optional;

@FunctionalInterface
public interface Callback<T> {
    void onResult(T result);

    /**
     * The result is captured now and delivered only when the returned Runnable runs; each run
     * calls onResult again with the same value.
     */
    default Runnable bind(T result) {
        return () -> onResult(result);
    }

    static <T> void runNullSafe(Callback<T> callback, T result) {
        if (callback != null) {
            callback.onResult(result);
        }
    }

    abstract class Helper {
        @CalledByNative
        public static void onBooleanResultFromNative(
                Callback<Boolean> callback, boolean result) {
            callback.onResult(result);
        }

        @CalledByNative
        public static void onIntResultFromNative(Callback<Integer> callback, int result) {
            callback.onResult(result);
        }

        @CalledByNative
        public static void onLongResultFromNative(Callback<Long> callback, long result) {
            callback.onResult(result);
        }

        /**
         * Same path as onLongResultFromNative; only the entry point name differs.
         */
        @CalledByNative
        public static void onTimeResultFromNative(
                Callback<Long> callback, long result) {
            callback.onResult(result);
        }

        @CalledByNative
        public static void onObjectResultFromNative(Callback<Object> callback, Object result) {
            callback.onResult(result);
        }

        @CalledByNative
        public static void onOptionalStringResultFromNative(
                Callback<Optional<String>> callback, boolean hasValue, String result) {
            // hasValue alone picks the Optional; when it is true, Optional.of throws if result is
            // null.
            callback.onResult(hasValue ? Optional.of(result) : Optional.empty());
        }

        @CalledByNative
        public static void runRunnable(Runnable runnable) {
            runnable.run();
        }
    }
}
