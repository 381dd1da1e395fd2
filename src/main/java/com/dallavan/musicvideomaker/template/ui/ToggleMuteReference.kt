/*
 * Adapts toggleMute into a String-to-Unit function object, forwarding the template id.
 */
package com.dallavan.musicvideomaker.template.ui

private class ToggleMuteReference(private val receiver: TemplatePreviewActivity) :
    (String) -> Unit {
    override fun invoke(templateId: String) = receiver.toggleMute(templateId)
}
