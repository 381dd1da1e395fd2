/*
 * Holds the process-wide schedulers as static fields filled once at class load through
 * ErrorHandler init hooks. Every accessor except trampoline passes its field through an
 * ErrorHandler on-hook on each call. start and shutdown walk the same five schedulers in the same
 * order. Executor-backed schedulers come from ErrorHandler.createExecutorScheduler and are not
 * stored here.
 */
package app.core;

import java.util.concurrent.Executor;

/**
 * RxJava standard Schedulers.
 */
public final class Schedulers {

    /**
     * The init hook receives a supplier rather than a scheduler, so IoHolder's instance is built
     * only if the hook calls get.
     */
    @NullableAnnotation
    static final Scheduler ioPool = ErrorHandler.initIoScheduler(new IoSupplier());

    @NullableAnnotation
    static final Scheduler computationPool = ErrorHandler.initComputationScheduler(new ComputationSupplier());

    @NullableAnnotation
    static final Scheduler cachedPool = ErrorHandler.initCachedScheduler(new CachedPoolSupplier());

    /**
     * The trampoline is taken directly, with no init hook.
     */
    @NullableAnnotation
    static final Scheduler trampoline = TrampolineScheduler.getInstance();

    @NullableAnnotation
    static final Scheduler singleThreadPool = ErrorHandler.initSingleThreadScheduler(new SingleThreadSupplier());

    private Schedulers() {
        // Throwing also blocks reflective instantiation of this static-only class.
        throw new IllegalStateException("No instances!");
    }

    /**
     * Goes through the accessors, so it stops whatever scheduler each on-hook returns now, which
     * may differ from the field.
     */
    public static void shutdown() {
        computation().shutdown();
        cached().shutdown();
        singleThread().shutdown();
        sequentialIo().shutdown();
        trampoline().shutdown();
    }

    public static void start() {
        computation().start();
        cached().start();
        singleThread().start();
        sequentialIo().start();
        trampoline().start();
    }

    @NullableAnnotation
    public static Scheduler trampoline() {
        return trampoline;
    }

    @NullableAnnotation
    public static Scheduler sequentialIo() {
        // sequentialIo is backed by ioPool, whose default instance is IoHolder's SingleScheduler.
        return ErrorHandler.onIoScheduler(ioPool);
    }

    @NullableAnnotation
    public static Scheduler fromExecutor(@NullableAnnotation Executor executor) {
        // Both interruptible workers and fair mode are off.
        return fromExecutorFull(executor, false, false);
    }

    @NullableAnnotation
    public static Scheduler singleThread() {
        return ErrorHandler.onSingleThreadScheduler(singleThreadPool);
    }

    @NullableAnnotation
    public static Scheduler cached() {
        return ErrorHandler.onCachedScheduler(cachedPool);
    }

    @NullableAnnotation
    public static Scheduler fromExecutorFull(@NullableAnnotation Executor executor, boolean interruptibleWorker, boolean fair) {
        return ErrorHandler.createExecutorScheduler(executor, interruptibleWorker, fair);
    }

    @NullableAnnotation
    public static Scheduler computation() {
        return ErrorHandler.onComputationScheduler(computationPool);
    }

    @NullableAnnotation
    public static Scheduler fromExecutorInterruptible(@NullableAnnotation Executor executor, boolean interruptibleWorker) {
        // Fair mode is fixed at false; only the interrupt flag comes from the caller.
        return fromExecutorFull(executor, interruptibleWorker, false);
    }

    /**
     * Each supplier returns its holder's INSTANCE. The JVM initialises a holder class once, on
     * first access, so each scheduler is created then and only once, even across threads.
     */
    static final class ComputationSupplier implements ValueSupplier<Scheduler> {
        @Override
        public Scheduler get() {
            return ComputationHolder.INSTANCE;
        }
    }

    static final class IoSupplier implements ValueSupplier<Scheduler> {
        @Override
        public Scheduler get() {
            return IoHolder.INSTANCE;
        }
    }

    static final class SingleThreadSupplier implements ValueSupplier<Scheduler> {
        @Override
        public Scheduler get() {
            return SingleThreadHolder.INSTANCE;
        }
    }

    static final class CachedPoolSupplier implements ValueSupplier<Scheduler> {
        @Override
        public Scheduler get() {
            return CachedPoolHolder.INSTANCE;
        }
    }

    static final class SingleThreadHolder {
        static final Scheduler INSTANCE = new SingleThreadScheduler();
    }

    static final class CachedPoolHolder {
        static final Scheduler INSTANCE = new CachedPoolScheduler();
    }

    static final class ComputationHolder {
        static final Scheduler INSTANCE = new ComputationScheduler();
    }

    static final class IoHolder {
        static final Scheduler INSTANCE = new SingleScheduler();
    }
}
