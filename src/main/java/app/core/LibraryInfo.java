/*
 * Holds one constant, the library name string fire-core-ktx.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public final class LibraryInfo {

    @NotNull
    public static final String LIBRARY_NAME = "fire-core-ktx";

}
