package app.core;

public interface TaskFactory2 {
    /**
     * May return null.
     */
    @xv6
    Object getOptions();

    /**
     * args may be null.
     */
    qf5 create(Query query, Options options, @xv6 Object args);
}
