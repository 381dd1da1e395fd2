/*
 * Base activity that reports each pause and resume to ActivityTracker after the superclass
 * lifecycle call, so subclasses get this tracking by extending it.
 */
package com.alroren.core.activity

import androidx.appcompat.app.AppCompatActivity
import app.core.ActivityTracker

open class BActivity : AppCompatActivity() {
    override fun onPause() {
        super.onPause()
        ActivityTracker.onPaused(this)
    }

    override fun onResume() {
        super.onResume()
        ActivityTracker.onResumed(this)
    }
}
