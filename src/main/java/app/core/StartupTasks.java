package app.core;

import android.content.Context;

/** Work the splash starts once per launch: the folder that saved videos go to is made ready. */
public final class StartupTasks {

    private static StartupTasks instance;

    public static synchronized StartupTasks getInstance(Context context) {
        if (instance == null) {
            instance = new StartupTasks();
        }
        return instance;
    }

    public void run() {
        DurationFormatter.getOutputDirectory();
    }
}
