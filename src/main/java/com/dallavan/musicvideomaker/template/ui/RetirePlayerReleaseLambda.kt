package com.dallavan.musicvideomaker.template.ui

import com.soltara.wtemplate.runtime.TemplatePlayerView

/** Releases a retired player view. */
internal class RetirePlayerReleaseLambda(private val view: TemplatePlayerView) {
    /** Releases a retired player view. */
    suspend operator fun invoke() {
        // Suspends until this view has finished releasing, then returns.
        view.awaitRelease()
    }
}
