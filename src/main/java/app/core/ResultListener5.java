/*
 * Single-method listener whose onResult receives a FutureSource.
 */
package app.core;

public interface ResultListener5 {
    void onResult(FutureSource context);
}
