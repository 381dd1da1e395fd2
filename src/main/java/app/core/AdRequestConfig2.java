/*
 * Abstract configuration exposing a name, enabled flag, quality, mode and settings; the static
 * initializer builds the shared DEFAULT through AdRequestConfigBuilder with an empty name,
 * disabled, quality 1 and mode 1.
 */
package app.core;

public abstract class AdRequestConfig2 {

    public static final AdRequestConfig2 DEFAULT;

    static {
        int quality = 1;
        int mode = 1;
        AdRequestConfigBuilder builder = new AdRequestConfigBuilder();
        builder.setName("");
        builder.setEnabled(false);
        builder.setQuality(quality);
        builder.setMode(mode);
        DEFAULT = builder.build();
        // The following configurations are built but not kept.
        quality = 4;
        mode = 1;
        // A new builder for each configuration keeps the previous one's settings from carrying
        // over into it.
        builder = new AdRequestConfigBuilder();
        builder.setName("");
        builder.setEnabled(false);
        builder.setQuality(quality);
        builder.setMode(mode);
        builder.build();
        quality = 2;
        mode = 1;
        builder = new AdRequestConfigBuilder();
        builder.setName("");
        builder.setEnabled(false);
        builder.setQuality(quality);
        builder.setMode(mode);
        builder.build();
    }

    public abstract String getName();

    public abstract int getMode();

    public abstract int getQuality();

    public abstract boolean isEnabled();

    public abstract AdSettings getSettings();
}
