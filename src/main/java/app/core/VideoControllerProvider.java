/*
 * Exposes one method that returns an AdDelegate as the video controller.
 */
package app.core;

public interface VideoControllerProvider {
    AdDelegate getVideoController();
}
