/*
 * Fetches content through a request and stores it in ProgramStore, with exponential-backoff
 * retries. fetch reads the stored program, passes it to RefreshCheckFunction built from
 * RefreshPolicy, and either logs event 1003 and yields the no-op result or starts attempt(0). Each
 * attempt executes the request, validates the response type, stores the payload, and maps
 * rejected, unexpected and retryable exceptions to FetchResult values.
 */
package app.core;

import java.util.Objects;

final class RetryingFetch {
  private final RefreshPolicy source;
  private final FetchRequest request;
  private final ProgramStore client;
  private final KeyProvider logger;
  private final DelayedScheduler scheduler;
  private final boolean retryEnabled;
  private final long maxRetries;
  private final long baseDelayMillis;

  RetryingFetch(RefreshPolicy source, FetchRequest request, ProgramStore client, KeyProvider logger,
      DelayedScheduler scheduler, boolean retryEnabled, long maxRetries, long baseDelayMillis) {
    this.source = source;
    this.request = request;
    this.client = client;
    this.logger = logger;
    this.scheduler = scheduler;
    this.retryEnabled = retryEnabled;
    this.maxRetries = maxRetries;
    this.baseDelayMillis = baseDelayMillis;
  }

  /**
   * The local read is wrapped with Throwable.class and ReadFailureFallback, so a failed read still
   * gives the refresh check a value; a false check never executes the request.
   */
  final qf5 fetch() {
    qf5 didTryFuture = ddj.ubxEUf(
        vcj.LaPKDX(this.client.read()), Throwable.class, ReadFailureFallback.INSTANCE, aej.lsMnbA());

    RefreshPolicy source = this.source;
    Objects.requireNonNull(source);
    return ddj.ILaDbH(
        ddj.ZISLoB(didTryFuture, new RefreshCheckFunction(source), aej.lsMnbA()), value -> {
          Boolean didTry = (Boolean) value;
          if (!didTry) {
            logger.logEvent(1003);
            return ddj.lsMnbA(FetchResult.RESULT_NOOP_LOCAL_PROGRAM_STILL_VALID);
          } else {
            return attempt(0);
          }
        }, aej.lsMnbA());
  }

  private final qf5 attempt(int attemptCount) {
    qf5 future =
        ddj.ubxEUf(
            ddj.ubxEUf(
                ddj.ubxEUf(
                    ddj.ZISLoB(
                        ddj.ILaDbH(ddj.ZISLoB(
                        vcj.LaPKDX(this.request.execute()),
                        new ValidateResponseFunction(this), aej.lsMnbA()),
                            value -> {
                              FetchResponse fetchResponse = (FetchResponse) value;

                              // Types 2 and 3 are the only types validateResponse lets through.
                              // Type 3 stores a secondary payload together with the main content.
                              if (fetchResponse.getType() == 2) {
                                return client.store(
                                    fetchResponse.getId(),
                                    fetchResponse.getContent().toByteArray());
                              } else if (fetchResponse.getType() == 3) {
                                return client.storeWithSecondary(
                                    fetchResponse.getId(),
                                    fetchResponse.getSecondaryContent().toByteArray(),
                                    fetchResponse.getContent().toByteArray());
                              } else {
                                throw new AssertionError("Unreachable");
                              }
                            }, aej.lsMnbA()),
                        UpdatedResultFunction.INSTANCE,
                        aej.lsMnbA()),
                    UnexpectedResponseException.class,
                    UnexpectedResponseFallback.INSTANCE,
                    aej.lsMnbA()),
                RejectedResponseException.class,
                RejectedResponseFallback.INSTANCE,
                aej.lsMnbA()),
            RetryableResponseException.class,
            error -> {
              // This attempt's future resolves to the failure result at once, and any retry runs
              // as a separate future. Delay is 2^attemptCount times the base: with base 1000 it is
              // 1000, 2000, then 4000 ms. With maxRetries 3, attempts 0 to 2 schedule a retry and
              // attempt 3 does not, giving four requests at most.
              if (this.retryEnabled && attemptCount < maxRetries) {
                scheduler.schedule(
                    () -> attempt(attemptCount + 1),
                    (long) Math.pow(2.0, attemptCount) * baseDelayMillis);
              }
              return FetchResult.RESULT_FAILURE_FETCHER_HTTP_RUNTIME_EXCEPTION;
            },
            aej.lsMnbA());

    logger.logOutcome(1002, future);

    return future;
  }

  final FetchResponse validateResponse(FetchResponse response) {
    // The switch uses type - 1. Types 2 and 3 pass; type 4 throws RejectedResponseException with
    // code 3; type 13 throws RetryableResponseException with code 12; any other type is logged as
    // 1005 and throws UnexpectedResponseException.
    switch (response.getType() - 1) {
      case 1:
      case 2:
        break;

      case 3:
        logger.logEventWithDetail(1004, String.valueOf(response.getType() - 1));
        throw new RejectedResponseException(response.getType() - 1);

      case 12:
        logger.logEventWithDetail(1005, String.valueOf(response.getType() - 1));
        throw new RetryableResponseException(response.getType() - 1);

      default:
        logger.logEventWithDetail(1005, String.valueOf(response.getType() - 1));
        throw new UnexpectedResponseException(response.getType() - 1);
    }
    return response;
  }

  final void schedule(long backoffMillis) {
    // Zero or negative backoff runs fetch synchronously on the caller's thread, and the future it
    // returns is discarded here.
    if (backoffMillis > 0) {
      scheduler.schedule(this::fetch, backoffMillis);
    } else {
      fetch();
    }
  }
}
