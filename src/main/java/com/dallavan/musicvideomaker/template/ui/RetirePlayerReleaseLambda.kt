package com.dallavan.musicvideomaker.template.ui

import com.soltara.wtemplate.runtime.TemplatePlayerView
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Releases a retired player view. */
internal class RetirePlayerReleaseLambda(private val view: TemplatePlayerView) {
    /** Releases a retired player view. */
    suspend operator fun invoke() {
        // Suspends until this view has finished releasing, then returns.
        suspendCoroutineUninterceptedOrReturn<Unit> { view.awaitRelease(it) }
    }
}
