package app.core;

/**
 * The delay starts at 2500 ms. The first retry raises it to 5000. The second raises it to 10000
 * before throwing.
 */
public final class RetryPolicy {
    private int attemptCount;
    private int delayMillis = 2500;

    public final int getAttemptCount() {
        return this.attemptCount;
    }

    public final int getDelayMillis() {
        return this.delayMillis;
    }

    // Doubles the delay for the next attempt; a second call rethrows the error.
    public final void retry(ProcessingException processingException) throws ProcessingException {
        int attempt = ++this.attemptCount;
        int delay = this.delayMillis;
        this.delayMillis = delay + (int) (float) delay;
        if (attempt > 1) {
            throw processingException;
        }
    }
}
