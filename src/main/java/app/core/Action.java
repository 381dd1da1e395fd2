/*
 * Declares a callback that takes no arguments and returns nothing.
 */
package app.core;

interface Action {
    void run();
}
