package app.core;

/**
 * Single abstract method, so lift can be supplied as a lambda.
 */
@FunctionalInterface
public interface SubscriberLifter {

    @Experimental
    CompletableSource lift(@Experimental Completable subscriber);

}
