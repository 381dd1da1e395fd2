/*
 * Immutable record of a request's name, id, type, flags and timeout in milliseconds, which can be
 * built only inside app.core.
 */
package app.core;

public final class RequestInfo {
	public final int flags;
	public final int id;
	public final String name;
	public final long timeoutMillis;
	public final int type;

	RequestInfo(String name, int id, int type, int flags, long timeoutMillis, int unusedInt, byte[] unusedBytes) {
		this.name = name;
		this.id = id;
		this.type = type;
		this.flags = flags;
		this.timeoutMillis = timeoutMillis;
	}
}
