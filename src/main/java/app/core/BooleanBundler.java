/*
 * Writes a nullable Boolean into a bundle under the int key "lft" as -1 for null, 1 for true and 0
 * for false. onFailure takes the bundle from the BundleHolder it is given, and onSuccess hands off
 * to Reporter3.
 */
package app.core;

import android.os.BaseBundle;

public final class BooleanBundler implements BundleSignal {
    @Nullable4
    private final Boolean value;

    public BooleanBundler(@Nullable4 Boolean bool) {
        this.value = bool;
    }

    @Override
    public final void onFailure(Object obj) {
        BaseBundle bundle = ((BundleHolder) obj).bundle;
        Boolean bool = this.value;
        if (bool == null) {
            bundle.putInt("lft", -1);
        } else if (bool.booleanValue()) {
            bundle.putInt("lft", 1);
        } else {
            bundle.putInt("lft", 0);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        Reporter3.report(this, obj);
    }
}
