/*
 * Runs a suspending block to completion on the calling thread, blocking that thread until the
 * result is ready. runBlocking picks an event loop from the given context or from the thread,
 * starts a blocking coroutine with it and waits in joinBlocking. runBlocking$default fills in a
 * context the caller left out.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

@SourceDebugExtension("SMAP\nBuilders.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Builders.kt\nkotlinx/coroutines/BuildersKt__BuildersKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,112:1\n1#2:113\n*E\n")
final class BuildersKt2 {
    /**
     * Bit 0 of mask means no context was passed, so EmptyContext is used instead; marker is not
     * read.
     */
    public static Object runBlocking$default(CoroutineContext coroutineContext, TwoArgFunction twoArgFunction, int mask, Object marker) throws InterruptedException {
        CoroutineContext coroutineContext2;
        if ((mask & 1) != 0) {
            coroutineContext2 = EmptyContext.INSTANCE;
        } else {
            coroutineContext2 = coroutineContext;
        }
        return BuildersKt.runBlocking(coroutineContext2, twoArgFunction);
    }

    public static final <T> T runBlocking(@NotNull CoroutineContext coroutineContext, @NotNull TwoArgFunction<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> twoArgFunction) throws InterruptedException {
        EventLoop eventLoop;
        CoroutineContext newContext;
        Thread threadCurrentThread = Thread.currentThread();
        ContinuationInterceptor2 interceptor = coroutineContext.get(ContinuationInterceptor2.Key);
        // With no interceptor in the context, the thread's event loop from EventLoopHolder is
        // added to it, so the coroutine's work runs on this blocked thread.
        if (interceptor == null) {
            eventLoop = EventLoopHolder.INSTANCE.getEventLoop();
            newContext = CoroutineContexts.newCoroutineContext(GlobalCoroutineScope.INSTANCE, coroutineContext.plus(eventLoop));
        } else {
            // An interceptor that is an EventLoop is used only when shouldBeProcessedFromContext
            // allows it. Otherwise the thread's current loop, which may be null, is taken, and the
            // context keeps its own interceptor.
            EventLoop interceptorLoop = interceptor instanceof EventLoop ? (EventLoop) interceptor : null;
            eventLoop = null;
            if (interceptorLoop != null) {
                if (interceptorLoop.shouldBeProcessedFromContext()) {
                    eventLoop = interceptorLoop;
                }
                if (eventLoop == null) {
                    eventLoop = EventLoopHolder.INSTANCE.currentOrNull();
                }
            } else {
                eventLoop = EventLoopHolder.INSTANCE.currentOrNull();
            }
            newContext = CoroutineContexts.newCoroutineContext(GlobalCoroutineScope.INSTANCE, coroutineContext);
        }
        BlockingCoroutineImpl blockingCoroutine = new BlockingCoroutineImpl<>(newContext, threadCurrentThread, eventLoop);
        blockingCoroutine.start(CoroutineStart.DEFAULT, blockingCoroutine, twoArgFunction);
        // Blocks until the coroutine completes, then returns its result cast to T.
        return (T) blockingCoroutine.joinBlocking();
    }
}
