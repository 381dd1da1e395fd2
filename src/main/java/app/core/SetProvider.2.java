/*
 * Each get returns a new SetHolder around the set from the given provider. The provider must be a
 * UnionSetProvider, otherwise the cast throws.
 */
package app.core;

import java.util.Set;

public final class SetProvider implements ValueProvider {
    private final InstanceProvider provider;

    private SetProvider(InstanceProvider provider) {
        this.provider = provider;
    }

    public static SetProvider of(InstanceProvider provider) {
        return new SetProvider(provider);
    }

    @Override
    public final Object get() {
        Set set = ((UnionSetProvider) this.provider).get();
        return new SetHolder(set);
    }
}
