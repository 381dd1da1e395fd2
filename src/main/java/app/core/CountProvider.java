/*
 * Declares a package-private contract for supplying an integer count.
 */
package app.core;

interface CountProvider {
    int getCount();
}
