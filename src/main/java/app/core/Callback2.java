/*
 * Declares a listener with one hook for a start and one for an end.
 */
package app.core;

@Deprecated
public interface Callback2 {

    public void onBegin();

    public void onEnd();
}
