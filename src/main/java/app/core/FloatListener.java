/*
 * Callback contract with start and stop hooks and a hook that receives each new float value.
 */
package app.core;

public interface FloatListener {
    void onFloatChanged(float value);

    void onStart();

    void onStop();
}
