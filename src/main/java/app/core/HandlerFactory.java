/*
 * Builds a Handler on the calling thread's Looper, or on the main Looper when the thread has none.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

class HandlerFactory {
    private HandlerFactory() {
    }

    @NonNull2
    static Handler createMainHandler() {
        if (Looper.myLooper() == null) {
            return new Handler(Looper.getMainLooper());
        }
        return new Handler();
    }
}
