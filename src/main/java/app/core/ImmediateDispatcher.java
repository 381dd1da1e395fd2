/*
 * Coroutine dispatcher base that adds a getImmediate variant and takes its delay and timeout
 * behaviour from the Defaults helpers. Subclasses supply getImmediate. The marker argument of the
 * public constructor is ignored and only leads to the private one.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.DeprecationLevel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class ImmediateDispatcher extends CoroutineDispatcher implements Delay {
  public ImmediateDispatcher(ConstructorMarker marker) {
    this();
  }

  private ImmediateDispatcher() {
  }

  @NotNull
  public abstract ImmediateDispatcher getImmediate();

  @Deprecated(
      level = DeprecationLevel.ERROR,
      message = "Deprecated without replacement as an internal method never intended for public use"
  )
  @Nullable
  public Object delay(long timeMillis, @NotNull Continuation<? super Unit> continuation) {
    // Delegates to Defaults, passing this dispatcher as the Delay.
    return Defaults.delay(this, timeMillis, continuation);
  }

  @NotNull
  public DisposableHandle invokeOnTimeout(long timeMillis, @NotNull Runnable block, @NotNull CoroutineContext context) {
    return Defaults.invokeOnTimeout(this, timeMillis, block, context);
  }
}
