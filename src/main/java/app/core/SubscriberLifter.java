/*
 * Single-method interface turning a given Completable into a CompletableSource via lift.
 */
package app.core;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;

@FunctionalInterface
public interface SubscriberLifter {

    @Experimental
    CompletableSource lift(@Experimental Completable subscriber);

}
