/*
 * Holds an immutable major, minor and patch triple and formats it as dotted decimal text.
 */
package app.core;

import java.util.Locale;
import androidx.annotation.NonNull;

public class Version {
    protected final int major;
    protected final int minor;
    protected final int patch;

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    public int getPatch() {
        return patch;
    }

    public int getMajor() {
        return major;
    }

    @Override
    @NonNull
    public String toString() {
        // Uses Locale.US so the digits stay ASCII whatever the default locale is; for example, 1,
        // 2, 3 gives "1.2.3".
        return String.format(Locale.US,"%d.%d.%d", major, minor, patch);
    }

    public int getMinor() {
        return minor;
    }
}
