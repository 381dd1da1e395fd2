/*
 * Declares a consumer that takes values two at a time through accept, with a separate finish call.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public interface PairConsumer<T, V> {

    final class PairConsumerUtil {
        public static <T, V> void accept(@NotNull PairConsumer<T, V> pairConsumer, T t, V v) {
        }

        public static <T, V> void finish(@NotNull PairConsumer<T, V> pairConsumer) {
        }
    }

    void finish();

    void accept(T t, V v);
}
