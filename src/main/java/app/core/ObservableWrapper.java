/*
 * Adapts a LoaderSource into an ObservableLoader by passing each subscribing observer straight to
 * the wrapped source.
 */
package app.core;

public final class ObservableWrapper<T> extends ObservableLoader<T> {
  final LoaderSource<T> source;

  public ObservableWrapper(LoaderSource<T> source) {
    this.source = source;
  }

  @Override
  protected void subscribeActual(LoaderObserver<? super T> observer) {
    source.subscribe(observer);
  }
}
