/*
 * Gesture kinds: NONE for no gesture, plus shake and flick.
 */
package app.core;

public enum GestureType {
   NONE,
   SHAKE,
   FLICK;
}
