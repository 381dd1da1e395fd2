/*
 * Receiving channel interface that extends g81 and i98 and adds an onReceive accessor. The nested
 * ReceiveChannelHelpers class gives static entry points that forward each call to i98.HNZNZHUY,
 * including deprecated receive and poll forms whose annotations name their replacements.
 */
package app.core;

import kotlin.ReplaceWith;
import app.core.f61;
import app.core.g81;
import app.core.hp5;
import app.core.i98;
import app.core.j47;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import app.core.yh0;
import app.core.yt8;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@j47
public interface ReceiveChannelCompat<E> extends g81, i98<E> {

    @NotNull
    yh0<E> onReceive();

    final class ReceiveChannelHelpers {

        @NotNull
        public static <E> yt8<E> consumeAsFlow(@NotNull ReceiveChannelCompat<E> channel) {
            return i98.HNZNZHUY.lMBPdK(channel);
        }

        /**
         * At ERROR level, Kotlin sources can no longer call this method, but it remains in the
         * compiled class and still forwards to i98.HNZNZHUY.jnsMnB with the continuation.
         */
        @Deprecated(level = DeprecationLevel.ERROR, message = "Deprecated in favor of 'receiveCatching'. Please note that the provided replacement does not rethrow channel's close cause as 'receiveOrNull' did, for the detailed replacement please refer to the 'receiveOrNull' documentation", replaceWith = @ReplaceWith(expression = "receiveCatching().getOrNull()", imports = {}))
        @hp5
        @Nullable
        public static <E> Object receiveOrNull(@NotNull ReceiveChannelCompat<E> channel, @NotNull f61<? super E> continuation) {
            return i98.HNZNZHUY.jnsMnB(channel, continuation);
        }

        /**
         * HIDDEN level removes this method from Kotlin source resolution entirely; it stays only
         * so that already compiled callers still link.
         */
        @Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
        public static void cancelConsumed(ReceiveChannelCompat channel) {
            i98.HNZNZHUY.lsMnbA(channel);
        }

        @Deprecated(level = DeprecationLevel.ERROR, message = "Deprecated in the favour of 'tryReceive'. Please note that the provided replacement does not rethrow channel's close cause as 'poll' did, for the precise replacement please refer to the 'poll' documentation", replaceWith = @ReplaceWith(expression = "tryReceive().getOrNull()", imports = {}))
        @Nullable
        public static <E> E pollOrNull(@NotNull ReceiveChannelCompat<E> channel) {
            return i98.HNZNZHUY.KohkdU(channel);
        }
    }
}
