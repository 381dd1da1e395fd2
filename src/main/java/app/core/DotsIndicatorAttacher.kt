/*
 * Connects a dots indicator to a pageable view. The adapter is looked up first, then changes to it
 * are observed so the dots refresh, then a pager is installed and the dots are drawn once.
 * Subclasses supply the adapter lookup, the observation and the pager.
 */
package app.core

import com.dallavan.musicvideomaker.indicator.BaseDotsIndicator

abstract class DotsIndicatorAttacher<Attachable, Adapter> {
    fun attachTo(baseDotsIndicator: BaseDotsIndicator, attachable: Attachable) {
        // Throws IllegalStateException when no adapter is set, so the adapter must be assigned
        // before attachTo is called.
        val adapter =
            findAdapter(attachable) ?: error("Please set an adapter to the view pager (1 or 2) or the recycler before initializing the dots indicator")
        observeAdapter(attachable, adapter) {
            // The refresh is posted to the indicator instead of running inside the adapter
            // callback.
            baseDotsIndicator.post {
                baseDotsIndicator.refreshDots()
            }
        }
        baseDotsIndicator.setPager(createPager(attachable, adapter))
        baseDotsIndicator.refreshDots()
    }

    abstract fun findAdapter(attachable: Attachable): Adapter?
    abstract fun observeAdapter(
        attachable: Attachable,
        adapter: Adapter,
        callback: () -> Unit,
    )

    abstract fun createPager(
        attachable: Attachable,
        adapter: Adapter,
    ): BaseDotsIndicator.Pager
}
