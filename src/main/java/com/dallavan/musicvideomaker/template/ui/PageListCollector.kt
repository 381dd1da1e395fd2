/*
 * Receives each list emitted by the pages flow and hands it to the activity's pages object as
 * favorite ids.
 */
package com.dallavan.musicvideomaker.template.ui

import kotlinx.coroutines.flow.FlowCollector

internal class PageListCollector(
    private val activity: TemplatePreviewActivity
) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) =
        activity.pages.setFavoriteIds(value)
}
