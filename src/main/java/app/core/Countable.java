/*
 * Anything that can report an integer count through getCount.
 */
package app.core;

public interface Countable {
    int getCount();
}
