// Stand-in for Google Mobile Ads (play-services-ads), which no registry serves here: ads never fill.
package com.google.android.gms.ads;

import android.app.Activity;

/** The activity that shows full-screen ads; the app only tests for it, and no ad ever opens it. */
public class AdActivity extends Activity {
}
