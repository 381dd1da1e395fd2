/*
 * Contract for objects that report, through isReady, whether they are ready.
 */
package app.core;

public interface Ready {
    boolean isReady();
}
