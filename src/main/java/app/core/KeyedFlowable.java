/*
 * A Flowable tagged with a key that is fixed at construction and read back through getKey.
 */
package app.core;

import io.reactivex.rxjava3.core.Flowable;

public abstract class KeyedFlowable<K, T> extends Flowable<T> {

  protected KeyedFlowable(@CheckResult K key) {
    this.key = key;
  }

  @CheckResult
  public K getKey() {
    return key;
  }

  final K key;

}
