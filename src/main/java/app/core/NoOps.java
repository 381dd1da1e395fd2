/*
 * Supplies one shared Runnable whose run does nothing; the private constructor blocks instances of
 * the holder class.
 */
package app.core;

@CompatibleAnnotation
@NonNullByDefault
public final class NoOps {

    private static final Runnable EMPTY = new Runnable() {
        @Override
        public void run() {
        }
    };

    private NoOps() {
    }

    public static Runnable getEmpty() {
        return EMPTY;
    }
}
