package app.core;

import android.content.Context;

/**
 * Keeps one Context: the one fixed at construction, or, in the process-wide holder that
 * AppInitializer starts, the application context that init gives it.
 */
final class ContextHolder {
  private static final ContextHolder INSTANCE = new ContextHolder(null);
  private Context context;

  ContextHolder(Context context) {
    this.context = context;
  }

  static ContextHolder getInstance() {
    return INSTANCE;
  }

  void init(Context context) {
    this.context = context.getApplicationContext();
  }

  final Context getContext() {
    return context;
  }
}
