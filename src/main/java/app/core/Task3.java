/*
 * Interface with a single run method that takes no arguments and returns nothing.
 */
package app.core;

public interface Task3 {
    void run();
}
