/*
 * Defines a listener with three callbacks, each receiving one int.
 */
package app.core;

public interface IntEventListener {
    void onFirstEvent(int value);

    void onSecondEvent(int value);

    void onThirdEvent(int value);
}
