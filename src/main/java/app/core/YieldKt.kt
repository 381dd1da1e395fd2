package app.core

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Yields the thread of the current coroutine dispatcher to other coroutines on the same dispatcher.
 * The context is checked first, so a cancelled coroutine does not go on.
 *
 * When the continuation is not a dispatched one, this function returns immediately without suspending.
 */
public suspend fun yieldCoroutine() {
    suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
        val context = uCont.context
        checkContext(context)
        // Without a dispatched continuation there is nothing to yield to, so Unit is returned at
        // once and the caller keeps running.
        val dispatcher = uCont.intercepted() as? DispatchedContinuation<Unit>
            ?: return@suspendCoroutineUninterceptedOrReturn Unit
        if (dispatcher.dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatchYield(context, Unit)
            COROUTINE_SUSPENDED
        } else {
            // YieldContext lets dispatchYield report an unconfined dispatcher; in that case
            // yieldUndispatched decides whether to suspend.
            val yieldContext = YieldContext()
            dispatcher.dispatchYield(context + yieldContext, Unit)
            if (yieldContext.dispatcherWasUnconfined) {
                if (dispatcher.yieldUndispatched()) COROUTINE_SUSPENDED else Unit
            } else {
                COROUTINE_SUSPENDED
            }
        }
    }
}
