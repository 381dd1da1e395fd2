/*
 * Four integer state constants, 0 to 3, on a holder whose only instance is INSTANCE.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

final class StateCodes {
	public static final int ACTIVE = 1;
	@NotNull
	public static final StateCodes INSTANCE = new StateCodes();
	public static final int IDLE = 0;
	public static final int PAUSED = 2;
	public static final int STOPPED = 3;

	private StateCodes() {
	}
}
