package app.core;

import org.reactivestreams.Publisher;

/**
 * Gives access to a publisher. source() never returns null.
 */
public interface SourceProvider<T> {

    /**
     * Returns the publisher this object represents.
     *
     * @return the publisher, not null.
     */
    @NotNullArg
    Publisher<T> source();

}
