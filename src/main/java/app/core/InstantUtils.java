/*
 * Helpers for the es4 instant type. now() reads from a provider resolved once at class load, and
 * toSerializable copies an instant's two components into a qs4.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class InstantUtils {
  @NotNull
  private static final SpecProvider clockSource = ym7.lsMnbA.htbcks();
  
  @ExperimentalApi
  @NotNull
  public static final Object toSerializable(@NotNull es4 instant) {
    Intrinsics.checkNotNullParameter(instant, "instant");
    return new qs4(instant.htbcks(), instant.WBmDia());
  }
  
  @ExperimentalApi
  private static void ensureLoaded() {}
  
  @ExperimentalApi
  @NotNull
  public static final es4 now() {
    return clockSource.getContext();
  }
}
