/*
 * Observer that accepts its upstream Disposable once and can hold any number of extra resources.
 * onStart runs only when onSubscribe stores the upstream. dispose disposes the upstream and then
 * every added resource.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import androidx.annotation.NonNull;

/** A Disposable implementation to be used as an observer. */
public abstract class DisposableResource<T> implements SingleObserver<T>, Disposable {
  private final AtomicReference<Disposable> upstream = new AtomicReference<>();
  private final CompositeDisposable resources = new CompositeDisposable();

  @Override
  public final void onSubscribe(@NonNull Disposable d) {
    // onStart runs only when setOnce accepts d; what a repeated subscription does is left to
    // ReferenceHelper.
    if (ReferenceHelper.setOnce(upstream, d, getClass())) {
      onStart();
    }
  }

  protected void onStart() { }

  @Override
  public final void dispose() {
    // The added resources are disposed only when DisposableHelper.dispose reports true.
    if (DisposableHelper.dispose(upstream)) {
      resources.dispose();
    }
  }

  public final void add(@NonNull Disposable resource) {
    Objects.requireNonNull(resource, "resource is null");
    resources.add(resource);
  }

  @Override
  public final boolean isDisposed() {
    // Reflects only the upstream, not the added resources.
    return DisposableHelper.isDisposed(upstream.get());
  }
}
