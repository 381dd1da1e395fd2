/*
 * Receives a message along with its sender, which may be null.
 */
package app.core;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface MessageListener {

  void onMessage(String message, @Nullable4 String sender);
}
