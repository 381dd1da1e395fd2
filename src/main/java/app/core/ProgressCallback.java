/*
 * Callback, usable as a lambda, that receives a count of processed bytes and a count of inserted
 * rows.
 */
package app.core;

@FunctionalInterface
public interface ProgressCallback {

    void onUpdate(long bytesProcessed, int rowsInserted);
}
