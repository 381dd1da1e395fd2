/*
 * Launches page collection and the progress loop as two concurrent coroutines in the given scope.
 */
package com.dallavan.musicvideomaker.template.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun TemplatePreviewActivity.onCreate17Coroutine(scope: CoroutineScope) {
    scope.launch { collectPages() }
    scope.launch { updateProgress() }
}
