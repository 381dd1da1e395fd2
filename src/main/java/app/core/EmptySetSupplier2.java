/*
 * Provider whose get returns the shared immutable empty set from Collections.emptySet, after a
 * non-null check.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

public final class EmptySetSupplier2 implements Provider4 {
   private EmptySetSupplier2(Producer producer) {
   }

   public static EmptySetSupplier2 create(Producer producer) {
      return new EmptySetSupplier2(producer);
   }

   @Override
   public final Object get() {
      Set set = Collections.emptySet();
      Preconditions3.checkNotNull(set);
      return set;
   }
}
