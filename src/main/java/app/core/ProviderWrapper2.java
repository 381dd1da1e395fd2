/*
 * Provider that on every get wraps the delegate's value, cast to KeyProvider, in a new
 * KeyProviderHolder.
 */
package app.core;

public final class ProviderWrapper2 implements Provider4
{
    private final Provider7 delegate;

    public static ProviderWrapper2 of(Provider7 delegate)
    {
        return new ProviderWrapper2(delegate);
    }

    @Override
    public final Object get()
    {
        return new KeyProviderHolder((KeyProvider) delegate.get());
    }

    private ProviderWrapper2(Provider7 delegate)
    {
        this.delegate = delegate;
    }
}
