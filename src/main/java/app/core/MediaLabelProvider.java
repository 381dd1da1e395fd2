package app.core;

/** Provides a text label for a media object. */
@Unstable
public interface MediaLabelProvider {
    /**
     * Returns the label text for the given WUEOEAZG value.
     */
    String labelFor(androidx.media3.common.WUEOEAZG format);
}
