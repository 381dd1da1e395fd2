/*
 * Returns the message text of a refused foreground-service start exception.
 */
package app.core;

import android.app.ForegroundServiceStartNotAllowedException;

public final class ForegroundStartErrors
{
    public static String messageOf(ForegroundServiceStartNotAllowedException e)
    {
        return e.getMessage();
    }
}
