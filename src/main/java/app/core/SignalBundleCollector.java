/*
 * Records consent check outcomes in a Bundle keyed by name: 1 for granted, 2 for pending and 3 for
 * denied. Writes and snapshot share the instance lock, and snapshot hands out a copy, so later
 * writes do not show in a copy already returned. recordNull, reset and flush do nothing.
 */
package app.core;

import android.os.Bundle;

public final class SignalBundleCollector implements ConsentCheckListener {
  private final Bundle bundle;

  @InjectedConstructor
  public SignalBundleCollector() {
    bundle = new Bundle();
  }

  public final synchronized Bundle snapshot() {
    return new Bundle(this.bundle);
  }

  @Override
  public final void recordNull(String consentCheckName) {
  }

  @Override
  public final void reset() {
  }

  @Override
  public final synchronized void recordDenied(String consentCheckName, String tcfVersion) {
    this.bundle.putInt(consentCheckName, /* value= */ 3);
  }

  @Override
  public final synchronized void recordGranted(String consentCheckName) {
    this.bundle.putInt(consentCheckName, /* value= */ 1);
  }

  @Override
  public final void flush() {
  }

  @Override
  public final synchronized void recordPending(String tcfVersion) {
    this.bundle.putInt(tcfVersion, /* value= */ 2);
  }
}
