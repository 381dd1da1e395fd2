/*
 * Reflective check task that reports its state on a shared MessageBuilder7 through its velocity
 * value: 3 while the check runs, then 2 or 1 depending on the boolean returned by the invoked
 * static method.
 */
package app.core;

import com.google.android.gms.internal.ads.XCEIELVV;
import java.lang.reflect.InvocationTargetException;

public final class RunCheckTask extends ReflectionTask {
    public RunCheckTask(XCEIELVV data, String page, String pageId, MessageBuilder7 breadcrumbs, int tokenId, int maxCrumbs) {
        super(
                data,
                "f5uC0Q5BJBhs1YfPGy7Wx7MnBjWVUX5JNaW+Lz6dfUOfz0sIXH0KubqvIhiUByWt",
                "klWlopX/vpRWeyQx7GUjF52wT93EUJwbeMp05ev02yc=",
                breadcrumbs,
                tokenId,
                48
        );
    }

    @Override
    protected final void runCheck() throws IllegalAccessException, InvocationTargetException {
        MessageBuilder7 crumbs = this.builder;
        crumbs.setVelocity(3);

        // Invokes with a null receiver, so the method must be static; the result is unboxed to
        // boolean, so a null or non-Boolean return throws.
        boolean isPage = (boolean) this.method.invoke(null, this.inputs.getValues());

        // Only the final velocity write is made while holding the builder's lock.
        synchronized (crumbs) {
            if (isPage) {
                crumbs.setVelocity(2);
            } else {
                crumbs.setVelocity(1);
            }
        }
    }
}
