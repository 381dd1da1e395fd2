/*
 * Callback with one method, fired when an ad is clicked.
 */
package app.core;

public interface AdClickListener {
    void onAdClicked();
}
