/*
 * Base iterator whose remove always throws UnsupportedOperationException; subclasses supply
 * hasNext and next.
 */
package app.core;

import java.util.Iterator;

public abstract class ReadOnlyIterator2 implements Iterator {
	protected ReadOnlyIterator2() {}

	@Override
	@Deprecated
	public final void remove() {
		throw new UnsupportedOperationException();
	}
}
