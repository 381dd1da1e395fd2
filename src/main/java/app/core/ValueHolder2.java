/*
 * Interface exposing a single getter whose value may be null.
 */
package app.core;

interface ValueHolder2 {

    @Nullable2
    Object getValue();
}
