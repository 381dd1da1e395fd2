/*
 * Hands results to shared default handling and, on failure, copies two render flags from the
 * settings into the holder's bundle.
 */
package app.core;

public final class RenderSettingsApplier implements ResultCallback {
    public final RenderSettings settings;

    public RenderSettingsApplier(RenderSettings settings) {
        this.settings = settings;
    }

    @Override
    public void accept(Object data) {
        ResultCallbackDefaults.accept(this, data);
    }

    @Override
    public final void onFailure(Object data) {
        // The cast runs before the null check, so data must be a BundleHolder even when settings
        // is null; the two keys are skipped while SKIP_RENDER_OPTIONS is true.
        BundleHolder bundleHolder = (BundleHolder) data;
        if (this.settings != null) {
            if (!((Boolean) ConfigStore.getInstance().get(AdConfigFlags.SKIP_RENDER_OPTIONS)).booleanValue()) {
                bundleHolder.bundle.putBoolean("render_in_browser", this.settings.isRenderInBrowser());
                bundleHolder.bundle.putBoolean("disable_ml", this.settings.isMlDisabled());
            }
        }
    }
}
