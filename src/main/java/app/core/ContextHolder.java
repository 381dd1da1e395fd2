package app.core;

import android.content.Context;

/**
 * Keeps one Context fixed at construction; the reference never changes.
 */
final class ContextHolder {
  private final Context context;

  ContextHolder(Context context) {
    this.context = context;
  }

  final Context getContext() {
    return context;
  }
}
