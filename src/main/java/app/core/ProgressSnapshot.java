/*
 * Mutable counters for chunks, bytes transferred and retries, accessed directly.
 */
package app.core;

public final class ProgressSnapshot {
   public int chunkCount;
   public long bytesTransferred;
   public int retryCount;
}
