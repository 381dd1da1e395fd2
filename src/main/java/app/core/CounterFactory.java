/*
 * Hands out new Counter instances, choosing once at class load between an adder-based and an
 * AtomicLong-based implementation.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLong;

@ClassMarker
final class CounterFactory {

  private static final Lazy2<Counter> factory = buildFactory();

  private static final class AtomicCounter extends AtomicLong implements Counter {
    @Override
    public void increment() {
      getAndIncrement();
    }

    @Override
    public void add(long amount) {
      getAndAdd(amount);
    }

    @Override
    public long value() {
      return get();
    }
  }

  /**
   * Constructs one LongAdderCounter as a probe; if that succeeds every create call returns a fresh
   * LongAdderCounter, otherwise any Throwable selects AtomicCounter for the life of the class.
   */
  private static Lazy2<Counter> buildFactory() {
    try {
      new LongAdderCounter();
      return new Lazy2<Counter>() {
        @Override
        public Counter get() {
          return new LongAdderCounter();
        }
      };
    } catch (Throwable e) {
      // Falls back to an AtomicLong-based counter when the adder cannot be created
      return new Lazy2<Counter>() {
        @Override
        public Counter get() {
          return new AtomicCounter();
        }
      };
    }
  }

  public static Counter create() {
    return factory.get();
  }

}
