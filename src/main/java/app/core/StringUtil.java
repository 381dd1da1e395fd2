/*
 * Static string helpers for comma-separated integer lists and SQL-style "?" placeholder lists,
 * plus a shared empty String array and two deprecated leftovers.
 */
package app.core;

import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmField;
import androidx.annotation.RestrictTo;
import kotlin.Deprecated;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class StringUtil {

    @JvmField
    @NotNull
    public static final String[] EMPTY_ARRAY = new String[0];

    /**
     * @deprecated No longer used by generated code
     */
    @Deprecated(message = "No longer used by generated code")
    public static void legacyNoOp() {
    }

    @Nullable
    public static final List<Integer> parseIntList(@Nullable String str) {
        if (str == null) return null;
        Iterable<String> parts = StringsKt.split(str, new char[] { ',' }, false, 0);
        if (parts == null) return null;
        List<Integer> result = new ArrayList<>();
        for (String part : parts) {
            Integer value = null;
            try {
                value = Integer.parseInt(part);
            } catch (NumberFormatException ignore) {}
            if (value != null) result.add(value);
        }
        return result;
    }

    /**
     * @deprecated No longer used by generated code
     */
    @Deprecated(message = "No longer used by generated code")
    @NotNull
    public static final StringBuilder newStringBuilder() {
        return new StringBuilder();
    }

    /**
     * For example, i = 3 appends "?,?,?"; zero or a negative count appends nothing.
     */
    public static final void appendPlaceholders(@NotNull StringBuilder builder, int i) {
        for (int index = 0; index < i; index++) {
            builder.append("?");
            if (index < i - 1) builder.append(",");
        }
    }

    @Nullable
    public static final String joinIntegers(@Nullable List<Integer> list) {
        if (list == null) return null;
        // A limit of -1 means no truncation, so "..." is never appended; [1, 2] becomes "1,2".
        return CollectionsKt.joinToString(list, ",", "", "", -1, "...", null);
    }
}
