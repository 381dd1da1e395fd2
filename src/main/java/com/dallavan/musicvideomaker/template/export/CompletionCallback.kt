/*
 * Forwards an ad-show completion to TemplateExportActivity.leaveAfterAd, passing along the shared
 * finished and passed flags, the activity and the observer holder it was built with.
 */
package com.dallavan.musicvideomaker.template.export

import androidx.lifecycle.DefaultLifecycleObserver
import app.core.AdShowCallback
import kotlin.jvm.internal.Ref

internal class CompletionCallback(
    private val finished: Ref.BooleanRef,
    private val passed: Ref.BooleanRef,
    private val activity: TemplateExportActivity,
    private val observer: Ref.ObjectRef<DefaultLifecycleObserver>
) : AdShowCallback {
    override fun onComplete() {
        TemplateExportActivity.leaveAfterAd(finished, passed, activity, observer)
    }
}
