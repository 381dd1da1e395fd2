/*
 * Releases a `ResourceOwner`'s resource by finishing it, then clearing its current value, then
 * marking it inactive, in that order.
 */
package app.core;

final class CleanupRunnable extends ReleaseTask {
    final ResourceOwner owner;

    CleanupRunnable(ResourceOwner owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void release() {
        ResourceAccess.finish(owner.resource);
        ResourceAccess.setCurrent(owner.resource, null);
        ResourceAccess.setActive(owner.resource, false);
    }
}
