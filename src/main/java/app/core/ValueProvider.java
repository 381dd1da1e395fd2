/*
 * One method, provide, which returns a ProvidedValue on each call.
 */
package app.core;

public interface ValueProvider {

    ProvidedValue provide();
}
