/*
 * Provides a set holding one AsyncResult, built from the tracker and the registry's shared runner,
 * when the config provider yields a JSONObject. It provides an empty set when that provider yields
 * null. The executor provider argument is accepted but not kept.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

public final class SetProvider implements Provider4 {
  private final Provider7 accountProvider;

  private final Provider7 configProvider;

  private SetProvider(
      Provider7 accountProvider,
      Provider7 executorProvider,
      Provider7 configProvider) {
    this.accountProvider = accountProvider;
    this.configProvider = configProvider;
  }

  public static SetProvider create(
      Provider7 accountProvider,
      Provider7 executorProvider,
      Provider7 configProvider) {
    return new SetProvider(accountProvider, executorProvider, configProvider);
  }

  @Override
  public final Object get() {
    // The tracker is fetched on every call, even when the set ends up empty.
    final ActiveViewTracker activeViewTracker = (ActiveViewTracker) this.accountProvider.get();
    final CallableRunner2 comEvents = ExecutorRegistry.getInstance();
    // Both branches give immutable sets; a value that is not a JSONObject throws
    // ClassCastException at the cast.
    Set result = (JSONObject) configProvider.get() == null ? Collections.emptySet() : Collections.singleton(new AsyncResult(activeViewTracker, comEvents));
    Preconditions3.checkNotNull(result);
    return result;
  }

}
