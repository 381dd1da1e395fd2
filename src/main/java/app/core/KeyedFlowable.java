package app.core;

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
