/*
 * Generic single-method interface whose run takes a three-argument function and a ResumeCallback
 * for T, returning a nullable Object.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ScopeRunner<T> {
  @Nullable
  public Object run(@NotNull TriFunction<? super T, ? super ResumeCallback<? super T>, ? extends Object> block, @NotNull ResumeCallback<? super T> callback);
}
