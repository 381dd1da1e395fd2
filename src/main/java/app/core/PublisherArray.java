/*
 * Turns a fixed array of publishers into a ParallelFlowable with one rail per array entry.
 * Subscribing joins source i to subscriber i.
 */
package app.core;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import io.reactivex.rxjava3.parallel.ParallelFlowable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class PublisherArray<T> extends ParallelFlowable<T> {
    final Publisher<T>[] sources;

    public PublisherArray(Publisher<T>[] publisherArr) {
        this.sources = publisherArr;
    }

    @Override
    public int parallelism() {
        return this.sources.length;
    }

    @Override
    public void subscribe(Subscriber<? super T>[] subscriberArr) {
        // The RxJavaPlugins hook may replace the subscriber array before it is used.
        Subscriber[] pluginSubscribers = RxJavaPlugins.onSubscribe(this, subscriberArr);
        // validate is false when the array length differs from parallelism(), and in that case the
        // subscribers get an error instead. For example, 3 sources and 3 subscribers pair up index
        // by index.
        if (validate(pluginSubscribers)) {
            int length = pluginSubscribers.length;
            for (int i = 0; i < length; i++) {
                this.sources[i].subscribe(pluginSubscribers[i]);
            }
        }
    }
}
