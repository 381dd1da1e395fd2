/*
 * IOException subtype with only the implicit no-argument constructor, so it carries no message or
 * cause.
 */
package app.core;

import java.io.IOException;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class NetworkIoException extends IOException {
}
