/*
 * Continuation frame for a suspending call on SuspendHost. It keeps the owner, a label, the
 * resumed result and one saved object and one saved long value across suspension.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

final class SuspendingContinuation extends ContinuationImpl {
	Object result;
	final SuspendHost owner;
	int labelState;
	Object savedValue;
	long savedLong;

	SuspendingContinuation(SuspendHost owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	@Nullable
	public final Object invokeSuspend(@NotNull Object value) {
		this.result = value;
		// Stores the resumed value, sets the sign bit of labelState, then re-enters owner.execute
		// with this frame.
		this.labelState |= Integer.MIN_VALUE;
		return owner.execute(this);
	}
}
