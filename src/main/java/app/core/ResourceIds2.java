/*
 * Holds fixed Android resource ids grouped by resource type, plus one styleable attribute array
 * with its index constants.
 */
package app.core;

public final class ResourceIds2 {
    private ResourceIds2() {
    }

    /**
     * Each attrIndexN is a position in attrs, for reading a TypedArray obtained with that array,
     * whose values come back in array order. Example: attrIndex3 is 3, and attrs[3] is
     * AttrIds.attr116.
     */
    public static final class StyleableIds {
        public static final int attrIndex0 = 0;
        public static final int attrIndex1 = 1;
        public static final int attrIndex10 = 10;
        public static final int attrIndex11 = 11;
        public static final int attrIndex2 = 2;
        public static final int attrIndex3 = 3;
        public static final int attrIndex4 = 4;
        public static final int attrIndex5 = 5;
        public static final int attrIndex6 = 6;
        public static final int attrIndex7 = 7;
        public static final int attrIndex8 = 8;
        public static final int attrIndex9 = 9;
        /**
         * Order matters: reordering this array without renumbering the index constants would make
         * each index read a different attribute.
         */
        public static final int[] attrs = {16842948, 16842987, 16842993, AttrIds.attr116, AttrIds.attr117, AttrIds.attr118, AttrIds.attr119, AttrIds.attr120, AttrIds.attr279, AttrIds.attr654, AttrIds.attr773, AttrIds.attr784};

        private StyleableIds() {
        }
    }

    /**
     * Attribute ids, most of them referenced by the attrs array above.
     */
    public static final class AttrIds {
        public static final int attr116 = 2130969116;
        public static final int attr117 = 2130969117;
        public static final int attr118 = 2130969118;
        public static final int attr119 = 2130969119;
        public static final int attr120 = 2130969120;
        public static final int attr279 = 2130969279;
        public static final int attr646 = 2130969646;
        public static final int attr654 = 2130969654;
        public static final int attr773 = 2130969773;
        public static final int attr784 = 2130969784;

        private AttrIds() {
        }
    }

    public static final class DimenIds {
        public static final int dimen160 = 2131166160;
        public static final int dimen161 = 2131166161;
        public static final int dimen162 = 2131166162;
        public static final int dimen237 = 2131166237;
        public static final int dimen238 = 2131166238;
        public static final int dimen239 = 2131166239;

        private DimenIds() {
        }
    }

    public static final class IdIds {
        public static final int viewId = 2131362533;

        private IdIds() {
        }
    }
}
