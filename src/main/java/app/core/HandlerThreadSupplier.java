/*
 * Each create call returns a new, unstarted HandlerThread named through ThreadNames from the
 * stored index.
 */
package app.core;

import android.os.HandlerThread;

final class HandlerThreadSupplier implements Provider9 {
	private final int index;

	HandlerThreadSupplier(int index) {
		this.index = index;
	}

	@Override
	public final Object create() {
		return new HandlerThread(ThreadNames.access$3500(index));
	}
}
