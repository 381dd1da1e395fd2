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
    public static <T> Object wrap(@Nullable Object obj) {
        return obj;
    }

    @PublishedApi
    public static void getValue$annotations() {
    }

    public static final boolean isSuccess(Object obj) {
        // Anything that is not a Failure counts as success, including null.
        return true ^ (obj instanceof Failure);
    }

    public static final boolean isFailure(Object obj) {
        return obj instanceof Failure;
    }

    @Nullable
    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof Failure) {
            return ((Failure) obj).exception;
        }
        return null;
    }

    public static final <T> Result2<T> of(Object obj) {
        return new Result2<T>(obj);
    }

    @PublishedApi
    private Result2(Object obj) {
        this.value = obj;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        return equalsImpl(this.value, obj);
    }

    @Override // java.lang.Object
    public int hashCode() {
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

        public Failure(@NotNull Throwable th) {
            Intrinsics.checkNotNullParameter(th, "exception");
            this.exception = th;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            // Two failures are equal when their exceptions are equal, not only when they are the
            // same instance.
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
        private final <T> Object failure(Throwable th) {
            Intrinsics.checkNotNullParameter(th, "exception");
            return Result2.wrap(ResultKt.createFailure(th));
        }
    }

    public static boolean equalsImpl(Object obj, Object obj2) {
        // Equal only to another Result2 whose stored value is equal; a bare value never matches.
        return (obj2 instanceof Result2) && Intrinsics.areEqual(obj, ((Result2) obj2).getValue());
    }

    public static int hashCodeOf(Object obj) {
        // A null success value hashes to 0.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @NotNull
    public static String toStringOf(Object obj) {
        // Failures print as Failure(exception); everything else prints as Success(value), for
        // example Success(null).
        if (obj instanceof Failure) {
            return obj.toString();
        }
        return "Success(" + obj + ')';
    }

    public static final boolean valuesEqual(Object obj, Object obj2) {
        return Intrinsics.areEqual(obj, obj2);
    }

    @InlineOnly
    private static final Object valueOrNull(Object obj) {
        // Failures read as null, so null here can mean either a failure or a null success value.
        if (isFailure(obj)) {
            return null;
        }
        return obj;
    }
}
