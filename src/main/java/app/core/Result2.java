/*
 * Wraps one Object that counts as a failure when it is a Result2.Failure holding a Throwable and
 * as a success otherwise, null included. Most logic sits in static methods that take the raw
 * stored object, and the instance's equals, hashCode and toString pass their field to them, so a
 * bare value and a Result2 holding it get the same answers from those helpers. wrap returns its
 * argument unchanged, so wrapping allocates nothing.
 */
package app.core;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.internal.InlineOnly;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmField;
import kotlin.PublishedApi;
import kotlin.ResultKt;
import kotlin.SinceKotlin;
import kotlin.jvm.JvmInline;
import kotlin.jvm.JvmName;

@JvmInline
@SinceKotlin(version = "1.3")
public final class Result2<T> implements Serializable {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @Nullable
    private final Object value;

    @PublishedApi
    @NotNull
    public static <T> Object wrap(@Nullable Object value) {
        return value;
    }

    @PublishedApi
    public static void getValue$annotations() {
    }

    public static final boolean isSuccess(Object value) {
        // true ^ x negates x, so null and every object that is not a Failure count as success.
        return true ^ (value instanceof Failure);
    }

    public static final boolean isFailure(Object value) {
        return value instanceof Failure;
    }

    @Nullable
    public static final Throwable exceptionOrNull(Object value) {
        if (value instanceof Failure) {
            return ((Failure) value).exception;
        }
        return null;
    }

    public static final <T> Result2<T> of(Object value) {
        // This is where a Result2 box is allocated; wrap and the Companion helpers return the raw
        // object instead.
        return new Result2<T>(value);
    }

    @PublishedApi
    private Result2(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Only another Result2 can be equal; a raw value equal to the stored one still compares
        // false.
        return equalsImpl(this.value, obj);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // A null stored value hashes to 0.
        return hashCodeOf(this.value);
    }

    @Override
    @NotNull
    public String toString() {
        return toStringOf(this.value);
    }

    public static final class Failure implements Serializable {

        @JvmField
        @NotNull
        public final Throwable exception;

        public Failure(@NotNull Throwable exception) {
            // A null exception is rejected here, so hashCode and toString can use exception
            // without a null check.
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            // Two Failures are equal when Intrinsics.areEqual holds for their exceptions.
            return (obj instanceof Failure) && Intrinsics.areEqual(this.exception, ((Failure) obj).exception);
        }

        @Override
        public int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "Failure(" + this.exception + ')';
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @JvmName(name = "success")
        @InlineOnly
        private final <T> Object success(T t) {
            return Result2.wrap(t);
        }

        @JvmName(name = "failure")
        @InlineOnly
        private final <T> Object failure(Throwable exception) {
            Intrinsics.checkNotNullParameter(exception, "exception");
            return Result2.wrap(ResultKt.createFailure(exception));
        }
    }

    public static boolean equalsImpl(Object value, Object other) {
        return (other instanceof Result2) && Intrinsics.areEqual(value, ((Result2) other).getValue());
    }

    public static int hashCodeOf(Object value) {
        if (value == null) {
            return 0;
        }
        return value.hashCode();
    }

    @NotNull
    public static String toStringOf(Object value) {
        // A Failure prints as Failure(exception); any other value, null included, prints as
        // Success(value), for example Success(null).
        if (value instanceof Failure) {
            return value.toString();
        }
        return "Success(" + value + ')';
    }

    public static final boolean valuesEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    @InlineOnly
    private static final Object valueOrNull(Object value) {
        // A null success also returns null, so a null result alone does not tell success from
        // failure.
        if (isFailure(value)) {
            return null;
        }
        return value;
    }
}
