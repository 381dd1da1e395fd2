/*
 * Watches the export activity's lifecycle for a pending exit: each resume hands the shared flags
 * and observer holder to TemplateExportActivity, and destroy marks finished and unregisters.
 */
package com.dallavan.musicvideomaker.template.export

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

internal class LeaveEditorObserver(
    private val finished: Ref.BooleanRef,
    private val passed: Ref.BooleanRef,
    private val activity: TemplateExportActivity,
    private val observer: Ref.ObjectRef<DefaultLifecycleObserver>
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // finished is set before removeObserver runs with this observer.
        finished.element = true
        // Removing itself here means this observer gets no further lifecycle callbacks once the
        // activity is destroyed.
        activity.lifecycle.removeObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        TemplateExportActivity.finishIfResumedBridge(finished, passed, activity, observer)
    }
}
