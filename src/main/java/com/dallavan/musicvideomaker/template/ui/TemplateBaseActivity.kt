package com.dallavan.musicvideomaker.template.ui

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.dallavan.musicvideomaker.base.BaseActivityKt

/**
 * Base of the template screens (catalog, photo picker, editor, music, export): the binding and
 * Back handling of [BaseActivityKt]. Back goes to [onBackPressedCompat] unless a screen handles
 * [handleBackPress] itself, and [onScreenReady] runs once the screen's content is created.
 */
abstract class TemplateBaseActivity<VB : ViewBinding> : BaseActivityKt<VB>() {

    override fun handleBackPress() = onBackPressedCompat()

    /** What Back does on a screen that does not override [handleBackPress]: close it. */
    open fun onBackPressedCompat() {
        finish()
    }

    /** Runs after onCreate, when the content view and the restored state are in place. */
    protected open fun onScreenReady() {}

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        onScreenReady()
    }
}
