/*
 * Produces a token string as a future. The scope's ordinal, read at construction, picks which set
 * of fetchers will run. fetchToken returns a fixed string when the store is unsupported, and asks
 * the store directly on the runner when the gate is off. Otherwise it starts every fetcher, waits
 * for the combined future, then builds a request, stamps it through the store and Base64-encodes
 * the result inside a trace span.
 */
package app.core;

import android.util.Base64;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public final class KeyEncoder {

  private final CallableRunner2 clock;
  private final TokenStore tokenStore;
  private final EnabledGate enabledGate;
  private final MessageBuilder7 client;
  private final Settings4 logger;
  private final Set<Fetcher> fetchers;
  private final String packageName;

  KeyEncoder(
      CallableRunner2 clock,
      TokenStore tokenStore,
      EnabledGate enabledGate,
      Config2 stamperScope,
      String packageName,
      MessageBuilder7 client,
      FetcherProvider backgroundFetchClients,
      FetcherProvider foregroundFetchClients,
      FetcherProvider defaultFetchClients,
      Settings4 logger) {
    this.clock = clock;
    this.tokenStore = tokenStore;
    this.packageName = packageName;
    this.enabledGate = enabledGate;
    this.client = client;
    this.logger = logger;

    // Ordinals 0, 1 and 2 select the background, foreground and default fetcher sets; any other
    // ordinal fails construction with IllegalStateException.
    switch (stamperScope.ordinal()) {
      case 0:
        this.fetchers = ((SetFactory) backgroundFetchClients).get();
        break;
      case 1:
        this.fetchers = ((SetFactory) foregroundFetchClients).get();
        break;
      case 2:
        this.fetchers = ((SetFactory) defaultFetchClients).get();
        break;
      default:
        throw new IllegalStateException();
    }
  }

  final ListenableFuture fetchToken() {
    if (!tokenStore.isSupported()) {
      // Unsupported stores get an already completed future holding the string "7".
      return Futures.immediateFuture(Integer.toString(7));
    }
    if (!enabledGate.isEnabled()) {
      return Futures.submit(
          () -> tokenStore.getToken(16384, packageName), clock);
    }
    // One future per fetcher, in the set's iteration order; the stamp step below runs only after
    // the future combining all of them completes.
    List signalFutures = new ArrayList<>(fetchers.size());
    for (Fetcher fetcher : fetchers) {
      signalFutures.add(clock.fetchAsync(fetcher));
    }

    return Futures.allAsList(signalFutures)
        .transform(
            () -> {
              Callable stamp = () -> {
                ProtoMessage request = (AuthRequest) client.buildChecked();
                String token;
                try {
                  token = Base64.encodeToString(
                      ((StampResult) tokenStore.stamp(request.toByteArray(), packageName).buildChecked()).toByteArray(), 11);
                } catch (IllegalArgumentException e) {
                  token = tokenStore.getToken(4096, packageName);
                }
                return token;
              };
              TraceSpan span = logger.newSpan(101);
              Object result;
              try {
                span.start();
                result = stamp.call();
              } catch (Throwable e) {
                try {
                  span.recordError(e);
                  throw e;
                } finally {
                  span.end();
                }
              }
              span.end();
              return (String) result;
            },
            Executors2.getDefault());
  }
}
