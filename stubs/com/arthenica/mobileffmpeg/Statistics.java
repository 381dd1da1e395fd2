package com.arthenica.mobileffmpeg;

// Stand-in for mobile-ffmpeg's Statistics (com.arthenica:mobile-ffmpeg, not served): progress
// read from one report line of ffmpeg ("frame=  25 ... time=00:00:01.00 ...").

public class Statistics {

    private final long executionId;
    private final int videoFrameNumber;
    private final long time;

    public Statistics() {
        this(0, 0, 0);
    }

    public Statistics(final long executionId, final int videoFrameNumber, final long time) {
        this.executionId = executionId;
        this.videoFrameNumber = videoFrameNumber;
        this.time = time;
    }

    public long getExecutionId() {
        return executionId;
    }

    public int getVideoFrameNumber() {
        return videoFrameNumber;
    }

    /** Processed duration in milliseconds. */
    public long getTime() {
        return time;
    }
}
