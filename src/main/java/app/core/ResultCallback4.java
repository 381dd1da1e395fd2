/*
 * Callback that receives a single untyped result object.
 */
package app.core;

public interface ResultCallback4 {
    void onResult(Object result);
}
