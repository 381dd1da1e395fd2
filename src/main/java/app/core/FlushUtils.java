/*
 * Flushes a Flushable and either rethrows an IOException or logs it as a warning, depending on a
 * flag; flushQuietly takes the logging path.
 */
package app.core;

import java.io.Flushable;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;
import com.google.common.annotations.GwtCompatible;
import com.google.common.annotations.Beta;

@ElementTypesAreNonnullByDefault2
@Beta
@GwtCompatible
public final class FlushUtils {
    private static final Logger logger = Logger.getLogger(FlushUtils.class.getName());

    /**
     * Failures during flushing end up in the log rather than being thrown.
     */
    public static void flushQuietly(Flushable flushable) {
        try {
            flush(flushable, true);
        } catch (IOException e) {
            logger.log(Level.SEVERE, "IOException should not have been thrown.", e);
        }
    }

    public static void flush(Flushable flushable, boolean swallowIOException) throws IOException {
        try {
            flushable.flush();
        } catch (IOException e) {
            // With swallowing on, the exception is logged at WARNING and the call returns
            // normally.
            if (swallowIOException) {
                logger.log(Level.WARNING, "IOException thrown while flushing Flushable.", e);
            } else {
                throw e;
            }
        }
    }

    private FlushUtils() {
    }
}
