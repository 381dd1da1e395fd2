/*
 * Declares two boolean queries: whether something is cached and whether it is enabled.
 */
package app.core;

public interface BoolFlags {
    boolean isCached();

    boolean isEnabled();
}
