// Stand-in for Unity Ads (unity-ads), which no registry serves here: its ads never fill, so this activity never opens.
package com.unity3d.services.ads.adunit;

import android.app.Activity;

public class AdUnitActivity extends Activity {
}
