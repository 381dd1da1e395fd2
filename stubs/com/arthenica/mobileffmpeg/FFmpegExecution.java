package com.arthenica.mobileffmpeg;

// Stand-in for mobile-ffmpeg's FFmpegExecution (com.arthenica:mobile-ffmpeg, not served): one
// running execution, as listed by Config.listFFmpegExecutions().

public class FFmpegExecution {

    private final long executionId;

    public FFmpegExecution(final long executionId) {
        this.executionId = executionId;
    }

    public long getExecutionId() {
        return executionId;
    }
}
