/*
 * Adapts toggleFavorite into a String-to-Unit function object, forwarding the template id.
 */
package com.dallavan.musicvideomaker.template.ui

private class ToggleFavoriteReference(private val receiver: TemplatePreviewActivity) :
    (String) -> Unit {
    override fun invoke(templateId: String) = receiver.toggleFavorite(templateId)
}
