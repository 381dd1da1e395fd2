/*
 * Holds one static method, extract, declared to take a Provider6 and return an int.
 */
package app.core;

public final class ProtoUtil {

    public static int extract(Provider6 provider) {
        throw null;
    }
}
