/*
 * Callback interface whose single hook, onUpdateFinished, signals that an update has completed.
 */
package app.core;

public interface Callback3
{
    void onUpdateFinished();
}
