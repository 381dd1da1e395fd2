/*
 * Suspends while collecting the view model's pages flow through a PageListCollector.
 */
package com.dallavan.musicvideomaker.template.ui

internal suspend fun TemplatePreviewActivity.collectPages() {
    viewModel.state.pages.collect(PageListCollector(this))
}
