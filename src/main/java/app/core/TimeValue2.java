/*
 * Abstract base for serializable time values whose text form is format(). Its companion returns
 * the shared TimeValue2Serializer instance, the same serializer named in the annotation.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

@SerializableWith(with = TimeValue2Serializer.class)
public abstract class TimeValue2 extends SerialValue {

    public TimeValue2(ConstructorMarker marker) {
        this();
    }

    private TimeValue2() {
        super(null);
    }

    @Override
    public @NotNull
    String toString() {
        // Printing or logging the value gives the same text as format().
        return format();
    }

    public abstract @NotNull
    String format();

    public abstract boolean isDefined();

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        public final @NotNull
        Serializer<TimeValue2> serializer() {
            return TimeValue2Serializer.INSTANCE;
        }
    }

    @NotNull
    public static final Companion Companion = new Companion(null);
}
