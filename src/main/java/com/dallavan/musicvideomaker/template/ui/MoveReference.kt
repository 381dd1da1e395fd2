/*
 * Adapts the activity's move into an Int-to-Boolean function object, forwarding the position.
 */
package com.dallavan.musicvideomaker.template.ui

private class MoveReference(private val receiver: TemplatePreviewActivity) :
    (Int) -> Boolean {
    override fun invoke(position: Int) = receiver.move(position)
}
