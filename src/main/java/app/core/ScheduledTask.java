/*
 * Task contract that exposes execute together with a delay, an optional tag, a priority and a
 * timestamp.
 */
package app.core;

import org.jetbrains.annotations.Nullable;

public interface ScheduledTask extends Task2 {
    void execute();

    long getDelay();

    @Nullable
    String getTag();

    int getPriority();

    long getTimestamp();
}
