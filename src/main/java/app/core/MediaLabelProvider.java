package app.core;

/** Provides a text label for a media object. */
@Unstable
public interface MediaLabelProvider {
    /**
     * Returns the label text for the given format.
     */
    String labelFor(androidx.media3.common.Format format);
}
