/*
 * Defines a coroutine context element that receives exceptions together with the context they
 * arose in. DefaultImpls gives static forms of get, plus, fold and minusKey that each forward to
 * CoroutineContext.Element.DefaultImpls with the handler as the element. Key2 supplies the single
 * key, exposed as KEY, under which a handler is looked up in a context.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.CoroutineContext;

public interface ExceptionHandler extends CoroutineContext.Element {

    final class DefaultImpls {
        @Nullable
        public static <E extends CoroutineContext.Element> E getElement(@NotNull ExceptionHandler exceptionHandler, @NotNull CoroutineContext.Key<E> key) {
            return CoroutineContext.Element.DefaultImpls.get(exceptionHandler, key);
        }

        @NotNull
        public static CoroutineContext plus(@NotNull ExceptionHandler exceptionHandler, @NotNull CoroutineContext context) {
            return CoroutineContext.Element.DefaultImpls.plus(exceptionHandler, context);
        }

        public static <R> R fold(@NotNull ExceptionHandler exceptionHandler, R initial, @NotNull kotlin.jvm.functions.Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return CoroutineContext.Element.DefaultImpls.fold(exceptionHandler, initial, operation);
        }

        @NotNull
        public static CoroutineContext minusKey(@NotNull ExceptionHandler exceptionHandler, @NotNull CoroutineContext.Key<?> key) {
            return CoroutineContext.Element.DefaultImpls.minusKey(exceptionHandler, key);
        }
    }

    final class Key2 implements CoroutineContext.Key<ExceptionHandler> {

        static final Key2 INSTANCE = new Key2();

        /**
         * The private constructor keeps INSTANCE the only Key2, so every lookup uses one key
         * object.
         */
        private Key2() {
        }
    }

    @NotNull
    Key2 KEY = Key2.INSTANCE;

    void handleException(@NotNull CoroutineContext context, @NotNull Throwable exception) throws IllegalAccessException, InvocationTargetException;
}
