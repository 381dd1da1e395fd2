package com.dallavan.musicvideomaker.template.export

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

/**
 * Its Ref flags are shared with CompletionCallback, so changes made here are seen there.
 */
internal class LeaveEditorObserver(
    private val ready: Ref.BooleanRef,
    private val pending: Ref.BooleanRef,
    private val activity: TemplateExportActivity,
    private val observer: Ref.ObjectRef<DefaultLifecycleObserver>
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // ready is set before removeObserver runs with this observer.
        ready.element = true
        activity.lifecycle.removeObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        TemplateExportActivity.finishIfResumedBridge(ready, pending, activity, observer)
    }
}
