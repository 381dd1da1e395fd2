/*
 * Immutable value holding one wait time in milliseconds, exposed through the LogResponse getter;
 * equality compares only that value against any LogResponse, and the hash folds the long into an
 * int.
 */
package app.core;

import com.google.android.datatransport.cct.internal.LogResponse;

final class AutoValueLogResponse extends LogResponse {

  private final long nextRequestWaitMillis;

  AutoValueLogResponse(long nextRequestWaitMillis) {
    this.nextRequestWaitMillis = nextRequestWaitMillis;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    return o instanceof LogResponse
        && this.nextRequestWaitMillis == ((LogResponse) o).getNextRequestWaitMillis();
  }

  @Override
  public int hashCode() {
    // XORs the high 32 bits into the low 32, then XORs the constant 1000003 before narrowing to
    // int.
    return (int)
        (((nextRequestWaitMillis >>> 32) ^ nextRequestWaitMillis) ^ 1000003);
  }

  @Override
  public String toString() {
    return "LogResponse{"
        + "nextRequestWaitMillis=" + nextRequestWaitMillis
        + "}";
  }

  @Override
  public long getNextRequestWaitMillis() {
    return nextRequestWaitMillis;
  }

}
