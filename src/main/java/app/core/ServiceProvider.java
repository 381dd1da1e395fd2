/*
 * Factory that builds a new ClientService on each get call, using a client from one provider, the
 * default executor from ExecutorRegistry and a context.
 */
package app.core;

import android.content.Context;

public final class ServiceProvider implements Provider4 {
	private final Provider7 clientProvider;
	private final Provider7 contextProvider;

	private ServiceProvider(Provider7 clientProvider, Provider7 unused, Provider7 contextProvider) {

		this.clientProvider = clientProvider;
		this.contextProvider = contextProvider;
	}

	public static ServiceProvider create(Provider7 clientProvider, Provider7 unused, Provider7 contextProvider) {

		return new ServiceProvider(clientProvider, unused, contextProvider);
	}

	@Override
	public final ClientService get() {
		// The context provider object itself is cast to ContextSupplier instead of being asked for
		// a value, so it must implement that type or this line throws ClassCastException.
		return new ClientService((Client)this.clientProvider.get(), ExecutorRegistry.getDefault(), ((ContextSupplier)this.contextProvider).getContext());
	}
}
