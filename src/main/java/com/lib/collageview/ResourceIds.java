/*
 * Groups fixed integer resource identifiers by kind (layout, drawable, style, string) in nested
 * holder classes. Each holder, like the outer class, has only a private constructor, so none is
 * instantiated and the values are read as static constants. The numbers are written in directly
 * rather than taken from a generated resource class.
 */
package com.lib.collageview;

/**
 * Resource identifiers used by the collage view library.
 */
public final class ResourceIds {

    private ResourceIds() {
        // Utility class
    }

    public static final class LayoutIds {
        private LayoutIds() {
        }

        public static final int itemContainer = 2131099730;
        public static final int itemIcon = 2131099734;
        public static final int itemTitle = 2131099733;
        public static final int itemLabel = 2131099732;
        public static final int itemLayout = 2131099709;
        public static final int itemRoot = 2131099731;
    }

    public static final class DrawableIds {
        private DrawableIds() {
        }

        public static final int drawablePlaceholder = 2131231490;
        public static final int drawableBackground = 2131231493;
        public static final int drawableSelected = 2131231492;
        public static final int drawableBorder = 2131231339;
        public static final int drawableIcon = 2131231491;
    }

    public static final class StyleIds {
        private StyleIds() {
        }

        public static final int styleTheme = 2131166068;
        public static final int styleText = 2131166056;
        public static final int styleAccent = 2131166201;
    }

    public static final class StringIds {
        private StringIds() {
        }

        public static final int stringAppName = 2131952398;
        /**
         * Two constants share one declaration here; both are ordinary static finals like the rest.
         */
        public static final int stringTitle = 2131952722, stringHint = 2131951692;
        public static final int stringMessage = 2131952472;
    }

}
