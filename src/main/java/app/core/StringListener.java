/*
 * Callback that receives a single String through onString.
 */
package app.core;

public interface StringListener {
    void onString(String str);
}
