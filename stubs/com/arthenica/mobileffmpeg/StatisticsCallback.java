package com.arthenica.mobileffmpeg;

// Stand-in for mobile-ffmpeg's StatisticsCallback (com.arthenica:mobile-ffmpeg, not served).

@FunctionalInterface
public interface StatisticsCallback {

    void apply(Statistics newStatistics);
}
