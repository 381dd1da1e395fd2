/*
 * Callback with one method for failure and one for success, each taking an untyped value.
 */
package app.core;

public interface ResultCallback {
    void onFailure(Object obj);

    void onSuccess(Object obj);
}
