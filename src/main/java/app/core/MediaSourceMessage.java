/*
 * Message holding one of three media kinds (audio, image or video) in a shared value slot, plus an
 * index and a duration code whose presence is recorded in bitField0. Static setters mutate a given
 * instance directly, while woHnDE supplies the v1j base with builders, fresh instances and
 * DEFAULT_INSTANCE, which the static initializer registers.
 */
package app.core;

import app.core.v1j;

public final class MediaSourceMessage extends v1j implements MessageOrBuilder2 {
    private static final MediaSourceMessage DEFAULT_INSTANCE = new MediaSourceMessage();
    int bitField0;
    Object value;
    int index;
    int durationMs;
    /**
     * Tags what value holds: 0 none, 2 audio, 3 image, 4 video; each setter overwrites both, so
     * only the last kind set is kept.
     */
    int valueCase = 0;

    static {
        v1j.ZISLoB(MediaSourceMessage.class, DEFAULT_INSTANCE);
    }

    private MediaSourceMessage() {
    }

    static void setVideo(MediaSourceMessage message, VideoMessage value) {
        // throws on null
        value.getClass();
        message.value = value;
        message.valueCase = 4;
    }

    static void setAudio(MediaSourceMessage message, AudioMessage value) {
        value.getClass();
        message.value = value;
        message.valueCase = 2;
    }

    static void setImage(MediaSourceMessage message, ImageMessage value) {
        value.getClass();
        message.value = value;
        message.valueCase = 3;
    }

    public static MediaSourceBuilder newBuilder() {
        return (MediaSourceBuilder) DEFAULT_INSTANCE.WowSiw();
    }

    static void setDurationMs(MediaSourceMessage message, DurationType type) {
        message.durationMs = type.getNumber();
        message.bitField0 |= 2;
    }

    static void setIndex(MediaSourceMessage message, int index) {
        // Stores one less than the argument, e.g. setIndex(m, 3) stores 2, and marks the index
        // present with bit value 1.
        message.index = index - 1;
        message.bitField0 |= 1;
    }

    static MediaSourceMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object woHnDE(int method, Object arg1, Object arg2) {
        // Dispatches on method - 1: code 1 returns byte 1, 3 the field table, 4 a new message, 5 a
        // new builder, 6 the default; code 2 and any other reach throw null, raising
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] os = new Object[]{"", "", "", "", IndexVerifier.INSTANCE, AudioMessage.class, ImageMessage.class, VideoMessage.class, "", DurationTypeVerifier.INSTANCE};
                return v1j.zQSRXy(DEFAULT_INSTANCE,
                        "", os);
            case 3:
                return new MediaSourceMessage();
            case 4:
                return new MediaSourceBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        throw null;
    }

    public final VideoMessage getVideo() {
        if (this.valueCase == 4) {
            return (VideoMessage) this.value;
        }
        return VideoMessage.getDefaultInstance();
    }
}
