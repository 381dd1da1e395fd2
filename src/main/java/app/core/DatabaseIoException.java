/*
 * Wraps an Android SQLException in an IOException and keeps it as the cause, so database failures
 * can pass through methods that declare IOException.
 */
package app.core;

import android.database.SQLException;

import java.io.IOException;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class DatabaseIoException extends IOException {
   public DatabaseIoException(SQLException cause) {
      super(cause);
   }

   public DatabaseIoException(SQLException cause, String message) {
      super(message, cause);
   }
}
