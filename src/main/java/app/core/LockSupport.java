/*
 * Provides a helper that checks lock and block for null, then runs block while holding lock's
 * monitor and returns its result. The monitor is released even when block throws.
 */
package app.core;

class LockSupport extends StandardFunctions {

   public LockSupport() {
   }

   /** Runs {@code block} while holding the monitor of {@code lock}. */
   @InlineOnly2
   private static final <R> R synchronizedBlock(Object lock, BlockFunction<? extends R> block) {
      ParamChecks.checkNotNullParameter(lock, "lock");
      ParamChecks.checkNotNullParameter(block, "block");
      try {
         synchronized (lock) {
            try {
               return block.invoke();
            } finally {
               InlineMarks.finallyStart(1);
            }
         }
      } finally {
         InlineMarks.finallyEnd(1);
      }
   }
}
