package com.arthenica.mobileffmpeg;

// Stand-in for mobile-ffmpeg's StreamInformation (com.arthenica:mobile-ffmpeg, not served): one
// entry of ffprobe's "streams".

import org.json.JSONObject;

public class StreamInformation {

    private final JSONObject jsonObject;

    public StreamInformation(final JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    /** "video", "audio", "subtitle"... (ffprobe's codec_type). */
    public String getType() {
        return jsonObject.has("codec_type") ? jsonObject.optString("codec_type") : null;
    }

    public Long getWidth() {
        return jsonObject.has("width") ? jsonObject.optLong("width") : null;
    }

    public Long getHeight() {
        return jsonObject.has("height") ? jsonObject.optLong("height") : null;
    }

    /** Bit rate in bits per second, or null. */
    public String getBitrate() {
        return jsonObject.has("bit_rate") ? jsonObject.optString("bit_rate") : null;
    }
}
