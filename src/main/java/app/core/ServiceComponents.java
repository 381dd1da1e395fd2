/*
 * Abstract source from which subclasses supply the scheduler, executor and serializer modules and
 * a config value.
 */
package app.core;

public abstract class ServiceComponents {

    public abstract SchedulerModule getScheduler();

    public abstract ServiceModule getExecutor();

    public abstract ServiceModule getSerializer();

    public abstract ProfileValue getConfig();
}
