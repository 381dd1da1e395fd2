/*
 * Adapts a Callback to the owner of a SettableResult: success calls onResult(true) and failure
 * calls onResult(false), so the delivered value and the throwable are both dropped.
 */
package app.core;

import java.util.Objects;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

final class FutureCallbackAdapter implements Callback<Void> {
  final SettableResult future;

  FutureCallbackAdapter(SettableResult future) {
    Objects.requireNonNull(future);
    this.future = future;
  }

  @Override
  public final void onSuccess(@NullableDecl Void result) {
    future.getOwner().onResult(true);
  }

  @Override
  public final void onFailure(Throwable t) {
    future.getOwner().onResult(false);
  }
}
