/*
 * Fluent builder over an r9e value held in the inherited LOuCbm field. Each setter or clear call
 * first runs the inherited XnQemW, then applies one change to that value and returns this for
 * chaining. The four s9e getters read straight through to the same value.
 */
package app.core;

import app.core.eak;
import app.core.r9e;
import app.core.s9e;

public final class ConfigBuilder7
        extends eak<r9e, ConfigBuilder7>
        implements s9e {
    private ConfigBuilder7() {
        super(r9e.zzf);
    }

    /**
     * The marker argument is unused; this constructor only opens the private one to code in the
     * package.
     */
    ConfigBuilder7(byte[] marker) {
        this();
    }

    public ConfigBuilder7 clearEnabled() {
        XnQemW();
        ((r9e) LOuCbm).PxBgMg();
        return this;
    }

    @Override
    public int lsMnbA() {
        return ((r9e) LOuCbm).lsMnbA();
    }

    @Override
    public boolean zza() {
        return ((r9e) LOuCbm).zza();
    }

    public ConfigBuilder7 setDuration(int i) {
        XnQemW();
        ((r9e) LOuCbm).cGZVTG(i);
        return this;
    }

    public ConfigBuilder7 clearLimit() {
        XnQemW();
        ((r9e) LOuCbm).PwfWIe();
        return this;
    }

    @Override
    public int zzb() {
        return ((r9e) LOuCbm).zzb();
    }

    @Override
    public boolean zze() {
        return ((r9e) LOuCbm).zze();
    }

    public ConfigBuilder7 setLimit(int i) {
        XnQemW();
        ((r9e) LOuCbm).vUWsrz(i);
        return this;
    }
}
