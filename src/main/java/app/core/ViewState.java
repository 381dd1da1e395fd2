/*
 * Four view states with no fields or methods of their own.
 */
package app.core;

public enum ViewState {
    VIDEO_CONTROLS,
    CLOSE_AD,
    NOT_VISIBLE,
    OTHER,
}
