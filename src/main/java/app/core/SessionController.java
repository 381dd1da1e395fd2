/*
 * Interface that makes PlaybackParams from a SessionConfig and a TimeScale renderer from those
 * params, reports session info, manages listeners and closes.
 */
package app.core;

public interface SessionController {
    TimeScale createRenderer(PlaybackParams playbackParams) throws RendererSetupException;

    PlaybackParams createSession(SessionConfig config) throws StickerException;

    SessionInfo getSessionInfo(SessionConfig config);

    void attachListener(ClockSource listener);

    void close();

    void detachListener(SessionObserver listener);
}
