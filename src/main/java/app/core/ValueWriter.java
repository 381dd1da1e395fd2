/*
 * Fluent writer for primitives, strings and byte arrays: each of the seven methods returns a
 * non-null ValueWriter so calls can be chained, and each may throw IOException.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface ValueWriter {
  @NonNull
  ValueWriter add(int value) throws IOException;

  @NonNull
  ValueWriter writeString(@Nullable String value) throws IOException;

  @NonNull
  ValueWriter writeBoolean(boolean value) throws IOException;

  @NonNull
  ValueWriter add(@NonNull byte[] value) throws IOException;

  @NonNull
  ValueWriter writeDouble(double value) throws IOException;

  @NonNull
  ValueWriter writeFloat(float value) throws IOException;

  @NonNull
  ValueWriter writeLong(long value) throws IOException;
}
