/*
 * Tracks whether something has been released, and checkReleased throws IllegalStateException once
 * it has. create always returns a FlagGuard holding a plain flag. StrictGuard instead keeps a
 * RuntimeException made at release time and attaches it as the cause, so the failure shows the
 * stack of the release call.
 */
package app.core;

public abstract class ReleasableGuard {
    private static final boolean DEBUG = false;

    @NonNull2
    public static ReleasableGuard create() {
        return new FlagGuard();
    }

    /**
     * Private, so only the nested classes can extend it.
     */
    private ReleasableGuard() {
    }

    abstract void setReleased(boolean z);
    public abstract void checkReleased();

    private static class FlagGuard extends ReleasableGuard {
        /**
         * Volatile, so a release on one thread is seen by checkReleased on another.
         */
        private volatile boolean released;

        FlagGuard() {
            super();
        }

        @Override
        public void setReleased(boolean released) {
            this.released = released;
        }

        @Override
        public void checkReleased() {
            if (this.released) {
                throw new IllegalStateException("Already released");
            }
        }
    }

    // Keeps the stack of the release call to report where it happened
    private static class StrictGuard extends ReleasableGuard {
        private volatile RuntimeException releaseStack;

        StrictGuard() {
            super();
        }

        @Override
        public void checkReleased() {
            if (this.releaseStack != null) {
                throw new IllegalStateException("Already released", this.releaseStack);
            }
        }

        @Override
        void setReleased(boolean released) {
            if (released) {
                this.releaseStack = new RuntimeException("Released");
            } else {
                // Passing false clears the recorded stack, so checkReleased passes again.
                this.releaseStack = null;
            }
        }
    }
}
