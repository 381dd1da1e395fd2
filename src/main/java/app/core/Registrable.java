/*
 * Contract for accepting an le2 value of any type argument.
 */
package app.core;

public interface Registrable {
    void register(le2<?> value);
}
