package app.core;

import org.jetbrains.annotations.NotNull;

/**
 * Lets callers register a callback, taking a CallbackEvent, for ready events and one for error
 * events.
 */
public interface PlaybackListener {

    void setOnReadyCallback(@NotNull Callback<CallbackEvent> callback);

    void setOnErrorCallback(@NotNull Callback<CallbackEvent> callback);
}
