/*
 * Reflective task that puts an encoded string into the shared message builder. The string comes
 * from invoking a reflected static method with the Context and is kept in a process-wide cache
 * keyed by package name.
 */
package app.core;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

public final class PackageNameRequest extends ReflectionTask {
    private static final ReferenceCache CACHE = new ReferenceCache();

    private final Context context;

    public PackageNameRequest(com.google.android.gms.internal.ads.XCEIELVV client, String ignoredName, String ignoredKey, MessageBuilder7 builder, int i, int ignoredIndex, Context context) {
        // Passes the base class two encoded strings and 29 along with the builder and i; the name,
        // key and index arguments are not used.
        super(client, "yCCrg1bENISzqqs7fgrfIgqRoB89Hc58RpoZe38mDWknXggRGBdzPAEdsprm/nAh", "ygsxUks9qSJOiPMXEo9qlLCVVsFNNRfyc6WjXaB0M8U=", builder, i, 29);
        this.context = context;
    }

    @Override
    protected final void execute() throws IllegalAccessException, InvocationTargetException {
        // The prefix is set to E first, so the message still carries a value if the reflected call
        // throws.
        message.setPrefix("E");

        Context context = this.context;
        String packageName = context.getPackageName();
        // the reflected value is computed once per package name
        AtomicReference atomicReference = CACHE.referenceFor(packageName);
        if (atomicReference.get() == null) {
            // The second null check under the lock lets only one thread run the reflected call for
            // a package while other threads wait and then reuse its result.
            synchronized (atomicReference) {
                if (atomicReference.get() == null) {
                    atomicReference.set((String) method.invoke(null, context));
                }
            }
        }
        String str = (String) atomicReference.get();
        MessageBuilder7 builder = message;
        synchronized (builder) {
            builder.setPrefix(ByteEncoder.encode(str.getBytes(), true));
        }
    }
}
