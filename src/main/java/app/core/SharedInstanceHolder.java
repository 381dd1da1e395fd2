/*
 * Holds one SharedInstance, created once when the class initializes.
 */
package app.core;

final class SharedInstanceHolder {
    static final SharedInstance sharedInstance;

    static {
        SharedInstance temp;
        temp = new SharedInstance();
        sharedInstance = temp;
    }
}
