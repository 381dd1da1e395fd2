/*
 * Produces a qf5 of SignalsResult for a signal-collection step, limited by the j2 millisecond
 * setting. fetchSignals first checks config flags, consent, configuration mode, client version,
 * SDK level and a package allow-list; if any check fails, it returns a result with code -1 at
 * once. Otherwise it requests signals under the j2 limit, moves the result onto SignalsExecutor,
 * and routes any failure through mapError into a result carrying an error code. The same limit is
 * then applied again to the whole chain.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.Arrays;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TimeoutSignalsProvider implements Provider6 {

  private final Context context;

  private final ConsentManager consent;

  private final ScheduledExecutorService scheduler;

  private final SignalsProvider signalsProvider;

  private final ConfigState configState;

  private final VersionInfoParcel versionInfo;

  private final DecoderValue errorReporter;

  TimeoutSignalsProvider(
    ConsentManager consent,
    Context context,
    DecoderValue errorReporter,
    ScheduledExecutorService scheduler,
    SignalsProvider signalsProvider,
    ConfigState configState,
    VersionInfoParcel versionInfo
  ) {
    this.consent = consent;
    this.context = context;
    this.errorReporter = errorReporter;
    this.scheduler = scheduler;
    this.signalsProvider = signalsProvider;
    this.configState = configState;
    this.versionInfo = versionInfo;
  }

  @Override
  public int getWeight() {
    return 56;
  }

  /**
   * Maps a throwable to a SignalsResult with an error code that the future can consume safely.
   *
   * @param t The cause of the error.
   */
  qf5 mapError(final Throwable t) {
    // Every error is reported before mapping, whatever its type.
    final SignalError csaSignalError = new SignalError(t);
    errorReporter.report(csaSignalError);
    // Codes are chosen by instanceof in this order, so subclasses match too: SecurityException 2,
    // IllegalStateException 3, IllegalArgumentException 4, TimeoutException 5, and anything else
    // 0. For example, a timeout yields SignalsResult("", 5, null).
    final SignalsResult signalsResult =
      (t instanceof SecurityException)
        ? new SignalsResult("", 2, null)
        : (t instanceof IllegalStateException)
          ? new SignalsResult("", 3, null)
          : (t instanceof IllegalArgumentException)
            ? new SignalsResult("", 4, null)
            : (t instanceof TimeoutException) ? new SignalsResult("", 5, null) : new SignalsResult("", 0, null);
    // Wrapped as a qf5 so the error handler hands back the same type as the success path.
    return ddj.lsMnbA(signalsResult);
  }

  /**
   * Returns true when the package allow-list is enabled and the current package is not on it.
   */
  private boolean isPackageExcluded() {
    // When the d2 flag is off, no package is excluded.
    if (!((Boolean) ConfigStore
        .getInstance()
        .get(AdConfigFlags.d2))) {
      return false;
    }
    String allowedPackages = (String) ConfigStore
      .getInstance()
      .get(AdConfigFlags.e2);
    // An empty e2 list excludes every package. Otherwise the comma-split list must contain the
    // exact package name, and entries are not trimmed: "a.b,c.d" admits "c.d", while "a.b, c.d"
    // does not.
    return TextUtils.isEmpty(allowedPackages) ||
      !Arrays.asList(allowedPackages.split(",")).contains(context.getPackageName());
  }

  @Override
  public qf5 fetchSignals() {
    // Because of operator precedence, the l2 && mode test forms a single term, so the mode only
    // matters when l2 is true. Any true term returns the -1 result without calling
    // signalsProvider.
    if (
      !((Boolean) ConfigStore
          .getInstance()
          .get(AdConfigFlags.h2)) ||
      !consent.isEnabled() ||
      ((boolean) ConfigStore
          .getInstance()
          .get(AdConfigFlags.l2)) &&
      configState.settings.mode == AdConfig2.Mode.DISABLED.getValue() ||
      versionInfo.UMLKKP < (int) ConfigStore
        .getInstance()
        .get(AdConfigFlags.f2) ||
      Build.VERSION.SDK_INT < (int) ConfigStore
        .getInstance()
        .get(AdConfigFlags.g2) ||
      isPackageExcluded()
    ) {
      return ddj.lsMnbA(new SignalsResult("", -1, null));
    }
    qf5 promise;
    // Exceptions thrown synchronously by getSignals are wrapped by ddj.vIgvYr, so they reach the
    // same error mapping as asynchronous failures.
    try {
      promise =
        ddj.jnsMnB(
          signalsProvider.getSignals(false),
          (int) ConfigStore
            .getInstance()
            .get(AdConfigFlags.j2),
          TimeUnit.MILLISECONDS,
          scheduler
        );
    } catch (Exception e) {
      promise = ddj.vIgvYr(e);
    }
    final var future = ddj.ILaDbH(vcj.LaPKDX(promise), SignalsExecutor.executor, errorReporter);
    // Catches Throwable, so any failure in the chain reaches mapError.
    qf5 promise2 = ddj.KohkdU(
      future,
      Throwable.class,
      error -> mapError((Throwable) error),
      errorReporter
    );
    // The j2 limit is applied again over the full chain, including the executor hop and the error
    // mapping.
    return ddj.jnsMnB(
      promise2,
      (int) ConfigStore
        .getInstance()
        .get(AdConfigFlags.j2),
      TimeUnit.MILLISECONDS,
      scheduler
    );
  }
}
