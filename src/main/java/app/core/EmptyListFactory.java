/*
 * Enum singleton that is both a supplier and a one-argument function, each handing back a new
 * empty ArrayList per call. The static helpers recast INSTANCE to the caller's generic types
 * without a check.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public enum EmptyListFactory implements CallableSupplier<List<Object>>, Function4<Object, List<Object>> {
	INSTANCE;

	public static <T> CallableSupplier<List<T>> emptyListSupplier() {
		return (CallableSupplier<List<T>>) (CallableSupplier) INSTANCE;
	}

	public static <T, O> Function4<O, List<T>> emptyListFunction() {
		return (Function4<O, List<T>>) (Function4) INSTANCE;
	}

	@Override
	public List<Object> get() {
		return new ArrayList<>();
	}

	@Override
	public List<Object> apply(Object o) {
		// The argument is ignored; every call yields a separate list.
		return new ArrayList<>();
	}
}
