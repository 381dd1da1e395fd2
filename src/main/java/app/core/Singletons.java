/*
 * Holds a single DefaultInstance created when the class initialises.
 */
package app.core;

final class Singletons {

    static final DefaultInstance instance = new DefaultInstance();
}
