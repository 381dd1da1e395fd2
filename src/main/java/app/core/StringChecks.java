package app.core;

import android.text.TextUtils;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;
import org.checkerframework.dataflow.qual.Pure;
import androidx.media3.common.util.NullableType;
import androidx.media3.common.util.Assertions;

/**
 * Returns the given string unchanged after asserting that it has content.
 */
public final class StringChecks {
  @EnsuresNonNull("#1")
  @Pure
  @Deprecated
  public static String checkNotEmptyString(@NullableType String toBeChecked) {
    // TextUtils.isEmpty is true for both null and "", so either input makes checkArgument throw
    // IllegalArgumentException.
    Assertions.checkArgument(!TextUtils.isEmpty(toBeChecked));
    return toBeChecked;
  }
}
