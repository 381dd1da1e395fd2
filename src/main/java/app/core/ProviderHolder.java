/*
 * Static access point that returns whatever lgj.lsMnbA() provides, with no caching of its own.
 */
package app.core;

public final class ProviderHolder {

    public static lgj getProvider() {
        return lgj.lsMnbA();
    }
}
