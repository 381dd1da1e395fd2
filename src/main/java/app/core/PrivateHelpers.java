/*
 * Non-instantiable class with no members beyond its private constructor.
 */
package app.core;

public final class PrivateHelpers {

    private PrivateHelpers() {
    }
}
