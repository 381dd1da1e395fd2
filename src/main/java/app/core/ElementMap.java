/*
 * Insertion-ordered map from string keys to SerialValue entries that can be exposed as a
 * JsonObject. put stores or replaces an entry and returns the value it replaced, or null for a new
 * key; snapshot wraps the current entries in a new JsonObject.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonRoot
public final class ElementMap {
    @NotNull
    private final Map<String, SerialValue> entries = new LinkedHashMap<>();

    @Exposed
    public ElementMap() {
    }

    @Exposed
    @NotNull
    public final JsonObject snapshot() {
        return new JsonObject(this.entries);
    }

    @Nullable
    public final SerialValue put(@NotNull String key, @NotNull SerialValue element) {
        return this.entries.put(key, element);
    }
}
