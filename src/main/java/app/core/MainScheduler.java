package app.core;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** The scheduler that runs work on the main thread's looper. */
public final class MainScheduler {
    private static final Scheduler MAIN = Schedulers.from(new Handler(Looper.getMainLooper())::post);

    private MainScheduler() {
    }

    public static Scheduler mainThread() {
        return MAIN;
    }

    public static Scheduler get() {
        return MAIN;
    }
}
