/*
 * Mutable holder for a level, initially 1, and an optional name that may be null.
 */
package app.core;

public final class Config4 {
    public int level = 1;
    @Nullable2
    public String name;
}
