/*
 * Interface for storing RegistryEntry objects under non-null string tags, removing them, and
 * checking presence.
 */
package app.core;

import androidx.annotation.NonNull;

@LibraryVisibility(LibraryVisibility.Scope.LIBRARY_GROUP)
public interface TagRegistry {

    void register(@NonNull String tag, @NonNull RegistryEntry entry);

    void remove(@NonNull String tag);

    boolean contains(@NonNull String tag);
}
