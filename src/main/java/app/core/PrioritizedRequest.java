/*
 * An immutable value whose concrete class AutoValue generates. It pairs a payload with a priority,
 * an optional Integer code, an optional handler and an optional encoder. Requests are built only
 * through the static factories, and each factory's name fixes the priority (HIGHEST, DEFAULT or
 * VERY_LOW) and which of code, handler and encoder it sets. Anything a factory does not set is
 * left null. The generated equals and hashCode compare all five properties, so two requests with
 * the same payload but different priorities are not equal.
 */
package app.core;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PrioritizedRequest<T> {
    public abstract T getData();

    /**
     * Every factory here sets this to HIGHEST, DEFAULT or VERY_LOW.
     */
    public abstract RequestPriority getPriority();

    /**
     * Only factories whose names start with withCode fill this, boxing their int argument, and all
     * others leave it null.
     */
    @Nullable4
    public abstract Integer getCode();

    @Nullable4
    public abstract RequestHandler getHandler();

    @Nullable4
    public abstract RequestEncoder getEncoder();

    /**
     * The factories take the code before the payload but pass them in the order data, priority,
     * code, handler, encoder. For example, withCodeHighestPriority(5, x) yields data x, HIGHEST,
     * code 5, and null for the handler and the encoder.
     */
    public static <T> PrioritizedRequest<T> withCodeHighestPriority(int code, T t) {
        return new AutoValue_PrioritizedRequest<>(t, RequestPriority.HIGHEST, code, null, null);
    }

    public static <T> PrioritizedRequest<T> withCodeHighestPriorityWithHandler(int code, T t, @Nullable4 RequestHandler handler) {
        return new AutoValue_PrioritizedRequest<>(t, RequestPriority.HIGHEST, code, handler, null);
    }

    public static <T> PrioritizedRequest<T> withCodeHighestPriorityWithHandlerAndEncoder(int code, T t, @Nullable4 RequestHandler handler, @Nullable4 RequestEncoder encoder) {
        return new AutoValue_PrioritizedRequest<>(t, RequestPriority.HIGHEST, code, handler, encoder);
    }

    /**
     * These mirror the three HIGHEST code factories above, using DEFAULT priority instead.
     */
    public static <T> PrioritizedRequest<T> withCodeDefaultPriority(int code, T t) {
        return new AutoValue_PrioritizedRequest<>(t, RequestPriority.DEFAULT, code, null, null);
    }

    public static <T> PrioritizedRequest<T> withCodeDefaultPriorityWithHandler(int code, T t, @Nullable4 RequestHandler handler) {
        return new AutoValue_PrioritizedRequest<>(t, RequestPriority.DEFAULT, code, handler, null);
    }

    public static <T> PrioritizedRequest<T> withCodeDefaultPriorityWithHandlerAndEncoder(int code, T t, @Nullable4 RequestHandler handler, @Nullable4 RequestEncoder encoder) {
        return new AutoValue_PrioritizedRequest<>(t, RequestPriority.DEFAULT, code, handler, encoder);
    }

    /**
     * Sets a code and an encoder but no handler at HIGHEST, and the next two factories do the same
     * at DEFAULT and VERY_LOW.
     */
    public static <T> PrioritizedRequest<T> withCodeHighestPriorityEncoder(int code, T t, @Nullable4 RequestEncoder encoder) {
        return new AutoValue_PrioritizedRequest<>(t, RequestPriority.HIGHEST, code, null, encoder);
    }

    public static <T> PrioritizedRequest<T> withCodeDefaultPriorityEncoder(int code, T t, @Nullable4 RequestEncoder encoder) {
        return new AutoValue_PrioritizedRequest<>(t, RequestPriority.DEFAULT, code, null, encoder);
    }

    public static <T> PrioritizedRequest<T> withCodeLowestEncoder(int code, T t, @Nullable4 RequestEncoder encoder) {
        return new AutoValue_PrioritizedRequest<>(t, RequestPriority.VERY_LOW, code, null, encoder);
    }

    /**
     * The code stays null from here on. The factories below differ only in priority and in which
     * of handler and encoder they set.
     */
    public static <T> PrioritizedRequest<T> highestPriority(T t) {
        return new AutoValue_PrioritizedRequest<>(t, RequestPriority.HIGHEST, null, null, null);
    }

    public static <T> PrioritizedRequest<T> defaultPriority(T t) {
        return new AutoValue_PrioritizedRequest<>(t, RequestPriority.DEFAULT, null, null, null);
    }

    /**
     * VERY_LOW is the lowest priority that any factory here assigns.
     */
    public static <T> PrioritizedRequest<T> lowestPriority(T t) {
        return new AutoValue_PrioritizedRequest<>(t, RequestPriority.VERY_LOW, null, null, null);
    }

    public static <T> PrioritizedRequest<T> lowestWithHandler(T t, @Nullable4 RequestHandler handler) {
        return new AutoValue_PrioritizedRequest<>(t, RequestPriority.VERY_LOW, null, handler, null);
    }

    public static <T> PrioritizedRequest<T> lowestWithEncoder(T t, @Nullable4 RequestEncoder encoder) {
        return new AutoValue_PrioritizedRequest<>(t, RequestPriority.VERY_LOW, null, null, encoder);
    }

    public static <T> PrioritizedRequest<T> lowestWithHandlerEncoder(T t, @Nullable4 RequestHandler handler, @Nullable4 RequestEncoder encoder) {
        return new AutoValue_PrioritizedRequest<>(t, RequestPriority.VERY_LOW, null, handler, encoder);
    }

    public static <T> PrioritizedRequest<T> defaultWithHandler(T t, @Nullable4 RequestHandler handler) {
        return new AutoValue_PrioritizedRequest<>(t, RequestPriority.DEFAULT, null, handler, null);
    }

    public static <T> PrioritizedRequest<T> defaultWithEncoder(T t, @Nullable4 RequestEncoder encoder) {
        return new AutoValue_PrioritizedRequest<>(t, RequestPriority.DEFAULT, null, null, encoder);
    }

    public static <T> PrioritizedRequest<T> defaultWithHandlerEncoder(T t, @Nullable4 RequestHandler handler, @Nullable4 RequestEncoder encoder) {
        return new AutoValue_PrioritizedRequest<>(t, RequestPriority.DEFAULT, null, handler, encoder);
    }

    public static <T> PrioritizedRequest<T> highestWithHandler(T t, @Nullable4 RequestHandler handler) {
        return new AutoValue_PrioritizedRequest<>(t, RequestPriority.HIGHEST, null, handler, null);
    }

    public static <T> PrioritizedRequest<T> highestWithEncoder(T t, @Nullable4 RequestEncoder encoder) {
        return new AutoValue_PrioritizedRequest<>(t, RequestPriority.HIGHEST, null, null, encoder);
    }

    public static <T> PrioritizedRequest<T> highestWithHandlerEncoder(T t, @Nullable4 RequestHandler handler, @Nullable4 RequestEncoder encoder) {
        return new AutoValue_PrioritizedRequest<>(t, RequestPriority.HIGHEST, null, handler, encoder);
    }

    /**
     * The last three factories set a code at VERY_LOW. The first adds nothing else, the second
     * adds both handler and encoder, and the third adds only the handler.
     */
    public static <T> PrioritizedRequest<T> withCodeLowest(int code, T t) {
        return new AutoValue_PrioritizedRequest<>(t, RequestPriority.VERY_LOW, code, null, null);
    }

    public static <T> PrioritizedRequest<T> withCodeLowestAll(int code, T t, @Nullable4 RequestHandler handler, @Nullable4 RequestEncoder encoder) {
        return new AutoValue_PrioritizedRequest<>(t, RequestPriority.VERY_LOW, code, handler, encoder);
    }

    public static <T> PrioritizedRequest<T> withCodeLowestHandler(int code, T t, @Nullable4 RequestHandler handler) {
        return new AutoValue_PrioritizedRequest<>(t, RequestPriority.VERY_LOW, code, handler, null);
    }
}
