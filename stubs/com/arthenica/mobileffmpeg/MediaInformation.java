package com.arthenica.mobileffmpeg;

// Stand-in for mobile-ffmpeg's MediaInformation (com.arthenica:mobile-ffmpeg, not served): the
// JSON report of ffprobe (-show_format -show_streams).

import org.json.JSONObject;

import java.util.List;

public class MediaInformation {

    private final JSONObject jsonObject;
    private final List<StreamInformation> streams;

    public MediaInformation(final JSONObject jsonObject, final List<StreamInformation> streams) {
        this.jsonObject = jsonObject;
        this.streams = streams;
    }

    /** Duration in seconds, as ffprobe writes it ("12.500000"), or null. */
    public String getDuration() {
        return getStringProperty("duration");
    }

    /** Container bit rate in bits per second, or null. */
    public String getBitrate() {
        return getStringProperty("bit_rate");
    }

    public List<StreamInformation> getStreams() {
        return streams;
    }

    /** The whole report: "format" and "streams". */
    public JSONObject getAllProperties() {
        return jsonObject;
    }

    private String getStringProperty(final String key) {
        final JSONObject format = jsonObject.optJSONObject("format");
        return format == null || !format.has(key) ? null : format.optString(key);
    }
}
