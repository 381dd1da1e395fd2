package com.arthenica.mobileffmpeg;

// Stand-in for mobile-ffmpeg's LogCallback (com.arthenica:mobile-ffmpeg, not served); the message
// type is the app's own copy of the library's LogMessage.

import app.core.LogMessage;

@FunctionalInterface
public interface LogCallback {

    void apply(LogMessage message);
}
