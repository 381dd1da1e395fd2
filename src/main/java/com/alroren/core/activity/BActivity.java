/*
 * Base activity that tells the shared ActivityTracker about each pause and resume, after the
 * framework's own callback has finished.
 */
package com.alroren.core.activity;

import androidx.appcompat.app.AppCompatActivity;

import app.core.ActivityTracker;

public class BActivity extends AppCompatActivity {
    @Override
    protected void onPause() {
        super.onPause();
        ActivityTracker.INSTANCE.onActivityPaused(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityTracker.INSTANCE.onActivityResumed(this);

    }
}
