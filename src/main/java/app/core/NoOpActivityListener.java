/*
 * A vo3 implementation whose lsMnbA ignores the given activity.
 */
package app.core;

import android.app.Activity;

final class NoOpActivityListener implements vo3 {
    @Override
    public void lsMnbA(Activity activity) {}
}
