/*
 * Forwards straight to refreshPreview on the receiving activity and returns nothing.
 */
package com.dallavan.musicvideomaker.template.ui

private fun TemplatePreviewActivity.onCreate16Coroutine()  {
        refreshPreview()
}
