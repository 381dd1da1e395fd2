/*
 * Passes each volume value it is called with on to the model's setVolume.
 */
package com.dallavan.musicvideomaker.template.ui

import app.core.TemplateEditorModel

internal class VolumeFunctionReference(private val model: TemplateEditorModel) : Function1<Float, Unit> {
    override fun invoke(volume: Float) {
        model.setVolume(volume)
    }
}
