/*
 * Holds integer color resource identifiers as constants in a nested class that cannot be
 * instantiated.
 */
package app.core;

public final class Ids {
    private Ids() {}

    public static final class Color2 {
        private Color2() {}

        public static final int colorPrimary = 2131034115;
        public static final int colorText;
        public static final int colorAccent = 2131034114;
        public static final int colorSurface = 2131034116;

        static {
            // Because colorText is assigned in the static initializer rather than inline, it is
            // not a compile-time constant.
            colorText = 2131034118;
        }
    }
}
