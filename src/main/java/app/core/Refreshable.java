/*
 * Package-private callback contract with a single refresh method that takes no arguments and
 * returns nothing.
 */
package app.core;

interface Refreshable {
    void refresh();
}
