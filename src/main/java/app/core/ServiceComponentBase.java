/*
 * Abstract component whose subclasses supply a clock, time source, logger and settings.
 */
package app.core;

public abstract class ServiceComponentBase extends ComponentBase {
    public abstract ComponentClock getClock();
    public abstract TimeSource getTimeSource();
    public abstract ComponentLogger getLogger();
    public abstract ComponentSettings getSettings();
}
