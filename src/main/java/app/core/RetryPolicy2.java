package app.core;

/**
 * Fixed retry decisions: each constant returns itself whatever the count or error.
 */
public enum RetryPolicy2 implements RetryDecider<Long, Throwable, RetryPolicy2> {
    STOP,
    ERROR,
    SKIP,
    RETRY;

    @Override // app.core.RetryDecider
    public RetryPolicy2 apply(Long count, Throwable error) {
        return this;
    }

}
