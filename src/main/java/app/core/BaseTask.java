package app.core;

/** A background step of an export that can be run once and cancelled. */
public abstract class BaseTask {
    public abstract void run();

    public abstract void cancel();
}
