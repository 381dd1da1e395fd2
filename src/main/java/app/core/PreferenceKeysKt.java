/*
 * Static factories that wrap a name in a typed DataStore Preferences.Key, one for each supported
 * value type. Each rejects a null name before building the key. The generic type only fixes which
 * value type callers read and write under that name; the key object itself is built from the name
 * alone.
 */
package app.core;

import java.util.Set;

import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.JvmName;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class PreferenceKeysKt {

    /**
     * Key for a Set<String> value.
     */
    @JvmName(name = "stringSetKey")
    @NotNull
    public static final Preferences.Key<Set<String>> createStringSetKey(@NotNull String name) {
        // Fails fast on a null name, so no key is created without one; every factory below does
        // the same.
        Intrinsics.checkNotNullParameter(name, "name");
        return new Preferences.Key<>(name);
    }

    /**
     * Key for a byte[] value; the bytes are stored as given under this name.
     */
    @JvmName(name = "byteArrayKey")
    @NotNull
    public static final Preferences.Key<byte[]> createByteArrayKey(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new Preferences.Key<>(name);
    }

    @JvmName(name = "longKey")
    @NotNull
    public static final Preferences.Key<Long> createLongKey(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new Preferences.Key<>(name);
    }

    @JvmName(name = "intKey")
    @NotNull
    public static final Preferences.Key<Integer> createIntKey(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new Preferences.Key<>(name);
    }

    @JvmName(name = "floatKey")
    @NotNull
    public static final Preferences.Key<Float> createFloatKey(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new Preferences.Key<>(name);
    }

    @JvmName(name = "booleanKey")
    @NotNull
    public static final Preferences.Key<Boolean> createBooleanKey(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new Preferences.Key<>(name);
    }

    @JvmName(name = "stringKey")
    @NotNull
    public static final Preferences.Key<String> createStringKey(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new Preferences.Key<>(name);
    }

    @JvmName(name = "doubleKey")
    @NotNull
    public static final Preferences.Key<Double> createDoubleKey(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new Preferences.Key<>(name);
    }

}
