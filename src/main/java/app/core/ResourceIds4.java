/*
 * Resource identifiers stored as int constants in nested holder classes, one for each kind of
 * resource: strings, styles, layouts, drawables, colors and booleans. Callers read them as plain
 * fields, for example StringIds.titleText. Neither the outer class nor any nested class can be
 * instantiated, because every constructor is private.
 */
package app.core;

// Generated resource identifier constants, grouped by resource type.
public final class ResourceIds4
{

    /**
     * The private constructor leaves the class usable only as a namespace for the nested holders.
     */
    private ResourceIds4()
    {
    }

    public static final class StringIds
    {
        /**
         * These values are fixed at compile time, so code that reads them inlines the numbers.
         */
        public static final int titleText = 2131166039;
        public static final int descriptionText = 2131166038;

        private StringIds() {}
    }

    public static final class StyleIds
    {
        public static final int themeBase = 2131951787;
        public static final int themeDefault = 2131951893;
        public static final int themeDialog  = 2131951895;
        public static final int themeOverlay = 2131951894;

        private StyleIds() {}
    }

    public static final class LayoutIds
    {
        public static final int layoutDefault   = 2131099716;

        public static final int layoutPrimary   = 2131099717;

        public static final int layoutSecondary = 2131099718;

        public static final int layoutTertiary  = 2131099719;

        private LayoutIds() {}
    }

    public static final class DrawableIds
    {
        public static final int iconPrimary    = 2131558463;
        public static final int iconSecondary  = 2131558464;

        private DrawableIds() {}
    }

    public static final class ColorIds
    {
        public static final int colorPrimary = 2131361975;

        public static final int colorAccent   = 2131361976;
        public static final int colorDark    = 2131361977;
        public static final int colorLight    = 2131361978;
        public static final int colorWhite    = 2131361979;

        private ColorIds() {}
    }

    public static final class BoolIds
    {
        public static final int boolFlag = 2132148225;

        private BoolIds() {}
    }
}
