/*
 * Extends the cache store listener with access, close and enabled-state callbacks.
 */
package app.core;

@DocumentedAnnotation
public interface CacheEventListener extends CacheStore.Listener {
    void onAccessed(CacheStore store, String str, long j, long j2);

    void onClose();

    boolean isEnabled();
}
