/*
 * Holds one int resource id constant in a nested holder; neither class can be instantiated.
 */
package app.core;

/**
 * Resource identifiers.
 */
public final class ResourceIds9 {

	private ResourceIds9() {
	}

	public static final class ResourceIdHolder {
		public static final int viewId = 2131363284;
		private ResourceIdHolder() {
		}
	}
}
