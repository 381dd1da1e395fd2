/*
 * Collects signal strings through whatever generator configProvider holds at the moment, reporting
 * each failure to errorReporter under its own event code. The synchronous collect methods return
 * an empty string when no generator is installed or when the generator returns null. The async
 * variants run those steps as tasks on the executor. loadAssets installs a generator package and
 * stores a token taken from its adapter config, and getSignalsFuture chains start, validation,
 * fetch and install across signalSource and this class into one future.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.InputEvent;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

final class SignalProvider implements SignalCollector {
  private final SignalGeneratorStore configProvider;
  private final SignalSource signalSource;
  private final RequestChecker clickTracker;
  private final Settings4 errorReporter;
  private final ExecutorService executor;
  /**
   * loadAssets writes this value and getToken reads it; the atomic reference lets those happen on
   * different threads.
   */
  private final AtomicReference token = new AtomicReference("");

  SignalProvider(SignalGeneratorStore configProvider,
                 SignalSource signalSource,
                 RequestChecker clickTracker,
                 Settings4 errorReporter,
                 ExecutorService executor) {
    this.configProvider = configProvider;
    this.signalSource = signalSource;
    this.clickTracker = clickTracker;
    this.errorReporter = errorReporter;
    this.executor = executor;
  }

  /**
   * Never returns null: a missing generator or a null result each becomes an empty string after
   * logging.
   */
  final String collectSignal(Context context, String adUnitId, View view, Activity activity) {
    var generator = configProvider.current();
    String result = "";
    if (generator == null) {
      errorReporter.logEvent(15004);
    } else {
      result = generator.querySignals(context, null, adUnitId, view, null);
      if (result == null) {
        errorReporter.logEvent(15008);
        result = "";
      }
    }
    return result;
  }

  @Override
  public final FutureResult collectSignalAsync(Context context, String adUnitId, View view, Activity activity) {
    // Passes null in place of the activity; the task runs on the executor.
    return FutureUtils.submit(new CollectSignalTask(this, context, adUnitId, view, null), executor);
  }

  /**
   * Either returns true or logs and throws SignalInitException(1); it never returns false.
   */
  final boolean validateRequest(SignalRequest request) {
    // validate request
    if (!clickTracker.isValid(request) || request == null) {
      errorReporter.logEvent(15003);
      throw new SignalInitException(1);
    }
    return true;
  }

  final String collectClickSignal(Context context, String adUnitId, View view, Activity activity) {
    var config = configProvider.current();
    String result = "";
    if (config == null) {
      errorReporter.logEvent(15004);
    } else {
      result = config.viewSignals(context, null, view, activity);
      if (result == null) {
        errorReporter.logEvent(15007);
        result = "";
      }
    }
    return result;
  }

  /**
   * Only MotionEvent input reaches the generator, and other InputEvent types are dropped silently.
   * A SignalException is logged rather than thrown.
   */
  @Override
  public final void recordTouch(InputEvent event) {
    var config = configProvider.current();
    if (config == null) {
      errorReporter.logEvent(15004);
    } else {
      if (event instanceof MotionEvent) {
        try {
          config.recordMotion(null, (MotionEvent) event);
        } catch (SignalException deadlockException) {
          errorReporter.logError(15005, deadlockException);
        }
      }
    }
  }

  @Override
  public final FutureResult collectSignalsWithActivity(Context context, String adUnitId, View view, Activity activity) {
    // Unlike collectSignalAsync, this passes the activity and a null ad unit id.
    return FutureUtils.submit(new CollectViewSignalTask(this, context, null, view, activity), executor);
  }

  final boolean loadAssets(GeneratorPackage folder) {
    if (folder == null) {
      throw new SignalInitException(3);
    }
    File file = folder.getFile();
    // The package file is marked read-only only on API level 34 and above.
    if (Build.VERSION.SDK_INT >= 34) {
      file.setReadOnly();
    }
    // The install and the token update run inside runLogged under event 15002. A failed install
    // throws SignalInitException(2) there, and the token changes only after a successful install.
    errorReporter.runLogged(15002, () -> {
      if (!this.configProvider.install(folder)) {
        throw new SignalInitException(2);
      }
      token.set("" + folder.getConfig().getAdapterConfig());
    });
    return true;
  }

  @Override
  public final FutureResult collectAsync(Context context) {
    // Same fallback rules as collectSignal, but it asks for context signals and runs on the
    // executor.
    return FutureUtils.submit(() -> {
      var config = configProvider.current();
      String result = "";
      if (config == null) {
        errorReporter.logEvent(15004);
      } else {
        result = config.contextSignals(context, null);
        if (result == null) {
          errorReporter.logEvent(15006);
          result = "";
        }
      }
      return result;
    }, executor);
  }

  @Override
  public final String getToken() {
    return (String) token.get();
  }

  /**
   * Every stage runs on InlineExecutors, in the order start, ValidationStep, fetch, InstallStep
   * and ResultFormatter. Only the start stage is wrapped in catching, where FallbackHandler
   * handles any Throwable from it.
   */
  @Override
  public final FutureResult getSignalsFuture() {
    return (ChainedFuture) FutureUtils.transform((ChainedFuture)
            FutureUtils.transform((ChainedFuture)
                FutureUtils.transformAsync(
                    (ChainedFuture)
                        FutureUtils.transform((ChainedFuture)
                            FutureUtils.catching(ChainedFuture.from(signalSource.start()), Throwable.class, FallbackHandler.INSTANCE, InlineExecutors.instance()),
                            new ValidationStep(this), InlineExecutors.instance()),
                    /* function= */ ignored -> signalSource.fetch(), InlineExecutors.instance()),
                new InstallStep(this), InlineExecutors.instance()),
        ResultFormatter.INSTANCE, InlineExecutors.instance());
  }

  @Override
  public final int getVersion() {
    return 3;
  }
}
