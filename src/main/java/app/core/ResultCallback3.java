/*
 * Single-method callback that receives a Composition through onResult.
 */
package app.core;

public interface ResultCallback3 {
    void onResult(Composition composition);
}
