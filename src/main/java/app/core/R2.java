/*
 * Holds integer Android resource identifiers, grouped by resource kind into nested constant-only
 * classes, plus styleable attribute arrays with index constants into them. Every constant outside
 * styleable is named res_ followed by the eight hex digits of its own value, so res_7f040320
 * equals 0x7f040320, which is 2130969376. In Android resource ids the 0x7f top byte marks the
 * app's own package and the next byte the resource type, which is why all entries of one nested
 * class share their first four hex digits. Nothing here runs code; other classes only read the
 * constants.
 */
package app.core;

/**
 * The private constructor here and in each nested class keeps these holders from being
 * instantiated. Every field is static final and set from an int literal, so Java treats it as a
 * compile-time constant and copies the value into each class that reads it; changing a number here
 * has no effect on already-compiled callers until they are recompiled too.
 */
public final class R2 {
    private R2() {}
    
    /**
     * Attribute ids, all in the 0x7f04 range. Each name repeats its value in hex: 0x7f040320 is
     * 2130706432 for 0x7f000000 plus 262144 for 0x40000 plus 800 for 0x320, giving 2130969376. The
     * same values reappear as elements of the styleable arrays further down, for example
     * 2130968619 here as res_7f04002b and as the first element of attrs_7f04002b_7f04002d, so an
     * attribute id edited here must be edited there as well or the two stop matching.
     */
    public static final class attr {

        private attr() {}

        /**
         * Declaration order carries no meaning, since nothing indexes this class by position;
         * entries can be reordered freely, but the name and value of each pair must keep agreeing.
         */
        public static final int res_7f040320 = 2130969376;
        public static final int res_7f0402d8 = 2130969304;
        public static final int res_7f04026a = 2130969194;
        public static final int res_7f0402e4 = 2130969316;
        public static final int res_7f04019a = 2130968986;
        public static final int res_7f040316 = 2130969366;
        public static final int res_7f04026f = 2130969199;
        public static final int res_7f04026d = 2130969197;
        public static final int res_7f0402d9 = 2130969305;
        public static final int res_7f04026e = 2130969198;
        public static final int res_7f04002c = 2130968620;
        public static final int res_7f04011b = 2130968859;
        public static final int res_7f0402e3 = 2130969315;
        public static final int res_7f0402a3 = 2130969251;
        public static final int res_7f04026b = 2130969195;
        public static final int res_7f040272 = 2130969202;
        public static final int res_7f040461 = 2130969697;
        public static final int res_7f0405bd = 2130970045;
        public static final int res_7f04026c = 2130969196;
        public static final int res_7f0400cc = 2130968780;
        public static final int res_7f040268 = 2130969192;
        public static final int res_7f04005d = 2130968669;
        public static final int res_7f04002b = 2130968619;
        public static final int res_7f0402e5 = 2130969317;
        public static final int res_7f040271 = 2130969201;
        public static final int res_7f040409 = 2130969609;
        public static final int res_7f040448 = 2130969672;
        public static final int res_7f0402a2 = 2130969250;
        public static final int res_7f040169 = 2130968937;
        public static final int res_7f0404a7 = 2130969767;
        public static final int res_7f040270 = 2130969200;
        public static final int res_7f04002d = 2130968621;
        public static final int res_7f040273 = 2130969203;
        public static final int res_7f0404eb = 2130969835;
        public static final int res_7f040321 = 2130969377;
    }

    /**
     * Color ids in the 0x7f05 range; entries need not be consecutive, and 0x7f050005 is absent
     * between res_7f050004 and res_7f050006. Worked check: 0x7f050000 is 2131034112, plus 2 gives
     * 2131034114, the value of res_7f050002.
     */
    public static final class color {

        private color() {}

        public static final int res_7f050003 = 2131034115;
        public static final int res_7f050006 = 2131034118;
        public static final int res_7f050002 = 2131034114;
        public static final int res_7f050004 = 2131034116;
    }

    /**
     * Boolean resource ids in the 0x7f06 range. The base 0x7f060000 is 2131099648, so res_7f060070
     * adds 0x70, which is 112, for 2131099760; the same arithmetic checks any entry before its
     * name or value is changed.
     */
    public static final class bool {

        private bool() {}

        public static final int res_7f060070 = 2131099760;
        public static final int res_7f06006e = 2131099758;
        public static final int res_7f060075 = 2131099765;
        public static final int res_7f060073 = 2131099763;
        public static final int res_7f060074 = 2131099764;
        public static final int res_7f060024 = 2131099684;
        public static final int res_7f06004e = 2131099726;
        public static final int res_7f060388 = 2131100552;
        public static final int res_7f060071 = 2131099761;
        public static final int res_7f060378 = 2131100536;
        public static final int res_7f060072 = 2131099762;
        public static final int res_7f06004d = 2131099725;
        public static final int res_7f06006f = 2131099759;
        public static final int res_7f06004c = 2131099724;
        public static final int res_7f060023 = 2131099683;
        public static final int res_7f060077 = 2131099767;
        public static final int res_7f060386 = 2131100550;
        public static final int res_7f06006d = 2131099757;
        public static final int res_7f060076 = 2131099766;
        public static final int res_7f06004b = 2131099723;
        public static final int res_7f060379 = 2131100537;
    }

    /**
     * Dimension ids in the 0x7f07 range. With base 2131165184 for 0x7f070000, res_7f070379 adds
     * 0x379, which is 889, giving 2131166073; names that differ by one in the last hex digit
     * differ by exactly one in value, as res_7f07038c and res_7f07038d show with 2131166092 and
     * 2131166093.
     */
    public static final class dimen {

        private dimen() {}

        public static final int res_7f0706a7 = 2131166887;
        public static final int res_7f07069b = 2131166875;
        public static final int res_7f070391 = 2131166097;
        public static final int res_7f0706a0 = 2131166880;
        public static final int res_7f07069e = 2131166878;
        public static final int res_7f0706a8 = 2131166888;
        public static final int res_7f07069f = 2131166879;
        public static final int res_7f07037a = 2131166074;
        public static final int res_7f07038f = 2131166095;
        public static final int res_7f0706a9 = 2131166889;
        public static final int res_7f0706a6 = 2131166886;
        public static final int res_7f07069c = 2131166876;
        public static final int res_7f0706a3 = 2131166883;
        public static final int res_7f07069d = 2131166877;
        public static final int res_7f07038e = 2131166094;
        public static final int res_7f070392 = 2131166098;
        public static final int res_7f07038d = 2131166093;
        public static final int res_7f070379 = 2131166073;
        public static final int res_7f0706a2 = 2131166882;
        public static final int res_7f0706a5 = 2131166885;
        public static final int res_7f070390 = 2131166096;
        public static final int res_7f0706a1 = 2131166881;
        public static final int res_7f07038c = 2131166092;
        public static final int res_7f0706a4 = 2131166884;
    }

    /**
     * Drawable ids in the 0x7f08 range, base 2131230720. res_7f080084 is that base plus 132
     * (0x84), giving 2131230852, and res_7f080083 sits one below it at 2131230851, so neighbouring
     * hex names map to neighbouring integers.
     */
    public static final class drawable {

        private drawable() {}

        public static final int res_7f0803c5 = 2131231685;
        public static final int res_7f0801f8 = 2131231224;
        public static final int res_7f080163 = 2131231075;
        public static final int res_7f0803c2 = 2131231682;
        public static final int res_7f080161 = 2131231073;
        public static final int res_7f0803c4 = 2131231684;
        public static final int res_7f080168 = 2131231080;
        public static final int res_7f080166 = 2131231078;
        public static final int res_7f0801f9 = 2131231225;
        public static final int res_7f080167 = 2131231079;
        public static final int res_7f080084 = 2131230852;
        public static final int res_7f08015f = 2131231071;
        public static final int res_7f0803c1 = 2131231681;
        public static final int res_7f08016e = 2131231086;
        public static final int res_7f080164 = 2131231076;
        public static final int res_7f08016b = 2131231083;
        public static final int res_7f0803c9 = 2131231689;
        public static final int res_7f0803cc = 2131231692;
        public static final int res_7f080165 = 2131231077;
        public static final int res_7f08015e = 2131231070;
        public static final int res_7f080162 = 2131231074;
        public static final int res_7f08015d = 2131231069;
        public static final int res_7f080083 = 2131230851;
        public static final int res_7f0803c3 = 2131231683;
        public static final int res_7f08016a = 2131231082;
        public static final int res_7f0803c7 = 2131231687;
        public static final int res_7f0803c8 = 2131231688;
        public static final int res_7f08016d = 2131231085;
        public static final int res_7f080160 = 2131231072;
        public static final int res_7f0803ca = 2131231690;
        public static final int res_7f080169 = 2131231081;
        public static final int res_7f08015c = 2131231068;
        public static final int res_7f08016c = 2131231084;
        public static final int res_7f0803cb = 2131231691;
        public static final int res_7f0803c6 = 2131231686;
    }

    /**
     * View id constants in the 0x7f0a range, base 2131361792; worked check: res_7f0a0039 adds 57
     * for 2131361849. Because each name is derived from its value, two fields with the same value
     * would also share a name, which Java rejects at compile time, so keeping the naming rule
     * keeps values unique within a class.
     */
    public static final class id {

        private id() {}

        public static final int res_7f0a0039 = 2131361849;
        public static final int res_7f0a02e5 = 2131362533;
        public static final int res_7f0a00d9 = 2131362009;
        public static final int res_7f0a04f0 = 2131363056;
        public static final int res_7f0a014b = 2131362123;
        public static final int res_7f0a0248 = 2131362376;
        public static final int res_7f0a04ea = 2131363050;
        public static final int res_7f0a04ef = 2131363055;
        public static final int res_7f0a0033 = 2131361843;
        public static final int res_7f0a0027 = 2131361831;
        public static final int res_7f0a04ee = 2131363054;
        public static final int res_7f0a0036 = 2131361846;
        public static final int res_7f0a04f4 = 2131363060;
        public static final int res_7f0a0025 = 2131361829;
        public static final int res_7f0a0514 = 2131363092;
        public static final int res_7f0a00ba = 2131361978;
        public static final int res_7f0a0038 = 2131361848;
        public static final int res_7f0a04f1 = 2131363057;
        public static final int res_7f0a026c = 2131362412;
        public static final int res_7f0a00d7 = 2131362007;
        public static final int res_7f0a05d2 = 2131363282;
        public static final int res_7f0a04eb = 2131363051;
        public static final int res_7f0a02ca = 2131362506;
        public static final int res_7f0a0461 = 2131362913;
        public static final int res_7f0a02e7 = 2131362535;
        public static final int res_7f0a002c = 2131361836;
        public static final int res_7f0a00d8 = 2131362008;
        public static final int res_7f0a0058 = 2131361880;
        public static final int res_7f0a006a = 2131361898;
        public static final int res_7f0a04f3 = 2131363059;
        public static final int res_7f0a00d6 = 2131362006;
        public static final int res_7f0a002a = 2131361834;
        public static final int res_7f0a0515 = 2131363093;
        public static final int res_7f0a0034 = 2131361844;
        public static final int res_7f0a002b = 2131361835;
        public static final int res_7f0a04e8 = 2131363048;
        public static final int res_7f0a051a = 2131363098;
        public static final int res_7f0a004f = 2131361871;
        public static final int res_7f0a001f = 2131361823;
        public static final int res_7f0a04ed = 2131363053;
        public static final int res_7f0a0023 = 2131361827;
        public static final int res_7f0a0249 = 2131362377;
        public static final int res_7f0a04ca = 2131363018;
        public static final int res_7f0a0035 = 2131361845;
        public static final int res_7f0a0032 = 2131361842;
        public static final int res_7f0a0059 = 2131361881;
        public static final int res_7f0a0028 = 2131361832;
        public static final int res_7f0a017b = 2131362171;
        public static final int res_7f0a0272 = 2131362418;
        public static final int res_7f0a006d = 2131361901;
        public static final int res_7f0a002f = 2131361839;
        public static final int res_7f0a003d = 2131361853;
        public static final int res_7f0a00ce = 2131361998;
        public static final int res_7f0a00cd = 2131361997;
        public static final int res_7f0a040e = 2131362830;
        public static final int res_7f0a004e = 2131361870;
        public static final int res_7f0a045f = 2131362911;
        public static final int res_7f0a04f2 = 2131363058;
        public static final int res_7f0a0029 = 2131361833;
        public static final int res_7f0a04e9 = 2131363049;
        public static final int res_7f0a0022 = 2131361826;
        public static final int res_7f0a04d0 = 2131363024;
        public static final int res_7f0a0026 = 2131361830;
        public static final int res_7f0a018b = 2131362187;
        public static final int res_7f0a0021 = 2131361825;
        public static final int res_7f0a0408 = 2131362824;
        public static final int res_7f0a001e = 2131361822;
        public static final int res_7f0a0037 = 2131361847;
        public static final int res_7f0a002e = 2131361838;
        public static final int res_7f0a04e7 = 2131363047;
        public static final int res_7f0a024a = 2131362378;
        public static final int res_7f0a003b = 2131361851;
        public static final int res_7f0a040c = 2131362828;
        public static final int res_7f0a003c = 2131361852;
        public static final int res_7f0a0214 = 2131362324;
        public static final int res_7f0a04ec = 2131363052;
        public static final int res_7f0a0031 = 2131361841;
        public static final int res_7f0a05de = 2131363294;
        public static final int res_7f0a0024 = 2131361828;
        public static final int res_7f0a003e = 2131361854;
        public static final int res_7f0a01ba = 2131362234;
        public static final int res_7f0a0462 = 2131362914;
        public static final int res_7f0a002d = 2131361837;
        public static final int res_7f0a02e6 = 2131362534;
        public static final int res_7f0a0020 = 2131361824;
        public static final int res_7f0a00b9 = 2131361977;
        public static final int res_7f0a0409 = 2131362825;
        public static final int res_7f0a0030 = 2131361840;
        public static final int res_7f0a04f5 = 2131363061;
        public static final int res_7f0a004b = 2131361867;
        public static final int res_7f0a02e1 = 2131362529;
        public static final int res_7f0a003a = 2131361850;
        public static final int res_7f0a00d5 = 2131362005;
        public static final int res_7f0a040d = 2131362829;
    }

    /**
     * Integer resource ids in the 0x7f0b range: base 2131427328, so res_7f0b000c adds 12 for
     * 2131427340 and res_7f0b0047 adds 71 for 2131427399.
     */
    public static final class integer {

        private integer() {}

        public static final int res_7f0b0047 = 2131427399;
        public static final int res_7f0b000c = 2131427340;
    }

    /**
     * Layout ids in the 0x7f0d range: base 2131558400, plus 0x35 (53) gives 2131558453 for
     * res_7f0d0035, and plus 0x14c (332) gives 2131558732 for res_7f0d014c.
     */
    public static final class layout {

        private layout() {}

        public static final int res_7f0d014c = 2131558732;
        public static final int res_7f0d0147 = 2131558727;
        public static final int res_7f0d0035 = 2131558453;
        public static final int res_7f0d013f = 2131558719;
        public static final int res_7f0d013e = 2131558718;
        public static final int res_7f0d014b = 2131558731;
        public static final int res_7f0d003e = 2131558462;
        public static final int res_7f0d0027 = 2131558439;
        public static final int res_7f0d0146 = 2131558726;
        public static final int res_7f0d0036 = 2131558454;
    }

    /**
     * String ids in the 0x7f13 range, base 2131951616. res_7f130063 adds 99 for 2131951715, and
     * res_7f13050b adds 1291 (0x50b) for 2131952907, the largest entry in this class.
     */
    public static final class string {

        private string() {}

        public static final int res_7f130401 = 2131952641;
        public static final int res_7f130127 = 2131951911;
        public static final int res_7f1300a1 = 2131951777;
        public static final int res_7f1303f2 = 2131952626;
        public static final int res_7f13009f = 2131951775;
        public static final int res_7f13042f = 2131952687;
        public static final int res_7f130400 = 2131952640;
        public static final int res_7f1300a6 = 2131951782;
        public static final int res_7f13042a = 2131952682;
        public static final int res_7f13042c = 2131952684;
        public static final int res_7f1300a4 = 2131951780;
        public static final int res_7f130128 = 2131951912;
        public static final int res_7f1300a5 = 2131951781;
        public static final int res_7f130409 = 2131952649;
        public static final int res_7f130099 = 2131951769;
        public static final int res_7f13009d = 2131951773;
        public static final int res_7f1303f1 = 2131952625;
        public static final int res_7f130126 = 2131951910;
        public static final int res_7f13042b = 2131952683;
        public static final int res_7f1300a2 = 2131951778;
        public static final int res_7f13042d = 2131952685;
        public static final int res_7f1300a9 = 2131951785;
        public static final int res_7f130405 = 2131952645;
        public static final int res_7f13044e = 2131952718;
        public static final int res_7f130430 = 2131952688;
        public static final int res_7f130408 = 2131952648;
        public static final int res_7f1300a3 = 2131951779;
        public static final int res_7f13009c = 2131951772;
        public static final int res_7f1300a0 = 2131951776;
        public static final int res_7f13009b = 2131951771;
        public static final int res_7f130063 = 2131951715;
        public static final int res_7f1303f3 = 2131952627;
        public static final int res_7f1300a8 = 2131951784;
        public static final int res_7f130403 = 2131952643;
        public static final int res_7f130404 = 2131952644;
        public static final int res_7f1300b0 = 2131951792;
        public static final int res_7f13009e = 2131951774;
        public static final int res_7f130406 = 2131952646;
        public static final int res_7f1300a7 = 2131951783;
        public static final int res_7f13009a = 2131951770;
        public static final int res_7f13042e = 2131952686;
        public static final int res_7f1300aa = 2131951786;
        public static final int res_7f130407 = 2131952647;
        public static final int res_7f130402 = 2131952642;
        public static final int res_7f13050b = 2131952907;
    }

    /**
     * Style ids in the 0x7f14 range, base 2132017152: res_7f140217 adds 535 (0x217) for
     * 2132017687, and res_7f1404bb adds 1211 (0x4bb) for 2132018363.
     */
    public static final class style {

        private style() {}

        public static final int res_7f140386 = 2132018054;
        public static final int res_7f140218 = 2132017688;
        public static final int res_7f140280 = 2132017792;
        public static final int res_7f14021f = 2132017695;
        public static final int res_7f1404bb = 2132018363;
        public static final int res_7f14021d = 2132017693;
        public static final int res_7f140217 = 2132017687;
        public static final int res_7f140385 = 2132018053;
        public static final int res_7f14021a = 2132017690;
    }

    /**
     * Unlike the other holders, this one defines no resource ids of its own: it pairs attribute-id
     * arrays with int positions into them. Each array is named for its first and last element in
     * hex, and its elements run in ascending numeric order, so ids starting 0x0101, which belong
     * to the framework android package, such as 16843173 (0x010101a5), come before the app's
     * 0x7f04 ids.
     */
    public static final class styleable {

        private styleable() {}

        // Index constants are named after their attribute array and the attribute at that index.
        public static final int attrs_7f04026a_7f040270_7f04026c = 2;
        /**
         * Worked example: index 1 selects 2130969250 from attrs_7f04011b_7f0402a3, whose elements
         * are 2130968859, 2130969250 and 2130969251, and 2130969250 is 0x7f0402a2, the last hex
         * group of this constant's name.
         */
        public static final int attrs_7f04011b_7f0402a3_7f0402a2 = 1;
        public static final int attrs_0101019d_01010513_010101a3 = 4;
        public static final int attrs_0101019d_01010513_010101a4 = 5;
        public static final int attrs_0101019d_01010513_01010512 = 10;
        public static final int attrs_010100b3_7f040321_7f040316 = 4;
        public static final int attrs_010101a5_7f0402d9_0101031f = 1;
        public static final int attrs_01010532_7f0405bd_7f040273 = 8;
        public static final int attrs_7f04026a_7f040270_7f04026b = 1;
        /**
         * The framework id 16843173 appears in two arrays, so it has two index constants, this one
         * and attrs_010101a5_7f0402d9_010101a5, both 0 only because that id is the smallest
         * element of each array; an index belongs to one array and is not interchangeable with
         * another's.
         */
        public static final int attrs_010101a5_01010514_010101a5 = 0;
        public static final int attrs_0101019d_01010513_010101a1 = 2;
        public static final int attrs_7f0402d8_7f0404eb_7f0402d8 = 0;
        public static final int attrs_0101019d_01010513_010101a2 = 3;
        public static final int attrs_01010532_7f0405bd_0101056f = 3;
        public static final int attrs_01010532_7f0405bd_7f040268 = 5;
        public static final int attrs_0101019d_01010513_0101019e = 1;
        public static final int attrs_010101a5_7f0402d9_7f0402d9 = 4;
        public static final int attrs_010100b3_7f040321_7f040320 = 5;
        public static final int attrs_01010532_7f0405bd_0101053f = 2;
        public static final int attrs_7f04002b_7f04002d_7f04002b = 0;
        public static final int attrs_7f040448_7f0404a7_7f040448 = 0;
        /**
         * Index 11 is the last position of attrs_0101019d_01010513, which has twelve elements; the
         * largest valid index of any array is its length minus one.
         */
        public static final int attrs_0101019d_01010513_01010513 = 11;
        public static final int attrs_010100b3_7f040321_7f040321 = 6;
        public static final int attrs_010100b3_7f040321_7f0402e5 = 3;
        public static final int attrs_01010532_7f0405bd_01010570 = 4;
        public static final int attrs_010101a5_7f0402d9_01010647 = 2;
        public static final int attrs_0101019d_01010513_01010201 = 6;
        public static final int attrs_010101a5_01010514_01010514 = 1;
        public static final int attrs_01010532_7f0405bd_7f040271 = 6;
        public static final int attrs_010100b3_7f040321_010100b3 = 0;
        public static final int attrs_7f04026a_7f040270_7f040270 = 6;
        public static final int attrs_01010532_7f0405bd_7f0405bd = 9;
        public static final int attrs_01010532_7f0405bd_01010533 = 1;
        public static final int attrs_010101a5_7f0402d9_7f04005d = 3;
        public static final int attrs_010101a5_7f0402d9_010101a5 = 0;
        public static final int attrs_0101019d_01010513_0101020b = 7;
        public static final int attrs_7f04002b_7f04002d_7f04002d = 2;
        public static final int attrs_7f0400cc_7f040461_7f0400cc = 0;
        public static final int attrs_7f04026a_7f040270_7f04026a = 0;
        public static final int attrs_7f04026a_7f040270_7f04026e = 4;
        public static final int attrs_7f0400cc_7f040461_7f040461 = 2;
        public static final int attrs_7f04026a_7f040270_7f04026f = 5;
        public static final int attrs_0101019d_01010513_01010511 = 9;
        public static final int attrs_010100b3_7f040321_7f0402e4 = 2;
        public static final int attrs_7f040448_7f0404a7_7f0404a7 = 1;
        public static final int attrs_0101019d_01010513_01010510 = 8;
        public static final int attrs_7f0402d8_7f0404eb_7f0404eb = 1;
        public static final int attrs_7f04011b_7f0402a3_7f0402a3 = 2;
        public static final int attrs_7f04002b_7f04002d_7f04002c = 1;
        public static final int attrs_01010532_7f0405bd_7f040272 = 7;
        public static final int attrs_7f0400cc_7f040461_7f040169 = 1;
        public static final int attrs_010100b3_7f040321_7f0402e3 = 1;
        public static final int attrs_01010532_7f0405bd_01010532 = 0;
        public static final int attrs_7f04011b_7f0402a3_7f04011b = 0;
        public static final int attrs_7f04026a_7f040270_7f04026d = 3;
        public static final int attrs_0101019d_01010513_0101019d = 0;
        /**
         * Every element of the eleven arrays below has exactly one index constant above: the array
         * lengths 3, 2, 5, 2, 7, 7, 10, 12, 2, 3 and 3 sum to 56, matching the 56 index constants.
         * Because positions follow ascending order, inserting an attribute id into an array shifts
         * every larger element up by one, so the index constants of those elements have to be
         * renumbered in the same change.
         */
        public static final int[] attrs_7f04002b_7f04002d = { 2130968619, 2130968620, 2130968621 };
        public static final int[] attrs_7f040448_7f0404a7 = { 2130969672, 2130969767 };
        /**
         * Both kinds of id show in this name: the first element 16843173 is 0x010101a5 and the
         * last, 2130969305, is 0x7f0402d9; index 3 holds 2130968669, which is 0x7f04005d, matching
         * attrs_010101a5_7f0402d9_7f04005d.
         */
        public static final int[] attrs_010101a5_7f0402d9 = { 16843173, 16843551, 16844359, 2130968669, 2130969305 };
        public static final int[] attrs_7f0402d8_7f0404eb = { 2130969304, 2130969835 };
        /**
         * Index 0 here is the framework id 16842931 and indices 1 to 6 are app ids in ascending
         * order, so attrs_010100b3_7f040321_7f040321 = 6 names the last of seven elements.
         */
        public static final int[] attrs_010100b3_7f040321 = { 16842931, 2130969315, 2130969316, 2130969317, 2130969366, 2130969376, 2130969377 };
        public static final int[] attrs_7f04026a_7f040270 = { 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200 };
        /**
         * Five framework ids starting at 16844082 precede five app ids;
         * attrs_01010532_7f0405bd_7f040268 = 5 points at 2130969192, the first app id, and
         * attrs_01010532_7f0405bd_7f0405bd = 9 at 2130970045, the last.
         */
        public static final int[] attrs_01010532_7f0405bd = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969192, 2130969201, 2130969202, 2130969203, 2130970045 };
        public static final int[] attrs_0101019d_01010513 = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
        public static final int[] attrs_010101a5_01010514 = { 16843173, 16844052 };
        public static final int[] attrs_7f04011b_7f0402a3 = { 2130968859, 2130969250, 2130969251 };
        public static final int[] attrs_7f0400cc_7f040461 = { 2130968780, 2130968937, 2130969697 };
    }

    /**
     * Single XML resource id in the 0x7f16 range: base 2132148224 plus 2 gives 2132148226.
     */
    public static final class xml {

        private xml() {}

        public static final int res_7f160002 = 2132148226;
    }
}
