/*
 * Builds a new AdSignalProvider on every get() call from five injected providers, read in the
 * order config, handler, listener, executor, key. Each value is cast to the type AdSignalProvider
 * takes. The providers themselves are stored, not their values, so every call reads them again.
 */
package app.core;

import java.util.concurrent.ExecutorService;

public final class EngineFactory implements Provider4 {
	private final Provider7 configProvider;
	private final Provider7 handlerProvider;
	private final Provider7 listenerProvider;
	private final Provider7 executorProvider;
	private final Provider7 keyProvider;

	private EngineFactory(Provider7 config,
	                      Provider7 handler,
	                      Provider7 listener,
	                      Provider7 executor,
	                      Provider7 key) {
		this.configProvider = config;
		this.handlerProvider = handler;
		this.listenerProvider = listener;
		this.executorProvider = executor;
		this.keyProvider = key;
	}

	/**
	 * The constructor is private, so instances are made only through this factory method.
	 */
	public static EngineFactory create(Provider7 config,
	                                   Provider7 handler,
	                                   Provider7 listener,
	                                   Provider7 executor,
	                                   Provider7 key) {
		return new EngineFactory(config, handler, listener, executor, key);
	}

	@Override
	public final Object get() {
		ComponentConfig config = (ComponentConfig) configProvider.get();
		// Kept as Object until the constructor call, where it is cast to SignalHandler. A wrong
		// type from any provider fails with ClassCastException.
		Object factory = handlerProvider.get();
		ResultListener5 listener = (ResultListener5) listenerProvider.get();
		ExecutorService executor = (ExecutorService) executorProvider.get();
		KeyProvider keys = (KeyProvider) keyProvider.get();
		return new AdSignalProvider(config, (SignalHandler) factory, listener, executor, keys);
	}
}
