/*
 * Receives a progress value, the TimedEntrySource it refers to, and whether work has finished.
 */
package app.core;

interface ProgressListener {

    public void onProgress(long progress, TimedEntrySource mapFile, boolean finished);
}
