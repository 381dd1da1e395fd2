/*
 * Callback receiving two int values through onRotation.
 */
package app.core;

public interface TwoIntCallback {
    void onRotation(int first, int second);
}
