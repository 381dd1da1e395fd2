package app.core;

/**
 * Checked exception that wraps a cause.
 */
public final class WrappedException2 extends Exception {
	/**
	 * Throwable(Throwable) also sets the message to the cause's toString when the cause is
	 * non-null.
	 */
	public WrappedException2(Throwable t) {
		super(t);
	}
}
