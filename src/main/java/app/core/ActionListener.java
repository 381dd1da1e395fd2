/*
 * Callback interface of eleven event hooks; all take no arguments except onIndexChanged, which
 * receives an int position.
 */
package app.core;

public interface ActionListener {
    void onClear();

    void onDismiss();

    void onHide();

    void onIndexChanged(int position);

    void onPause();

    void onRefresh();

    void onResume();

    void onRetry();

    void onReset();

    void onSelect();

    void onShow();
}
