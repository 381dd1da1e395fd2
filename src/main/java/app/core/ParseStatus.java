/*
 * Holds status codes from 0 to 4 (idle, running, done, failed, cancelled) and negative error
 * codes. It also carries mutable text and count fields; count starts at zero.
 */
package app.core;

public class ParseStatus {
	public static final int STATUS_CANCELLED = 4;
	private static final int ERROR_FATAL = -4;
	private static final int ERROR_IO = -2;
	public static final int STATUS_IDLE = 0;
	private static final int ERROR_UNKNOWN = -1;
	private static final int ERROR_PARSE = -3;
	public static final int STATUS_DONE = 2;
	public static final int STATUS_RUNNING = 1;
	private static final String XML_PARSER_ERROR_MESSAGE = "XML parser error must be within a Constraint ";
	public String text;
	public static final int STATUS_FAILED = 3;
	private boolean valid;
	public int count;

	public ParseStatus() {
		this.count = 0;
	}
}
