/*
 * Value factory whose zzb returns the JDK's shared immutable empty set, typed as Set<Object>,
 * after a not-null check.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

public final class EmptySetFactory implements ValueFactory {
	private EmptySetFactory(ComponentModule module) {
	}

	@Override
	public final Object zzb() {
		Set<Object> emptySet = Collections.emptySet();
		NullGuard.checkNotNull(emptySet);
		return emptySet;
	}

	public static EmptySetFactory create(ComponentModule module) {
		return new EmptySetFactory(module);
	}
}
