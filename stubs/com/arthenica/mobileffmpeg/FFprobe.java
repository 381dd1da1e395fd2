package com.arthenica.mobileffmpeg;

// Stand-in for mobile-ffmpeg's FFprobe (com.arthenica:mobile-ffmpeg, which no registry serves):
// runs Debian's ffprobe binary and reads its JSON report.

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class FFprobe {

    private FFprobe() {
    }

    /** Runs ffprobe and waits; returns 0 on success, else ffprobe's exit code. */
    public static int execute(final String[] arguments) {
        return Config.nativeFFprobeExecute(arguments, new StringBuffer());
    }

    /** Format and streams of the media at path, or null when ffprobe cannot read it. */
    public static MediaInformation getMediaInformation(final String path) {
        final StringBuffer output = new StringBuffer();
        final int returnCode = Config.nativeFFprobeExecute(
                new String[]{"-v", "quiet", "-print_format", "json", "-show_format", "-show_streams", path}, output);
        if (returnCode != Config.RETURN_CODE_SUCCESS) {
            Log.w(Config.TAG, "ffprobe failed with rc=" + returnCode + " for " + path);
            return null;
        }
        try {
            final JSONObject json = new JSONObject(output.toString());
            final List<StreamInformation> streams = new ArrayList<>();
            final JSONArray array = json.optJSONArray("streams");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    streams.add(new StreamInformation(array.getJSONObject(i)));
                }
            }
            return new MediaInformation(json, streams);
        } catch (JSONException e) {
            Log.w(Config.TAG, "Cannot parse ffprobe output for " + path, e);
            return null;
        }
    }
}
