/*
 * Abstract ad component whose subclasses supply the loader, config, cache and request modules
 * through four factory methods.
 */
package app.core;

public abstract class AbstractAdRequestSource extends AdComponent {
    public abstract AdLoaderModule createAdLoader();

    public abstract AdConfigModule createAdConfig();

    public abstract AdCacheModule createAdCache();

    public abstract AdRequestModule createAdRequest();
}
