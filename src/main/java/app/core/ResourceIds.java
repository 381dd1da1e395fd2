/*
 * Collects integer resource identifiers as public static final int fields, split by resource kind
 * into static nested classes that have no methods and no mutable state. Fields given a literal in
 * their declaration are constant variables: javac copies their values into each class that reads
 * them, and such reads never initialize the nested class. The other fields are blank finals, each
 * assigned once in its class's static block, so they are read at run time and the first such read
 * runs that block. Within one nested class every nonzero value shares its upper 16 bits, and most
 * names spell the value in decimal or in hex.
 */
package app.core;

/**
 * Only a holder: it declares no fields of its own. Because the nested classes are static,
 * initializing ResourceIds initializes none of them; each runs its own static block at most once,
 * on its own first active use. Every value is positive, because an upper byte of 0x7F keeps the
 * int sign bit clear.
 */
public final class ResourceIds {
    /**
     * With a private constructor and the final modifier, ResourceIds can be neither created nor
     * extended, so its contents are reached only as static members of the nested classes.
     */
    private ResourceIds() {
    }

    /**
     * Attr values run from 2130771968 (0x7F010000) to 2130772028 (0x7F01003C), and its 42 fields
     * do not cover every index in between. Four fields are blank finals that the static block
     * gives the number in their own name, so they are read at run time. Unlike their neighbours
     * they cannot be switch case labels or annotation element values, and reading one initializes
     * Attr.
     */
    public static final class Attr {
        /**
         * Private so Attr is never instantiated; only its static fields are used.
         */
        private Attr() {}
        /**
         * Worked value: 2130772002 minus the base 2130771968 is 34, so the identifier is
         * 0x7F010022. The decimal digits in the name are the value itself, so name and value can
         * be checked against each other by eye.
         */
        public static final int resId2130772002 = 2130772002;
        public static final int resId2130771996 = 2130771996;
        public static final int resId2130771977 = 2130771977;
        public static final int resId2130771999 = 2130771999;
        public static final int resId2130771975 = 2130771975;
        /**
         * Highest Attr value: 2130772028 is 0x7F01003C, index 60 above the base.
         */
        public static final int resId2130772028 = 2130772028;
        public static final int resId2130772001 = 2130772001;
        public static final int resId2130771989 = 2130771989;
        public static final int resId2130772019 = 2130772019;
        public static final int resId2130772021 = 2130772021;
        public static final int resId2130771987 = 2130771987;
        public static final int resId2130771997 = 2130771997;
        public static final int resId2130771988 = 2130771988;
        public static final int resId2130772018 = 2130772018;
        /**
         * 2130771969 is 0x7F010001, one above the base 2130771968, which resId2130771968 holds
         * further down; declaration order here is not numeric order.
         */
        public static final int resId2130771969 = 2130771969;
        public static final int resId2130771973 = 2130771973;
        public static final int resId2130771998 = 2130771998;
        public static final int resId2130771995 = 2130771995;
        public static final int resId2130772020 = 2130772020;
        public static final int resId2130771978 = 2130771978;
        public static final int resId2130772026 = 2130772026;
        public static final int resId2130771992 = 2130771992;
        /**
         * Blank final, assigned 2130772014 (0x7F01002E, index 46) in the static block. Java
         * requires exactly one assignment there, and any expression that uses this field is not a
         * compile-time constant.
         */
        public static final int resId2130772014;
        public static final int resId2130772017 = 2130772017;
        public static final int resId2130771979 = 2130771979;
        public static final int resId2130771972 = 2130771972;
        public static final int resId2130771976 = 2130771976;
        public static final int resId2130771971 = 2130771971;
        /**
         * Lowest value in Attr: 2130771968 is exactly 0x7F010000, index 0.
         */
        public static final int resId2130771968 = 2130771968;
        public static final int resId2130772000 = 2130772000;
        public static final int resId2130771991 = 2130771991;
        /**
         * With resId2130772012, resId2130772013 and resId2130772015 this forms a run of four
         * consecutive indexes, 44 to 47 (0x2C to 0x2F), all of them blank finals that the static
         * block fills in.
         */
        public static final int resId2130772012;
        public static final int resId2130772013;
        public static final int resId2130771994 = 2130771994;
        public static final int resId2130771974 = 2130771974;
        public static final int resId2130772015;
        public static final int resId2130771990 = 2130771990;
        public static final int resId2130771970 = 2130771970;
        public static final int resId2130772027 = 2130772027;
        public static final int resId2130771993 = 2130771993;
        public static final int resId2130772016 = 2130772016;
        /**
         * 2130772009 is 0x7F010029 (index 41). Like every Attr field with an initializer it is
         * inlined into callers, so a changed value reaches only code recompiled against this
         * class.
         */
        public static final int resId2130772009 = 2130772009;

        static {
            // Runs once when Attr is initialized, after the constant fields already hold their
            // values. Until it completes, these four read as the JVM default 0; the
            // class-initialization lock makes other threads wait, so they see only the assigned
            // values. Dropping an assignment or repeating one is a compile error.
            resId2130772014 = 2130772014;
            resId2130772012 = 2130772012;
            resId2130772013 = 2130772013;
            resId2130772015 = 2130772015;
        }
    }

    /**
     * Drawable2's 34 fields cover each value from 2130837504 (0x7F020000) to 2130837537
     * (0x7F020021) exactly once, so indexes 0 through 33 have neither gaps nor duplicates. Eight
     * of them are blank finals that the static block fills in with the number in their own name.
     */
    public static final class Drawable2 {
        private Drawable2() {}
        /**
         * Blank final, assigned 2130837531 (index 27, 0x7F02001B) in the static block. Being
         * non-constant, it is read at run time, and the first read initializes Drawable2.
         */
        public static final int resId2130837531;
        public static final int resId2130837525 = 2130837525;
        public static final int resId2130837513 = 2130837513;
        public static final int resId2130837528 = 2130837528;
        public static final int resId2130837511 = 2130837511;
        public static final int resId2130837530;
        public static final int resId2130837518 = 2130837518;
        public static final int resId2130837516 = 2130837516;
        public static final int resId2130837526 = 2130837526;
        public static final int resId2130837517 = 2130837517;
        public static final int resId2130837505 = 2130837505;
        public static final int resId2130837509 = 2130837509;
        public static final int resId2130837527 = 2130837527;
        public static final int resId2130837524 = 2130837524;
        public static final int resId2130837514 = 2130837514;
        public static final int resId2130837521 = 2130837521;
        public static final int resId2130837535;
        public static final int resId2130837515 = 2130837515;
        public static final int resId2130837508 = 2130837508;
        public static final int resId2130837512 = 2130837512;
        public static final int resId2130837507 = 2130837507;
        /**
         * 2130837504 is exactly 0x7F020000, the base of this class's range. Every value from here
         * up to 2130837537 is already taken, so a new field inside that span would duplicate an
         * existing one.
         */
        public static final int resId2130837504 = 2130837504;
        public static final int resId2130837529;
        public static final int resId2130837520 = 2130837520;
        public static final int resId2130837533 = 2130837533;
        public static final int resId2130837534;
        public static final int resId2130837523 = 2130837523;
        public static final int resId2130837510 = 2130837510;
        public static final int resId2130837536;
        public static final int resId2130837519 = 2130837519;
        public static final int resId2130837506 = 2130837506;
        public static final int resId2130837522 = 2130837522;
        /**
         * Highest Drawable2 value, 2130837537 = 0x7F020021 (index 33). It is a blank final, so the
         * top of the range is set only when the static block runs.
         */
        public static final int resId2130837537;
        public static final int resId2130837532;

        static {
            // Assigns the eight blank finals, each the number its name spells; removing or
            // repeating a line here fails compilation, and until the block completes each reads as
            // 0. Only these eight initialize Drawable2 when read, because reads of the other 26
            // are replaced by literals at compile time.
            resId2130837531 = 2130837531;
            resId2130837530 = 2130837530;
            resId2130837535 = 2130837535;
            resId2130837529 = 2130837529;
            resId2130837534 = 2130837534;
            resId2130837536 = 2130837536;
            resId2130837537 = 2130837537;
            resId2130837532 = 2130837532;
        }
    }

    /**
     * Layout2 mixes naming styles, and all its nonzero values lie in 0x7F04xxxx. In the resId and
     * layout fields, the digits in the name equal the value. The deferredResId1 to deferredResId39
     * and layoutUnset1 to layoutUnset46 fields are blank finals, and all 85 of them are set to 0
     * in the static block.
     */
    public static final class Layout2 {
        /**
         * Worked value: 2130969226 is the base 2130968576 (0x7F040000) plus 650, so the identifier
         * is 0x7F04028A.
         */
        public static final int resId2130969226 = 2130969226;
        public static final int resId2130969281 = 2130969281;
        public static final int resId2130969338 = 2130969338;
        public static final int resId2130969416 = 2130969416;
        public static final int resId2130969471 = 2130969471;
        public static final int resId2130969575 = 2130969575;
        public static final int resId2130969636 = 2130969636;
        public static final int resId2130969756 = 2130969756;
        public static final int resId2130969819 = 2130969819;
        public static final int resId2130969874 = 2130969874;
        public static final int resId2130969948 = 2130969948;
        public static final int resId2130968883 = 2130968883;
        public static final int resId2130969087 = 2130969087;
        public static final int resId2130968843 = 2130968843;
        /**
         * Blank final with no number in its name; the static block gives it 0, so it names no
         * resource. Plurals declares a separate field with this same name, so the class qualifier
         * decides which one is read.
         */
        public static final int deferredResId1;
        /**
         * 2130970002 is 0x7F040592, index 1426 above the base. Constants like this can be switch
         * case labels; the deferred and unset fields cannot.
         */
        public static final int resId2130970002 = 2130970002;
        /**
         * 2130968609 is 0x7F040021, only 33 above the base 2130968576.
         */
        public static final int resId2130968609 = 2130968609;
        public static final int resId2130969098 = 2130969098;
        public static final int resId2130969227 = 2130969227;
        public static final int resId2130969282 = 2130969282;
        public static final int resId2130969339 = 2130969339;
        public static final int resId2130969417 = 2130969417;
        public static final int resId2130969472 = 2130969472;
        public static final int resId2130969576 = 2130969576;
        /**
         * Same rule as deferredResId1: a blank final that ends as 0, read at run time rather than
         * inlined.
         */
        public static final int deferredResId2;
        public static final int resId2130969757 = 2130969757;
        public static final int resId2130969820 = 2130969820;
        public static final int resId2130969875 = 2130969875;
        public static final int resId2130969949 = 2130969949;
        public static final int resId2130969011 = 2130969011;
        public static final int resId2130969184 = 2130969184;
        public static final int resId2130968842 = 2130968842;
        public static final int resId2130969032 = 2130969032;
        public static final int resId2130970003 = 2130970003;
        public static final int resId2130968840 = 2130968840;
        public static final int resId2130968899 = 2130968899;
        public static final int resId2130968820 = 2130968820;
        public static final int resId2130969229 = 2130969229;
        public static final int resId2130969283 = 2130969283;
        public static final int resId2130969340 = 2130969340;
        public static final int resId2130969418 = 2130969418;
        public static final int resId2130969473 = 2130969473;
        public static final int resId2130969577 = 2130969577;
        public static final int resId2130969638 = 2130969638;
        public static final int resId2130969758 = 2130969758;
        public static final int resId2130969821 = 2130969821;
        public static final int resId2130969876 = 2130969876;
        public static final int resId2130969950 = 2130969950;
        public static final int resId2130968657 = 2130968657;
        public static final int resId2130968912 = 2130968912;
        public static final int resId2130969156 = 2130969156;
        public static final int resId2130970005 = 2130970005;
        public static final int resId2130968872 = 2130968872;
        public static final int resId2130969009 = 2130969009;
        public static final int resId2130969022 = 2130969022;
        public static final int resId2130969230 = 2130969230;
        public static final int resId2130969284 = 2130969284;
        public static final int resId2130969341 = 2130969341;
        public static final int resId2130969419 = 2130969419;
        public static final int resId2130969474 = 2130969474;
        public static final int resId2130969578 = 2130969578;
        public static final int resId2130969639 = 2130969639;
        public static final int resId2130969759 = 2130969759;
        public static final int resId2130969822 = 2130969822;
        public static final int resId2130969877 = 2130969877;
        public static final int resId2130969951 = 2130969951;
        public static final int resId2130968944 = 2130968944;
        public static final int deferredResId3;
        public static final int resId2130968882 = 2130968882;
        public static final int resId2130968797 = 2130968797;
        public static final int resId2130968810 = 2130968810;
        public static final int resId2130970006 = 2130970006;
        public static final int resId2130969036 = 2130969036;
        public static final int resId2130968640 = 2130968640;
        public static final int resId2130969231 = 2130969231;
        public static final int resId2130969285 = 2130969285;
        public static final int resId2130969342 = 2130969342;
        public static final int resId2130969420 = 2130969420;
        public static final int resId2130969475 = 2130969475;
        public static final int resId2130969579 = 2130969579;
        public static final int resId2130969640 = 2130969640;
        public static final int resId2130969760 = 2130969760;
        public static final int resId2130969823 = 2130969823;
        public static final int resId2130969878 = 2130969878;
        public static final int resId2130969952 = 2130969952;
        public static final int resId2130969000 = 2130969000;
        public static final int resId2130969126 = 2130969126;
        public static final int resId2130970007 = 2130970007;
        public static final int resId2130968921 = 2130968921;
        public static final int resId2130968930 = 2130968930;
        public static final int resId2130968773 = 2130968773;
        public static final int resId2130968680 = 2130968680;
        public static final int resId2130969082 = 2130969082;
        public static final int deferredResId4;
        public static final int resId2130969286 = 2130969286;
        public static final int resId2130969344 = 2130969344;
        public static final int resId2130969421 = 2130969421;
        public static final int resId2130969476 = 2130969476;
        public static final int resId2130969580 = 2130969580;
        public static final int resId2130969641 = 2130969641;
        public static final int resId2130969761 = 2130969761;
        public static final int resId2130969826 = 2130969826;
        public static final int resId2130969879 = 2130969879;
        public static final int resId2130969953 = 2130969953;
        public static final int resId2130969067 = 2130969067;
        public static final int resId2130968815 = 2130968815;
        public static final int deferredResId5;
        public static final int resId2130969175 = 2130969175;
        public static final int resId2130969143 = 2130969143;
        public static final int resId2130969076 = 2130969076;
        public static final int resId2130969152 = 2130969152;
        public static final int resId2130970008 = 2130970008;
        public static final int resId2130969148 = 2130969148;
        public static final int resId2130968920 = 2130968920;
        public static final int resId2130969145 = 2130969145;
        public static final int resId2130969120 = 2130969120;
        public static final int resId2130969180 = 2130969180;
        public static final int resId2130969234 = 2130969234;
        public static final int resId2130969287 = 2130969287;
        public static final int resId2130969345 = 2130969345;
        public static final int resId2130969422 = 2130969422;
        public static final int resId2130969477 = 2130969477;
        public static final int resId2130969581 = 2130969581;
        public static final int resId2130969646 = 2130969646;
        public static final int resId2130969762 = 2130969762;
        public static final int resId2130969827 = 2130969827;
        public static final int resId2130969880 = 2130969880;
        public static final int resId2130969954 = 2130969954;
        public static final int resId2130969024 = 2130969024;
        public static final int resId2130968649 = 2130968649;
        public static final int deferredResId6;
        public static final int deferredResId7;
        public static final int resId2130968674 = 2130968674;
        public static final int resId2130968855 = 2130968855;
        public static final int resId2130968890 = 2130968890;
        public static final int resId2130968679 = 2130968679;
        public static final int deferredResId8;
        public static final int deferredResId9;
        public static final int resId2130969288 = 2130969288;
        public static final int resId2130969346 = 2130969346;
        public static final int resId2130969423 = 2130969423;
        public static final int resId2130969478 = 2130969478;
        public static final int resId2130969582 = 2130969582;
        public static final int resId2130969647 = 2130969647;
        public static final int resId2130969763 = 2130969763;
        public static final int deferredResId10;
        public static final int resId2130969881 = 2130969881;
        public static final int resId2130969955 = 2130969955;
        public static final int resId2130968862 = 2130968862;
        public static final int deferredResId11;
        public static final int resId2130970010 = 2130970010;
        public static final int resId2130969026 = 2130969026;
        public static final int resId2130968895 = 2130968895;
        public static final int resId2130969035 = 2130969035;
        public static final int resId2130968603 = 2130968603;
        public static final int resId2130968933 = 2130968933;
        public static final int resId2130969074 = 2130969074;
        public static final int deferredResId12;
        public static final int resId2130969291 = 2130969291;
        public static final int resId2130969347 = 2130969347;
        public static final int deferredResId13;
        public static final int resId2130969479 = 2130969479;
        public static final int resId2130969584 = 2130969584;
        public static final int resId2130969648 = 2130969648;
        public static final int resId2130969765 = 2130969765;
        public static final int resId2130969829 = 2130969829;
        public static final int resId2130969882 = 2130969882;
        public static final int resId2130969956 = 2130969956;
        public static final int resId2130968591 = 2130968591;
        public static final int resId2130969010 = 2130969010;
        public static final int resId2130968678 = 2130968678;
        public static final int resId2130968606 = 2130968606;
        public static final int resId2130968701 = 2130968701;
        public static final int resId2130968980 = 2130968980;
        public static final int resId2130968804 = 2130968804;
        public static final int resId2130969122 = 2130969122;
        public static final int resId2130968793 = 2130968793;
        public static final int resId2130970011 = 2130970011;
        public static final int deferredResId14;
        public static final int resId2130968981 = 2130968981;
        public static final int resId2130969237 = 2130969237;
        public static final int resId2130969292 = 2130969292;
        public static final int resId2130969349 = 2130969349;
        public static final int deferredResId15;
        public static final int deferredResId16;
        public static final int resId2130969585 = 2130969585;
        public static final int resId2130969649 = 2130969649;
        public static final int deferredResId17;
        public static final int resId2130969830 = 2130969830;
        public static final int resId2130969883 = 2130969883;
        public static final int resId2130969957 = 2130969957;
        public static final int resId2130969092 = 2130969092;
        public static final int resId2130969005 = 2130969005;
        public static final int resId2130968979 = 2130968979;
        public static final int resId2130968684 = 2130968684;
        public static final int resId2130969166 = 2130969166;
        public static final int resId2130970012 = 2130970012;
        public static final int resId2130968695 = 2130968695;
        public static final int resId2130968800 = 2130968800;
        public static final int resId2130968795 = 2130968795;
        public static final int resId2130968774 = 2130968774;
        public static final int resId2130969238 = 2130969238;
        public static final int resId2130969293 = 2130969293;
        public static final int resId2130969350 = 2130969350;
        public static final int resId2130969426 = 2130969426;
        public static final int deferredResId18;
        public static final int resId2130969586 = 2130969586;
        public static final int resId2130969650 = 2130969650;
        public static final int deferredResId19;
        public static final int resId2130969831 = 2130969831;
        public static final int resId2130969884 = 2130969884;
        public static final int resId2130969958 = 2130969958;
        public static final int resId2130968973 = 2130968973;
        public static final int resId2130968951 = 2130968951;
        public static final int resId2130968841 = 2130968841;
        public static final int resId2130970013 = 2130970013;
        public static final int resId2130968896 = 2130968896;
        public static final int resId2130968958 = 2130968958;
        public static final int resId2130968589 = 2130968589;
        public static final int resId2130969239 = 2130969239;
        public static final int resId2130969294 = 2130969294;
        public static final int resId2130969351 = 2130969351;
        public static final int resId2130969427 = 2130969427;
        public static final int resId2130969482 = 2130969482;
        public static final int resId2130969587 = 2130969587;
        public static final int resId2130969651 = 2130969651;
        public static final int deferredResId20;
        public static final int resId2130969832 = 2130969832;
        public static final int resId2130969885 = 2130969885;
        public static final int resId2130969960 = 2130969960;
        public static final int resId2130969001 = 2130969001;
        public static final int resId2130969133 = 2130969133;
        public static final int resId2130968954 = 2130968954;
        public static final int resId2130968687 = 2130968687;
        public static final int resId2130968630 = 2130968630;
        public static final int resId2130968771 = 2130968771;
        public static final int resId2130969099 = 2130969099;
        /**
         * 2130970028 is 2130968576 plus 1452, which is 0x7F0405AC.
         */
        public static final int resId2130970028 = 2130970028;
        public static final int resId2130968608 = 2130968608;
        public static final int resId2130968878 = 2130968878;
        public static final int resId2130969058 = 2130969058;
        public static final int resId2130969025 = 2130969025;
        public static final int resId2130969240 = 2130969240;
        public static final int resId2130969295 = 2130969295;
        public static final int resId2130969352 = 2130969352;
        public static final int resId2130969428 = 2130969428;
        public static final int resId2130969483 = 2130969483;
        public static final int resId2130969588 = 2130969588;
        public static final int resId2130969654 = 2130969654;
        public static final int deferredResId21;
        public static final int resId2130969833 = 2130969833;
        public static final int resId2130969886 = 2130969886;
        public static final int resId2130969961 = 2130969961;
        public static final int resId2130969084 = 2130969084;
        public static final int resId2130968721 = 2130968721;
        public static final int resId2130968856 = 2130968856;
        public static final int resId2130970029 = 2130970029;
        public static final int resId2130969159 = 2130969159;
        public static final int resId2130968713 = 2130968713;
        public static final int resId2130969079 = 2130969079;
        public static final int resId2130968988 = 2130968988;
        public static final int resId2130968898 = 2130968898;
        public static final int resId2130968747 = 2130968747;
        public static final int resId2130968985 = 2130968985;
        public static final int resId2130968987 = 2130968987;
        public static final int resId2130969241 = 2130969241;
        public static final int resId2130969296 = 2130969296;
        public static final int resId2130969353 = 2130969353;
        public static final int resId2130969429 = 2130969429;
        public static final int deferredResId22;
        public static final int resId2130969589 = 2130969589;
        public static final int resId2130969655 = 2130969655;
        public static final int resId2130969773 = 2130969773;
        public static final int resId2130969834 = 2130969834;
        public static final int resId2130969887 = 2130969887;
        public static final int resId2130969962 = 2130969962;
        public static final int resId2130968681 = 2130968681;
        public static final int resId2130968819 = 2130968819;
        public static final int resId2130968946 = 2130968946;
        public static final int resId2130968711 = 2130968711;
        public static final int resId2130969129 = 2130969129;
        public static final int resId2130969034 = 2130969034;
        public static final int resId2130970030 = 2130970030;
        public static final int resId2130968943 = 2130968943;
        public static final int resId2130969169 = 2130969169;
        public static final int resId2130968942 = 2130968942;
        public static final int resId2130969242 = 2130969242;
        public static final int resId2130969297 = 2130969297;
        public static final int resId2130969354 = 2130969354;
        public static final int deferredResId23;
        public static final int deferredResId24;
        public static final int resId2130969590 = 2130969590;
        public static final int resId2130969657 = 2130969657;
        public static final int resId2130969774 = 2130969774;
        public static final int resId2130969835 = 2130969835;
        public static final int deferredResId25;
        public static final int resId2130969963 = 2130969963;
        public static final int deferredResId26;
        public static final int resId2130968928 = 2130968928;
        public static final int resId2130969177 = 2130969177;
        public static final int resId2130969104 = 2130969104;
        public static final int resId2130970033 = 2130970033;
        public static final int resId2130968653 = 2130968653;
        public static final int resId2130968637 = 2130968637;
        public static final int resId2130968960 = 2130968960;
        public static final int resId2130968692 = 2130968692;
        public static final int resId2130969101 = 2130969101;
        public static final int resId2130968675 = 2130968675;
        public static final int resId2130969243 = 2130969243;
        public static final int resId2130969298 = 2130969298;
        public static final int deferredResId27;
        public static final int resId2130969431 = 2130969431;
        public static final int resId2130969486 = 2130969486;
        public static final int resId2130969591 = 2130969591;
        public static final int resId2130969658 = 2130969658;
        public static final int resId2130969775 = 2130969775;
        public static final int resId2130969836 = 2130969836;
        public static final int resId2130969889 = 2130969889;
        public static final int resId2130969964 = 2130969964;
        public static final int resId2130969038 = 2130969038;
        public static final int resId2130968876 = 2130968876;
        public static final int resId2130968970 = 2130968970;
        public static final int resId2130969144 = 2130969144;
        public static final int resId2130970035 = 2130970035;
        public static final int resId2130969007 = 2130969007;
        public static final int resId2130968849 = 2130968849;
        public static final int resId2130969085 = 2130969085;
        public static final int resId2130969113 = 2130969113;
        public static final int resId2130968655 = 2130968655;
        public static final int resId2130968667 = 2130968667;
        public static final int deferredResId28;
        public static final int resId2130969115 = 2130969115;
        public static final int resId2130968814 = 2130968814;
        public static final int resId2130968812 = 2130968812;
        public static final int resId2130968660 = 2130968660;
        public static final int resId2130969244 = 2130969244;
        public static final int resId2130969299 = 2130969299;
        public static final int resId2130969356 = 2130969356;
        public static final int deferredResId29;
        public static final int deferredResId30;
        public static final int resId2130969592 = 2130969592;
        public static final int resId2130969659 = 2130969659;
        public static final int resId2130969776 = 2130969776;
        public static final int resId2130969837 = 2130969837;
        public static final int resId2130969890 = 2130969890;
        public static final int resId2130969965 = 2130969965;
        public static final int resId2130968596 = 2130968596;
        public static final int resId2130968844 = 2130968844;
        public static final int resId2130968877 = 2130968877;
        public static final int resId2130968956 = 2130968956;
        public static final int resId2130970036 = 2130970036;
        public static final int resId2130968638 = 2130968638;
        public static final int resId2130968962 = 2130968962;
        public static final int resId2130968698 = 2130968698;
        public static final int resId2130968861 = 2130968861;
        public static final int deferredResId31;
        public static final int resId2130969245 = 2130969245;
        public static final int resId2130969300 = 2130969300;
        public static final int resId2130969357 = 2130969357;
        public static final int resId2130969433 = 2130969433;
        public static final int deferredResId32;
        public static final int resId2130969593 = 2130969593;
        public static final int resId2130969662 = 2130969662;
        public static final int resId2130969777 = 2130969777;
        public static final int resId2130969838 = 2130969838;
        public static final int resId2130969891 = 2130969891;
        public static final int resId2130969966 = 2130969966;
        public static final int resId2130968905 = 2130968905;
        public static final int resId2130968857 = 2130968857;
        public static final int resId2130969114 = 2130969114;
        public static final int resId2130968738 = 2130968738;
        public static final int resId2130969107 = 2130969107;
        public static final int resId2130968939 = 2130968939;
        public static final int resId2130968846 = 2130968846;
        public static final int resId2130970037 = 2130970037;
        public static final int resId2130969037 = 2130969037;
        public static final int resId2130969137 = 2130969137;
        public static final int resId2130968620 = 2130968620;
        public static final int resId2130968845 = 2130968845;
        public static final int deferredResId33;
        public static final int resId2130968926 = 2130968926;
        public static final int resId2130969246 = 2130969246;
        public static final int resId2130969301 = 2130969301;
        public static final int resId2130969358 = 2130969358;
        public static final int resId2130969434 = 2130969434;
        public static final int deferredResId34;
        public static final int resId2130969594 = 2130969594;
        public static final int resId2130969663 = 2130969663;
        public static final int resId2130969783 = 2130969783;
        public static final int resId2130969839 = 2130969839;
        public static final int resId2130969892 = 2130969892;
        public static final int resId2130969967 = 2130969967;
        public static final int deferredResId35;
        public static final int resId2130969033 = 2130969033;
        public static final int resId2130969170 = 2130969170;
        public static final int resId2130969135 = 2130969135;
        public static final int resId2130969127 = 2130969127;
        public static final int resId2130970042 = 2130970042;
        public static final int deferredResId36;
        public static final int resId2130968925 = 2130968925;
        public static final int resId2130969124 = 2130969124;
        public static final int resId2130969155 = 2130969155;
        public static final int resId2130969077 = 2130969077;
        public static final int resId2130969029 = 2130969029;
        public static final int resId2130969247 = 2130969247;
        public static final int resId2130969302 = 2130969302;
        public static final int resId2130969359 = 2130969359;
        public static final int deferredResId37;
        public static final int deferredResId38;
        public static final int resId2130969595 = 2130969595;
        public static final int resId2130969664 = 2130969664;
        public static final int resId2130969784 = 2130969784;
        public static final int resId2130969840 = 2130969840;
        public static final int resId2130969893 = 2130969893;
        public static final int resId2130969968 = 2130969968;
        public static final int resId2130968627 = 2130968627;
        public static final int resId2130968683 = 2130968683;
        public static final int resId2130969117 = 2130969117;
        public static final int resId2130968947 = 2130968947;
        public static final int resId2130969130 = 2130969130;
        public static final int resId2130968994 = 2130968994;
        public static final int resId2130970043 = 2130970043;
        public static final int resId2130969023 = 2130969023;
        public static final int resId2130968634 = 2130968634;
        public static final int resId2130968938 = 2130968938;
        public static final int resId2130968914 = 2130968914;
        public static final int resId2130969096 = 2130969096;
        public static final int resId2130968799 = 2130968799;
        public static final int resId2130969186 = 2130969186;
        public static final int resId2130969086 = 2130969086;
        public static final int resId2130969248 = 2130969248;
        public static final int resId2130969304 = 2130969304;
        public static final int resId2130969360 = 2130969360;
        public static final int resId2130969436 = 2130969436;
        public static final int deferredResId39;
        public static final int resId2130969596 = 2130969596;
        public static final int resId2130969689 = 2130969689;
        public static final int resId2130969785 = 2130969785;
        public static final int resId2130969841 = 2130969841;
        public static final int resId2130969894 = 2130969894;
        public static final int resId2130969969 = 2130969969;
        public static final int resId2130968940 = 2130968940;
        public static final int resId2130968594 = 2130968594;
        public static final int resId2130968690 = 2130968690;
        public static final int resId2130968604 = 2130968604;
        public static final int resId2130968932 = 2130968932;
        public static final int resId2130968879 = 2130968879;
        public static final int resId2130969172 = 2130969172;
        public static final int resId2130969075 = 2130969075;
        public static final int resId2130970051 = 2130970051;
        public static final int resId2130968595 = 2130968595;
        public static final int resId2130968672 = 2130968672;
        public static final int resId2130968902 = 2130968902;
        public static final int resId2130969173 = 2130969173;
        public static final int resId2130968803 = 2130968803;


        /**
         * From here the fields use a layout prefix instead of resId, but the rule is the same: the
         * digits equal the value. Here 2130968691 is 0x7F040073, index 115.
         */
        public static final int  layout2130968691 = 2130968691;

        public static final int  layout2130969249 = 2130969249;

        public static final int  layout2130969305 = 2130969305;

        public static final int  layout2130969361 = 2130969361;

        public static final int  layout2130969437 = 2130969437;

        public static final int  layout2130969492 = 2130969492;

        public static final int  layout2130969597 = 2130969597;

        public static final int  layout2130969690 = 2130969690;

        public static final int  layout2130969786 = 2130969786;

        public static final int  layout2130969842 = 2130969842;

        public static final int  layout2130969895 = 2130969895;

        public static final int  layout2130969970 = 2130969970;

        public static final int  layout2130968935 = 2130968935;

        public static final int  layout2130968838 = 2130968838;

        public static final int  layout2130968903 = 2130968903;

        /**
         * First of 46 layoutUnset blank finals; like the deferredResId fields it is set to 0 in
         * the static block and so holds no resource.
         */
        public static final int  layoutUnset1;

        public static final int  layout2130968617 = 2130968617;

        public static final int  layout2130968583 = 2130968583;

        public static final int  layout2130968677 = 2130968677;

        public static final int  layout2130970052 = 2130970052;

        public static final int  layout2130969078 = 2130969078;

        public static final int  layout2130968719 = 2130968719;

        public static final int  layout2130969185 = 2130969185;

        public static final int  layoutUnset2;

        public static final int  layout2130969250 = 2130969250;

        public static final int  layout2130969306 = 2130969306;

        public static final int  layout2130969362 = 2130969362;

        public static final int  layout2130969438 = 2130969438;

        public static final int  layout2130969493 = 2130969493;

        public static final int  layout2130969598 = 2130969598;

        public static final int  layout2130969691 = 2130969691;

        public static final int  layout2130969787 = 2130969787;

        public static final int  layout2130969843 = 2130969843;

        public static final int  layout2130969896 = 2130969896;

        public static final int  layout2130969971 = 2130969971;

        public static final int  layout2130968587 = 2130968587;

        public static final int  layout2130969094 = 2130969094;

        public static final int  layoutUnset3;

        public static final int  layout2130968669 = 2130968669;

        public static final int  layout2130970053 = 2130970053;

        public static final int  layout2130968605 = 2130968605;

        public static final int  layout2130968602 = 2130968602;

        public static final int  layout2130968822 = 2130968822;

        public static final int  layout2130969061 = 2130969061;

        public static final int  layout2130968910 = 2130968910;

        public static final int  layout2130969251 = 2130969251;

        public static final int  layout2130969307 = 2130969307;

        public static final int  layout2130969363 = 2130969363;

        public static final int  layout2130969439 = 2130969439;

        public static final int  layout2130969494 = 2130969494;

        public static final int  layout2130969599 = 2130969599;

        public static final int  layout2130969692 = 2130969692;

        public static final int  layout2130969788 = 2130969788;

        public static final int  layout2130969844 = 2130969844;

        public static final int  layout2130969897 = 2130969897;

        public static final int  layout2130969972 = 2130969972;

        public static final int  layout2130968860 = 2130968860;

        public static final int  layout2130968891 = 2130968891;

        public static final int  layout2130968729 = 2130968729;

        public static final int  layout2130968991 = 2130968991;

        public static final int  layout2130970054 = 2130970054;

        public static final int  layout2130968724 = 2130968724;

        public static final int  layout2130969252 = 2130969252;

        public static final int  layout2130969308 = 2130969308;

        public static final int  layout2130969364 = 2130969364;

        public static final int  layoutUnset4;

        public static final int  layoutUnset5;

        public static final int  layout2130969600 = 2130969600;

        public static final int  layout2130969693 = 2130969693;

        public static final int  layout2130969789 = 2130969789;

        public static final int  layout2130969845 = 2130969845;

        public static final int  layout2130969898 = 2130969898;

        public static final int  layout2130969973 = 2130969973;

        public static final int  layout2130968697 = 2130968697;

        public static final int  layout2130968993 = 2130968993;

        public static final int  layout2130968732 = 2130968732;

        public static final int  layoutUnset6;

        public static final int  layout2130968853 = 2130968853;

        public static final int  layout2130969128 = 2130969128;

        public static final int  layout2130970056 = 2130970056;

        public static final int  layout2130969068 = 2130969068;

        public static final int  layout2130969253 = 2130969253;

        public static final int  layout2130969309 = 2130969309;

        public static final int  layout2130969365 = 2130969365;

        public static final int  layout2130969441 = 2130969441;

        public static final int  layoutUnset7;

        public static final int  layout2130969601 = 2130969601;

        public static final int  layout2130969694 = 2130969694;

        public static final int  layout2130969790 = 2130969790;

        public static final int  layout2130969846 = 2130969846;

        public static final int  layout2130969899 = 2130969899;

        public static final int  layout2130969974 = 2130969974;

        public static final int  layout2130968858 = 2130968858;

        public static final int  layout2130968966 = 2130968966;

        public static final int  layout2130968626 = 2130968626;

        public static final int  layout2130968592 = 2130968592;

        public static final int  layout2130970057 = 2130970057;

        public static final int  layout2130968992 = 2130968992;

        public static final int  layout2130968885 = 2130968885;

        public static final int  layout2130968854 = 2130968854;

        public static final int  layout2130969187 = 2130969187;

        public static final int  layout2130969254 = 2130969254;

        public static final int  layout2130969310 = 2130969310;

        public static final int  layout2130969366 = 2130969366;

        public static final int  layoutUnset8;

        public static final int  layoutUnset9;

        public static final int  layout2130969602 = 2130969602;

        public static final int  layout2130969695 = 2130969695;

        public static final int  layout2130969791 = 2130969791;

        public static final int  layout2130969847 = 2130969847;

        public static final int  layout2130969900 = 2130969900;

        public static final int  layout2130968837 = 2130968837;

        public static final int  layout2130968644 = 2130968644;

        public static final int  layout2130968654 = 2130968654;

        public static final int  layout2130969021 = 2130969021;

        public static final int  layout2130969975 = 2130969975;

        public static final int  layout2130970058 = 2130970058;

        public static final int  layout2130969181 = 2130969181;

        public static final int  layout2130969003 = 2130969003;

        public static final int  layout2130968809 = 2130968809;

        public static final int  layout2130968798 = 2130968798;

        public static final int  layout2130968628 = 2130968628;

        public static final int  layout2130969069 = 2130969069;

        public static final int  layout2130968816 = 2130968816;

        public static final int  layout2130968599 = 2130968599;

        public static final int  layout2130968969 = 2130968969;

        public static final int  layout2130969070 = 2130969070;

        public static final int  layout2130968741 = 2130968741;

        public static final int  layout2130968613 = 2130968613;

        public static final int  layout2130969188 = 2130969188;

        public static final int  layout2130969255 = 2130969255;

        public static final int  layout2130969311 = 2130969311;

        public static final int  layout2130969367 = 2130969367;

        public static final int  layoutUnset10;

        public static final int  layout2130969498 = 2130969498;

        public static final int  layout2130969603 = 2130969603;

        public static final int  layout2130969697 = 2130969697;

        public static final int  layout2130969792 = 2130969792;

        public static final int  layout2130969848 = 2130969848;

        public static final int  layoutUnset11;

        public static final int  layout2130968632 = 2130968632;

        public static final int  layout2130969072 = 2130969072;

        public static final int  layout2130968945 = 2130968945;

        public static final int  layout2130969976 = 2130969976;

        public static final int  layout2130970059 = 2130970059;

        public static final int  layout2130968957 = 2130968957;

        public static final int  layout2130968631 = 2130968631;

        public static final int  layout2130969183 = 2130969183;

        public static final int  layoutUnset12;

        public static final int  layout2130969189 = 2130969189;

        public static final int  layout2130969256 = 2130969256;

        public static final int  layout2130969312 = 2130969312;

        public static final int  layout2130969368 = 2130969368;

        public static final int  layoutUnset13;

        public static final int  layoutUnset14;

        public static final int  layout2130969604 = 2130969604;

        public static final int  layout2130969698 = 2130969698;

        public static final int  layout2130969793 = 2130969793;

        public static final int  layout2130969849 = 2130969849;

        public static final int  layout2130969907 = 2130969907;

        public static final int  layout2130968665 = 2130968665;

        public static final int  layout2130968811 = 2130968811;

        public static final int  layout2130969153 = 2130969153;

        public static final int  layout2130968616 = 2130968616;

        public static final int  layout2130969119 = 2130969119;

        public static final int  layout2130969977 = 2130969977;

        public static final int  layout2130970060 = 2130970060;

        public static final int  layout2130969004 = 2130969004;

        public static final int  layout2130969056 = 2130969056;

        public static final int  layout2130968728 = 2130968728;

        public static final int  layout2130969192 = 2130969192;

        public static final int  layout2130969257 = 2130969257;

        public static final int  layout2130969313 = 2130969313;

        public static final int  layout2130969369 = 2130969369;

        public static final int  layoutUnset15;

        public static final int  layoutUnset16;

        public static final int  layout2130969605 = 2130969605;

        public static final int  layout2130969700 = 2130969700;

        public static final int  layoutUnset17;

        public static final int  layout2130969850 = 2130969850;

        public static final int  layout2130969908 = 2130969908;

        public static final int  layout2130968941 = 2130968941;

        public static final int  layout2130969158 = 2130969158;

        public static final int  layout2130968975 = 2130968975;

        public static final int  layout2130968867 = 2130968867;

        public static final int  layout2130969978 = 2130969978;

        public static final int  layout2130969162 = 2130969162;

        public static final int  layout2130970061 = 2130970061;

        public static final int  layout2130968666 = 2130968666;

        public static final int  layout2130968887 = 2130968887;

        public static final int  layout2130969106 = 2130969106;

        public static final int  layout2130969138 = 2130969138;

        public static final int  layout2130969193 = 2130969193;

        public static final int  layout2130969258 = 2130969258;

        public static final int  layout2130969314 = 2130969314;

        public static final int  layout2130969370 = 2130969370;

        public static final int  layoutUnset18;

        public static final int  layout2130969501 = 2130969501;

        public static final int  layout2130969606 = 2130969606;

        public static final int  layout2130969701 = 2130969701;

        public static final int  layoutUnset19;

        public static final int  layout2130969851 = 2130969851;

        public static final int  layout2130969909 = 2130969909;

        public static final int  layoutUnset20;

        public static final int  layout2130968836 = 2130968836;

        public static final int  layout2130968682 = 2130968682;

        public static final int  layout2130968745 = 2130968745;

        public static final int  layoutUnset21;

        public static final int  layout2130968839 = 2130968839;

        public static final int  layout2130969979 = 2130969979;

        public static final int  layout2130968593 = 2130968593;

        public static final int  layout2130970062 = 2130970062;

        public static final int  layout2130968725 = 2130968725;

        public static final int  layout2130969071 = 2130969071;

        public static final int  layoutUnset22;

        public static final int  layout2130969194 = 2130969194;

        public static final int  layout2130969259 = 2130969259;

        public static final int  layout2130969315 = 2130969315;

        public static final int  layout2130969371 = 2130969371;

        public static final int  layout2130969447 = 2130969447;

        public static final int  layout2130969502 = 2130969502;

        public static final int  layout2130969607 = 2130969607;

        public static final int  layout2130969702 = 2130969702;

        public static final int  layoutUnset23;

        public static final int  layout2130969852 = 2130969852;

        public static final int  layout2130969911 = 2130969911;

        public static final int  layoutUnset24;

        public static final int  layout2130969146 = 2130969146;

        public static final int  layout2130968998 = 2130968998;

        public static final int  layout2130969081 = 2130969081;

        public static final int  layout2130968850 = 2130968850;

        public static final int  layout2130968702 = 2130968702;

        public static final int  layout2130969980 = 2130969980;

        public static final int  layout2130968700 = 2130968700;

        public static final int  layout2130970063 = 2130970063;

        public static final int  layout2130969059 = 2130969059;

        public static final int  layout2130968737 = 2130968737;

        public static final int  layout2130968959 = 2130968959;

        public static final int  layout2130968955 = 2130968955;

        public static final int  layout2130968977 = 2130968977;

        public static final int  layout2130969195 = 2130969195;

        public static final int  layout2130969260 = 2130969260;

        public static final int  layout2130969316 = 2130969316;

        public static final int  layout2130969372 = 2130969372;

        public static final int  layout2130969448 = 2130969448;

        public static final int  layoutUnset25;

        public static final int  layout2130969608 = 2130969608;

        public static final int  layout2130969703 = 2130969703;

        public static final int  layoutUnset26;

        public static final int  layout2130969853 = 2130969853;

        public static final int  layout2130969912 = 2130969912;

        public static final int  layout2130968790 = 2130968790;

        public static final int  layout2130969147 = 2130969147;

        public static final int  layout2130968913 = 2130968913;

        public static final int  layoutUnset27;

        public static final int  layout2130968986 = 2130968986;

        public static final int  layout2130968953 = 2130968953;

        public static final int  layout2130968972 = 2130968972;

        public static final int  layout2130968786 = 2130968786;

        public static final int  layoutUnset28;

        public static final int  layout2130970064 = 2130970064;

        public static final int  layout2130968769 = 2130968769;

        public static final int  layout2130968673 = 2130968673;

        public static final int  layout2130968770 = 2130968770;

        public static final int  layout2130969196 = 2130969196;

        public static final int  layout2130969261 = 2130969261;

        public static final int  layout2130969317 = 2130969317;

        public static final int  layout2130969373 = 2130969373;

        public static final int  layout2130969449 = 2130969449;

        /**
         * 2130969512 is 2130968576 plus 936, i.e. 0x7F0403A8.
         */
        public static final int  layout2130969512 = 2130969512;

        public static final int  layout2130969609 = 2130969609;

        public static final int  layout2130969704 = 2130969704;

        public static final int  layoutUnset29;

        public static final int  layout2130969854 = 2130969854;

        public static final int  layout2130969913 = 2130969913;

        public static final int  layout2130969164 = 2130969164;

        public static final int  layout2130968937 = 2130968937;

        public static final int  layout2130968720 = 2130968720;

        public static final int  layout2130969088 = 2130969088;

        public static final int  layout2130968927 = 2130968927;

        public static final int  layout2130969982 = 2130969982;

        public static final int  layout2130970065 = 2130970065;

        public static final int  layout2130969182 = 2130969182;

        public static final int  layoutUnset30;

        public static final int  layout2130968768 = 2130968768;

        public static final int  layout2130968917 = 2130968917;

        public static final int  layout2130969157 = 2130969157;

        public static final int  layout2130969131 = 2130969131;

        public static final int  layout2130968586 = 2130968586;

        public static final int  layout2130969154 = 2130969154;

        public static final int  layout2130969197 = 2130969197;

        public static final int  layout2130969262 = 2130969262;

        public static final int  layout2130969318 = 2130969318;

        public static final int  layout2130969374 = 2130969374;

        public static final int  layout2130969450 = 2130969450;

        public static final int  layoutUnset31;

        public static final int  layout2130969610 = 2130969610;

        public static final int  layout2130969705 = 2130969705;

        public static final int  layoutUnset32;

        public static final int  layoutUnset33;

        public static final int  layout2130969914 = 2130969914;

        public static final int  layout2130969031 = 2130969031;

        public static final int  layout2130968808 = 2130968808;

        public static final int  layout2130969142 = 2130969142;

        public static final int  layout2130968847 = 2130968847;

        public static final int  layout2130969141 = 2130969141;

        public static final int  layoutUnset34;

        public static final int  layout2130968710 = 2130968710;

        public static final int  layout2130968922 = 2130968922;

        public static final int  layout2130969116 = 2130969116;

        public static final int  layout2130969983 = 2130969983;

        public static final int  layout2130970066 = 2130970066;

        public static final int  layout2130968670 = 2130968670;

        public static final int  layout2130968794 = 2130968794;

        public static final int  layout2130969123 = 2130969123;

        public static final int  layout2130968703 = 2130968703;

        public static final int  layout2130968915 = 2130968915;

        public static final int  layout2130969065 = 2130969065;

        public static final int  layout2130969198 = 2130969198;

        public static final int  layout2130969263 = 2130969263;

        public static final int  layout2130969319 = 2130969319;

        public static final int  layout2130969399 = 2130969399;

        public static final int  layout2130969451 = 2130969451;

        public static final int  layout2130969514 = 2130969514;

        public static final int  layout2130969611 = 2130969611;

        public static final int  layout2130969706 = 2130969706;

        public static final int  layoutUnset35;

        public static final int  layout2130969856 = 2130969856;

        public static final int  layout2130969915 = 2130969915;

        public static final int  layout2130968775 = 2130968775;

        public static final int  layout2130968880 = 2130968880;

        public static final int  layout2130968931 = 2130968931;

        public static final int  layout2130968990 = 2130968990;

        public static final int  layout2130969167 = 2130969167;

        public static final int  layout2130969984 = 2130969984;

        public static final int  layout2130970067 = 2130970067;

        public static final int  layout2130968967 = 2130968967;

        public static final int  layout2130968590 = 2130968590;

        public static final int  layout2130968740 = 2130968740;

        public static final int  layout2130968645 = 2130968645;

        public static final int  layout2130968807 = 2130968807;

        public static final int  layout2130968897 = 2130968897;

        public static final int  layout2130969199 = 2130969199;

        public static final int  layout2130969264 = 2130969264;

        public static final int  layout2130969320 = 2130969320;

        public static final int  layout2130969400 = 2130969400;

        public static final int  layout2130969452 = 2130969452;

        public static final int  layout2130969515 = 2130969515;

        public static final int  layout2130969612 = 2130969612;

        public static final int  layout2130969707 = 2130969707;

        public static final int  layoutUnset36;

        public static final int  layout2130969857 = 2130969857;

        public static final int  layout2130969916 = 2130969916;

        public static final int  layout2130968739 = 2130968739;

        public static final int  layout2130969151 = 2130969151;

        public static final int  layout2130968748 = 2130968748;

        public static final int  layout2130969006 = 2130969006;

        public static final int  layoutUnset37;

        public static final int  layout2130968722 = 2130968722;

        /**
         * 2130970068 is 0x7F0405D4 (index 1492); layout2130970069 and layout2130970070 take the
         * next two indexes.
         */
        public static final int  layout2130970068 = 2130970068;

        public static final int  layout2130968904 = 2130968904;

        public static final int  layout2130968948 = 2130968948;

        public static final int  layout2130969200 = 2130969200;

        public static final int  layout2130969265 = 2130969265;

        public static final int  layout2130969321 = 2130969321;

        public static final int  layout2130969401 = 2130969401;

        public static final int  layout2130969453 = 2130969453;

        public static final int  layout2130969516 = 2130969516;

        public static final int  layout2130969613 = 2130969613;

        public static final int  layout2130969708 = 2130969708;

        public static final int  layout2130969802 = 2130969802;

        public static final int  layout2130969858 = 2130969858;

        public static final int  layout2130969917 = 2130969917;

        public static final int  layout2130968936 = 2130968936;

        public static final int  layout2130968851 = 2130968851;

        public static final int  layout2130968585 = 2130968585;

        public static final int  layout2130968661 = 2130968661;

        public static final int  layout2130969986 = 2130969986;

        public static final int  layout2130970069 = 2130970069;

        /**
         * 2130968582 is 0x7F040006, only 6 above the base 2130968576.
         */
        public static final int  layout2130968582 = 2130968582;

        public static final int  layout2130968607 = 2130968607;

        public static final int  layoutUnset38;

        public static final int  layout2130968952 = 2130968952;

        public static final int  layout2130969201 = 2130969201;

        public static final int  layout2130969267 = 2130969267;

        public static final int  layout2130969322 = 2130969322;

        public static final int  layout2130969402 = 2130969402;

        public static final int  layout2130969454 = 2130969454;

        public static final int  layout2130969517 = 2130969517;

        public static final int  layout2130969614 = 2130969614;

        public static final int  layout2130969709 = 2130969709;

        public static final int  layout2130969803 = 2130969803;

        public static final int  layout2130969859 = 2130969859;

        public static final int  layoutUnset39;

        public static final int  layout2130968734 = 2130968734;

        public static final int  layout2130968598 = 2130968598;

        public static final int  layout2130969073 = 2130969073;

        public static final int  layout2130969987 = 2130969987;

        public static final int  layout2130970070 = 2130970070;

        public static final int  layout2130969112 = 2130969112;

        public static final int  layout2130968950 = 2130968950;

        public static final int  layout2130969203 = 2130969203;

        public static final int  layout2130969268 = 2130969268;

        public static final int  layout2130969323 = 2130969323;

        public static final int  layout2130969403 = 2130969403;

        public static final int  layout2130969455 = 2130969455;

        public static final int  layout2130969518 = 2130969518;

        public static final int  layout2130969619 = 2130969619;

        public static final int  layout2130969710 = 2130969710;

        public static final int  layout2130969804 = 2130969804;

        public static final int  layout2130969860 = 2130969860;

        public static final int  layout2130969919 = 2130969919;

        public static final int  layout2130968934 = 2130968934;

        public static final int  layout2130969174 = 2130969174;

        public static final int  layout2130969111 = 2130969111;

        public static final int  layout2130968863 = 2130968863;

        public static final int  layout2130969030 = 2130969030;

        public static final int  layout2130969988 = 2130969988;

        public static final int  layout2130968742 = 2130968742;

        public static final int  layout2130969097 = 2130969097;

        public static final int  layout2130968733 = 2130968733;

        public static final int  layout2130968796 = 2130968796;

        public static final int  layout2130969093 = 2130969093;

        public static final int  layout2130968805 = 2130968805;

        public static final int  layout2130968923 = 2130968923;

        public static final int  layout2130969205 = 2130969205;

        public static final int  layout2130969269 = 2130969269;

        public static final int  layout2130969324 = 2130969324;

        public static final int  layout2130969404 = 2130969404;

        public static final int  layout2130969456 = 2130969456;

        public static final int  layout2130969519 = 2130969519;

        public static final int  layout2130969620 = 2130969620;

        public static final int  layout2130969731 = 2130969731;

        public static final int  layout2130969807 = 2130969807;

        public static final int  layout2130969861 = 2130969861;

        public static final int  layout2130969924 = 2130969924;

        public static final int  layout2130968671 = 2130968671;

        public static final int  layout2130969989 = 2130969989;

        public static final int  layout2130969008 = 2130969008;

        public static final int  layout2130969163 = 2130969163;

        public static final int  layout2130969110 = 2130969110;

        public static final int  layout2130969089 = 2130969089;

        public static final int  layout2130969206 = 2130969206;

        public static final int  layout2130969270 = 2130969270;

        public static final int  layout2130969325 = 2130969325;

        public static final int  layoutUnset40;

        public static final int  layout2130969459 = 2130969459;

        public static final int  layout2130969520 = 2130969520;

        public static final int  layout2130969621 = 2130969621;

        public static final int  layout2130969732 = 2130969732;

        public static final int  layout2130969808 = 2130969808;

        public static final int  layout2130969862 = 2130969862;

        public static final int  layoutUnset41;

        public static final int  layout2130968792 = 2130968792;

        public static final int  layout2130969990 = 2130969990;

        public static final int  layout2130968968 = 2130968968;

        public static final int  layout2130968652 = 2130968652;

        public static final int  layout2130968611 = 2130968611;

        public static final int  layout2130969207 = 2130969207;

        public static final int  layout2130969271 = 2130969271;

        public static final int  layout2130969327 = 2130969327;

        public static final int  layout2130969406 = 2130969406;

        public static final int  layout2130969460 = 2130969460;

        public static final int  layout2130969565 = 2130969565;

        public static final int  layout2130969622 = 2130969622;

        public static final int  layout2130969733 = 2130969733;

        public static final int  layout2130969809 = 2130969809;

        public static final int  layout2130969864 = 2130969864;

        public static final int  layout2130969930 = 2130969930;

        public static final int  layout2130968892 = 2130968892;

        public static final int  layout2130968888 = 2130968888;

        public static final int  layout2130969027 = 2130969027;

        public static final int  layout2130968852 = 2130968852;

        public static final int  layout2130968663 = 2130968663;

        public static final int  layout2130969083 = 2130969083;

        public static final int  layout2130969992 = 2130969992;

        public static final int  layout2130969108 = 2130969108;

        public static final int  layout2130968694 = 2130968694;

        public static final int  layout2130969132 = 2130969132;

        public static final int  layout2130968612 = 2130968612;

        public static final int  layout2130968647 = 2130968647;

        public static final int  layout2130969208 = 2130969208;

        public static final int  layout2130969272 = 2130969272;

        public static final int  layout2130969328 = 2130969328;

        public static final int  layout2130969407 = 2130969407;

        public static final int  layout2130969461 = 2130969461;

        public static final int  layout2130969566 = 2130969566;

        public static final int  layout2130969623 = 2130969623;

        public static final int  layout2130969734 = 2130969734;

        public static final int  layout2130969810 = 2130969810;

        public static final int  layout2130969865 = 2130969865;

        public static final int  layout2130969931 = 2130969931;

        public static final int  layout2130968965 = 2130968965;

        public static final int  layout2130969125 = 2130969125;

        public static final int  layout2130968974 = 2130968974;

        public static final int  layout2130968788 = 2130968788;

        public static final int  layout2130968983 = 2130968983;

        public static final int  layoutUnset42;

        public static final int  layout2130968875 = 2130968875;

        public static final int  layout2130969139 = 2130969139;

        public static final int  layout2130969993 = 2130969993;

        public static final int  layout2130968723 = 2130968723;

        public static final int  layout2130969080 = 2130969080;

        public static final int  layout2130968718 = 2130968718;

        public static final int  layout2130969210 = 2130969210;

        public static final int  layout2130969273 = 2130969273;

        public static final int  layout2130969329 = 2130969329;

        public static final int  layout2130969408 = 2130969408;

        public static final int  layout2130969462 = 2130969462;

        public static final int  layout2130969567 = 2130969567;

        public static final int  layout2130969624 = 2130969624;

        public static final int  layout2130969736 = 2130969736;

        public static final int  layout2130969811 = 2130969811;

        public static final int  layout2130969866 = 2130969866;

        public static final int  layout2130969933 = 2130969933;

        public static final int  layout2130969149 = 2130969149;

        public static final int  layout2130968699 = 2130968699;

        public static final int  layout2130968978 = 2130968978;

        public static final int  layout2130968909 = 2130968909;

        public static final int  layout2130968964 = 2130968964;

        public static final int  layoutUnset43;

        public static final int  layoutUnset44;

        public static final int  layout2130968601 = 2130968601;

        public static final int  layout2130968911 = 2130968911;

        public static final int  layout2130969994 = 2130969994;

        public static final int  layout2130969095 = 2130969095;

        public static final int  layoutUnset45;

        public static final int  layout2130968848 = 2130968848;

        public static final int  layout2130969211 = 2130969211;

        public static final int  layout2130969274 = 2130969274;

        public static final int  layout2130969330 = 2130969330;

        public static final int  layout2130969409 = 2130969409;

        public static final int  layout2130969464 = 2130969464;

        public static final int  layout2130969568 = 2130969568;

        public static final int  layout2130969625 = 2130969625;

        public static final int  layout2130969737 = 2130969737;

        public static final int  layout2130969812 = 2130969812;

        public static final int  layout2130969867 = 2130969867;

        public static final int  layout2130969934 = 2130969934;

        public static final int  layout2130969121 = 2130969121;

        public static final int  layout2130968908 = 2130968908;

        public static final int  layout2130968743 = 2130968743;

        public static final int  layout2130969118 = 2130969118;

        public static final int  layout2130969102 = 2130969102;

        public static final int  layout2130969995 = 2130969995;

        public static final int  layout2130969100 = 2130969100;

        public static final int  layout2130968976 = 2130968976;

        public static final int  layout2130968997 = 2130968997;

        public static final int  layout2130969212 = 2130969212;

        public static final int  layout2130969275 = 2130969275;

        public static final int  layout2130969331 = 2130969331;

        public static final int  layoutUnset46;

        public static final int  layout2130969465 = 2130969465;

        public static final int  layout2130969569 = 2130969569;

        public static final int  layout2130969626 = 2130969626;

        /**
         * The resId prefix returns here for the rest of Layout2; 2130968716 is 0x7F04008C, index
         * 140.
         */
        public static final int resId2130968716 = 2130968716;
        public static final int resId2130969637 = 2130969637;
        public static final int resId2130968791 = 2130968791;
        public static final int resId2130969233 = 2130969233;
        public static final int resId2130968643 = 2130968643;
        public static final int resId2130969057 = 2130969057;
        public static final int resId2130970009 = 2130970009;
        public static final int resId2130968869 = 2130968869;
        public static final int resId2130969235 = 2130969235;
        public static final int resId2130969828 = 2130969828;
        public static final int resId2130968900 = 2130968900;
        public static final int resId2130969236 = 2130969236;
        public static final int resId2130969424 = 2130969424;
        public static final int resId2130968859 = 2130968859;
        public static final int resId2130969425 = 2130969425;
        public static final int resId2130969480 = 2130969480;
        public static final int resId2130969769 = 2130969769;
        public static final int resId2130969481 = 2130969481;
        public static final int resId2130969770 = 2130969770;
        public static final int resId2130969771 = 2130969771;
        public static final int resId2130969772 = 2130969772;
        public static final int resId2130969484 = 2130969484;
        public static final int resId2130969430 = 2130969430;
        public static final int resId2130969485 = 2130969485;
        public static final int resId2130969888 = 2130969888;
        public static final int resId2130969066 = 2130969066;
        public static final int resId2130969355 = 2130969355;
        public static final int resId2130968884 = 2130968884;
        public static final int resId2130969432 = 2130969432;
        public static final int resId2130969487 = 2130969487;
        public static final int resId2130968868 = 2130968868;
        public static final int resId2130969488 = 2130969488;
        public static final int resId2130968886 = 2130968886;
        public static final int resId2130969489 = 2130969489;
        public static final int resId2130969062 = 2130969062;
        public static final int resId2130969060 = 2130969060;
        public static final int resId2130969435 = 2130969435;
        public static final int resId2130969490 = 2130969490;
        public static final int resId2130969491 = 2130969491;
        public static final int resId2130968825 = 2130968825;
        public static final int resId2130968821 = 2130968821;
        public static final int resId2130968651 = 2130968651;
        public static final int resId2130969440 = 2130969440;
        public static final int resId2130969495 = 2130969495;
        public static final int resId2130968714 = 2130968714;
        public static final int resId2130969496 = 2130969496;
        public static final int resId2130969442 = 2130969442;
        public static final int resId2130969497 = 2130969497;
        public static final int resId2130969443 = 2130969443;
        public static final int resId2130969901 = 2130969901;
        public static final int resId2130969064 = 2130969064;
        public static final int resId2130969444 = 2130969444;
        public static final int resId2130969499 = 2130969499;
        public static final int resId2130969445 = 2130969445;
        public static final int resId2130969500 = 2130969500;
        public static final int resId2130969794 = 2130969794;
        public static final int resId2130969446 = 2130969446;
        public static final int resId2130969795 = 2130969795;
        public static final int resId2130968907 = 2130968907;
        public static final int resId2130968870 = 2130968870;
        public static final int resId2130968893 = 2130968893;
        public static final int resId2130969796 = 2130969796;
        public static final int resId2130968866 = 2130968866;
        public static final int resId2130969503 = 2130969503;
        public static final int resId2130969797 = 2130969797;
        public static final int resId2130969134 = 2130969134;
        public static final int resId2130969981 = 2130969981;
        public static final int resId2130969798 = 2130969798;
        public static final int resId2130968873 = 2130968873;
        public static final int resId2130969513 = 2130969513;
        public static final int resId2130969799 = 2130969799;
        public static final int resId2130969855 = 2130969855;
        public static final int resId2130969103 = 2130969103;
        public static final int resId2130969800 = 2130969800;
        public static final int resId2130969801 = 2130969801;
        public static final int resId2130969985 = 2130969985;
        public static final int resId2130968865 = 2130968865;
        public static final int resId2130969918 = 2130969918;
        public static final int resId2130969405 = 2130969405;
        public static final int resId2130969929 = 2130969929;
        public static final int resId2130968717 = 2130968717;
        public static final int resId2130968676 = 2130968676;
        public static final int resId2130968817 = 2130968817;
        public static final int resId2130969063 = 2130969063;
        public static final int resId2130969410 = 2130969410;
        public static final int resId2130969411 = 2130969411;
        public static final int resId2130969570 = 2130969570;
        public static final int resId2130968715 = 2130968715;
        public static final int resId2130968629 = 2130968629;
        public static final int resId2130969467 = 2130969467;
        public static final int resId2130969571 = 2130969571;
        public static final int resId2130969870 = 2130969870;
        public static final int resId2130968712 = 2130968712;
        public static final int resId2130969414 = 2130969414;
        public static final int resId2130968806 = 2130968806;
        public static final int resId2130969574 = 2130969574;
        public static final int resId2130969755 = 2130969755;
        public static final int resId2130968874 = 2130968874;
        public static final int resId2130969740 = 2130969740;
        public static final int resId2130969813 = 2130969813;
        public static final int resId2130969868 = 2130969868;
        public static final int resId2130969935 = 2130969935;
        public static final int resId2130969178 = 2130969178;
        public static final int resId2130968693 = 2130968693;
        public static final int resId2130969150 = 2130969150;
        public static final int resId2130968824 = 2130968824;
        public static final int resId2130968881 = 2130968881;
        public static final int resId2130968727 = 2130968727;
        public static final int resId2130969996 = 2130969996;
        public static final int resId2130968588 = 2130968588;
        public static final int resId2130968614 = 2130968614;
        public static final int resId2130969109 = 2130969109;
        public static final int resId2130969165 = 2130969165;
        public static final int resId2130968646 = 2130968646;
        public static final int resId2130968668 = 2130968668;
        public static final int resId2130969161 = 2130969161;
        public static final int resId2130968818 = 2130968818;
        public static final int resId2130968919 = 2130968919;
        public static final int resId2130968597 = 2130968597;
        public static final int resId2130969217 = 2130969217;
        public static final int resId2130969276 = 2130969276;
        public static final int resId2130969332 = 2130969332;
        public static final int resId2130969466 = 2130969466;
        public static final int resId2130969627 = 2130969627;
        public static final int resId2130969741 = 2130969741;
        public static final int resId2130969814 = 2130969814;
        public static final int resId2130969869 = 2130969869;
        public static final int resId2130969936 = 2130969936;
        public static final int resId2130969028 = 2130969028;
        public static final int resId2130968658 = 2130968658;
        public static final int resId2130968584 = 2130968584;
        public static final int resId2130968726 = 2130968726;
        public static final int resId2130969140 = 2130969140;
        public static final int resId2130968813 = 2130968813;
        public static final int resId2130968662 = 2130968662;
        public static final int resId2130969997 = 2130969997;
        public static final int resId2130969222 = 2130969222;
        public static final int resId2130969277 = 2130969277;
        public static final int resId2130969333 = 2130969333;
        public static final int resId2130969412 = 2130969412;
        public static final int resId2130969628 = 2130969628;
        public static final int resId2130969742 = 2130969742;
        public static final int resId2130969815 = 2130969815;
        public static final int resId2130969939 = 2130969939;
        public static final int resId2130968696 = 2130968696;
        public static final int resId2130968894 = 2130968894;
        public static final int resId2130969171 = 2130969171;
        public static final int resId2130968802 = 2130968802;
        public static final int resId2130968801 = 2130968801;
        public static final int resId2130969998 = 2130969998;
        public static final int resId2130968600 = 2130968600;
        public static final int resId2130969105 = 2130969105;
        public static final int resId2130968746 = 2130968746;
        public static final int resId2130969223 = 2130969223;
        public static final int resId2130969278 = 2130969278;
        public static final int resId2130969335 = 2130969335;
        public static final int resId2130969413 = 2130969413;
        public static final int resId2130969468 = 2130969468;
        public static final int resId2130969572 = 2130969572;
        public static final int resId2130969629 = 2130969629;
        public static final int resId2130969743 = 2130969743;
        public static final int resId2130969816 = 2130969816;
        public static final int resId2130969871 = 2130969871;
        public static final int resId2130969945 = 2130969945;
        public static final int resId2130968906 = 2130968906;
        public static final int resId2130968685 = 2130968685;
        public static final int resId2130969090 = 2130969090;
        public static final int resId2130969999 = 2130969999;
        public static final int resId2130968871 = 2130968871;
        public static final int resId2130969091 = 2130969091;
        public static final int resId2130969179 = 2130969179;
        public static final int resId2130969224 = 2130969224;
        public static final int resId2130969279 = 2130969279;
        public static final int resId2130969336 = 2130969336;
        public static final int resId2130969469 = 2130969469;
        public static final int resId2130969573 = 2130969573;
        public static final int resId2130969634 = 2130969634;
        public static final int resId2130969753 = 2130969753;
        public static final int resId2130969817 = 2130969817;
        public static final int resId2130969872 = 2130969872;
        public static final int resId2130969946 = 2130969946;
        public static final int resId2130968961 = 2130968961;
        public static final int resId2130968615 = 2130968615;
        public static final int resId2130968918 = 2130968918;
        public static final int resId2130968996 = 2130968996;
        public static final int resId2130970000 = 2130970000;
        public static final int resId2130968735 = 2130968735;
        public static final int resId2130968864 = 2130968864;
        public static final int resId2130968772 = 2130968772;
        public static final int resId2130969136 = 2130969136;
        public static final int resId2130968789 = 2130968789;
        public static final int resId2130969225 = 2130969225;
        public static final int resId2130969280 = 2130969280;
        public static final int resId2130969337 = 2130969337;
        public static final int resId2130969415 = 2130969415;
        public static final int resId2130969470 = 2130969470;
        public static final int resId2130969635 = 2130969635;
        public static final int resId2130969818 = 2130969818;
        public static final int resId2130969873 = 2130969873;
        public static final int resId2130969947 = 2130969947;
        public static final int resId2130968736 = 2130968736;
        public static final int resId2130968656 = 2130968656;
        public static final int resId2130968787 = 2130968787;
        public static final int resId2130968610 = 2130968610;
        public static final int resId2130968633 = 2130968633;
        public static final int resId2130968916 = 2130968916;
        public static final int resId2130970001 = 2130970001;
        public static final int resId2130968704 = 2130968704;
        public static final int resId2130969168 = 2130969168;
        public static final int resId2130968999 = 2130968999;
        public static final int resId2130968889 = 2130968889;
        /**
         * Last field of Layout2: 2130968664 is 0x7F040058 (index 88). Fields are not in numeric
         * order, so checking a new value for a duplicate means searching every declaration, not
         * just reading the end of the list.
         */
        public static final int resId2130968664 = 2130968664;

        /**
         * Private constructor, so Layout2 is never instantiated; its place after the fields has no
         * effect.
         */
        private Layout2() {}

        static {
            // These blank finals' names carry no value, so each holds 0 (Resources.ID_NULL, no
            // resource): what a read sees before this block.
            deferredResId1 = 0;
            // Each of these 85 assignments writes 0 into a field that already reads 0. Java still
            // requires exactly one assignment per blank final, so none of these lines can go while
            // its field stays uninitialized at the declaration.
            deferredResId2 = 0;
            deferredResId3 = 0;
            deferredResId4 = 0;
            deferredResId5 = 0;
            deferredResId6 = 0;
            deferredResId7 = 0;
            deferredResId8 = 0;
            deferredResId9 = 0;
            deferredResId10 = 0;
            deferredResId11 = 0;
            deferredResId12 = 0;
            deferredResId13 = 0;
            deferredResId14 = 0;
            deferredResId15 = 0;
            deferredResId16 = 0;
            deferredResId17 = 0;
            deferredResId18 = 0;
            deferredResId19 = 0;
            deferredResId20 = 0;
            deferredResId21 = 0;
            deferredResId22 = 0;
            deferredResId23 = 0;
            deferredResId24 = 0;
            deferredResId25 = 0;
            deferredResId26 = 0;
            deferredResId27 = 0;
            deferredResId28 = 0;
            deferredResId29 = 0;
            deferredResId30 = 0;
            deferredResId31 = 0;
            deferredResId32 = 0;
            deferredResId33 = 0;
            deferredResId34 = 0;
            deferredResId35 = 0;
            deferredResId36 = 0;
            deferredResId37 = 0;
            deferredResId38 = 0;
            deferredResId39 = 0;
            // The layoutUnset assignments start here. They follow the same rule as the
            // deferredResId ones above, and every one of them also ends as 0.
            layoutUnset1 = 0;
            layoutUnset2 = 0;
            layoutUnset3 = 0;
            layoutUnset4 = 0;
            layoutUnset5 = 0;
            layoutUnset6 = 0;
            layoutUnset7 = 0;
            layoutUnset8 = 0;
            layoutUnset9 = 0;
            layoutUnset10 = 0;
            layoutUnset11 = 0;
            layoutUnset12 = 0;
            layoutUnset13 = 0;
            layoutUnset14 = 0;
            layoutUnset15 = 0;
            layoutUnset16 = 0;
            layoutUnset17 = 0;
            layoutUnset18 = 0;
            layoutUnset19 = 0;
            layoutUnset20 = 0;
            layoutUnset21 = 0;
            layoutUnset22 = 0;
            layoutUnset23 = 0;
            layoutUnset24 = 0;
            layoutUnset25 = 0;
            layoutUnset26 = 0;
            layoutUnset27 = 0;
            layoutUnset28 = 0;
            layoutUnset29 = 0;
            layoutUnset30 = 0;
            layoutUnset31 = 0;
            layoutUnset32 = 0;
            layoutUnset33 = 0;
            layoutUnset34 = 0;
            layoutUnset35 = 0;
            layoutUnset36 = 0;
            layoutUnset37 = 0;
            layoutUnset38 = 0;
            layoutUnset39 = 0;
            layoutUnset40 = 0;
            layoutUnset41 = 0;
            layoutUnset42 = 0;
            layoutUnset43 = 0;
            layoutUnset44 = 0;
            layoutUnset45 = 0;
            layoutUnset46 = 0;
        }
    }

    /**
     * BoolIds holds three identifiers: 2131034112 (0x7F050000, index 0), 2131034113 (index 1) and
     * 2131034117 (index 5). All are constant variables, so BoolIds has no static block and reads
     * of them are inlined.
     */
    public static final class BoolIds {
        /**
         * 2131034113 is 0x7F050001, one above the base 0x7F050000, which the next field holds.
         */
        public static final int resId2131034113 = 2131034113;
        public static final int resId2131034112 = 2131034112;
        /**
         * 2131034117 is 0x7F050005; indexes 2 to 4 have no field here.
         */
        public static final int resId2131034117 = 2131034117;

        /**
         * Private so BoolIds is never instantiated.
         */
        private BoolIds() {}
    }

    /**
     * ColorIds keeps 0x7F06xxxx values in decimal-named fields, plus 20 blank finals (sixteen
     * resIdAfter, one resIdBefore, three lateAssignedResId) that its static block sets to 0.
     * ResourceIdsThird draws from the same 0x7F06 range with hex-named fields, so a value added to
     * either class should be checked against both.
     */
    public static final class ColorIds {
        /**
         * 2131100296 is the base 2131099648 plus 648, i.e. 0x7F060288.
         */
        public static final int resId2131100296 = 2131100296;
        public static final int resId2131100348 = 2131100348;
        /**
         * The digits in this name are not its value: it is a blank final that the static block
         * sets to 0, so it names no resource.
         */
        public static final int resIdAfter2131100348;
        public static final int resId2131100452 = 2131100452;
        public static final int resId2131100518 = 2131100518;
        public static final int resId2131100005 = 2131100005;
        public static final int resId2131100172 = 2131100172;
        public static final int resId2131099965 = 2131099965;
        public static final int resId2131099881 = 2131099881;
        public static final int resId2131099675 = 2131099675;
        public static final int resId2131100183 = 2131100183;
        public static final int resId2131100297 = 2131100297;
        public static final int resId2131100349 = 2131100349;
        public static final int resIdAfter2131100349;
        public static final int resId2131100453 = 2131100453;
        public static final int resId2131100519 = 2131100519;
        public static final int resId2131100122 = 2131100122;
        public static final int resId2131100267 = 2131100267;
        public static final int resId2131099964 = 2131099964;
        public static final int resId2131100134 = 2131100134;
        public static final int resId2131099962 = 2131099962;
        public static final int resId2131100021 = 2131100021;
        public static final int resId2131099953 = 2131099953;
        public static final int resId2131100298 = 2131100298;
        public static final int resId2131100350 = 2131100350;
        public static final int resIdAfter2131100350;
        /**
         * As with the resIdAfter fields, the static block gives it 0, whatever number appears in
         * its name.
         */
        public static final int resIdBefore2131100520;
        public static final int resId2131100520 = 2131100520;
        public static final int resId2131099784 = 2131099784;
        public static final int resId2131100033 = 2131100033;
        public static final int resId2131100241 = 2131100241;
        public static final int resId2131099994 = 2131099994;
        public static final int resId2131100120 = 2131100120;
        public static final int resId2131100124 = 2131100124;
        public static final int resId2131100299 = 2131100299;
        public static final int resId2131100351 = 2131100351;
        public static final int resIdAfter2131100351;
        public static final int resId2131100455 = 2131100455;
        public static final int resId2131100521 = 2131100521;
        public static final int resId2131100063 = 2131100063;
        public static final int resId2131099924 = 2131099924;
        public static final int resId2131100004 = 2131100004;
        public static final int resId2131099930 = 2131099930;
        public static final int resId2131099943 = 2131099943;
        public static final int resId2131100138 = 2131100138;
        public static final int resId2131099771 = 2131099771;
        public static final int resId2131100300 = 2131100300;
        public static final int resId2131100352 = 2131100352;
        public static final int resIdAfter2131100352;
        public static final int resId2131100456 = 2131100456;
        public static final int resId2131100524 = 2131100524;
        public static final int resId2131100112 = 2131100112;
        public static final int resId2131100211 = 2131100211;
        public static final int resId2131100042 = 2131100042;
        public static final int resId2131100049 = 2131100049;
        public static final int resId2131099916 = 2131099916;
        public static final int resId2131099806 = 2131099806;
        public static final int resId2131100167 = 2131100167;
        public static final int resId2131100301 = 2131100301;
        public static final int resId2131100353 = 2131100353;
        public static final int resIdAfter2131100353;
        public static final int resId2131100457 = 2131100457;
        /**
         * 2131100525 is 2131099648 plus 877, which is 0x7F06036D.
         */
        public static final int resId2131100525 = 2131100525;
        public static final int resId2131100152 = 2131100152;
        public static final int resId2131099948 = 2131099948;
        public static final int resId2131099772 = 2131099772;
        public static final int resId2131100259 = 2131100259;
        public static final int resId2131100228 = 2131100228;
        public static final int resId2131100161 = 2131100161;
        public static final int resId2131100237 = 2131100237;
        public static final int resId2131100233 = 2131100233;
        public static final int resId2131100041 = 2131100041;
        public static final int resId2131100230 = 2131100230;
        public static final int resId2131100205 = 2131100205;
        public static final int resId2131100263 = 2131100263;
        public static final int resId2131100302 = 2131100302;
        public static final int resId2131100354 = 2131100354;
        public static final int resIdAfter2131100354;
        public static final int resId2131100458 = 2131100458;
        public static final int resId2131100126 = 2131100126;
        public static final int resId2131099777 = 2131099777;
        public static final int resId2131100142 = 2131100142;
        /**
         * Blank final set to 0 by the static block; reading it initializes ColorIds, which reading
         * its constant neighbours does not.
         */
        public static final int lateAssignedResIdA;
        public static final int resId2131099977 = 2131099977;
        public static final int resId2131100012 = 2131100012;
        public static final int resId2131099805 = 2131099805;
        public static final int resId2131099991 = 2131099991;
        public static final int resId2131100303 = 2131100303;
        public static final int resId2131100355 = 2131100355;
        public static final int resIdAfter2131100355;
        public static final int resId2131100459 = 2131100459;
        public static final int resId2131099984 = 2131099984;
        public static final int resId2131100022 = 2131100022;
        public static final int resId2131100128 = 2131100128;
        public static final int resId2131100017 = 2131100017;
        public static final int resId2131100137 = 2131100137;
        public static final int resId2131099669 = 2131099669;
        public static final int resId2131100052 = 2131100052;
        public static final int resId2131100159 = 2131100159;
        public static final int resId2131100304 = 2131100304;
        public static final int resId2131100356 = 2131100356;
        public static final int resIdAfter2131100356;
        public static final int resId2131100460 = 2131100460;
        public static final int resId2131099657 = 2131099657;
        public static final int resId2131100121 = 2131100121;
        public static final int resId2131099804 = 2131099804;
        public static final int resId2131099672 = 2131099672;
        public static final int resId2131099871 = 2131099871;
        public static final int resId2131100096 = 2131100096;
        public static final int resId2131099937 = 2131099937;
        public static final int resId2131100207 = 2131100207;
        public static final int resId2131099926 = 2131099926;
        public static final int resId2131099981 = 2131099981;
        public static final int resId2131100097 = 2131100097;
        public static final int resId2131100305 = 2131100305;
        public static final int resId2131100357 = 2131100357;
        public static final int resIdAfter2131100357;
        public static final int resId2131100461 = 2131100461;
        public static final int resId2131100177 = 2131100177;
        public static final int resId2131100116 = 2131100116;
        public static final int resId2131100095 = 2131100095;
        public static final int resId2131099820 = 2131099820;
        public static final int resId2131100250 = 2131100250;
        public static final int resId2131099865 = 2131099865;
        public static final int resId2131099933 = 2131099933;
        public static final int resId2131099928 = 2131099928;
        public static final int resId2131099917 = 2131099917;
        public static final int resId2131100306 = 2131100306;
        public static final int resId2131100358 = 2131100358;
        public static final int resIdAfter2131100358;
        public static final int resId2131100462 = 2131100462;
        public static final int resId2131100089 = 2131100089;
        public static final int resId2131100069 = 2131100069;
        public static final int resId2131099963 = 2131099963;
        public static final int resId2131100018 = 2131100018;
        public static final int resId2131100076 = 2131100076;
        /**
         * 2131099655 is 0x7F060007, only 7 above the base 2131099648.
         */
        public static final int resId2131099655 = 2131099655;
        public static final int resId2131100307 = 2131100307;
        public static final int resId2131100359 = 2131100359;
        public static final int resIdAfter2131100359;
        public static final int resId2131100463 = 2131100463;
        public static final int resId2131100113 = 2131100113;
        public static final int resId2131100218 = 2131100218;
        public static final int resId2131100072 = 2131100072;
        public static final int resId2131099842 = 2131099842;
        public static final int resId2131099726 = 2131099726;
        public static final int resId2131099914 = 2131099914;
        public static final int resId2131100184 = 2131100184;
        public static final int resId2131099674 = 2131099674;
        /**
         * 2131100000 is the base plus 352, which is 0x7F060160.
         */
        public static final int resId2131100000 = 2131100000;
        public static final int resId2131100143 = 2131100143;
        public static final int resId2131100127 = 2131100127;
        public static final int resId2131100308 = 2131100308;
        public static final int resId2131100360 = 2131100360;
        public static final int resIdAfter2131100360;
        public static final int resId2131100464 = 2131100464;
        public static final int resId2131100169 = 2131100169;
        public static final int resId2131099886 = 2131099886;
        public static final int resId2131099978 = 2131099978;
        public static final int resId2131100244 = 2131100244;
        public static final int resId2131099878 = 2131099878;
        public static final int resId2131100164 = 2131100164;
        public static final int resId2131100102 = 2131100102;
        public static final int resId2131100020 = 2131100020;
        public static final int resId2131099909 = 2131099909;
        public static final int resId2131100099 = 2131100099;
        public static final int resId2131100101 = 2131100101;
        public static final int resId2131100309 = 2131100309;
        public static final int resId2131100361 = 2131100361;
        public static final int resIdAfter2131100361;
        public static final int resId2131100465 = 2131100465;
        public static final int resId2131099807 = 2131099807;
        public static final int resId2131099952 = 2131099952;
        public static final int resId2131100065 = 2131100065;
        public static final int resId2131099876 = 2131099876;
        public static final int resId2131100214 = 2131100214;
        public static final int resId2131100136 = 2131100136;
        public static final int resId2131100062 = 2131100062;
        public static final int resId2131100253 = 2131100253;
        public static final int resId2131100061 = 2131100061;
        public static final int resId2131100310 = 2131100310;
        public static final int resId2131100362 = 2131100362;
        public static final int resIdAfter2131100362;
        public static final int resId2131100466 = 2131100466;
        public static final int resId2131100151 = 2131100151;
        public static final int resId2131100048 = 2131100048;
        public static final int resId2131100260 = 2131100260;
        public static final int resId2131100189 = 2131100189;
        public static final int resId2131099780 = 2131099780;
        public static final int resId2131099769 = 2131099769;
        public static final int resId2131100078 = 2131100078;
        public static final int resId2131099848 = 2131099848;
        public static final int resId2131100186 = 2131100186;
        /**
         * Second of the three lateAssignedResId blank finals; like the others it ends as 0.
         */
        public static final int lateAssignedResIdB;
        public static final int resId2131100311 = 2131100311;
        public static final int resId2131100363 = 2131100363;
        public static final int resIdAfter2131100363;
        public static final int resId2131100467 = 2131100467;
        public static final int resId2131100140 = 2131100140;
        public static final int resId2131099998 = 2131099998;
        public static final int resId2131100087 = 2131100087;
        public static final int resId2131100229 = 2131100229;
        public static final int resId2131100118 = 2131100118;
        public static final int resId2131099971 = 2131099971;
        public static final int resId2131100170 = 2131100170;
        public static final int resId2131100198 = 2131100198;
        public static final int resId2131099782 = 2131099782;
        public static final int resId2131099793 = 2131099793;
        public static final int resId2131100006 = 2131100006;
        public static final int resId2131100200 = 2131100200;
        public static final int resId2131099947 = 2131099947;
        public static final int resId2131099945 = 2131099945;
        public static final int resId2131099786 = 2131099786;
        public static final int resId2131100312 = 2131100312;
        public static final int resId2131100364 = 2131100364;
        public static final int resId2131100416 = 2131100416;
        public static final int resId2131100468 = 2131100468;
        public static final int resId2131099662 = 2131099662;
        public static final int resId2131099966 = 2131099966;
        public static final int resId2131099999 = 2131099999;
        public static final int resId2131100074 = 2131100074;
        public static final int resId2131099770 = 2131099770;
        public static final int resId2131100080 = 2131100080;
        public static final int resId2131099868 = 2131099868;
        public static final int resId2131099983 = 2131099983;
        public static final int resId2131099990 = 2131099990;
        public static final int resId2131100313 = 2131100313;
        public static final int resId2131100365 = 2131100365;
        public static final int resId2131100417 = 2131100417;
        public static final int resId2131100469 = 2131100469;
        public static final int resId2131100026 = 2131100026;
        public static final int resId2131099979 = 2131099979;
        public static final int resId2131100199 = 2131100199;
        public static final int resId2131099901 = 2131099901;
        public static final int resId2131100192 = 2131100192;
        public static final int resId2131100058 = 2131100058;
        public static final int resId2131099968 = 2131099968;
        public static final int resId2131100139 = 2131100139;
        public static final int resId2131100222 = 2131100222;
        public static final int resId2131099713 = 2131099713;
        public static final int resId2131099967 = 2131099967;
        public static final int resId2131100008 = 2131100008;
        public static final int resId2131100046 = 2131100046;
        public static final int resId2131100314 = 2131100314;
        public static final int resId2131100366 = 2131100366;
        public static final int resId2131100418 = 2131100418;
        public static final int resId2131100470 = 2131100470;
        public static final int resId2131100147 = 2131100147;
        public static final int resId2131100135 = 2131100135;
        public static final int resId2131100254 = 2131100254;
        public static final int resId2131100220 = 2131100220;
        public static final int resId2131100212 = 2131100212;
        public static final int resId2131100145 = 2131100145;
        public static final int resId2131100045 = 2131100045;
        public static final int resId2131100209 = 2131100209;
        public static final int resId2131100240 = 2131100240;
        public static final int resId2131100162 = 2131100162;
        public static final int resId2131100131 = 2131100131;
        public static final int resId2131100315 = 2131100315;
        public static final int resId2131100367 = 2131100367;
        public static final int resId2131100419 = 2131100419;
        public static final int resId2131100471 = 2131100471;
        public static final int resId2131099715 = 2131099715;
        public static final int resId2131099809 = 2131099809;
        public static final int resId2131100202 = 2131100202;
        public static final int resId2131100066 = 2131100066;
        public static final int resId2131100215 = 2131100215;
        public static final int resId2131100107 = 2131100107;
        public static final int resId2131100125 = 2131100125;
        /**
         * Third lateAssignedResId blank final, also set to 0 in the static block.
         */
        public static final int lateAssignedResIdC;
        public static final int resId2131100057 = 2131100057;
        public static final int resId2131100035 = 2131100035;
        public static final int resId2131100181 = 2131100181;
        public static final int resId2131099932 = 2131099932;
        public static final int resId2131100269 = 2131100269;
        public static final int resId2131100171 = 2131100171;
        /**
         * Last ColorIds field: 2131100316 is 0x7F06029C, index 668.
         */
        public static final int resId2131100316 = 2131100316;

        static {
            // These blank finals' names carry no value, so each holds 0 (Resources.ID_NULL, no
            // resource): what a read sees before this block.
            resIdAfter2131100348 = 0;
            resIdAfter2131100349 = 0;
            resIdAfter2131100350 = 0;
            // resIdBefore2131100520 is set here, ahead of resIdAfter2131100351 even though it is
            // declared after it. Order inside the block does not matter, because no assignment
            // reads another field.
            resIdBefore2131100520 = 0;
            resIdAfter2131100351 = 0;
            resIdAfter2131100352 = 0;
            resIdAfter2131100353 = 0;
            resIdAfter2131100354 = 0;
            // The three lateAssignedResId assignments are interleaved with the resIdAfter ones;
            // all of them still end as 0.
            lateAssignedResIdA = 0;
            resIdAfter2131100355 = 0;
            resIdAfter2131100356 = 0;
            resIdAfter2131100357 = 0;
            resIdAfter2131100358 = 0;
            resIdAfter2131100359 = 0;
            resIdAfter2131100360 = 0;
            resIdAfter2131100361 = 0;
            resIdAfter2131100362 = 0;
            lateAssignedResIdB = 0;
            resIdAfter2131100363 = 0;
            lateAssignedResIdC = 0;
        }
    }

    /**
     * ResourceIdsThird names each field after its value in hex: res_7f0602f0 holds 0x7F0602F0,
     * which is 2131099648 + 752 = 2131100400. 61 of its fields are blank finals, and the static
     * block gives each a nonzero value; unlike the blank finals of most other classes here, none
     * is left at 0.
     */
    public static final class ResourceIdsThird {
        /**
         * Blank final, assigned 2131100400 (0x7F0602F0) in the static block. Reading it
         * initializes ResourceIdsThird, and it cannot be a switch case label.
         */
        public static final int res_7f0602f0;
        public static final int res_7f0602f1;
        public static final int res_7f0602f2;
        public static final int res_7f060326;
        public static final int res_7f0602f3;
        public static final int res_7f0602f4;
        public static final int res_7f0602f5;
        public static final int res_7f0602f6;
        public static final int res_7f060098;
        public static final int res_7f0602f7;
        public static final int res_7f0602f8;
        public static final int res_7f0602f9;
        public static final int res_7f0602fa;
        public static final int res_7f0602fb;
        public static final int res_7f0602fc;
        public static final int res_7f0602fd;
        public static final int res_7f0602fe;
        public static final int res_7f060099;
        public static final int res_7f0602ff;
        public static final int res_7f060078;
        /**
         * Initialized in place: 0x2D0 is 720, and 2131099648 + 720 = 2131100368, matching the
         * res_7f0602d0 name.
         */
        public static final int res_7f0602d0 = 2131100368;
        public static final int res_7f060304;
        /**
         * 0x338 is 824, so the value is 2131099648 + 824 = 2131100472.
         */
        public static final int res_7f060338 = 2131100472;
        public static final int res_7f06019b = 2131100059;
        public static final int res_7f06000c = 2131099660;
        public static final int res_7f0600c3 = 2131099843;
        public static final int res_7f060016 = 2131099670;
        public static final int res_7f060193 = 2131100051;
        public static final int res_7f060161 = 2131100001;
        public static final int res_7f060260 = 2131100256;
        public static final int res_7f060200 = 2131100160;
        public static final int res_7f06000d = 2131099661;
        public static final int res_7f060096;
        public static final int res_7f060177 = 2131100023;
        public static final int res_7f060261 = 2131100257;
        public static final int res_7f060120 = 2131099936;
        public static final int res_7f0600c7 = 2131099847;
        public static final int res_7f06029d = 2131100317;
        public static final int res_7f0602d1 = 2131100369;
        public static final int res_7f060305;
        public static final int res_7f060339 = 2131100473;
        public static final int res_7f060196 = 2131100054;
        public static final int res_7f060138 = 2131099960;
        public static final int res_7f060178 = 2131100024;
        public static final int res_7f060135 = 2131099957;
        public static final int res_7f060040 = 2131099712;
        /**
         * Index 1 of the 0x7F06 range: 2131099648 + 1 = 2131099649.
         */
        public static final int res_7f060001 = 2131099649;
        public static final int res_7f06009b;
        public static final int res_7f060203 = 2131100163;
        public static final int res_7f0600ec = 2131099884;
        public static final int res_7f06026c = 2131100268;
        public static final int res_7f060132 = 2131099954;
        public static final int res_7f06029e = 2131100318;
        public static final int res_7f0602d2;
        public static final int res_7f060306;
        public static final int res_7f06033a = 2131100474;
        public static final int res_7f060005 = 2131099653;
        public static final int res_7f060213 = 2131100179;
        public static final int res_7f060082 = 2131099778;
        public static final int res_7f060093 = 2131099795;
        public static final int res_7f060017 = 2131099671;
        public static final int res_7f060014 = 2131099668;
        public static final int res_7f060133 = 2131099955;
        public static final int res_7f0601f2 = 2131100146;
        public static final int res_7f06017f = 2131100031;
        public static final int res_7f06029f = 2131100319;
        public static final int res_7f0602d3;
        public static final int res_7f060307;
        public static final int res_7f06033b = 2131100475;
        public static final int res_7f06014e = 2131099982;
        public static final int res_7f06016d = 2131100013;
        public static final int res_7f0600f6 = 2131099894;
        public static final int res_7f0601c8 = 2131100104;
        public static final int res_7f0600f1 = 2131099889;
        public static final int res_7f0602a0 = 2131100320;
        public static final int res_7f0602d4;
        public static final int res_7f060308;
        public static final int res_7f06033c = 2131100476;
        public static final int res_7f0600db = 2131099867;
        public static final int res_7f0601ca = 2131100106;
        public static final int res_7f0600f7 = 2131099895;
        public static final int res_7f0600e7 = 2131099879;
        public static final int res_7f060147 = 2131099975;
        public static final int res_7f060235 = 2131100213;
        public static final int res_7f0601f9 = 2131100153;
        public static final int res_7f0602a1 = 2131100321;
        public static final int res_7f0602d5;
        public static final int res_7f060309 = 2131100425;
        public static final int res_7f06033d = 2131100477;
        public static final int res_7f06014c = 2131099980;
        public static final int res_7f0601b3 = 2131100083;
        public static final int res_7f060042 = 2131099714;
        public static final int res_7f06000a = 2131099658;
        public static final int res_7f0601c9 = 2131100105;
        public static final int res_7f060167 = 2131100007;
        public static final int res_7f060148 = 2131099976;
        public static final int res_7f06026e = 2131100270;
        public static final int res_7f0602a2 = 2131100322;
        public static final int res_7f0602d6;
        public static final int res_7f06030a = 2131100426;
        public static final int res_7f06033e = 2131100478;
        public static final int res_7f060137 = 2131099959;
        public static final int res_7f06007d = 2131099773;
        public static final int res_7f060085 = 2131099781;
        public static final int res_7f0601db = 2131100123;
        public static final int res_7f060268 = 2131100264;
        public static final int res_7f0601d2 = 2131100114;
        public static final int res_7f060126 = 2131099942;
        public static final int res_7f06011b = 2131099931;
        public static final int res_7f060049 = 2131099721;
        public static final int res_7f0601fa = 2131100154;
        public static final int res_7f06012d = 2131099949;
        public static final int res_7f060011 = 2131099665;
        public static final int res_7f0601b6 = 2131100086;
        public static final int res_7f0601fb = 2131100155;
        public static final int res_7f060100 = 2131099904;
        public static final int res_7f060035 = 2131099701;
        public static final int res_7f06026f = 2131100271;
        public static final int res_7f0602a3 = 2131100323;
        public static final int res_7f0602d7;
        public static final int res_7f06030b = 2131100427;
        public static final int res_7f06033f = 2131100479;
        public static final int res_7f060050 = 2131099728;
        public static final int res_7f0601fd = 2131100157;
        public static final int res_7f0601a0 = 2131100064;
        public static final int res_7f0601ab = 2131100075;
        public static final int res_7f06004f = 2131099727;
        public static final int res_7f06026a = 2131100266;
        public static final int res_7f0601f5 = 2131100149;
        public static final int res_7f060270 = 2131100272;
        public static final int res_7f0602a4 = 2131100324;
        public static final int res_7f0602d8;
        public static final int res_7f06030c = 2131100428;
        public static final int res_7f060340 = 2131100480;
        public static final int res_7f06008f = 2131099791;
        public static final int res_7f060128 = 2131099944;
        public static final int res_7f06024e = 2131100238;
        public static final int res_7f06003f = 2131099711;
        public static final int res_7f06022c = 2131100204;
        public static final int res_7f0601d3 = 2131100115;
        public static final int res_7f0601ed = 2131100141;
        public static final int res_7f0600f5 = 2131099893;
        public static final int res_7f060271 = 2131100273;
        public static final int res_7f0602a5 = 2131100325;
        public static final int res_7f0602d9;
        public static final int res_7f06030d;
        public static final int res_7f060341;
        public static final int res_7f06019c = 2131100060;
        public static final int res_7f060253 = 2131100243;
        public static final int res_7f0601bb = 2131100091;
        public static final int res_7f060155 = 2131099989;
        public static final int res_7f060256 = 2131100246;
        public static final int res_7f060090 = 2131099792;
        public static final int res_7f060169 = 2131100009;
        public static final int res_7f06021f = 2131100191;
        public static final int res_7f06023f = 2131100223;
        public static final int res_7f060272 = 2131100274;
        public static final int res_7f0602a6 = 2131100326;
        public static final int res_7f0602da;
        public static final int res_7f06030e = 2131100430;
        public static final int res_7f060342;
        public static final int res_7f06017c = 2131100028;
        public static final int res_7f060136 = 2131099958;
        public static final int res_7f0600a0 = 2131099808;
        public static final int res_7f060103 = 2131099907;
        public static final int res_7f060158 = 2131099992;
        public static final int res_7f060139 = 2131099961;
        public static final int res_7f06000b = 2131099659;
        public static final int res_7f0600f2 = 2131099890;
        public static final int res_7f0601fc = 2131100156;
        public static final int res_7f06016f = 2131100015;
        public static final int res_7f060273 = 2131100275;
        public static final int res_7f0602a7 = 2131100327;
        public static final int res_7f0602db;
        public static final int res_7f06030f = 2131100431;
        public static final int res_7f060343 = 2131100483;
        public static final int res_7f060154 = 2131099988;
        public static final int res_7f060247 = 2131100231;
        public static final int res_7f0601ce = 2131100110;
        public static final int res_7f060206 = 2131100166;
        public static final int res_7f060144 = 2131099972;
        public static final int res_7f0600e0 = 2131099872;
        public static final int res_7f0600de = 2131099870;
        public static final int res_7f0601f0 = 2131100144;
        public static final int res_7f0600fc = 2131099900;
        public static final int res_7f0601ad = 2131100077;
        public static final int res_7f0601a9 = 2131100073;
        public static final int res_7f0601bd = 2131100093;
        public static final int res_7f060274 = 2131100276;
        public static final int res_7f0602a8 = 2131100328;
        public static final int res_7f0602dc;
        public static final int res_7f060310 = 2131100432;
        public static final int res_7f060344 = 2131100484;
        public static final int res_7f060113 = 2131099923;
        public static final int res_7f060248 = 2131100232;
        public static final int res_7f060182 = 2131100034;
        public static final int res_7f06023b = 2131100219;
        public static final int res_7f0601c4 = 2131100100;
        public static final int res_7f0601a7 = 2131100071;
        public static final int res_7f0601b8 = 2131100088;
        public static final int res_7f06010f = 2131099919;
        public static final int res_7f060108 = 2131099912;
        public static final int res_7f060097;
        public static final int res_7f060109 = 2131099913;
        public static final int res_7f060275 = 2131100277;
        public static final int res_7f0602a9 = 2131100329;
        public static final int res_7f0602dd;
        public static final int res_7f060311 = 2131100433;
        public static final int res_7f060345;
        public static final int res_7f060258 = 2131100248;
        public static final int res_7f060198 = 2131100056;
        public static final int res_7f0600ed = 2131099885;
        public static final int res_7f06020d = 2131100173;
        public static final int res_7f06018f = 2131100047;
        public static final int res_7f060269 = 2131100265;
        public static final int res_7f06015b = 2131099995;
        public static final int res_7f060107 = 2131099911;
        public static final int res_7f060186 = 2131100038;
        public static final int res_7f060252 = 2131100242;
        public static final int res_7f060238 = 2131100216;
        public static final int res_7f060004 = 2131099652;
        public static final int res_7f06024f = 2131100239;
        public static final int res_7f060276 = 2131100278;
        public static final int res_7f0602aa = 2131100330;
        public static final int res_7f0602de;
        public static final int res_7f060312 = 2131100434;
        public static final int res_7f060350 = 2131100496;
        public static final int res_7f0601e5 = 2131100133;
        public static final int res_7f060125 = 2131099941;
        public static final int res_7f060243 = 2131100227;
        public static final int res_7f060141 = 2131099969;
        public static final int res_7f060242 = 2131100226;
        public static final int res_7f06021c = 2131100188;
        public static final int res_7f0600e3 = 2131099875;
        public static final int res_7f06018b = 2131100043;
        public static final int res_7f060229 = 2131100201;
        public static final int res_7f060094;
        public static final int res_7f060117 = 2131099927;
        public static final int res_7f060230 = 2131100208;
        public static final int res_7f0600e1 = 2131099873;
        public static final int res_7f060184 = 2131100036;
        public static final int res_7f0601f6 = 2131100150;
        public static final int res_7f060277 = 2131100279;
        public static final int res_7f0602ab = 2131100331;
        public static final int res_7f0602df;
        public static final int res_7f060313 = 2131100435;
        public static final int res_7f060351 = 2131100497;
        public static final int res_7f06010e = 2131099918;
        public static final int res_7f060162 = 2131100002;
        public static final int res_7f060192 = 2131100050;
        public static final int res_7f0601c7 = 2131100103;
        public static final int res_7f06025b = 2131100251;
        public static final int res_7f0601b4 = 2131100084;
        public static final int res_7f060008 = 2131099656;
        public static final int res_7f0600ff = 2131099903;
        public static final int res_7f06007e = 2131099774;
        public static final int res_7f060124 = 2131099940;
        public static final int res_7f060173 = 2131100019;
        public static final int res_7f060278 = 2131100280;
        public static final int res_7f0602ac = 2131100332;
        public static final int res_7f0602e0;
        public static final int res_7f060314 = 2131100436;
        public static final int res_7f060355 = 2131100501;
        public static final int res_7f0600fe = 2131099902;
        public static final int res_7f06024c = 2131100236;
        public static final int res_7f060106 = 2131099910;
        public static final int res_7f0601d5 = 2131100117;
        public static final int res_7f0600ef = 2131099887;
        public static final int res_7f060179 = 2131100025;
        public static final int res_7f0601a3 = 2131100067;
        public static final int res_7f060279 = 2131100281;
        public static final int res_7f0602ad = 2131100333;
        public static final int res_7f0602e1;
        public static final int res_7f060315 = 2131100437;
        public static final int res_7f060356 = 2131100502;
        public static final int res_7f060197 = 2131100055;
        public static final int res_7f060145 = 2131099973;
        public static final int res_7f060003 = 2131099651;
        public static final int res_7f06008b = 2131099787;
        /**
         * res_7f060000 holds 2131099648, the base of the 0x7F06 range itself.
         */
        public static final int res_7f060000 = 2131099648;
        public static final int res_7f060019 = 2131099673;
        public static final int res_7f060153 = 2131099987;
        public static final int res_7f0601a6 = 2131100070;
        public static final int res_7f06027a = 2131100282;
        public static final int res_7f0602ae = 2131100334;
        public static final int res_7f0602e2;
        public static final int res_7f060316 = 2131100438;
        public static final int res_7f060357 = 2131100503;
        public static final int res_7f0600f9 = 2131099897;
        public static final int res_7f060010 = 2131099664;
        public static final int res_7f0601fe = 2131100158;
        public static final int res_7f060225 = 2131100197;
        public static final int res_7f0601a4 = 2131100068;
        public static final int res_7f06027b = 2131100283;
        public static final int res_7f0602af = 2131100335;
        public static final int res_7f0602e3;
        public static final int res_7f060317 = 2131100439;
        public static final int res_7f060358 = 2131100504;
        public static final int res_7f060195 = 2131100053;
        public static final int res_7f060262 = 2131100258;
        public static final int res_7f060224 = 2131100196;
        public static final int res_7f060151 = 2131099985;
        public static final int res_7f0601e4 = 2131100132;
        public static final int res_7f060101 = 2131099905;
        public static final int res_7f060216 = 2131100182;
        public static final int res_7f0600f8 = 2131099896;
        public static final int res_7f060119 = 2131099929;
        public static final int res_7f060212 = 2131100178;
        public static final int res_7f060122 = 2131099938;
        public static final int res_7f06018c = 2131100044;
        public static final int res_7f06027c = 2131100284;
        public static final int res_7f0602b0 = 2131100336;
        public static final int res_7f0602e4;
        public static final int res_7f060318 = 2131100440;
        public static final int res_7f060359 = 2131100505;
        public static final int res_7f060095;
        public static final int res_7f0601d7 = 2131100119;
        public static final int res_7f060257 = 2131100247;
        public static final int res_7f060223 = 2131100195;
        public static final int res_7f06020e = 2131100174;
        public static final int res_7f06027d = 2131100285;
        public static final int res_7f0602b1 = 2131100337;
        public static final int res_7f0602e5;
        public static final int res_7f060319 = 2131100441;
        public static final int res_7f06035a = 2131100506;
        public static final int res_7f060115 = 2131099925;
        public static final int res_7f0601b5 = 2131100085;
        public static final int res_7f060083 = 2131099779;
        public static final int res_7f060032 = 2131099698;
        public static final int res_7f06027e = 2131100286;
        public static final int res_7f0602b2 = 2131100338;
        public static final int res_7f0602e6;
        public static final int res_7f06031a = 2131100442;
        public static final int res_7f06035b = 2131100507;
        public static final int res_7f06016e = 2131100014;
        public static final int res_7f06016a = 2131100010;
        public static final int res_7f0601e1 = 2131100129;
        public static final int res_7f060146 = 2131099974;
        public static final int res_7f06008d = 2131099789;
        public static final int res_7f060208 = 2131100168;
        public static final int res_7f060221 = 2131100193;
        public static final int res_7f0600d8 = 2131099864;
        public static final int res_7f060239 = 2131100217;
        public static final int res_7f060033 = 2131099699;
        public static final int res_7f060080 = 2131099776;
        public static final int res_7f06027f = 2131100287;
        public static final int res_7f0602b3 = 2131100339;
        public static final int res_7f0602e7;
        public static final int res_7f06031b = 2131100443;
        public static final int res_7f06035c = 2131100508;
        public static final int res_7f0601b2 = 2131100082;
        public static final int res_7f060232 = 2131100210;
        public static final int res_7f0601ba = 2131100090;
        public static final int res_7f060111 = 2131099921;
        public static final int res_7f0601c2 = 2131100098;
        public static final int res_7f0600ea = 2131099882;
        public static final int res_7f06015d = 2131099997;
        public static final int res_7f060240 = 2131100224;
        public static final int res_7f0600f0 = 2131099888;
        public static final int res_7f060205 = 2131100165;
        public static final int res_7f0600eb = 2131099883;
        public static final int res_7f060280 = 2131100288;
        public static final int res_7f0602b4 = 2131100340;
        public static final int res_7f0602e8;
        public static final int res_7f06031c = 2131100444;
        public static final int res_7f06035e = 2131100510;
        public static final int res_7f06024a = 2131100234;
        public static final int res_7f0600dd = 2131099869;
        public static final int res_7f0601be = 2131100094;
        public static final int res_7f06017e = 2131100030;
        public static final int res_7f0601b1 = 2131100081;
        public static final int res_7f06009a;
        public static final int res_7f06012e = 2131099950;
        public static final int res_7f060013 = 2131099667;
        public static final int res_7f060180 = 2131100032;
        public static final int res_7f060214 = 2131100180;
        public static final int res_7f0601f4 = 2131100148;
        public static final int res_7f060142 = 2131099970;
        public static final int res_7f060281 = 2131100289;
        public static final int res_7f0602b5 = 2131100341;
        /**
         * 0x2E9 is 745, and 2131099648 + 745 = 2131100393; nearby names in the 0x2D2 to 0x2EF span
         * are mostly blank finals set in the static block.
         */
        public static final int res_7f0602e9 = 2131100393;
        public static final int res_7f06031d = 2131100445;
        public static final int res_7f06035f = 2131100511;
        public static final int res_7f06022e = 2131100206;
        public static final int res_7f06017d = 2131100029;
        public static final int res_7f060102 = 2131099906;
        public static final int res_7f06022b = 2131100203;
        public static final int res_7f06021b = 2131100187;
        public static final int res_7f060219 = 2131100185;
        public static final int res_7f0601bc = 2131100092;
        public static final int res_7f0601cd = 2131100109;
        public static final int res_7f060282 = 2131100290;
        public static final int res_7f0602b6 = 2131100342;
        public static final int res_7f0602ea = 2131100394;
        public static final int res_7f06031e = 2131100446;
        public static final int res_7f060360 = 2131100512;
        public static final int res_7f060265 = 2131100261;
        public static final int res_7f0600d7 = 2131099863;
        public static final int res_7f06024b = 2131100235;
        public static final int res_7f060134 = 2131099956;
        public static final int res_7f060163 = 2131100003;
        public static final int res_7f0600f4 = 2131099892;
        public static final int res_7f060006 = 2131099654;
        public static final int res_7f060036 = 2131099702;
        public static final int res_7f060222 = 2131100194;
        public static final int res_7f060259 = 2131100249;
        public static final int res_7f06007f = 2131099775;
        public static final int res_7f060092 = 2131099794;
        public static final int res_7f060255 = 2131100245;
        public static final int res_7f06012f = 2131099951;
        public static final int res_7f060188 = 2131100040;
        public static final int res_7f06000f = 2131099663;
        public static final int res_7f060283 = 2131100291;
        public static final int res_7f0602b7 = 2131100343;
        public static final int res_7f0602eb;
        public static final int res_7f06031f = 2131100447;
        public static final int res_7f060361 = 2131100513;
        public static final int res_7f0601e2 = 2131100130;
        public static final int res_7f060089 = 2131099785;
        public static final int res_7f0600e8 = 2131099880;
        public static final int res_7f060002 = 2131099650;
        public static final int res_7f06004a = 2131099722;
        public static final int res_7f0600f3 = 2131099891;
        public static final int res_7f060241 = 2131100225;
        public static final int res_7f06012a = 2131099946;
        public static final int res_7f06008c = 2131099788;
        public static final int res_7f060284 = 2131100292;
        public static final int res_7f0602b8 = 2131100344;
        public static final int res_7f0602ec;
        public static final int res_7f060320 = 2131100448;
        public static final int res_7f060362 = 2131100514;
        public static final int res_7f0600e5 = 2131099877;
        public static final int res_7f0600da = 2131099866;
        public static final int res_7f060170 = 2131100016;
        public static final int res_7f06025f = 2131100255;
        public static final int res_7f06011f = 2131099935;
        public static final int res_7f06011e = 2131099934;
        public static final int res_7f060012 = 2131099666;
        public static final int res_7f06021e = 2131100190;
        public static final int res_7f060104 = 2131099908;
        public static final int res_7f060285 = 2131100293;
        public static final int res_7f0602b9 = 2131100345;
        public static final int res_7f0602ed = 2131100397;
        public static final int res_7f060321 = 2131100449;
        public static final int res_7f060363 = 2131100515;
        public static final int res_7f06017b = 2131100027;
        public static final int res_7f0600ad = 2131099821;
        public static final int res_7f06020f = 2131100175;
        public static final int res_7f060159 = 2131099993;
        public static final int res_7f060210 = 2131100176;
        public static final int res_7f060266 = 2131100262;
        public static final int res_7f060286 = 2131100294;
        public static final int res_7f0602ba = 2131100346;
        public static final int res_7f0602ee = 2131100398;
        public static final int res_7f060322 = 2131100450;
        public static final int res_7f060364 = 2131100516;
        public static final int res_7f0601af = 2131100079;
        public static final int res_7f06003e = 2131099710;
        public static final int res_7f060187 = 2131100039;
        public static final int res_7f0601cc = 2131100108;
        public static final int res_7f060123 = 2131099939;
        public static final int res_7f0600fa = 2131099898;
        public static final int res_7f060152 = 2131099986;
        public static final int res_7f06010b = 2131099915;
        public static final int res_7f06023d = 2131100221;
        public static final int res_7f060112 = 2131099922;
        public static final int res_7f060287 = 2131100295;
        public static final int res_7f0602bb = 2131100347;
        public static final int res_7f0602ef;
        public static final int res_7f060323 = 2131100451;
        public static final int res_7f060365 = 2131100517;
        public static final int res_7f0600fb = 2131099899;
        public static final int res_7f060087 = 2131099783;
        public static final int res_7f060110 = 2131099920;
        public static final int res_7f06001c = 2131099676;
        public static final int res_7f060051 = 2131099729;
        public static final int res_7f060185 = 2131100037;
        public static final int res_7f0600e2 = 2131099874;
        public static final int res_7f06025c = 2131100252;
        public static final int res_7f0601cf = 2131100111;
        public static final int res_7f06016b = 2131100011;
        public static final int res_7f06015c = 2131099996;
        public static final int res_7f06008e = 2131099790;

        static {
            // Assigns the 61 blank finals, each the value its hex name spells, and until the block
            // completes each reads as 0. The compiler checks only that each blank final gets
            // exactly one assignment, not which number, so a wrong literal here would not fail
            // compilation.
            res_7f0602f0 = 2131100400;
            res_7f0602f1 = 2131100401;
            res_7f0602f2 = 2131100402;
            res_7f060326 = 2131100454;
            res_7f0602f3 = 2131100403;
            res_7f0602f4 = 2131100404;
            res_7f0602f5 = 2131100405;
            res_7f0602f6 = 2131100406;
            // res_7f060098 gets 2131099800, which is 2131099648 + 152, and 152 is 0x98.
            res_7f060098 = 2131099800;
            res_7f0602f7 = 2131100407;
            res_7f0602f8 = 2131100408;
            res_7f0602f9 = 2131100409;
            res_7f0602fa = 2131100410;
            res_7f0602fb = 2131100411;
            res_7f0602fc = 2131100412;
            res_7f0602fd = 2131100413;
            res_7f0602fe = 2131100414;
            res_7f060099 = 2131099801;
            res_7f0602ff = 2131100415;
            res_7f060078 = 2131099768;
            res_7f060304 = 2131100420;
            res_7f060096 = 2131099798;
            res_7f060305 = 2131100421;
            res_7f06009b = 2131099803;
            res_7f0602d2 = 2131100370;
            res_7f060306 = 2131100422;
            res_7f0602d3 = 2131100371;
            res_7f060307 = 2131100423;
            res_7f0602d4 = 2131100372;
            res_7f060308 = 2131100424;
            res_7f0602d5 = 2131100373;
            res_7f0602d6 = 2131100374;
            res_7f0602d7 = 2131100375;
            res_7f0602d8 = 2131100376;
            res_7f0602d9 = 2131100377;
            res_7f06030d = 2131100429;
            res_7f060341 = 2131100481;
            res_7f0602da = 2131100378;
            res_7f060342 = 2131100482;
            res_7f0602db = 2131100379;
            res_7f0602dc = 2131100380;
            res_7f060097 = 2131099799;
            res_7f0602dd = 2131100381;
            res_7f060345 = 2131100485;
            res_7f0602de = 2131100382;
            res_7f060094 = 2131099796;
            res_7f0602df = 2131100383;
            res_7f0602e0 = 2131100384;
            res_7f0602e1 = 2131100385;
            res_7f0602e2 = 2131100386;
            res_7f0602e3 = 2131100387;
            res_7f0602e4 = 2131100388;
            res_7f060095 = 2131099797;
            res_7f0602e5 = 2131100389;
            res_7f0602e6 = 2131100390;
            res_7f0602e7 = 2131100391;
            res_7f0602e8 = 2131100392;
            res_7f06009a = 2131099802;
            res_7f0602eb = 2131100395;
            res_7f0602ec = 2131100396;
            // Last assignment: 0x2EF is 751, which gives 2131100399.
            res_7f0602ef = 2131100399;
        }

        /**
         * Private so ResourceIdsThird is never instantiated.
         */
        private ResourceIdsThird() {}
    }

    /**
     * DimenIds holds 0x7F07xxxx values under several naming styles. res_7f07 and dimen_7f07 names
     * spell the full hex value, while DIMEN_ names spell only the low 16 bits. res_blank1,
     * res_blank2 and DIMEN_DEFERRED_01 to 68 are blank finals set to 0, while the dimen_7f07 blank
     * finals get their named value in the same static block.
     */
    public static final class DimenIds {
        /**
         * Blank final with no value in its name; the static block sets it to 0.
         */
        public static final int res_blank1;
        /**
         * 0x5DB is 1499, and 2131165184 (0x7F070000) + 1499 = 2131166683.
         */
        public static final int res_7f0705db = 2131166683;
        public static final int res_7f07060f = 2131166735;
        public static final int res_blank2;
        public static final int res_7f070677 = 2131166839;
        public static final int res_7f07046f = 2131166319;
        public static final int res_7f070516 = 2131166486;
        public static final int res_7f070447 = 2131166279;
        public static final int res_7f070387 = 2131166087;
        public static final int res_7f070314 = 2131165972;
        public static final int res_7f070521 = 2131166497;
        public static final int res_7f0705a8 = 2131166632;
        public static final int res_7f0705dc = 2131166684;
        public static final int res_7f070610 = 2131166736;
        public static final int res_7f070644 = 2131166788;

        // Resource identifiers, named after the entry index within their value (0x7F07xxxx).
        // Constants without an initializer receive their value outside their declaration.
        public static final int DIMEN_0678 = 2131166840;
        /**
         * 0x4E4 is 1252, so the full value is 2131165184 + 1252 = 2131166436. The 0x7F07 upper
         * half is implied by the class, not written in the name.
         */
        public static final int DIMEN_04E4 = 2131166436;
        public static final int DIMEN_0575 = 2131166581;
        /**
         * First of 68 DIMEN_DEFERRED blank finals; all of them end as 0 in the static block, so
         * none names a resource.
         */
        public static final int DIMEN_DEFERRED_01;
        public static final int DIMEN_04F0 = 2131166448;
        public static final int DIMEN_0444 = 2131166276;
        public static final int DIMEN_047F = 2131166335;
        public static final int DIMEN_043B = 2131166267;
        public static final int DIMEN_05A9 = 2131166633;
        public static final int DIMEN_05DD = 2131166685;
        public static final int DIMEN_0611 = 2131166737;
        public static final int DIMEN_0645 = 2131166789;
        public static final int DIMEN_0679 = 2131166841;
        public static final int DIMEN_0336 = 2131166006;
        public static final int DIMEN_048B = 2131166347;
        public static final int DIMEN_DEFERRED_02;
        public static final int DIMEN_0464 = 2131166308;
        public static final int DIMEN_04E2 = 2131166434;
        public static final int DIMEN_04E6 = 2131166438;
        public static final int DIMEN_05AA = 2131166634;
        public static final int DIMEN_05DE = 2131166686;
        public static final int DIMEN_0612 = 2131166738;
        public static final int DIMEN_0646 = 2131166790;
        public static final int DIMEN_067A = 2131166842;
        public static final int DIMEN_04A9 = 2131166377;
        public static final int DIMEN_041D = 2131166237;
        public static final int DIMEN_DEFERRED_03;
        public static final int DIMEN_0424 = 2131166244;
        public static final int DIMEN_0431 = 2131166257;
        public static final int DIMEN_04F4 = 2131166452;
        public static final int DIMEN_0329 = 2131165993;
        public static final int DIMEN_05AB = 2131166635;
        public static final int DIMEN_05DF = 2131166687;
        public static final int DIMEN_0613 = 2131166739;
        public static final int DIMEN_0647 = 2131166791;
        public static final int DIMEN_DEFERRED_04;
        public static final int DIMEN_04DA = 2131166426;
        public static final int DIMEN_053D = 2131166525;
        public static final int DIMEN_0494 = 2131166356;
        public static final int DIMEN_049B = 2131166363;
        public static final int DIMEN_03D2 = 2131166162;
        public static final int DIMEN_0364 = 2131166052;
        public static final int DIMEN_0511 = 2131166481;
        public static final int DIMEN_05AC = 2131166636;
        public static final int DIMEN_05E0 = 2131166688;
        public static final int DIMEN_0614 = 2131166740;
        public static final int DIMEN_0648 = 2131166792;
        public static final int DIMEN_DEFERRED_05;
        public static final int DIMEN_0502 = 2131166466;
        public static final int DIMEN_DEFERRED_06;
        public static final int DIMEN_032A = 2131165994;
        public static final int DIMEN_056D = 2131166573;
        public static final int DIMEN_054E = 2131166542;
        public static final int DIMEN_050B = 2131166475;
        public static final int DIMEN_0557 = 2131166551;
        public static final int DIMEN_0553 = 2131166547;
        public static final int DIMEN_0493 = 2131166355;
        public static final int DIMEN_0550 = 2131166544;
        public static final int DIMEN_0537 = 2131166519;
        public static final int DIMEN_0571 = 2131166577;
        public static final int DIMEN_DEFERRED_07;
        public static final int DIMEN_05E1 = 2131166689;
        public static final int DIMEN_0615 = 2131166741;
        public static final int DIMEN_0649 = 2131166793;
        public static final int DIMEN_DEFERRED_08;
        public static final int DIMEN_04E8 = 2131166440;
        public static final int DIMEN_032F = 2131165999;
        public static final int DIMEN_04F8 = 2131166456;
        public static final int DIMEN_0346 = 2131166022;
        public static final int DIMEN_0453 = 2131166291;
        public static final int DIMEN_0476 = 2131166326;
        public static final int DIMEN_0363 = 2131166051;
        public static final int DIMEN_0461 = 2131166305;
        public static final int DIMEN_05AE = 2131166638;
        public static final int DIMEN_05E2 = 2131166690;
        public static final int DIMEN_0616 = 2131166742;
        public static final int DIMEN_064A = 2131166794;
        public static final int DIMEN_DEFERRED_09;
        public static final int DIMEN_045A = 2131166298;
        public static final int DIMEN_0480 = 2131166336;
        public static final int DIMEN_04EA = 2131166442;
        public static final int DIMEN_047B = 2131166331;
        public static final int DIMEN_04F3 = 2131166451;
        public static final int DIMEN_030E = 2131165966;
        public static final int DIMEN_049E = 2131166366;
        public static final int DIMEN_0509 = 2131166473;
        public static final int DIMEN_05AF = 2131166639;
        public static final int DIMEN_05E3 = 2131166691;
        public static final int DIMEN_0617 = 2131166743;
        public static final int DIMEN_064B = 2131166795;
        public static final int DIMEN_067F = 2131166847;
        /**
         * 0x302 is 770, so DIMEN_0302 holds 2131165184 + 770 = 2131165954.
         */
        public static final int DIMEN_0302 = 2131165954;
        public static final int DIMEN_04E3 = 2131166435;
        public static final int DIMEN_034D = 2131166029;
        public static final int DIMEN_0311 = 2131165969;
        public static final int DIMEN_DEFERRED_10;
        public static final int DIMEN_04CA = 2131166410;
        public static final int DIMEN_042B = 2131166251;
        public static final int DIMEN_0539 = 2131166521;
        public static final int DIMEN_041F = 2131166239;
        public static final int DIMEN_0457 = 2131166295;
        public static final int DIMEN_04CB = 2131166411;
        public static final int DIMEN_DEFERRED_11;
        public static final int DIMEN_05E4 = 2131166692;
        public static final int DIMEN_0618 = 2131166744;
        public static final int DIMEN_064C = 2131166796;
        public static final int DIMEN_0680 = 2131166848;
        public static final int DIMEN_051B = 2131166491;
        public static final int DIMEN_04DE = 2131166430;
        public static final int DIMEN_04C9 = 2131166409;
        public static final int DIMEN_036A = 2131166058;
        public static final int DIMEN_0564 = 2131166564;
        public static final int DIMEN_DEFERRED_12;
        public static final int DIMEN_0427 = 2131166247;
        public static final int DIMEN_0422 = 2131166242;
        public static final int DIMEN_0404 = 2131166212;
        public static final int DIMEN_05B1 = 2131166641;
        public static final int DIMEN_05E5 = 2131166693;
        public static final int DIMEN_0619 = 2131166745;
        public static final int DIMEN_064D = 2131166797;
        public static final int DIMEN_0681 = 2131166849;
        public static final int DIMEN_04C3 = 2131166403;
        public static final int DIMEN_04AF = 2131166383;
        public static final int DIMEN_0445 = 2131166277;
        public static final int DIMEN_047C = 2131166332;
        public static final int DIMEN_04B6 = 2131166390;
        public static final int DIMEN_02FF = 2131165951;
        public static final int DIMEN_05B2 = 2131166642;
        public static final int DIMEN_05E6 = 2131166694;
        public static final int DIMEN_061A = 2131166746;
        public static final int DIMEN_DEFERRED_13;
        public static final int DIMEN_0682 = 2131166850;
        public static final int DIMEN_04DB = 2131166427;
        public static final int DIMEN_0544 = 2131166532;
        public static final int DIMEN_04B2 = 2131166386;
        public static final int DIMEN_036C = 2131166060;
        public static final int DIMEN_0322 = 2131165986;
        public static final int DIMEN_03D0 = 2131166160;
        public static final int DIMEN_0522 = 2131166498;
        public static final int DIMEN_0313 = 2131165971;
        public static final int DIMEN_046A = 2131166314;
        public static final int DIMEN_04F9 = 2131166457;
        public static final int DIMEN_04E9 = 2131166441;
        public static final int DIMEN_05B3 = 2131166643;
        public static final int DIMEN_05E7 = 2131166695;
        public static final int DIMEN_061B = 2131166747;
        public static final int DIMEN_064F = 2131166799;
        public static final int DIMEN_DEFERRED_14;
        public static final int DIMEN_0513 = 2131166483;
        public static final int DIMEN_038C = 2131166092;
        public static final int DIMEN_0454 = 2131166292;
        public static final int DIMEN_DEFERRED_15;
        public static final int DIMEN_0384 = 2131166084;
        public static final int DIMEN_050E = 2131166478;
        public static final int DIMEN_04D0 = 2131166416;
        public static final int DIMEN_047E = 2131166334;
        public static final int DIMEN_03A3 = 2131166115;
        public static final int DIMEN_04CD = 2131166413;
        public static final int DIMEN_04CF = 2131166415;
        public static final int DIMEN_05B4 = 2131166644;
        public static final int DIMEN_05E8 = 2131166696;
        public static final int DIMEN_061C = 2131166748;
        public static final int DIMEN_DEFERRED_16;
        public static final int DIMEN_0684 = 2131166852;
        public static final int DIMEN_0365 = 2131166053;
        public static final int DIMEN_043A = 2131166266;
        public static final int DIMEN_04AB = 2131166379;
        public static final int DIMEN_0382 = 2131166082;
        public static final int DIMEN_0540 = 2131166528;
        public static final int DIMEN_04F2 = 2131166450;
        public static final int DIMEN_04A8 = 2131166376;
        public static final int DIMEN_0567 = 2131166567;
        public static final int DIMEN_04A7 = 2131166375;
        public static final int DIMEN_DEFERRED_17;
        public static final int DIMEN_05E9 = 2131166697;
        public static final int DIMEN_061D = 2131166749;
        public static final int DIMEN_0651 = 2131166801;
        public static final int DIMEN_0685 = 2131166853;
        public static final int DIMEN_0501 = 2131166465;
        public static final int DIMEN_049A = 2131166362;
        public static final int DIMEN_056E = 2131166574;
        public static final int DIMEN_0527 = 2131166503;
        public static final int DIMEN_0332 = 2131166002;
        public static final int DIMEN_0327 = 2131165991;
        public static final int DIMEN_04B8 = 2131166392;
        public static final int DIMEN_036F = 2131166063;
        public static final int DIMEN_0524 = 2131166500;
        public static final int DIMEN_0347 = 2131166023;
        public static final int DIMEN_DEFERRED_18;
        public static final int DIMEN_05EA = 2131166698;
        public static final int DIMEN_061E = 2131166750;
        public static final int DIMEN_0652 = 2131166802;
        public static final int DIMEN_0686 = 2131166854;
        public static final int DIMEN_04F6 = 2131166454;
        public static final int DIMEN_0468 = 2131166312;
        public static final int DIMEN_04C1 = 2131166401;
        public static final int DIMEN_054F = 2131166543;
        public static final int DIMEN_04E0 = 2131166432;
        public static final int DIMEN_044D = 2131166285;
        public static final int DIMEN_0514 = 2131166484;
        public static final int DIMEN_0530 = 2131166512;
        public static final int DIMEN_0334 = 2131166004;
        public static final int DIMEN_033F = 2131166015;
        public static final int DIMEN_0470 = 2131166320;
        public static final int DIMEN_0532 = 2131166514;
        public static final int DIMEN_0435 = 2131166261;
        public static final int DIMEN_0433 = 2131166259;
        public static final int DIMEN_0338 = 2131166008;
        public static final int DIMEN_DEFERRED_19;
        public static final int DIMEN_05EB = 2131166699;
        public static final int DIMEN_061F = 2131166751;
        public static final int DIMEN_0653 = 2131166803;
        public static final int DIMEN_0687 = 2131166855;
        public static final int DIMEN_0307 = 2131165959;
        public static final int DIMEN_0448 = 2131166280;
        public static final int DIMEN_DEFERRED_20;
        public static final int DIMEN_04B4 = 2131166388;
        public static final int DIMEN_0328 = 2131165992;
        public static final int DIMEN_04BA = 2131166394;
        public static final int DIMEN_037A = 2131166074;
        public static final int DIMEN_0459 = 2131166297;
        public static final int DIMEN_0460 = 2131166304;
        public static final int DIMEN_DEFERRED_21;
        public static final int DIMEN_05EC = 2131166700;
        public static final int DIMEN_0620 = 2131166752;
        public static final int DIMEN_0654 = 2131166804;
        public static final int DIMEN_DEFERRED_22;
        public static final int DIMEN_0484 = 2131166340;
        public static final int DIMEN_0455 = 2131166293;
        public static final int DIMEN_0531 = 2131166513;
        public static final int DIMEN_039B = 2131166107;
        public static final int DIMEN_052A = 2131166506;
        public static final int DIMEN_04A4 = 2131166372;
        public static final int DIMEN_044A = 2131166282;
        public static final int DIMEN_04F5 = 2131166453;
        public static final int DIMEN_0548 = 2131166536;
        public static final int DIMEN_031D = 2131165981;
        public static final int DIMEN_0449 = 2131166281;
        public static final int DIMEN_0472 = 2131166322;
        public static final int DIMEN_0498 = 2131166360;
        public static final int DIMEN_DEFERRED_23;
        public static final int DIMEN_05ED = 2131166701;
        public static final int DIMEN_0621 = 2131166753;
        public static final int DIMEN_DEFERRED_24;
        public static final int DIMEN_068A = 2131166858;
        public static final int DIMEN_04FD = 2131166461;
        public static final int DIMEN_04F1 = 2131166449;
        public static final int DIMEN_0568 = 2131166568;
        public static final int DIMEN_DEFERRED_25;
        public static final int DIMEN_053E = 2131166526;
        public static final int DIMEN_04FB = 2131166459;
        public static final int DIMEN_0497 = 2131166359;
        public static final int DIMEN_053B = 2131166523;
        public static final int DIMEN_DEFERRED_26;
        public static final int DIMEN_050C = 2131166476;
        public static final int DIMEN_04ED = 2131166445;
        public static final int DIMEN_DEFERRED_27;
        public static final int DIMEN_05EE = 2131166702;
        public static final int DIMEN_DEFERRED_28;
        public static final int DIMEN_0656 = 2131166806;
        public static final int DIMEN_068B = 2131166859;
        public static final int DIMEN_031F = 2131165983;
        public static final int DIMEN_0369 = 2131166057;
        public static final int DIMEN_0534 = 2131166516;
        public static final int DIMEN_04AC = 2131166380;
        public static final int DIMEN_0541 = 2131166529;
        public static final int DIMEN_04D5 = 2131166421;
        public static final int DIMEN_04E7 = 2131166439;
        public static final int DIMEN_0326 = 2131165990;
        public static final int DIMEN_04A3 = 2131166371;
        public static final int DIMEN_048D = 2131166349;
        public static final int DIMEN_051F = 2131166495;
        public static final int DIMEN_0426 = 2131166246;
        public static final int DIMEN_0577 = 2131166583;
        public static final int DIMEN_0515 = 2131166485;
        public static final int DIMEN_DEFERRED_29;
        public static final int DIMEN_05EF = 2131166703;
        public static final int DIMEN_0623 = 2131166755;
        public static final int DIMEN_0657 = 2131166807;
        public static final int DIMEN_068C = 2131166860;
        public static final int DIMEN_04A5 = 2131166373;
        public static final int DIMEN_0305 = 2131165957;
        public static final int DIMEN_036D = 2131166061;
        public static final int DIMEN_030F = 2131165967;
        public static final int DIMEN_049D = 2131166365;
        public static final int DIMEN_DEFERRED_30;
        public static final int DIMEN_056A = 2131166570;
        public static final int DIMEN_050A = 2131166474;
        public static final int DIMEN_0306 = 2131165958;
        public static final int DIMEN_0344 = 2131166020;
        public static final int DIMEN_0481 = 2131166337;
        public static final int DIMEN_056B = 2131166571;
        public static final int DIMEN_042A = 2131166250;
        public static final int DIMEN_036E = 2131166062;
        public static final int DIMEN_DEFERRED_31;
        public static final int DIMEN_05F0 = 2131166704;
        public static final int DIMEN_DEFERRED_32;
        public static final int DIMEN_0658 = 2131166808;
        public static final int DIMEN_068D = 2131166861;
        public static final int DIMEN_04A0 = 2131166368;
        public static final int DIMEN_0442 = 2131166274;
        public static final int DIMEN_0482 = 2131166338;
        public static final int DIMEN_043F = 2131166271;
        public static final int DIMEN_031C = 2131165980;
        /**
         * 0x2F9 is 761, which gives 2131165945.
         */
        public static final int DIMEN_02F9 = 2131165945;
        public static final int DIMEN_0349 = 2131166025;
        public static final int DIMEN_050D = 2131166477;
        public static final int DIMEN_DEFERRED_33;
        public static final int DIMEN_0576 = 2131166582;
        public static final int DIMEN_043C = 2131166268;
        public static final int DIMEN_DEFERRED_34;
        public static final int DIMEN_05F1 = 2131166705;
        public static final int DIMEN_0625 = 2131166757;
        public static final int DIMEN_0659 = 2131166809;
        public static final int DIMEN_068E = 2131166862;
        public static final int DIMEN_02FD = 2131165949;
        public static final int DIMEN_051D = 2131166493;
        public static final int DIMEN_0330 = 2131166000;
        public static final int DIMEN_0341 = 2131166017;
        public static final int DIMEN_0310 = 2131165968;
        public static final int DIMEN_030D = 2131165965;
        public static final int DIMEN_043D = 2131166269;
        public static final int DIMEN_04FC = 2131166460;
        public static final int DIMEN_0489 = 2131166345;
        public static final int DIMEN_DEFERRED_35;
        public static final int DIMEN_05F2 = 2131166706;
        public static final int DIMEN_0626 = 2131166758;
        public static final int DIMEN_DEFERRED_36;
        public static final int DIMEN_068F = 2131166863;
        public static final int DIMEN_0458 = 2131166296;
        public static final int DIMEN_0477 = 2131166327;
        public static final int DIMEN_0394 = 2131166100;
        public static final int DIMEN_04D2 = 2131166418;
        public static final int DIMEN_DEFERRED_37;
        public static final int DIMEN_05BF = 2131166655;
        public static final int DIMEN_DEFERRED_38;
        public static final int DIMEN_0627 = 2131166759;
        public static final int DIMEN_065B = 2131166811;
        public static final int DIMEN_0690 = 2131166864;
        public static final int DIMEN_0379 = 2131166073;
        public static final int DIMEN_04D4 = 2131166420;
        public static final int DIMEN_DEFERRED_39;
        public static final int DIMEN_DEFERRED_40;
        public static final int DIMEN_0451 = 2131166289;
        public static final int DIMEN_053F = 2131166527;
        public static final int DIMEN_0503 = 2131166467;
        public static final int DIMEN_05C0 = 2131166656;
        public static final int DIMEN_DEFERRED_41;
        public static final int DIMEN_0628 = 2131166760;
        public static final int DIMEN_065C = 2131166812;
        public static final int DIMEN_0691 = 2131166865;
        public static final int DIMEN_0456 = 2131166294;
        public static final int DIMEN_04BD = 2131166397;
        public static final int DIMEN_031E = 2131165982;
        public static final int DIMEN_0303 = 2131165955;
        public static final int DIMEN_04D3 = 2131166419;
        public static final int DIMEN_0471 = 2131166321;
        public static final int DIMEN_0452 = 2131166290;
        public static final int DIMEN_0578 = 2131166584;
        public static final int DIMEN_05C1 = 2131166657;
        public static final int DIMEN_05F5 = 2131166709;
        public static final int DIMEN_0629 = 2131166761;
        public static final int DIMEN_065D = 2131166813;
        public static final int DIMEN_0692 = 2131166866;
        public static final int DIMEN_0441 = 2131166273;
        public static final int DIMEN_032B = 2131165995;
        public static final int DIMEN_0333 = 2131166003;
        public static final int DIMEN_04E5 = 2131166437;
        public static final int DIMEN_0572 = 2131166578;
        public static final int DIMEN_04DC = 2131166428;
        public static final int DIMEN_0430 = 2131166256;
        public static final int DIMEN_0425 = 2131166245;
        public static final int DIMEN_0320 = 2131165984;
        public static final int DIMEN_0504 = 2131166468;
        public static final int DIMEN_0437 = 2131166263;
        public static final int DIMEN_030A = 2131165962;
        public static final int DIMEN_04C0 = 2131166400;
        public static final int DIMEN_0505 = 2131166469;
        public static final int DIMEN_DEFERRED_42;
        public static final int DIMEN_0318 = 2131165976;
        public static final int DIMEN_0579 = 2131166585;
        public static final int DIMEN_DEFERRED_43;
        public static final int DIMEN_DEFERRED_44;
        public static final int DIMEN_062A = 2131166762;
        public static final int DIMEN_065E = 2131166814;
        public static final int DIMEN_0693 = 2131166867;
        public static final int DIMEN_0324 = 2131165988;
        public static final int DIMEN_0507 = 2131166471;
        public static final int DIMEN_04AA = 2131166378;
        public static final int DIMEN_04B5 = 2131166389;
        public static final int DIMEN_0323 = 2131165987;
        public static final int DIMEN_0574 = 2131166580;
        public static final int DIMEN_04FF = 2131166463;
        public static final int DIMEN_057A = 2131166586;
        public static final int DIMEN_DEFERRED_45;
        public static final int DIMEN_05F7 = 2131166711;
        public static final int DIMEN_062B = 2131166763;
        public static final int DIMEN_065F = 2131166815;
        public static final int DIMEN_0694 = 2131166868;
        public static final int DIMEN_033D = 2131166013;
        public static final int DIMEN_DEFERRED_46;
        public static final int DIMEN_0558 = 2131166552;
        public static final int DIMEN_031B = 2131165979;
        public static final int DIMEN_0536 = 2131166518;
        public static final int DIMEN_04DD = 2131166429;
        public static final int DIMEN_04F7 = 2131166455;
        public static final int DIMEN_0393 = 2131166099;
        public static final int DIMEN_057B = 2131166587;
        public static final int DIMEN_05C4 = 2131166660;
        public static final int DIMEN_05F8 = 2131166712;
        public static final int DIMEN_062C = 2131166764;
        public static final int DIMEN_DEFERRED_47;
        public static final int DIMEN_0695 = 2131166869;
        public static final int DIMEN_04A6 = 2131166374;
        public static final int DIMEN_DEFERRED_48;
        public static final int DIMEN_DEFERRED_49;
        public static final int DIMEN_045F = 2131166303;
        public static final int DIMEN_0560 = 2131166560;
        public static final int DIMEN_033E = 2131166014;
        public static final int DIMEN_0473 = 2131166323;
        public static final int DIMEN_0529 = 2131166505;
        public static final int DIMEN_DEFERRED_50;
        public static final int DIMEN_057C = 2131166588;
        public static final int DIMEN_DEFERRED_51;
        public static final int DIMEN_05F9 = 2131166713;
        public static final int DIMEN_062D = 2131166765;
        public static final int DIMEN_0661 = 2131166817;
        public static final int DIMEN_0696 = 2131166870;
        public static final int DIMEN_0486 = 2131166342;
        public static final int DIMEN_0440 = 2131166272;
        public static final int DIMEN_0367 = 2131166055;
        public static final int DIMEN_03A1 = 2131166113;
        public static final int DIMEN_0462 = 2131166306;
        public static final int DIMEN_0443 = 2131166275;
        public static final int DIMEN_0304 = 2131165956;
        public static final int DIMEN_0390 = 2131166096;
        public static final int DIMEN_0506 = 2131166470;
        public static final int DIMEN_0479 = 2131166329;
        public static final int DIMEN_057D = 2131166589;
        public static final int DIMEN_DEFERRED_52;
        public static final int DIMEN_DEFERRED_53;
        public static final int DIMEN_062E = 2131166766;
        public static final int DIMEN_0662 = 2131166818;
        public static final int DIMEN_0697 = 2131166871;
        public static final int DIMEN_045E = 2131166302;
        public static final int DIMEN_0551 = 2131166545;
        public static final int DIMEN_04D8 = 2131166424;
        public static final int DIMEN_0510 = 2131166480;
        public static final int DIMEN_044E = 2131166286;
        public static final int DIMEN_DEFERRED_54;
        public static final int DIMEN_037C = 2131166076;
        public static final int DIMEN_04FA = 2131166458;
        public static final int DIMEN_039A = 2131166106;
        public static final int DIMEN_04B7 = 2131166391;
        public static final int DIMEN_04B3 = 2131166387;
        public static final int DIMEN_04C7 = 2131166407;
        public static final int DIMEN_057E = 2131166590;
        public static final int DIMEN_DEFERRED_55;
        public static final int DIMEN_DEFERRED_56;
        public static final int DIMEN_062F = 2131166767;
        public static final int DIMEN_DEFERRED_57;
        public static final int DIMEN_0698 = 2131166872;
        public static final int DIMEN_040A = 2131166218;
        public static final int DIMEN_0552 = 2131166546;
        public static final int DIMEN_048C = 2131166348;
        public static final int DIMEN_DEFERRED_58;
        public static final int DIMEN_04CE = 2131166414;
        public static final int DIMEN_04B1 = 2131166385;
        public static final int DIMEN_04C2 = 2131166402;
        public static final int DIMEN_0406 = 2131166214;
        public static final int DIMEN_03A6 = 2131166118;
        public static final int DIMEN_0345 = 2131166021;
        public static final int DIMEN_03A7 = 2131166119;
        public static final int DIMEN_057F = 2131166591;
        public static final int DIMEN_DEFERRED_59;
        public static final int DIMEN_DEFERRED_60;
        public static final int DIMEN_0630 = 2131166768;
        public static final int DIMEN_0664 = 2131166820;
        /**
         * 0x69F is 1695, which gives 2131166879.
         */
        public static final int DIMEN_069F = 2131166879;
        public static final int DIMEN_0562 = 2131166562;
        public static final int DIMEN_04A2 = 2131166370;
        public static final int DIMEN_038B = 2131166091;
        public static final int DIMEN_0517 = 2131166487;
        public static final int DIMEN_0499 = 2131166361;
        public static final int DIMEN_0573 = 2131166579;
        public static final int DIMEN_0465 = 2131166309;
        public static final int DIMEN_DEFERRED_61;
        public static final int DIMEN_0490 = 2131166352;
        public static final int DIMEN_DEFERRED_62;
        public static final int DIMEN_0542 = 2131166530;
        public static final int DIMEN_02FC = 2131165948;
        public static final int DIMEN_0559 = 2131166553;
        public static final int DIMEN_0580 = 2131166592;
        public static final int DIMEN_05C9 = 2131166665;
        public static final int DIMEN_05FD = 2131166717;
        public static final int DIMEN_0631 = 2131166769;
        public static final int DIMEN_DEFERRED_63;
        public static final int DIMEN_06A0 = 2131166880;
        public static final int DIMEN_04EF = 2131166447;
        public static final int DIMEN_042F = 2131166255;
        public static final int DIMEN_054D = 2131166541;
        public static final int DIMEN_044B = 2131166283;
        public static final int DIMEN_DEFERRED_64;
        public static final int DIMEN_0526 = 2131166502;
        public static final int DIMEN_DEFERRED_65;
        public static final int DIMEN_0495 = 2131166357;
        public static final int DIMEN_0533 = 2131166515;
        public static final int DIMEN_0342 = 2131166018;
        public static final int DIMEN_0421 = 2131166241;
        public static final int DIMEN_053A = 2131166522;
        public static final int DIMEN_037F = 2131166079;
        public static final int DIMEN_048E = 2131166350;
        public static final int DIMEN_0500 = 2131166464;
        public static final int DIMEN_0581 = 2131166593;
        public static final int DIMEN_DEFERRED_66;
        public static final int DIMEN_05FE = 2131166718;
        public static final int DIMEN_0632 = 2131166770;
        public static final int DIMEN_0666 = 2131166822;
        public static final int DIMEN_06A1 = 2131166881;
        public static final int DIMEN_0405 = 2131166213;
        public static final int DIMEN_046C = 2131166316;
        public static final int DIMEN_049C = 2131166364;
        public static final int DIMEN_04D1 = 2131166417;
        public static final int DIMEN_0565 = 2131166565;
        public static final int DIMEN_04BE = 2131166398;
        public static final int DIMEN_0300 = 2131165952;
        public static final int DIMEN_039D = 2131166109;
        public static final int DIMEN_032C = 2131165996;
        public static final int DIMEN_042E = 2131166254;
        public static final int DIMEN_047D = 2131166333;
        public static final int DIMEN_0582 = 2131166594;
        public static final int DIMEN_DEFERRED_67;
        public static final int DIMEN_05FF = 2131166719;
        public static final int DIMEN_0633 = 2131166771;
        public static final int DIMEN_0667 = 2131166823;
        public static final int DIMEN_06A2 = 2131166882;
        public static final int DIMEN_039C = 2131166108;
        public static final int DIMEN_0556 = 2131166550;
        public static final int DIMEN_DEFERRED_68;
        public static final int DIMEN_04DF = 2131166431;
        public static final int DIMEN_038D = 2131166093;
        public static final int DIMEN_0483 = 2131166339;

        /**
         * Start of the dimen_7f07 blank finals, each given its nonzero value in the static block;
         * for example dimen_7f0705a7 receives 2131166631, because 0x5A7 is 1447.
         */
        public static final int dimen_7f0705a7;
        public static final int dimen_7f070643;
        public static final int dimen_7f070446;
        public static final int dimen_7f07055b;
        public static final int dimen_7f07046e;
        public static final int dimen_7f07067b;
        public static final int dimen_7f07067c;
        public static final int dimen_7f070436;
        public static final int dimen_7f0705ad;
        public static final int dimen_7f07067d;
        public static final int dimen_7f07067e;
        public static final int dimen_7f07037d;
        public static final int dimen_7f0705b0;
        public static final int dimen_7f070377;
        public static final int dimen_7f07064e;
        public static final int dimen_7f070683;
        public static final int dimen_7f07055e;
        public static final int dimen_7f070650;
        public static final int dimen_7f0705b5;
        public static final int dimen_7f0705b6;
        public static final int dimen_7f0705b7;
        public static final int dimen_7f070469;
        public static final int dimen_7f0705b8;
        public static final int dimen_7f070688;
        public static final int dimen_7f0705b9;
        public static final int dimen_7f070655;
        public static final int dimen_7f070546;
        public static final int dimen_7f07055a;
        public static final int dimen_7f0705ba;
        public static final int dimen_7f070622;
        public static final int dimen_7f0705bb;
        public static final int dimen_7f07046b;
        public static final int dimen_7f0705bc;
        public static final int dimen_7f070624;
        public static final int dimen_7f07038a;
        public static final int dimen_7f0705bd;
        public static final int dimen_7f0705be;
        public static final int dimen_7f07065a;
        public static final int dimen_7f07038f;
        public static final int dimen_7f0705f3;
        public static final int dimen_7f070395;
        public static final int dimen_7f070385;
        public static final int dimen_7f0705f4;
        public static final int dimen_7f07039e;
        public static final int dimen_7f0705c2;
        public static final int dimen_7f0705f6;
        public static final int dimen_7f0705c3;
        public static final int dimen_7f070432;
        public static final int dimen_7f070660;
        public static final int dimen_7f07055d;
        public static final int dimen_7f0704c5;
        public static final int dimen_7f070549;
        public static final int dimen_7f0705c5;
        public static final int dimen_7f0705c6;
        public static final int dimen_7f0705fa;
        public static final int dimen_7f07037e;
        public static final int dimen_7f0705c7;
        public static final int dimen_7f0705fb;
        public static final int dimen_7f070663;
        public static final int dimen_7f070545;
        public static final int dimen_7f0705c8;
        public static final int dimen_7f0705fc;
        public static final int dimen_7f0703a5;
        public static final int dimen_7f07055c;
        public static final int dimen_7f070665;
        public static final int dimen_7f07054c;
        public static final int dimen_7f070381;
        public static final int dimen_7f0705ca;
        public static final int dimen_7f0705cb;
        public static final int dimen_7f0703a4;
        /**
         * The dimen_7f07 prefix continues here with in-place values: 0x4AD is 1197, and 2131165184
         * + 1197 = 2131166381.
         */
        public static final int dimen_7f0704ad = 2131166381;
        public static final int dimen_7f070583 = 2131166595;
        public static final int dimen_7f0705cc = 2131166668;
        public static final int dimen_7f070600 = 2131166720;
        public static final int dimen_7f070634 = 2131166772;
        public static final int dimen_7f070668 = 2131166824;
        public static final int dimen_7f0706a3 = 2131166883;
        public static final int dimen_7f0704a1 = 2131166369;
        public static final int dimen_7f07044f = 2131166287;
        public static final int dimen_7f0702fb = 2131165947;
        public static final int dimen_7f070339 = 2131166009;
        public static final int dimen_7f0702f8 = 2131165944;
        public static final int dimen_7f070312 = 2131165970;
        public static final int dimen_7f07045d = 2131166301;
        public static final int dimen_7f0704b0 = 2131166384;
        public static final int dimen_7f070584 = 2131166596;
        /**
         * Blank final among initialized neighbours; the static block gives it 2131166669, since
         * 0x5CD is 1485.
         */
        public static final int dimen_7f0705cd;
        public static final int dimen_7f070601 = 2131166721;
        public static final int dimen_7f070635 = 2131166773;
        public static final int dimen_7f070669;
        public static final int dimen_7f0706a4 = 2131166884;
        public static final int dimen_7f070397 = 2131166103;
        public static final int dimen_7f070309 = 2131165961;
        public static final int dimen_7f070508 = 2131166472;
        public static final int dimen_7f07052f = 2131166511;
        public static final int dimen_7f0704ae = 2131166382;
        public static final int dimen_7f070585 = 2131166597;
        public static final int dimen_7f0705ce = 2131166670;
        public static final int dimen_7f070602 = 2131166722;
        public static final int dimen_7f070636;
        public static final int dimen_7f07066a;
        public static final int dimen_7f0706a5 = 2131166885;
        public static final int dimen_7f07049f = 2131166367;
        public static final int dimen_7f07056c = 2131166572;
        public static final int dimen_7f07052e = 2131166510;
        public static final int dimen_7f07045b = 2131166299;
        public static final int dimen_7f0704ee = 2131166446;
        public static final int dimen_7f07039f;
        public static final int dimen_7f070520 = 2131166496;
        public static final int dimen_7f070396 = 2131166102;
        public static final int dimen_7f070423 = 2131166243;
        public static final int dimen_7f07051c = 2131166492;
        public static final int dimen_7f07042c = 2131166252;
        public static final int dimen_7f070496 = 2131166358;
        public static final int dimen_7f070586 = 2131166598;
        public static final int dimen_7f0705cf;
        public static final int dimen_7f070603 = 2131166723;
        public static final int dimen_7f070637 = 2131166775;
        public static final int dimen_7f07066b;
        /**
         * 0x6A6 is 1702, so 2131165184 + 1702 = 2131166886.
         */
        public static final int dimen_7f0706a6 = 2131166886;
        public static final int dimen_7f070343 = 2131166019;
        public static final int dimen_7f0704e1 = 2131166433;
        public static final int dimen_7f070561 = 2131166561;
        public static final int dimen_7f07052d = 2131166509;
        public static final int dimen_7f070518 = 2131166488;
        public static final int dimen_7f070587 = 2131166599;
        public static final int dimen_7f0705d0;
        public static final int dimen_7f070604 = 2131166724;
        public static final int dimen_7f070638 = 2131166776;
        public static final int dimen_7f07066c;
        public static final int dimen_7f07041e = 2131166238;
        public static final int dimen_7f0704bf = 2131166399;
        public static final int dimen_7f070331 = 2131166001;
        public static final int dimen_7f070316 = 2131165974;
        public static final int dimen_7f070588 = 2131166600;
        public static final int dimen_7f0705d1 = 2131166673;
        public static final int dimen_7f070605 = 2131166725;
        public static final int dimen_7f070639 = 2131166777;
        public static final int dimen_7f07066d;
        public static final int dimen_7f070478 = 2131166328;
        public static final int dimen_7f070474 = 2131166324;
        public static final int dimen_7f0704eb = 2131166443;
        public static final int dimen_7f070450 = 2131166288;
        public static final int dimen_7f07033b = 2131166011;
        public static final int dimen_7f070512 = 2131166482;
        public static final int dimen_7f07052b = 2131166507;
        public static final int dimen_7f070376;
        public static final int dimen_7f070543 = 2131166531;
        public static final int dimen_7f070317 = 2131165975;
        public static final int dimen_7f07032e = 2131165998;
        public static final int dimen_7f070589 = 2131166601;
        public static final int dimen_7f0705d2;
        public static final int dimen_7f070606 = 2131166726;
        public static final int dimen_7f07063a = 2131166778;
        public static final int dimen_7f07066e = 2131166830;
        public static final int dimen_7f0704bc = 2131166396;
        public static final int dimen_7f07053c = 2131166524;
        public static final int dimen_7f0704c4 = 2131166404;
        public static final int dimen_7f070408 = 2131166216;
        public static final int dimen_7f0704cc = 2131166412;
        public static final int dimen_7f070388 = 2131166088;
        public static final int dimen_7f070467 = 2131166311;
        public static final int dimen_7f07054a = 2131166538;
        public static final int dimen_7f07038e = 2131166094;
        public static final int dimen_7f07050f = 2131166479;
        public static final int dimen_7f070389;
        public static final int dimen_7f07058a = 2131166602;
        public static final int dimen_7f0705d3;
        public static final int dimen_7f070607;
        public static final int dimen_7f07063b = 2131166779;
        public static final int dimen_7f07066f;
        public static final int dimen_7f070554 = 2131166548;
        public static final int dimen_7f07037b = 2131166075;
        public static final int dimen_7f0704c8 = 2131166408;
        public static final int dimen_7f070488 = 2131166344;
        public static final int dimen_7f0704bb = 2131166395;
        public static final int dimen_7f070348 = 2131166024;
        public static final int dimen_7f070438 = 2131166264;
        public static final int dimen_7f07030c = 2131165964;
        public static final int dimen_7f07048a = 2131166346;
        public static final int dimen_7f07051e = 2131166494;
        public static final int dimen_7f0704fe = 2131166462;
        public static final int dimen_7f07044c = 2131166284;
        public static final int dimen_7f0705a0 = 2131166624;
        public static final int dimen_7f0705d4 = 2131166676;
        public static final int dimen_7f070608;
        public static final int dimen_7f07063c = 2131166780;
        public static final int dimen_7f070670 = 2131166832;
        public static final int dimen_7f070538 = 2131166520;
        public static final int dimen_7f070487 = 2131166343;
        public static final int dimen_7f0703a0 = 2131166112;
        public static final int dimen_7f070535 = 2131166517;
        public static final int dimen_7f070525 = 2131166501;
        public static final int dimen_7f070523 = 2131166499;
        public static final int dimen_7f0704c6 = 2131166406;
        public static final int dimen_7f0704d7 = 2131166423;
        public static final int dimen_7f0705a1 = 2131166625;
        public static final int dimen_7f0705d5 = 2131166677;
        public static final int dimen_7f070609;
        public static final int dimen_7f07063d = 2131166781;
        public static final int dimen_7f070671 = 2131166833;
        public static final int dimen_7f07056f = 2131166575;
        public static final int dimen_7f070370 = 2131166064;
        public static final int dimen_7f070555 = 2131166549;
        public static final int dimen_7f07043e = 2131166270;
        public static final int dimen_7f07046d;
        public static final int dimen_7f070392 = 2131166098;
        public static final int dimen_7f0702fe = 2131165950;
        public static final int dimen_7f070319 = 2131165977;
        public static final int dimen_7f07052c = 2131166508;
        public static final int dimen_7f070563 = 2131166563;
        public static final int dimen_7f07032d = 2131165997;
        public static final int dimen_7f070340 = 2131166016;
        public static final int dimen_7f07055f;
        public static final int dimen_7f070439 = 2131166265;
        public static final int dimen_7f070492 = 2131166354;
        public static final int dimen_7f070308 = 2131165960;
        public static final int dimen_7f0705a2 = 2131166626;
        public static final int dimen_7f0705d6 = 2131166678;
        public static final int dimen_7f07060a;
        public static final int dimen_7f07063e = 2131166782;
        public static final int dimen_7f070672 = 2131166834;
        public static final int dimen_7f0704ec = 2131166444;
        public static final int dimen_7f070337 = 2131166007;
        public static final int dimen_7f070386 = 2131166086;
        public static final int dimen_7f0702fa = 2131165946;
        public static final int dimen_7f070321 = 2131165985;
        public static final int dimen_7f070391 = 2131166097;
        public static final int dimen_7f07054b = 2131166539;
        public static final int dimen_7f070434 = 2131166260;
        public static final int dimen_7f07033a = 2131166010;
        public static final int dimen_7f0705a3 = 2131166627;
        public static final int dimen_7f0705d7 = 2131166679;
        public static final int dimen_7f07060b;
        public static final int dimen_7f07063f = 2131166783;
        public static final int dimen_7f070673 = 2131166835;
        public static final int dimen_7f070383 = 2131166083;
        public static final int dimen_7f070378;
        public static final int dimen_7f07047a = 2131166330;
        public static final int dimen_7f070569 = 2131166569;
        public static final int dimen_7f070429 = 2131166249;
        public static final int dimen_7f070428 = 2131166248;
        public static final int dimen_7f07030b = 2131165963;
        public static final int dimen_7f070528 = 2131166504;
        public static final int dimen_7f0703a2;
        public static final int dimen_7f0705a4 = 2131166628;
        public static final int dimen_7f0705d8 = 2131166680;
        public static final int dimen_7f07060c;
        public static final int dimen_7f070640 = 2131166784;
        public static final int dimen_7f070674 = 2131166836;
        public static final int dimen_7f070485 = 2131166341;
        public static final int dimen_7f07036b = 2131166059;
        public static final int dimen_7f070519 = 2131166489;
        public static final int dimen_7f070463 = 2131166307;
        public static final int dimen_7f07051a = 2131166490;
        public static final int dimen_7f070570 = 2131166576;
        public static final int dimen_7f0705a5;
        public static final int dimen_7f0705d9 = 2131166681;
        public static final int dimen_7f07060d = 2131166733;
        public static final int dimen_7f070641;
        public static final int dimen_7f070675;
        public static final int dimen_7f0704b9 = 2131166393;
        public static final int dimen_7f07031a = 2131165978;
        public static final int dimen_7f070491 = 2131166353;
        public static final int dimen_7f0704d6 = 2131166422;
        public static final int dimen_7f07042d = 2131166253;
        public static final int dimen_7f070398 = 2131166104;
        public static final int dimen_7f07045c = 2131166300;
        public static final int dimen_7f0703d1 = 2131166161;
        public static final int dimen_7f070547 = 2131166535;
        public static final int dimen_7f070409 = 2131166217;
        public static final int dimen_7f0705a6;
        public static final int dimen_7f0705da = 2131166682;
        public static final int dimen_7f07060e = 2131166734;
        public static final int dimen_7f070642;
        public static final int dimen_7f070676 = 2131166838;
        public static final int dimen_7f070399 = 2131166105;
        public static final int dimen_7f070335 = 2131166005;
        public static final int dimen_7f070407 = 2131166215;
        public static final int dimen_7f070315 = 2131165973;
        public static final int dimen_7f070325 = 2131165989;
        public static final int dimen_7f07048f = 2131166351;
        public static final int dimen_7f070380;
        public static final int dimen_7f070566 = 2131166566;
        public static final int dimen_7f0704d9 = 2131166425;
        public static final int dimen_7f070475 = 2131166325;
        public static final int dimen_7f070466 = 2131166310;
        public static final int dimen_7f07033c = 2131166012;

        static {
            // First gives every dimen_7f07 blank final its hex-named value; the zeroing of the
            // blank res_ and DIMEN_ names follows. Until the block finishes all of them read 0,
            // and other threads reading them wait on class initialization rather than seeing that
            // 0.
            dimen_7f0705a7 = 2131166631;
            dimen_7f070643 = 2131166787;
            dimen_7f070446 = 2131166278;
            dimen_7f07055b = 2131166555;
            dimen_7f07046e = 2131166318;
            dimen_7f07067b = 2131166843;
            dimen_7f07067c = 2131166844;
            dimen_7f070436 = 2131166262;
            dimen_7f0705ad = 2131166637;
            dimen_7f07067d = 2131166845;
            dimen_7f07067e = 2131166846;
            dimen_7f07037d = 2131166077;
            dimen_7f0705b0 = 2131166640;
            dimen_7f070377 = 2131166071;
            dimen_7f07064e = 2131166798;
            dimen_7f070683 = 2131166851;
            dimen_7f07055e = 2131166558;
            dimen_7f070650 = 2131166800;
            dimen_7f0705b5 = 2131166645;
            dimen_7f0705b6 = 2131166646;
            dimen_7f0705b7 = 2131166647;
            dimen_7f070469 = 2131166313;
            dimen_7f0705b8 = 2131166648;
            dimen_7f070688 = 2131166856;
            dimen_7f0705b9 = 2131166649;
            dimen_7f070655 = 2131166805;
            dimen_7f070546 = 2131166534;
            dimen_7f07055a = 2131166554;
            dimen_7f0705ba = 2131166650;
            dimen_7f070622 = 2131166754;
            dimen_7f0705bb = 2131166651;
            dimen_7f07046b = 2131166315;
            dimen_7f0705bc = 2131166652;
            dimen_7f070624 = 2131166756;
            dimen_7f07038a = 2131166090;
            dimen_7f0705bd = 2131166653;
            dimen_7f0705be = 2131166654;
            dimen_7f07065a = 2131166810;
            dimen_7f07038f = 2131166095;
            dimen_7f0705f3 = 2131166707;
            dimen_7f070395 = 2131166101;
            dimen_7f070385 = 2131166085;
            dimen_7f0705f4 = 2131166708;
            dimen_7f07039e = 2131166110;
            dimen_7f0705c2 = 2131166658;
            dimen_7f0705f6 = 2131166710;
            dimen_7f0705c3 = 2131166659;
            dimen_7f070432 = 2131166258;
            dimen_7f070660 = 2131166816;
            dimen_7f07055d = 2131166557;
            dimen_7f0704c5 = 2131166405;
            dimen_7f070549 = 2131166537;
            dimen_7f0705c5 = 2131166661;
            dimen_7f0705c6 = 2131166662;
            dimen_7f0705fa = 2131166714;
            dimen_7f07037e = 2131166078;
            dimen_7f0705c7 = 2131166663;
            dimen_7f0705fb = 2131166715;
            dimen_7f070663 = 2131166819;
            dimen_7f070545 = 2131166533;
            dimen_7f0705c8 = 2131166664;
            dimen_7f0705fc = 2131166716;
            dimen_7f0703a5 = 2131166117;
            dimen_7f07055c = 2131166556;
            dimen_7f070665 = 2131166821;
            dimen_7f07054c = 2131166540;
            dimen_7f070381 = 2131166081;
            dimen_7f0705ca = 2131166666;
            dimen_7f0705cb = 2131166667;
            dimen_7f0703a4 = 2131166116;
            dimen_7f0705cd = 2131166669;
            dimen_7f070669 = 2131166825;
            dimen_7f070636 = 2131166774;
            dimen_7f07066a = 2131166826;
            dimen_7f07039f = 2131166111;
            dimen_7f0705cf = 2131166671;
            dimen_7f07066b = 2131166827;
            dimen_7f0705d0 = 2131166672;
            dimen_7f07066c = 2131166828;
            dimen_7f07066d = 2131166829;
            dimen_7f070376 = 2131166070;
            dimen_7f0705d2 = 2131166674;
            dimen_7f070389 = 2131166089;
            dimen_7f0705d3 = 2131166675;
            dimen_7f070607 = 2131166727;
            dimen_7f07066f = 2131166831;
            dimen_7f070608 = 2131166728;
            dimen_7f070609 = 2131166729;
            dimen_7f07046d = 2131166317;
            dimen_7f07055f = 2131166559;
            dimen_7f07060a = 2131166730;
            dimen_7f07060b = 2131166731;
            dimen_7f070378 = 2131166072;
            dimen_7f0703a2 = 2131166114;
            dimen_7f07060c = 2131166732;
            dimen_7f0705a5 = 2131166629;
            dimen_7f070641 = 2131166785;
            dimen_7f070675 = 2131166837;
            dimen_7f0705a6 = 2131166630;
            dimen_7f070642 = 2131166786;
            dimen_7f070380 = 2131166080;

            // These blank finals' names carry no value, so each holds 0 (Resources.ID_NULL, no
            // resource): what a read sees before this block.
            res_blank1 = 0;
            // res_blank2 and the DIMEN_DEFERRED lines below each write 0; Java still needs this
            // single assignment for every blank final.
            res_blank2 = 0;
            DIMEN_DEFERRED_01 = 0;
            DIMEN_DEFERRED_02 = 0;
            DIMEN_DEFERRED_03 = 0;
            DIMEN_DEFERRED_04 = 0;
            DIMEN_DEFERRED_05 = 0;
            DIMEN_DEFERRED_06 = 0;
            DIMEN_DEFERRED_07 = 0;
            DIMEN_DEFERRED_08 = 0;
            DIMEN_DEFERRED_09 = 0;
            DIMEN_DEFERRED_10 = 0;
            DIMEN_DEFERRED_11 = 0;
            DIMEN_DEFERRED_12 = 0;
            DIMEN_DEFERRED_13 = 0;
            DIMEN_DEFERRED_14 = 0;
            DIMEN_DEFERRED_15 = 0;
            DIMEN_DEFERRED_16 = 0;
            DIMEN_DEFERRED_17 = 0;
            DIMEN_DEFERRED_18 = 0;
            DIMEN_DEFERRED_19 = 0;
            DIMEN_DEFERRED_20 = 0;
            DIMEN_DEFERRED_21 = 0;
            DIMEN_DEFERRED_22 = 0;
            DIMEN_DEFERRED_23 = 0;
            DIMEN_DEFERRED_24 = 0;
            DIMEN_DEFERRED_25 = 0;
            DIMEN_DEFERRED_26 = 0;
            DIMEN_DEFERRED_27 = 0;
            DIMEN_DEFERRED_28 = 0;
            DIMEN_DEFERRED_29 = 0;
            DIMEN_DEFERRED_30 = 0;
            DIMEN_DEFERRED_31 = 0;
            DIMEN_DEFERRED_32 = 0;
            DIMEN_DEFERRED_33 = 0;
            DIMEN_DEFERRED_34 = 0;
            DIMEN_DEFERRED_35 = 0;
            DIMEN_DEFERRED_36 = 0;
            DIMEN_DEFERRED_37 = 0;
            DIMEN_DEFERRED_38 = 0;
            DIMEN_DEFERRED_39 = 0;
            DIMEN_DEFERRED_40 = 0;
            DIMEN_DEFERRED_41 = 0;
            DIMEN_DEFERRED_42 = 0;
            DIMEN_DEFERRED_43 = 0;
            DIMEN_DEFERRED_44 = 0;
            DIMEN_DEFERRED_45 = 0;
            DIMEN_DEFERRED_46 = 0;
            DIMEN_DEFERRED_47 = 0;
            DIMEN_DEFERRED_48 = 0;
            DIMEN_DEFERRED_49 = 0;
            DIMEN_DEFERRED_50 = 0;
            DIMEN_DEFERRED_51 = 0;
            DIMEN_DEFERRED_52 = 0;
            DIMEN_DEFERRED_53 = 0;
            DIMEN_DEFERRED_54 = 0;
            DIMEN_DEFERRED_55 = 0;
            DIMEN_DEFERRED_56 = 0;
            DIMEN_DEFERRED_57 = 0;
            DIMEN_DEFERRED_58 = 0;
            DIMEN_DEFERRED_59 = 0;
            DIMEN_DEFERRED_60 = 0;
            DIMEN_DEFERRED_61 = 0;
            DIMEN_DEFERRED_62 = 0;
            DIMEN_DEFERRED_63 = 0;
            DIMEN_DEFERRED_64 = 0;
            DIMEN_DEFERRED_65 = 0;
            DIMEN_DEFERRED_66 = 0;
            DIMEN_DEFERRED_67 = 0;
            // Last of the 68 DIMEN_DEFERRED assignments. A blank final left without an assignment,
            // or an assignment naming an undeclared field, fails compilation.
            DIMEN_DEFERRED_68 = 0;
        }

        /**
         * Private so DimenIds is never instantiated.
         */
        private DimenIds() {}
    }

    /**
     * DrawableIds names every field drawable_7f08 plus the low hex digits of its value, with
     * values counted from 2131230720 (0x7F080000). Thirteen fields are blank finals that the
     * static block gives their hex-named value, and none of these is 0.
     */
    public static final class DrawableIds {
        /**
         * 0x324 is 804, so 2131230720 + 804 = 2131231524.
         */
        public static final int drawable_7f080324 = 2131231524;
        public static final int drawable_7f08004e = 2131230798;
        public static final int drawable_7f080070 = 2131230832;
        public static final int drawable_7f08034f = 2131231567;
        public static final int drawable_7f080355 = 2131231573;
        public static final int drawable_7f080363 = 2131231587;
        public static final int drawable_7f080063 = 2131230819;
        public static final int drawable_7f080347 = 2131231559;
        public static final int drawable_7f08014c = 2131231052;
        public static final int drawable_7f0803cd = 2131231693;
        public static final int drawable_7f080064 = 2131230820;
        public static final int drawable_7f080069 = 2131230825;
        public static final int drawable_7f080080 = 2131230848;
        public static final int drawable_7f08014b = 2131231051;
        public static final int drawable_7f080048 = 2131230792;
        public static final int drawable_7f08003c = 2131230780;
        public static final int drawable_7f08014a = 2131231050;
        public static final int drawable_7f08004b = 2131230795;
        public static final int drawable_7f080283 = 2131231363;
        public static final int drawable_7f08035c = 2131231580;
        public static final int drawable_7f080351 = 2131231569;
        public static final int drawable_7f080150 = 2131231056;
        public static final int drawable_7f08023b = 2131231291;
        public static final int drawable_7f080358 = 2131231576;
        public static final int drawable_7f080353 = 2131231571;
        public static final int drawable_7f080348 = 2131231560;
        public static final int drawable_7f08003a = 2131230778;
        public static final int drawable_7f080171 = 2131231089;
        public static final int drawable_7f08005c = 2131230812;
        public static final int drawable_7f080345 = 2131231557;
        public static final int drawable_7f08004d = 2131230797;
        public static final int drawable_7f080329 = 2131231529;
        public static final int drawable_7f080321 = 2131231521;
        /**
         * Blank final that receives 2131231552 in the static block, 0x340 (832) above the base.
         */
        public static final int drawable_7f080340;
        public static final int drawable_7f08014d = 2131231053;
        public static final int drawable_7f08031f = 2131231519;
        public static final int drawable_7f08006c = 2131230828;
        public static final int drawable_7f080061 = 2131230817;
        public static final int drawable_7f080174;
        public static final int drawable_7f080081 = 2131230849;
        public static final int drawable_7f08006e = 2131230830;
        public static final int drawable_7f080079 = 2131230841;
        public static final int drawable_7f0803aa = 2131231658;
        public static final int drawable_7f080365 = 2131231589;
        public static final int drawable_7f080072 = 2131230834;
        public static final int drawable_7f080041 = 2131230785;
        public static final int drawable_7f080062 = 2131230818;
        public static final int drawable_7f08027d = 2131231357;
        public static final int drawable_7f080338 = 2131231544;
        public static final int drawable_7f080057 = 2131230807;
        public static final int drawable_7f080059 = 2131230809;
        public static final int drawable_7f08014f = 2131231055;
        public static final int drawable_7f080060 = 2131230816;
        public static final int drawable_7f080357 = 2131231575;
        public static final int drawable_7f08003f = 2131230783;
        public static final int drawable_7f080172 = 2131231090;
        public static final int drawable_7f080049 = 2131230793;
        public static final int drawable_7f080040 = 2131230784;
        public static final int drawable_7f08007e = 2131230846;
        public static final int drawable_7f08035b = 2131231579;
        public static final int drawable_7f080173 = 2131231091;
        public static final int drawable_7f080056 = 2131230806;
        public static final int drawable_7f080034 = 2131230772;
        public static final int drawable_7f0800b8 = 2131230904;
        public static final int drawable_7f080327 = 2131231527;
        public static final int drawable_7f080038 = 2131230776;
        public static final int drawable_7f08006a = 2131230826;
        public static final int drawable_7f08007b = 2131230843;
        public static final int drawable_7f08004a = 2131230794;
        public static final int drawable_7f080047 = 2131230791;
        public static final int drawable_7f080331 = 2131231537;
        public static final int drawable_7f08032c = 2131231532;
        public static final int drawable_7f08027a = 2131231354;
        public static final int drawable_7f080332 = 2131231538;
        public static final int drawable_7f080322 = 2131231522;
        public static final int drawable_7f080058 = 2131230808;
        public static final int drawable_7f08003d = 2131230781;
        public static final int drawable_7f080065 = 2131230821;
        public static final int drawable_7f08006d = 2131230829;
        public static final int drawable_7f080361 = 2131231585;
        public static final int drawable_7f080356 = 2131231574;
        public static final int drawable_7f08005a = 2131230810;
        /**
         * 0x3CE is 974, which gives 2131231694.
         */
        public static final int drawable_7f0803ce = 2131231694;
        public static final int drawable_7f080044 = 2131230788;
        public static final int drawable_7f08033b = 2131231547;
        public static final int drawable_7f080052 = 2131230802;
        public static final int drawable_7f08005e = 2131230814;
        public static final int drawable_7f08005d = 2131230813;
        public static final int drawable_7f080077 = 2131230839;
        public static final int drawable_7f080364 = 2131231588;
        public static final int drawable_7f080055 = 2131230805;
        public static final int drawable_7f080330 = 2131231536;
        public static final int drawable_7f080078 = 2131230840;
        public static final int drawable_7f08014e = 2131231054;
        public static final int drawable_7f08033e = 2131231550;
        public static final int drawable_7f08003e = 2131230782;
        public static final int drawable_7f08032d;
        public static final int drawable_7f080284 = 2131231364;
        public static final int drawable_7f08027f = 2131231359;
        public static final int drawable_7f080337;
        public static final int drawable_7f08034e = 2131231566;
        public static final int drawable_7f08034a = 2131231562;
        public static final int drawable_7f080343;
        public static final int drawable_7f08007f = 2131230847;
        public static final int drawable_7f080344 = 2131231556;
        public static final int drawable_7f080328 = 2131231528;
        public static final int drawable_7f080342 = 2131231554;
        public static final int drawable_7f080037 = 2131230775;
        public static final int drawable_7f080360 = 2131231584;
        public static final int drawable_7f0802bc;
        public static final int drawable_7f08007c = 2131230844;
        public static final int drawable_7f080352 = 2131231570;
        public static final int drawable_7f080285 = 2131231365;
        public static final int drawable_7f080349;
        public static final int drawable_7f08003b = 2131230779;
        public static final int drawable_7f08033a = 2131231546;
        public static final int drawable_7f080066 = 2131230822;
        public static final int drawable_7f08035f = 2131231583;
        public static final int drawable_7f080339 = 2131231545;
        public static final int drawable_7f080341;
        public static final int drawable_7f08032a = 2131231530;
        public static final int drawable_7f080036 = 2131230774;
        public static final int drawable_7f080073 = 2131230835;
        public static final int drawable_7f080033 = 2131230771;
        public static final int drawable_7f08004c = 2131230796;
        public static final int drawable_7f080334 = 2131231540;
        public static final int drawable_7f080043 = 2131230787;
        public static final int drawable_7f08033c = 2131231548;
        public static final int drawable_7f080333 = 2131231539;
        public static final int drawable_7f080354 = 2131231572;
        public static final int drawable_7f08035d = 2131231581;
        public static final int drawable_7f08007d = 2131230845;
        public static final int drawable_7f080350 = 2131231568;
        public static final int drawable_7f08006b = 2131230827;
        public static final int drawable_7f080050 = 2131230800;
        public static final int drawable_7f080075 = 2131230837;
        public static final int drawable_7f080213;
        public static final int drawable_7f080051 = 2131230801;
        public static final int drawable_7f080068 = 2131230824;
        public static final int drawable_7f08034c = 2131231564;
        public static final int drawable_7f080325 = 2131231525;
        public static final int drawable_7f08032b;
        public static final int drawable_7f080326 = 2131231526;
        public static final int drawable_7f08027e = 2131231358;
        public static final int drawable_7f0800b7 = 2131230903;
        public static final int drawable_7f080046 = 2131230790;
        public static final int drawable_7f08033d = 2131231549;
        /**
         * 0x175 is 373, so 2131231093; its neighbour drawable_7f080174, one index lower, is a
         * blank final set in the static block.
         */
        public static final int drawable_7f080175 = 2131231093;
        public static final int drawable_7f08032f = 2131231535;
        public static final int drawable_7f080039 = 2131230777;
        public static final int drawable_7f080053 = 2131230803;
        public static final int drawable_7f080067 = 2131230823;
        public static final int drawable_7f08007a = 2131230842;
        public static final int drawable_7f080042 = 2131230786;
        public static final int drawable_7f080071 = 2131230833;
        public static final int drawable_7f080323 = 2131231523;
        public static final int drawable_7f080035 = 2131230773;
        public static final int drawable_7f08005b = 2131230811;
        public static final int drawable_7f08032e = 2131231534;
        public static final int drawable_7f080366 = 2131231590;
        public static final int drawable_7f080074 = 2131230836;
        public static final int drawable_7f080320 = 2131231520;
        public static final int drawable_7f08023c = 2131231292;
        public static final int drawable_7f08035a = 2131231578;
        public static final int drawable_7f080359;
        public static final int drawable_7f080045 = 2131230789;
        public static final int drawable_7f08033f = 2131231551;
        public static final int drawable_7f080151 = 2131231057;
        public static final int drawable_7f080054 = 2131230804;
        public static final int drawable_7f08035e = 2131231582;
        public static final int drawable_7f080335;
        public static final int drawable_7f080346 = 2131231558;
        public static final int drawable_7f08034d = 2131231565;
        public static final int drawable_7f080336;
        public static final int drawable_7f08006f = 2131230831;
        public static final int drawable_7f08034b = 2131231563;
        public static final int drawable_7f08004f = 2131230799;
        public static final int drawable_7f08005f = 2131230815;
        public static final int drawable_7f080286 = 2131231366;
        public static final int drawable_7f080076 = 2131230838;

        static {
            // Gives the thirteen blank finals their values. Until it runs they read 0, and the
            // first read of any of them is what runs it.
            drawable_7f080340 = 2131231552;
            drawable_7f080174 = 2131231092;
            drawable_7f08032d = 2131231533;
            drawable_7f080337 = 2131231543;
            drawable_7f080343 = 2131231555;
            // 0x2BC is 700, and 2131230720 + 700 = 2131231420.
            drawable_7f0802bc = 2131231420;
            drawable_7f080349 = 2131231561;
            drawable_7f080341 = 2131231553;
            drawable_7f080213 = 2131231251;
            drawable_7f08032b = 2131231531;
            drawable_7f080359 = 2131231577;
            drawable_7f080335 = 2131231541;
            drawable_7f080336 = 2131231542;
        }

        /**
         * Private so DrawableIds is never instantiated.
         */
        private DrawableIds() {}
    }

    /**
     * Integers uses uppercase hex names, ID_7F0B plus four digits, over the base 2131427328
     * (0x7F0B0000). Three fields are blank finals that the static block sets to their named
     * values.
     */
    public static final class Integers {
        /**
         * 0x1E is 30, so 2131427328 + 30 = 2131427358.
         */
        public static final int ID_7F0B001E = 2131427358;
        public static final int ID_7F0B0040 = 2131427392;
        public static final int ID_7F0B0033 = 2131427379;
        /**
         * Blank final that receives 2131427380 (0x34, i.e. 52, above the base) in the static
         * block, so reading it initializes Integers.
         */
        public static final int ID_7F0B0034;
        public static final int ID_7F0B0039 = 2131427385;
        public static final int ID_7F0B0018 = 2131427352;
        public static final int ID_7F0B000C = 2131427340;
        public static final int ID_7F0B001B = 2131427355;
        public static final int ID_7F0B0007 = 2131427335;
        public static final int ID_7F0B002C = 2131427372;
        public static final int ID_7F0B001D = 2131427357;
        public static final int ID_7F0B003C = 2131427388;
        public static final int ID_7F0B0031 = 2131427377;
        public static final int ID_7F0B003E = 2131427390;
        public static final int ID_7F0B0042 = 2131427394;
        public static final int ID_7F0B0011 = 2131427345;
        public static final int ID_7F0B0032 = 2131427378;
        public static final int ID_7F0B0027 = 2131427367;
        public static final int ID_7F0B0029 = 2131427369;
        public static final int ID_7F0B0030 = 2131427376;
        public static final int ID_7F0B000F = 2131427343;
        public static final int ID_7F0B0019 = 2131427353;
        public static final int ID_7F0B0010 = 2131427344;
        public static final int ID_7F0B0026 = 2131427366;
        public static final int ID_7F0B0001 = 2131427329;
        public static final int ID_7F0B0005 = 2131427333;
        public static final int ID_7F0B003A = 2131427386;
        public static final int ID_7F0B001A = 2131427354;
        public static final int ID_7F0B0017 = 2131427351;
        public static final int ID_7F0B0028;
        public static final int ID_7F0B000D = 2131427341;
        public static final int ID_7F0B0035 = 2131427381;
        public static final int ID_7F0B003D = 2131427389;
        public static final int ID_7F0B002A = 2131427370;
        public static final int ID_7F0B0014 = 2131427348;
        public static final int ID_7F0B0022 = 2131427362;
        public static final int ID_7F0B002E = 2131427374;
        public static final int ID_7F0B002D = 2131427373;
        public static final int ID_7F0B0025 = 2131427365;
        public static final int ID_7F0B000E = 2131427342;
        public static final int ID_7F0B0004 = 2131427332;
        public static final int ID_7F0B000B = 2131427339;
        public static final int ID_7F0B0036 = 2131427382;
        public static final int ID_7F0B0003 = 2131427331;
        public static final int ID_7F0B0043 = 2131427395;
        /**
         * ID_7F0B0000 holds the base 2131427328 itself.
         */
        public static final int ID_7F0B0000 = 2131427328;
        public static final int ID_7F0B001C = 2131427356;
        public static final int ID_7F0B0013 = 2131427347;
        public static final int ID_7F0B003B = 2131427387;
        public static final int ID_7F0B0020 = 2131427360;
        /**
         * 0x45 is 69, which gives 2131427397.
         */
        public static final int ID_7F0B0045 = 2131427397;
        public static final int ID_7F0B0021 = 2131427361;
        public static final int ID_7F0B0038 = 2131427384;
        public static final int ID_7F0B0016 = 2131427350;
        public static final int ID_7F0B0006 = 2131427334;
        public static final int ID_7F0B0023 = 2131427363;
        public static final int ID_7F0B0037 = 2131427383;
        public static final int ID_7F0B0012 = 2131427346;
        public static final int ID_7F0B0041 = 2131427393;
        public static final int ID_7F0B0002;
        public static final int ID_7F0B002B = 2131427371;
        public static final int ID_7F0B0044 = 2131427396;
        public static final int ID_7F0B0015 = 2131427349;
        public static final int ID_7F0B0024 = 2131427364;
        public static final int ID_7F0B003F = 2131427391;
        public static final int ID_7F0B001F = 2131427359;
        public static final int ID_7F0B002F = 2131427375;

        static {
            // One assignment per blank final: 0x34 gives 2131427380, 0x28 gives 2131427368 and
            // 0x02 gives 2131427330.
            ID_7F0B0034 = 2131427380;
            ID_7F0B0028 = 2131427368;
            ID_7F0B0002 = 2131427330;
        }

        private Integers() {
        }
    }

    /**
     * Menus has 18 constant fields for 2131492864 (0x7F0C0000) through 2131492881 (0x7F0C0011),
     * declared in numeric order with each index from 0 to 17 used exactly once. All are inlined,
     * so Menus has no static block.
     */
    public static final class Menus {
        /**
         * Base value: ID_7F0C0000 is exactly 2131492864.
         */
        public static final int ID_7F0C0000 = 2131492864;
        public static final int ID_7F0C0001 = 2131492865;
        public static final int ID_7F0C0002 = 2131492866;
        public static final int ID_7F0C0003 = 2131492867;
        public static final int ID_7F0C0004 = 2131492868;
        public static final int ID_7F0C0005 = 2131492869;
        public static final int ID_7F0C0006 = 2131492870;
        public static final int ID_7F0C0007 = 2131492871;
        public static final int ID_7F0C0008 = 2131492872;
        public static final int ID_7F0C0009 = 2131492873;
        public static final int ID_7F0C000A = 2131492874;
        public static final int ID_7F0C000B = 2131492875;
        public static final int ID_7F0C000C = 2131492876;
        public static final int ID_7F0C000D = 2131492877;
        public static final int ID_7F0C000E = 2131492878;
        public static final int ID_7F0C000F = 2131492879;
        public static final int ID_7F0C0010 = 2131492880;
        /**
         * 0x11 is 17, so 2131492864 + 17 = 2131492881.
         */
        public static final int ID_7F0C0011 = 2131492881;

        private Menus() {
        }
    }

    /**
     * Colors follows the same ID_ plus hex naming, with values counted from 2131558400
     * (0x7F0D0000). 38 of its 105 fields are blank finals that the static block fills with their
     * named values.
     */
    public static final class Colors {
        /**
         * 0x1B is 27, so 2131558400 + 27 = 2131558427.
         */
        public static final int ID_7F0D001B = 2131558427;
        /**
         * Blank final: 0x121 is 289, and the static block assigns 2131558400 + 289 = 2131558689.
         */
        public static final int ID_7F0D0121;
        public static final int ID_7F0D0114;
        public static final int ID_7F0D014B = 2131558731;
        public static final int ID_7F0D0115 = 2131558677;
        public static final int ID_7F0D011A;
        public static final int ID_7F0D0145 = 2131558725;
        public static final int ID_7F0D014A;
        public static final int ID_7F0D0015 = 2131558421;
        public static final int ID_7F0D0009 = 2131558409;
        public static final int ID_7F0D0149;
        public static final int ID_7F0D0018 = 2131558424;
        public static final int ID_7F0D016B = 2131558763;
        public static final int ID_7F0D014F = 2131558735;
        public static final int ID_7F0D0157 = 2131558743;
        public static final int ID_7F0D0007 = 2131558407;
        public static final int ID_7F0D0151 = 2131558737;
        public static final int ID_7F0D0057;
        public static final int ID_7F0D001A = 2131558426;
        public static final int ID_7F0D014C;
        public static final int ID_7F0D011D = 2131558685;
        public static final int ID_7F0D0112 = 2131558674;
        public static final int ID_7F0D0154;
        public static final int ID_7F0D0146;
        public static final int ID_7F0D011F;
        public static final int ID_7F0D013E;
        public static final int ID_7F0D0137 = 2131558711;
        public static final int ID_7F0D000E = 2131558414;
        public static final int ID_7F0D0113 = 2131558675;
        public static final int ID_7F0D0160 = 2131558752;
        public static final int ID_7F0D0052;
        public static final int ID_7F0D0054;
        public static final int ID_7F0D014E = 2131558734;
        public static final int ID_7F0D0111 = 2131558673;
        public static final int ID_7F0D000C = 2131558412;
        public static final int ID_7F0D0152 = 2131558738;
        public static final int ID_7F0D0016 = 2131558422;
        public static final int ID_7F0D000D = 2131558413;
        public static final int ID_7F0D0143;
        public static final int ID_7F0D0153;
        public static final int ID_7F0D0051 = 2131558481;
        public static final int ID_7F0D0001 = 2131558401;
        public static final int ID_7F0D0148;
        public static final int ID_7F0D0005 = 2131558405;
        public static final int ID_7F0D011B;
        public static final int ID_7F0D0140 = 2131558720;
        public static final int ID_7F0D0017 = 2131558423;
        public static final int ID_7F0D0014 = 2131558420;
        public static final int ID_7F0D015F = 2131558751;
        public static final int ID_7F0D0053;
        public static final int ID_7F0D000A = 2131558410;
        public static final int ID_7F0D0116 = 2131558678;
        public static final int ID_7F0D011E;
        public static final int ID_7F0D0055;
        public static final int ID_7F0D0011 = 2131558417;
        public static final int ID_7F0D004D;
        public static final int ID_7F0D0059;
        public static final int ID_7F0D0058;
        public static final int ID_7F0D013C = 2131558716;
        public static final int ID_7F0D0050;
        public static final int ID_7F0D013D;
        public static final int ID_7F0D014D;
        public static final int ID_7F0D000B = 2131558411;
        public static final int ID_7F0D016C = 2131558764;
        public static final int ID_7F0D0165 = 2131558757;
        public static final int ID_7F0D0144 = 2131558724;
        public static final int ID_7F0D0004 = 2131558404;
        public static final int ID_7F0D0141;
        public static final int ID_7F0D016D = 2131558765;
        public static final int ID_7F0D0008 = 2131558408;
        public static final int ID_7F0D0117 = 2131558679;
        public static final int ID_7F0D0003 = 2131558403;
        public static final int ID_7F0D0138 = 2131558712;
        /**
         * ID_7F0D0000 holds the base 2131558400.
         */
        public static final int ID_7F0D0000 = 2131558400;
        public static final int ID_7F0D0019 = 2131558425;
        public static final int ID_7F0D0010 = 2131558416;
        public static final int ID_7F0D0142 = 2131558722;
        public static final int ID_7F0D011C;
        public static final int ID_7F0D004B;
        public static final int ID_7F0D013A = 2131558714;
        public static final int ID_7F0D0156;
        public static final int ID_7F0D004C;
        public static final int ID_7F0D0119 = 2131558681;
        public static final int ID_7F0D0164 = 2131558756;
        public static final int ID_7F0D0147;
        public static final int ID_7F0D0013 = 2131558419;
        public static final int ID_7F0D0155;
        public static final int ID_7F0D0006 = 2131558406;
        public static final int ID_7F0D004E;
        public static final int ID_7F0D0118 = 2131558680;
        public static final int ID_7F0D013F;
        public static final int ID_7F0D000F = 2131558415;
        public static final int ID_7F0D0122 = 2131558690;
        public static final int ID_7F0D0002 = 2131558402;
        public static final int ID_7F0D0056;
        public static final int ID_7F0D0139 = 2131558713;
        public static final int ID_7F0D0158 = 2131558744;
        public static final int ID_7F0D0012 = 2131558418;
        public static final int ID_7F0D0150 = 2131558736;
        public static final int ID_7F0D004F;
        public static final int ID_7F0D0120;
        public static final int ID_7F0D0048 = 2131558472;
        public static final int ID_7F0D0110 = 2131558672;
        /**
         * 0x170 is 368, which gives 2131558768.
         */
        public static final int ID_7F0D0170 = 2131558768;
        public static final int ID_7F0D013B = 2131558715;

        static {
            // Fills in all 38 blank finals, each the base 2131558400 plus the hex index in its
            // name; for example 0x57 (87) gives 2131558487.
            ID_7F0D0121 = 2131558689;
            ID_7F0D0114 = 2131558676;
            ID_7F0D011A = 2131558682;
            ID_7F0D014A = 2131558730;
            ID_7F0D0149 = 2131558729;
            ID_7F0D0057 = 2131558487;
            ID_7F0D014C = 2131558732;
            ID_7F0D0154 = 2131558740;
            ID_7F0D0146 = 2131558726;
            ID_7F0D011F = 2131558687;
            ID_7F0D013E = 2131558718;
            ID_7F0D0052 = 2131558482;
            ID_7F0D0054 = 2131558484;
            ID_7F0D0143 = 2131558723;
            ID_7F0D0153 = 2131558739;
            ID_7F0D0148 = 2131558728;
            ID_7F0D011B = 2131558683;
            ID_7F0D0053 = 2131558483;
            ID_7F0D011E = 2131558686;
            ID_7F0D0055 = 2131558485;
            ID_7F0D004D = 2131558477;
            ID_7F0D0059 = 2131558489;
            ID_7F0D0058 = 2131558488;
            ID_7F0D0050 = 2131558480;
            ID_7F0D013D = 2131558717;
            ID_7F0D014D = 2131558733;
            ID_7F0D0141 = 2131558721;
            ID_7F0D011C = 2131558684;
            ID_7F0D004B = 2131558475;
            ID_7F0D0156 = 2131558742;
            ID_7F0D004C = 2131558476;
            ID_7F0D0147 = 2131558727;
            ID_7F0D0155 = 2131558741;
            ID_7F0D004E = 2131558478;
            ID_7F0D013F = 2131558719;
            ID_7F0D0056 = 2131558486;
            ID_7F0D004F = 2131558479;
            ID_7F0D0120 = 2131558688;
        }

        private Colors() {
        }
    }

    /**
     * Raw holds only one field, and it is a blank final, so every read of ID_7F110002 goes through
     * class initialization instead of being inlined.
     */
    public static final class Raw {
        public static final int ID_7F110002;

        static {
            // 0x7F110000 is 2131820544, and adding index 2 gives 2131820546.
            ID_7F110002 = 2131820546;
        }

        private Raw() {
        }
    }

    /**
     * Strings uses ID_7F13 hex names over the base 2131951616 (0x7F130000). 61 fields are blank
     * finals that the static block sets to their named values; the rest are inlined constants.
     */
    public static final class Strings {
        /**
         * Blank final: 0x3D2 is 978, so the static block assigns 2131951616 + 978 = 2131952594.
         */
        public static final int ID_7F1303D2;
        public static final int ID_7F13004E = 2131951694;
        public static final int ID_7F13036E = 2131952494;
        public static final int ID_7F130469;
        public static final int ID_7F13035D = 2131952477;
        public static final int ID_7F130421 = 2131952673;
        public static final int ID_7F1303B6;
        public static final int ID_7F13035E = 2131952478;
        public static final int ID_7F130363 = 2131952483;
        public static final int ID_7F13037E;
        public static final int ID_7F130383;
        public static final int ID_7F130017 = 2131951639;
        public static final int ID_7F13000B = 2131951627;
        public static final int ID_7F130382 = 2131952514;
        public static final int ID_7F13001A = 2131951642;
        public static final int ID_7F1303C8;
        /**
         * 0x46E is 1134, which gives 2131952750.
         */
        public static final int ID_7F13046E = 2131952750;
        public static final int ID_7F1303BA = 2131952570;
        public static final int ID_7F1303C2;
        public static final int ID_7F130422 = 2131952674;
        public static final int ID_7F130009 = 2131951625;
        public static final int ID_7F1303BC = 2131952572;
        public static final int ID_7F130112 = 2131951890;
        public static final int ID_7F1303F3 = 2131952627;
        public static final int ID_7F13001C = 2131951644;
        public static final int ID_7F1303D7;
        public static final int ID_7F1303CF;
        public static final int ID_7F1303EE = 2131952622;
        public static final int ID_7F1303B7 = 2131952567;
        public static final int ID_7F1303CD;
        public static final int ID_7F130366 = 2131952486;
        public static final int ID_7F13035B = 2131952475;
        public static final int ID_7F1303BF;
        public static final int ID_7F13037F;
        public static final int ID_7F130368 = 2131952488;
        public static final int ID_7F130377 = 2131952503;
        public static final int ID_7F130370;
        public static final int ID_7F130010 = 2131951632;
        public static final int ID_7F13035C = 2131952476;
        public static final int ID_7F1303C5 = 2131952581;
        public static final int ID_7F1303E6;
        public static final int ID_7F130082;
        public static final int ID_7F1300D4 = 2131951828;
        public static final int ID_7F1303B9 = 2131952569;
        public static final int ID_7F130311;
        public static final int ID_7F13000E = 2131951630;
        public static final int ID_7F1303BD = 2131952573;
        public static final int ID_7F130018 = 2131951640;
        public static final int ID_7F13000F = 2131951631;
        public static final int ID_7F13037C;
        public static final int ID_7F1303BE = 2131952574;
        public static final int ID_7F130081;
        public static final int ID_7F130003 = 2131951619;
        public static final int ID_7F130381 = 2131952513;
        public static final int ID_7F1303D5;
        public static final int ID_7F130007 = 2131951623;
        public static final int ID_7F130364 = 2131952484;
        public static final int ID_7F130379 = 2131952505;
        public static final int ID_7F130019 = 2131951641;
        public static final int ID_7F130016 = 2131951638;
        public static final int ID_7F1303DF = 2131952607;
        public static final int ID_7F1303DA;
        public static final int ID_7F1303C4;
        public static final int ID_7F1303E0 = 2131952608;
        public static final int ID_7F1303D0;
        public static final int ID_7F130087;
        public static final int ID_7F13000C = 2131951628;
        public static final int ID_7F13035F = 2131952479;
        public static final int ID_7F130367 = 2131952487;
        public static final int ID_7F1300D5;
        public static final int ID_7F130013 = 2131951635;
        public static final int ID_7F1303E9;
        public static final int ID_7F13006A;
        public static final int ID_7F130153 = 2131951955;
        public static final int ID_7F130113 = 2131951891;
        public static final int ID_7F130375 = 2131952501;
        public static final int ID_7F130080;
        public static final int ID_7F1303DE;
        public static final int ID_7F130376 = 2131952502;
        public static final int ID_7F1303B8 = 2131952568;
        public static final int ID_7F1303EC = 2131952620;
        public static final int ID_7F13000D = 2131951629;
        public static final int ID_7F1303DB;
        public static final int ID_7F1303C9;
        public static final int ID_7F1303C7;
        public static final int ID_7F1303E5;
        public static final int ID_7F130458 = 2131952728;
        public static final int ID_7F130424 = 2131952676;
        public static final int ID_7F1303F1 = 2131952625;
        public static final int ID_7F13037D = 2131952509;
        public static final int ID_7F1303F2 = 2131952626;
        public static final int ID_7F1303D6;
        public static final int ID_7F1303F0 = 2131952624;
        public static final int ID_7F130006 = 2131951622;
        public static final int ID_7F1303CC;
        public static final int ID_7F13037A;
        public static final int ID_7F1303CA = 2131952586;
        public static final int ID_7F130423 = 2131952675;
        public static final int ID_7F13000A = 2131951626;
        public static final int ID_7F1303E8;
        public static final int ID_7F130360 = 2131952480;
        public static final int ID_7F1303E7;
        public static final int ID_7F1303EF = 2131952623;
        public static final int ID_7F1303D8;
        public static final int ID_7F130005 = 2131951621;
        public static final int ID_7F130371;
        /**
         * Index 2 above the base, so the value is 2131951618.
         */
        public static final int ID_7F130002 = 2131951618;
        public static final int ID_7F13001B = 2131951643;
        public static final int ID_7F1303E2;
        public static final int ID_7F130012 = 2131951634;
        public static final int ID_7F1303EA = 2131952618;
        public static final int ID_7F1303E1 = 2131952609;
        public static final int ID_7F13037B;
        public static final int ID_7F13046A = 2131952746;
        public static final int ID_7F130365 = 2131952485;
        public static final int ID_7F130068;
        public static final int ID_7F130373;
        public static final int ID_7F1303C1;
        public static final int ID_7F130069;
        public static final int ID_7F130362 = 2131952482;
        public static final int ID_7F130456 = 2131952726;
        public static final int ID_7F1303D3;
        public static final int ID_7F1303D9;
        public static final int ID_7F1303D4;
        public static final int ID_7F1303C6 = 2131952582;
        public static final int ID_7F130380;
        public static final int ID_7F130015 = 2131951637;
        public static final int ID_7F1303EB = 2131952619;
        public static final int ID_7F1303C0;
        public static final int ID_7F1303DD = 2131952605;
        public static final int ID_7F130008 = 2131951624;
        public static final int ID_7F13006B;
        public static final int ID_7F130361 = 2131952481;
        public static final int ID_7F130378 = 2131952504;
        public static final int ID_7F130011 = 2131951633;
        public static final int ID_7F13036F = 2131952495;
        public static final int ID_7F1303D1;
        public static final int ID_7F130004 = 2131951620;
        public static final int ID_7F130111;
        public static final int ID_7F1303DC;
        public static final int ID_7F130372;
        public static final int ID_7F1303CE;
        public static final int ID_7F1303C3;
        public static final int ID_7F130014 = 2131951636;
        public static final int ID_7F1303ED = 2131952621;
        public static final int ID_7F1303BB = 2131952571;
        public static final int ID_7F13006C = 2131951724;
        public static final int ID_7F1303E3;
        public static final int ID_7F13041F;
        public static final int ID_7F130457 = 2131952727;
        public static final int ID_7F1303E4;
        public static final int ID_7F130369 = 2131952489;
        public static final int ID_7F130455 = 2131952725;
        /**
         * 0x67 is 103, so 2131951616 + 103 = 2131951719.
         */
        public static final int ID_7F130067 = 2131951719;
        public static final int ID_7F13030A = 2131952394;
        public static final int ID_7F1303CB = 2131952587;
        public static final int ID_7F130374;

        static {
            // Runs once, on Strings' first active use, such as the first read of a blank final
            // like ID_7F1303D2; reads of the inlined fields never trigger it.
            ID_7F1303D2 = 2131952594;
            ID_7F130469 = 2131952745;
            ID_7F1303B6 = 2131952566;
            ID_7F13037E = 2131952510;
            ID_7F130383 = 2131952515;
            ID_7F1303C8 = 2131952584;
            ID_7F1303C2 = 2131952578;
            ID_7F1303D7 = 2131952599;
            ID_7F1303CF = 2131952591;
            ID_7F1303CD = 2131952589;
            ID_7F1303BF = 2131952575;
            ID_7F13037F = 2131952511;
            ID_7F130370 = 2131952496;
            ID_7F1303E6 = 2131952614;
            ID_7F130082 = 2131951746;
            ID_7F130311 = 2131952401;
            ID_7F13037C = 2131952508;
            ID_7F130081 = 2131951745;
            ID_7F1303D5 = 2131952597;
            ID_7F1303DA = 2131952602;
            ID_7F1303C4 = 2131952580;
            ID_7F1303D0 = 2131952592;
            ID_7F130087 = 2131951751;
            ID_7F1300D5 = 2131951829;
            ID_7F1303E9 = 2131952617;
            ID_7F13006A = 2131951722;
            ID_7F130080 = 2131951744;
            ID_7F1303DE = 2131952606;
            ID_7F1303DB = 2131952603;
            ID_7F1303C9 = 2131952585;
            ID_7F1303C7 = 2131952583;
            ID_7F1303E5 = 2131952613;
            ID_7F1303D6 = 2131952598;
            ID_7F1303CC = 2131952588;
            ID_7F13037A = 2131952506;
            ID_7F1303E8 = 2131952616;
            ID_7F1303E7 = 2131952615;
            ID_7F1303D8 = 2131952600;
            ID_7F130371 = 2131952497;
            ID_7F1303E2 = 2131952610;
            ID_7F13037B = 2131952507;
            ID_7F130068 = 2131951720;
            ID_7F130373 = 2131952499;
            ID_7F1303C1 = 2131952577;
            ID_7F130069 = 2131951721;
            ID_7F1303D3 = 2131952595;
            ID_7F1303D9 = 2131952601;
            ID_7F1303D4 = 2131952596;
            ID_7F130380 = 2131952512;
            ID_7F1303C0 = 2131952576;
            ID_7F13006B = 2131951723;
            ID_7F1303D1 = 2131952593;
            ID_7F130111 = 2131951889;
            ID_7F1303DC = 2131952604;
            ID_7F130372 = 2131952498;
            ID_7F1303CE = 2131952590;
            ID_7F1303C3 = 2131952579;
            ID_7F1303E3 = 2131952611;
            // 0x41F is 1055, and 2131951616 + 1055 = 2131952671.
            ID_7F13041F = 2131952671;
            ID_7F1303E4 = 2131952612;
            ID_7F130374 = 2131952500;
        }

        /**
         * Private so Strings is never instantiated.
         */
        private Strings() {
        }
    }

    /**
     * Plurals combines ID_7F14 hex names, decimal resId names and 33 blank finals (ID_AFTER_ and
     * deferredResId1 to 29) that the static block sets to 0. Its nonzero values lie above
     * 2132017152 (0x7F140000). Its deferredResId fields are distinct from Layout2's fields of the
     * same names.
     */
    public static final class Plurals {
        /**
         * 0x2C7 is 711, so 2132017152 + 711 = 2132017863.
         */
        public static final int ID_7F1402C7 = 2132017863;
        public static final int ID_7F1402FB = 2132017915;
        public static final int ID_7F14025A = 2132017754;
        public static final int ID_7F14028D = 2132017805;
        public static final int ID_7F140333 = 2132017971;
        public static final int ID_7F140367 = 2132018023;
        public static final int ID_7F14039D = 2132018077;
        public static final int ID_7F1403D1 = 2132018129;
        public static final int ID_7F140407 = 2132018183;
        public static final int ID_7F140439 = 2132018233;
        public static final int ID_7F14046D = 2132018285;
        /**
         * 0x102 is 258, which gives 2132017410.
         */
        public static final int ID_7F140102 = 2132017410;
        public static final int ID_7F1401DC = 2132017628;
        public static final int ID_7F1400DA = 2132017370;
        public static final int ID_7F140075 = 2132017269;
        public static final int ID_7F1404A1 = 2132018337;
        public static final int ID_7F140032 = 2132017202;
        public static final int ID_7F1401E7 = 2132017639;
        public static final int ID_7F1402C8 = 2132017864;
        public static final int ID_7F1402FC = 2132017916;
        public static final int ID_7F140258 = 2132017752;
        public static final int ID_7F14028E = 2132017806;
        public static final int ID_7F140334 = 2132017972;
        public static final int ID_7F140368 = 2132018024;
        public static final int ID_7F14039E = 2132018078;
        public static final int ID_7F1403D2 = 2132018130;
        public static final int ID_7F140408 = 2132018184;
        /**
         * The digits after ID_AFTER_ are not this field's value; it is a blank final set to 0.
         */
        public static final int ID_AFTER_7F140408;
        public static final int ID_7F14046E = 2132018286;
        public static final int ID_7F1401D1 = 2132017617;
        public static final int ID_7F140241 = 2132017729;
        public static final int ID_7F1400D9 = 2132017369;
        public static final int ID_7F1401A2 = 2132017570;
        public static final int ID_AFTER_7F14046E;
        public static final int ID_7F1400D7 = 2132017367;
        public static final int ID_7F140112 = 2132017426;
        public static final int ID_7F1400CD = 2132017357;
        public static final int ID_7F1402C9 = 2132017865;
        public static final int ID_7F1402FD = 2132017917;
        public static final int ID_7F140259 = 2132017753;
        public static final int ID_7F14028F = 2132017807;
        public static final int ID_7F140335 = 2132017973;
        public static final int ID_7F140369 = 2132018025;
        public static final int ID_7F14039F = 2132018079;
        public static final int ID_7F1403D3 = 2132018131;
        public static final int ID_7F140402 = 2132018178;
        public static final int ID_7F14043B = 2132018235;
        public static final int ID_7F14046F = 2132018287;
        public static final int ID_7F140054 = 2132017236;
        public static final int ID_7F14011E = 2132017438;
        public static final int ID_7F140227 = 2132017703;
        /**
         * 0x4AB is 1195, which gives 2132018347.
         */
        public static final int ID_7F1404AB = 2132018347;
        public static final int ID_7F1400F7 = 2132017399;
        public static final int ID_7F1401CF = 2132017615;
        public static final int ID_7F140198 = 2132017560;
        public static final int ID_7F1402CA = 2132017866;
        public static final int ID_7F1402FE = 2132017918;
        public static final int ID_7F14025B = 2132017755;
        public static final int ID_7F140290 = 2132017808;
        public static final int ID_AFTER_7F140290;
        public static final int ID_7F14036A = 2132018026;
        public static final int ID_7F1403A0 = 2132018080;
        public static final int ID_7F1403D4 = 2132018132;
        public static final int ID_7F140403 = 2132018179;
        public static final int ID_7F14043C = 2132018236;
        public static final int ID_7F140472 = 2132018290;
        public static final int ID_7F140163 = 2132017507;
        public static final int ID_7F1400B1 = 2132017329;
        public static final int ID_7F140101 = 2132017409;
        public static final int ID_7F1400B3 = 2132017331;
        public static final int ID_7F1400C4 = 2132017348;
        public static final int ID_7F1401A6 = 2132017574;
        public static final int ID_7F140047 = 2132017223;
        public static final int ID_7F1402CB = 2132017867;
        public static final int ID_7F1402FF = 2132017919;
        public static final int ID_7F14025C = 2132017756;
        public static final int ID_7F140291 = 2132017809;
        public static final int ID_7F140337 = 2132017975;
        public static final int ID_7F14036B = 2132018027;
        public static final int ID_7F1403A1 = 2132018081;
        public static final int ID_7F1403D5 = 2132018133;
        public static final int ID_AFTER_7F1403D5;
        public static final int ID_7F14043D = 2132018237;
        public static final int ID_7F140470 = 2132018288;
        public static final int ID_7F1401C7 = 2132017607;
        public static final int ID_7F140203 = 2132017667;
        public static final int ID_7F140127 = 2132017447;
        public static final int ID_7F14012E = 2132017454;
        public static final int ID_7F1400A3 = 2132017315;
        public static final int ID_7F140093 = 2132017299;
        public static final int ID_7F1401D7 = 2132017623;
        public static final int ID_7F1402CC = 2132017868;
        public static final int ID_7F140300 = 2132017920;
        public static final int ID_7F14025F = 2132017759;
        public static final int ID_7F140292 = 2132017810;
        public static final int ID_7F14033D = 2132017981;

        /**
         * Decimal naming resumes here: 2132018028 is 0x7F14036C, index 876.
         */
        public static final int resId2132018028 = 2132018028;
        public static final int resId2132018082 = 2132018082;
        public static final int resId2132018134 = 2132018134;
        public static final int resId2132018186 = 2132018186;
        public static final int resId2132018238 = 2132018238;
        public static final int resId2132018289 = 2132018289;
        public static final int resId2132017588 = 2132017588;
        public static final int resId2132017353 = 2132017353;
        public static final int resId2132017224 = 2132017224;
        public static final int resId2132017721 = 2132017721;
        public static final int resId2132017690 = 2132017690;
        public static final int resId2132017597 = 2132017597;
        public static final int resId2132017699 = 2132017699;
        public static final int resId2132017695 = 2132017695;
        public static final int resId2132017446 = 2132017446;
        public static final int resId2132017692 = 2132017692;
        public static final int resId2132017661 = 2132017661;
        public static final int resId2132017725 = 2132017725;
        public static final int resId2132017869 = 2132017869;
        public static final int resId2132017921 = 2132017921;
        public static final int resId2132017757 = 2132017757;
        public static final int resId2132017811 = 2132017811;
        public static final int resId2132017982 = 2132017982;
        public static final int resId2132018029 = 2132018029;
        public static final int resId2132018083 = 2132018083;
        public static final int resId2132018135 = 2132018135;
        public static final int resId2132018187 = 2132018187;
        public static final int resId2132018239 = 2132018239;
        /**
         * Blank final with no value in its name. The static block sets it to 0, so unlike its
         * neighbours it is read at run time and holds no resource.
         */
        public static final int deferredResId1;
        public static final int resId2132017562 = 2132017562;
        public static final int resId2132017229 = 2132017229;
        public static final int resId2132017578 = 2132017578;
        public static final int resId2132017293 = 2132017293;
        public static final int resId2132017382 = 2132017382;
        public static final int resId2132017417 = 2132017417;
        public static final int resId2132017298 = 2132017298;
        public static final int resId2132017396 = 2132017396;
        public static final int resId2132017870 = 2132017870;
        public static final int resId2132017922 = 2132017922;
        public static final int resId2132017758 = 2132017758;
        public static final int resId2132017812 = 2132017812;
        public static final int resId2132017976 = 2132017976;
        public static final int resId2132018030 = 2132018030;
        public static final int resId2132018084 = 2132018084;
        public static final int resId2132018136 = 2132018136;
        public static final int resId2132018188 = 2132018188;
        public static final int resId2132018240 = 2132018240;
        public static final int deferredResId2;
        public static final int resId2132017389 = 2132017389;
        public static final int resId2132017427 = 2132017427;
        public static final int resId2132017564 = 2132017564;
        public static final int resId2132017422 = 2132017422;
        public static final int resId2132017573 = 2132017573;
        public static final int resId2132017196 = 2132017196;
        public static final int resId2132017458 = 2132017458;
        public static final int resId2132017595 = 2132017595;
        public static final int resId2132017871 = 2132017871;
        public static final int resId2132017923 = 2132017923;
        public static final int resId2132017760 = 2132017760;
        public static final int resId2132017820 = 2132017820;
        public static final int resId2132017977 = 2132017977;
        public static final int resId2132018031 = 2132018031;
        public static final int resId2132018085 = 2132018085;
        public static final int resId2132018137 = 2132018137;
        public static final int resId2132018189 = 2132018189;
        public static final int resId2132018241 = 2132018241;
        public static final int resId2132018293 = 2132018293;
        public static final int resId2132017184 = 2132017184;
        public static final int resId2132017616 = 2132017616;
        public static final int resId2132017297 = 2132017297;
        public static final int resId2132017199 = 2132017199;
        public static final int resId2132017258 = 2132017258;
        public static final int resId2132017550 = 2132017550;
        public static final int resId2132017342 = 2132017342;
        public static final int resId2132017663 = 2132017663;
        public static final int resId2132017339 = 2132017339;
        public static final int resId2132017386 = 2132017386;
        public static final int resId2132017556 = 2132017556;
        public static final int resId2132017872 = 2132017872;
        public static final int resId2132017924 = 2132017924;
        public static final int resId2132017761 = 2132017761;
        public static final int resId2132017813 = 2132017813;
        public static final int resId2132017978 = 2132017978;
        public static final int resId2132018032 = 2132018032;
        public static final int resId2132018086 = 2132018086;
        public static final int resId2132018138 = 2132018138;
        public static final int resId2132018190 = 2132018190;
        public static final int resId2132018242 = 2132018242;
        public static final int resId2132018294 = 2132018294;
        public static final int resId2132017633 = 2132017633;
        public static final int resId2132017611 = 2132017611;
        public static final int resId2132017549 = 2132017549;
        public static final int resId2132017303 = 2132017303;
        public static final int resId2132017712 = 2132017712;
        public static final int resId2132017252 = 2132017252;
        public static final int resId2132017334 = 2132017334;
        public static final int resId2132017341 = 2132017341;
        public static final int resId2132017316 = 2132017316;
        public static final int resId2132017873 = 2132017873;
        public static final int resId2132017925 = 2132017925;
        public static final int resId2132017762 = 2132017762;
        public static final int resId2132017814 = 2132017814;
        public static final int resId2132017979 = 2132017979;
        public static final int resId2132018033 = 2132018033;
        public static final int resId2132018087 = 2132018087;
        public static final int resId2132018142 = 2132018142;
        public static final int resId2132018191 = 2132018191;
        public static final int resId2132018243 = 2132018243;
        public static final int resId2132018295 = 2132018295;
        public static final int resId2132017543 = 2132017543;
        public static final int resId2132017513 = 2132017513;
        public static final int resId2132017368 = 2132017368;
        public static final int resId2132017423 = 2132017423;
        public static final int resId2132017529 = 2132017529;
        public static final int resId2132017162 = 2132017162;
        public static final int resId2132017874 = 2132017874;
        public static final int resId2132017926 = 2132017926;
        public static final int resId2132017763 = 2132017763;
        public static final int resId2132017815 = 2132017815;
        public static final int resId2132017980 = 2132017980;
        public static final int resId2132018034 = 2132018034;
        public static final int resId2132018088 = 2132018088;
        public static final int resId2132018143 = 2132018143;
        public static final int resId2132018192 = 2132018192;
        public static final int resId2132018244 = 2132018244;
        public static final int resId2132018296 = 2132018296;
        public static final int resId2132017608 = 2132017608;
        public static final int resId2132017679 = 2132017679;
        public static final int resId2132017516 = 2132017516;
        public static final int resId2132017305 = 2132017305;
        public static final int resId2132017216 = 2132017216;
        public static final int resId2132017313 = 2132017313;
        public static final int resId2132017640 = 2132017640;
        public static final int resId2132017201 = 2132017201;
        public static final int resId2132017405 = 2132017405;
        public static final int resId2132017579 = 2132017579;
        public static final int resId2132017563 = 2132017563;
        public static final int resId2132017875 = 2132017875;
        public static final int resId2132017927 = 2132017927;
        public static final int resId2132017766 = 2132017766;
        public static final int resId2132017816 = 2132017816;
        public static final int resId2132017983 = 2132017983;
        public static final int resId2132018035 = 2132018035;
        public static final int resId2132018089 = 2132018089;
        public static final int resId2132018139 = 2132018139;
        public static final int resId2132018193 = 2132018193;
        public static final int resId2132018245 = 2132018245;
        public static final int resId2132018297 = 2132018297;
        public static final int resId2132017625 = 2132017625;
        public static final int resId2132017278 = 2132017278;
        public static final int resId2132017383 = 2132017383;
        public static final int resId2132017706 = 2132017706;
        public static final int resId2132017266 = 2132017266;
        public static final int resId2132017620 = 2132017620;
        public static final int resId2132017555 = 2132017555;
        public static final int resId2132017425 = 2132017425;
        public static final int resId2132017308 = 2132017308;
        public static final int resId2132017552 = 2132017552;
        public static final int resId2132017554 = 2132017554;
        public static final int resId2132017876 = 2132017876;
        public static final int resId2132017928 = 2132017928;
        public static final int resId2132017764 = 2132017764;
        public static final int resId2132017817 = 2132017817;
        public static final int resId2132017984 = 2132017984;
        public static final int resId2132018036 = 2132018036;
        public static final int resId2132018090 = 2132018090;
        public static final int resId2132018140 = 2132018140;
        public static final int resId2132018194 = 2132018194;
        public static final int deferredResId3;
        public static final int resId2132018298 = 2132018298;
        public static final int resId2132017300 = 2132017300;
        public static final int resId2132017356 = 2132017356;
        public static final int resId2132017509 = 2132017509;
        public static final int resId2132017264 = 2132017264;
        public static final int resId2132017671 = 2132017671;
        public static final int resId2132017572 = 2132017572;
        public static final int resId2132017506 = 2132017506;
        public static final int resId2132017715 = 2132017715;
        public static final int resId2132017505 = 2132017505;
        public static final int resId2132017877 = 2132017877;
        public static final int resId2132017929 = 2132017929;
        public static final int resId2132017765 = 2132017765;
        public static final int resId2132017818 = 2132017818;
        public static final int resId2132017985 = 2132017985;
        public static final int resId2132018037 = 2132018037;
        public static final int resId2132018101 = 2132018101;
        public static final int resId2132018141 = 2132018141;
        public static final int resId2132018195 = 2132018195;
        public static final int resId2132018247 = 2132018247;
        public static final int resId2132018299 = 2132018299;
        public static final int resId2132017587 = 2132017587;
        public static final int resId2132017453 = 2132017453;
        public static final int resId2132017722 = 2132017722;
        public static final int resId2132017645 = 2132017645;
        public static final int resId2132017232 = 2132017232;
        public static final int resId2132017221 = 2132017221;
        public static final int resId2132017531 = 2132017531;
        public static final int resId2132017250 = 2132017250;
        public static final int resId2132017642 = 2132017642;
        public static final int resId2132017294 = 2132017294;
        public static final int resId2132017878 = 2132017878;
        public static final int resId2132017930 = 2132017930;
        public static final int resId2132017767 = 2132017767;
        public static final int resId2132017819 = 2132017819;
        public static final int resId2132017986 = 2132017986;
        public static final int resId2132018038 = 2132018038;
        public static final int resId2132018091 = 2132018091;
        public static final int resId2132018144 = 2132018144;
        public static final int resId2132018196 = 2132018196;
        public static final int deferredResId4;
        public static final int resId2132018300 = 2132018300;
        public static final int resId2132017576 = 2132017576;
        public static final int resId2132017403 = 2132017403;
        public static final int resId2132017540 = 2132017540;
        public static final int resId2132017691 = 2132017691;
        public static final int resId2132017613 = 2132017613;
        public static final int resId2132017381 = 2132017381;
        public static final int resId2132017626 = 2132017626;
        public static final int resId2132017654 = 2132017654;
        public static final int resId2132017234 = 2132017234;
        public static final int resId2132017245 = 2132017245;
        public static final int resId2132017411 = 2132017411;
        public static final int resId2132017656 = 2132017656;
        public static final int resId2132017352 = 2132017352;
        public static final int resId2132017350 = 2132017350;
        public static final int resId2132017238 = 2132017238;
        public static final int resId2132017879 = 2132017879;
        public static final int resId2132017931 = 2132017931;
        public static final int resId2132017768 = 2132017768;
        public static final int resId2132017821 = 2132017821;
        public static final int resId2132017987 = 2132017987;
        public static final int deferredResId5;
        public static final int resId2132018092 = 2132018092;
        public static final int resId2132018145 = 2132018145;
        public static final int resId2132018197 = 2132018197;
        public static final int deferredResId6;
        public static final int resId2132018301 = 2132018301;
        public static final int resId2132017189 = 2132017189;
        public static final int resId2132017371 = 2132017371;
        public static final int resId2132017404 = 2132017404;
        public static final int resId2132017527 = 2132017527;
        public static final int resId2132017222 = 2132017222;
        public static final int resId2132017533 = 2132017533;
        public static final int resId2132017256 = 2132017256;
        public static final int resId2132017388 = 2132017388;
        public static final int resId2132017395 = 2132017395;
        public static final int resId2132017880 = 2132017880;
        public static final int resId2132017932 = 2132017932;
        public static final int resId2132017769 = 2132017769;
        public static final int resId2132017822 = 2132017822;
        public static final int resId2132017988 = 2132017988;
        public static final int deferredResId7;
        public static final int resId2132018093 = 2132018093;
        public static final int resId2132018146 = 2132018146;
        public static final int resId2132018198 = 2132018198;
        public static final int resId2132018249 = 2132018249;
        public static final int deferredResId8;
        public static final int resId2132017431 = 2132017431;
        public static final int resId2132017384 = 2132017384;
        public static final int resId2132017655 = 2132017655;
        public static final int resId2132017323 = 2132017323;
        public static final int resId2132017648 = 2132017648;
        public static final int resId2132017502 = 2132017502;
        public static final int resId2132017373 = 2132017373;
        public static final int resId2132017575 = 2132017575;
        public static final int resId2132017683 = 2132017683;
        public static final int resId2132017211 = 2132017211;
        public static final int resId2132017372 = 2132017372;
        public static final int resId2132017413 = 2132017413;
        public static final int resId2132017451 = 2132017451;
        public static final int resId2132017881 = 2132017881;
        public static final int resId2132017933 = 2132017933;
        public static final int resId2132017770 = 2132017770;
        public static final int resId2132017823 = 2132017823;
        public static final int resId2132017989 = 2132017989;
        public static final int deferredResId9;
        public static final int resId2132018094 = 2132018094;
        public static final int resId2132018147 = 2132018147;
        public static final int resId2132018199 = 2132018199;
        public static final int deferredResId10;
        public static final int deferredResId11;
        public static final int resId2132017583 = 2132017583;
        public static final int resId2132017571 = 2132017571;
        public static final int resId2132017716 = 2132017716;
        public static final int resId2132017681 = 2132017681;
        public static final int resId2132017668 = 2132017668;
        public static final int resId2132017581 = 2132017581;
        public static final int resId2132017450 = 2132017450;
        public static final int resId2132017665 = 2132017665;
        public static final int resId2132017702 = 2132017702;
        public static final int resId2132017598 = 2132017598;
        public static final int resId2132017567 = 2132017567;
        public static final int resId2132017882 = 2132017882;
        public static final int resId2132017934 = 2132017934;
        public static final int resId2132017771 = 2132017771;
        public static final int resId2132017831 = 2132017831;
        public static final int resId2132017990 = 2132017990;
        public static final int deferredResId12;
        public static final int resId2132018095 = 2132018095;
        public static final int resId2132018148 = 2132018148;
        public static final int resId2132018200 = 2132018200;
        public static final int resId2132018251 = 2132018251;
        public static final int deferredResId13;
        public static final int resId2132017213 = 2132017213;
        public static final int resId2132017302 = 2132017302;
        public static final int resId2132017658 = 2132017658;
        public static final int resId2132017510 = 2132017510;
        public static final int resId2132017674 = 2132017674;
        public static final int resId2132017602 = 2132017602;
        public static final int resId2132017561 = 2132017561;
        public static final int resId2132017220 = 2132017220;
        public static final int resId2132017501 = 2132017501;
        public static final int resId2132017440 = 2132017440;
        public static final int resId2132017637 = 2132017637;
        public static final int resId2132017333 = 2132017333;
        public static final int resId2132017731 = 2132017731;
        public static final int resId2132017627 = 2132017627;
        public static final int resId2132017883 = 2132017883;
        public static final int resId2132017935 = 2132017935;
        public static final int deferredResId14;
        public static final int resId2132017824 = 2132017824;
        public static final int resId2132017991 = 2132017991;
        public static final int deferredResId15;
        public static final int resId2132018096 = 2132018096;
        public static final int resId2132018149 = 2132018149;
        public static final int resId2132018201 = 2132018201;
        public static final int deferredResId16;
        public static final int resId2132018305 = 2132018305;
        public static final int resId2132017503 = 2132017503;
        public static final int resId2132017187 = 2132017187;
        public static final int resId2132017248 = 2132017248;
        public static final int resId2132017197 = 2132017197;
        public static final int deferredResId17;
        public static final int resId2132017406 = 2132017406;
        public static final int resId2132017718 = 2132017718;
        public static final int resId2132017596 = 2132017596;
        public static final int resId2132017188 = 2132017188;
        public static final int resId2132017291 = 2132017291;
        public static final int resId2132017428 = 2132017428;
        public static final int resId2132017719 = 2132017719;
        public static final int resId2132017337 = 2132017337;
        public static final int resId2132017249 = 2132017249;
        public static final int resId2132017884 = 2132017884;
        public static final int resId2132017936 = 2132017936;
        public static final int resId2132017773 = 2132017773;
        public static final int resId2132017825 = 2132017825;
        public static final int resId2132017992 = 2132017992;
        public static final int deferredResId18;
        public static final int resId2132018097 = 2132018097;
        public static final int resId2132018150 = 2132018150;
        public static final int resId2132018202 = 2132018202;
        public static final int resId2132018254 = 2132018254;
        public static final int resId2132018306 = 2132018306;
        public static final int resId2132017498 = 2132017498;
        public static final int resId2132017365 = 2132017365;
        public static final int resId2132017429 = 2132017429;
        public static final int resId2132017362 = 2132017362;
        public static final int resId2132017210 = 2132017210;
        public static final int resId2132017156 = 2132017156;
        public static final int resId2132017296 = 2132017296;
        public static final int resId2132017599 = 2132017599;
        public static final int resId2132017272 = 2132017272;
        public static final int resId2132017730 = 2132017730;
        public static final int resId2132017358 = 2132017358;
        public static final int resId2132017885 = 2132017885;
        public static final int resId2132017937 = 2132017937;
        public static final int resId2132017774 = 2132017774;
        public static final int resId2132017826 = 2132017826;
        public static final int resId2132017993 = 2132017993;
        public static final int deferredResId19;
        public static final int resId2132018098 = 2132018098;
        public static final int resId2132018151 = 2132018151;
        public static final int resId2132018203 = 2132018203;
        public static final int resId2132018255 = 2132018255;
        public static final int resId2132018307 = 2132018307;
        public static final int resId2132017160 = 2132017160;
        public static final int resId2132017635 = 2132017635;
        public static final int resId2132017230 = 2132017230;
        public static final int resId2132017247 = 2132017247;
        public static final int resId2132017198 = 2132017198;
        public static final int resId2132017195 = 2132017195;
        public static final int resId2132017360 = 2132017360;
        public static final int resId2132017582 = 2132017582;
        public static final int resId2132017436 = 2132017436;
        public static final int resId2132017886 = 2132017886;
        public static final int resId2132017938 = 2132017938;
        public static final int resId2132017776 = 2132017776;
        public static final int resId2132017827 = 2132017827;
        public static final int resId2132017994 = 2132017994;
        public static final int resId2132018046 = 2132018046;
        public static final int resId2132018099 = 2132018099;
        public static final int resId2132018152 = 2132018152;
        public static final int resId2132018204 = 2132018204;
        public static final int resId2132018256 = 2132018256;
        public static final int resId2132018308 = 2132018308;
        public static final int resId2132017387 = 2132017387;
        public static final int resId2132017418 = 2132017418;
        public static final int resId2132017282 = 2132017282;
        public static final int resId2132017558 = 2132017558;
        public static final int resId2132017276 = 2132017276;
        public static final int resId2132017887 = 2132017887;
        public static final int resId2132017939 = 2132017939;
        public static final int resId2132017777 = 2132017777;
        public static final int resId2132017828 = 2132017828;
        public static final int resId2132017995 = 2132017995;
        public static final int deferredResId20;
        public static final int resId2132018100 = 2132018100;
        public static final int resId2132018153 = 2132018153;
        public static final int resId2132018205 = 2132018205;
        public static final int resId2132018257 = 2132018257;
        public static final int resId2132018309 = 2132018309;
        public static final int resId2132017255 = 2132017255;
        public static final int resId2132017601 = 2132017601;
        public static final int resId2132017283 = 2132017283;
        public static final int resId2132017267 = 2132017267;
        public static final int resId2132017378 = 2132017378;
        public static final int resId2132017669 = 2132017669;
        public static final int resId2132017589 = 2132017589;
        public static final int resId2132017888 = 2132017888;
        public static final int resId2132017940 = 2132017940;
        public static final int resId2132017778 = 2132017778;
        public static final int resId2132017829 = 2132017829;
        public static final int resId2132017996 = 2132017996;
        public static final int deferredResId21;
        public static final int resId2132018102 = 2132018102;
        public static final int resId2132018154 = 2132018154;
        public static final int resId2132018206 = 2132018206;
        public static final int deferredResId22;
        public static final int resId2132018310 = 2132018310;
        public static final int resId2132017385 = 2132017385;
        public static final int resId2132017536 = 2132017536;
        public static final int resId2132017212 = 2132017212;
        public static final int resId2132017185 = 2132017185;
        public static final int resId2132017600 = 2132017600;
        public static final int resId2132017412 = 2132017412;
        public static final int resId2132017379 = 2132017379;
        public static final int resId2132017732 = 2132017732;
        public static final int resId2132017889 = 2132017889;
        public static final int resId2132017941 = 2132017941;
        public static final int resId2132017781 = 2132017781;
        public static final int resId2132017830 = 2132017830;
        public static final int resId2132017997 = 2132017997;
        public static final int deferredResId23;
        public static final int resId2132018103 = 2132018103;
        public static final int resId2132018155 = 2132018155;
        public static final int resId2132018207 = 2132018207;
        public static final int deferredResId24;
        public static final int resId2132017364 = 2132017364;
        public static final int resId2132017225 = 2132017225;
        public static final int resId2132017233 = 2132017233;
        public static final int resId2132017618 = 2132017618;
        public static final int resId2132018311 = 2132018311;
        public static final int deferredResId25;
        public static final int resId2132017609 = 2132017609;
        public static final int resId2132017347 = 2132017347;
        public static final int resId2132017332 = 2132017332;
        public static final int resId2132017214 = 2132017214;
        public static final int resId2132017590 = 2132017590;
        public static final int resId2132017354 = 2132017354;
        public static final int resId2132017192 = 2132017192;
        public static final int resId2132017539 = 2132017539;
        public static final int resId2132017591 = 2132017591;
        public static final int resId2132017326 = 2132017326;
        public static final int resId2132017206 = 2132017206;
        public static final int resId2132017733 = 2132017733;
        public static final int resId2132017890 = 2132017890;
        public static final int resId2132017942 = 2132017942;
        public static final int resId2132017779 = 2132017779;
        public static final int resId2132017832 = 2132017832;
        public static final int resId2132017998 = 2132017998;
        public static final int resId2132018052 = 2132018052;
        public static final int resId2132018104 = 2132018104;
        public static final int resId2132018156 = 2132018156;
        public static final int resId2132018208 = 2132018208;
        public static final int deferredResId26;
        public static final int resId2132017218 = 2132017218;
        public static final int resId2132017593 = 2132017593;
        public static final int deferredResId27;
        public static final int resId2132018312 = 2132018312;
        public static final int resId2132017528 = 2132017528;
        public static final int resId2132017217 = 2132017217;
        public static final int resId2132017728 = 2132017728;
        public static final int resId2132017585 = 2132017585;
        public static final int resId2132017734 = 2132017734;
        public static final int resId2132017891 = 2132017891;
        public static final int resId2132017943 = 2132017943;
        public static final int resId2132017780 = 2132017780;
        public static final int resId2132017833 = 2132017833;
        public static final int resId2132017999 = 2132017999;
        public static final int resId2132018053 = 2132018053;
        public static final int resId2132018105 = 2132018105;
        public static final int resId2132018159 = 2132018159;
        public static final int resId2132018209 = 2132018209;
        public static final int resId2132018261 = 2132018261;
        public static final int resId2132017243 = 2132017243;
        public static final int resId2132017349 = 2132017349;
        public static final int resId2132017700 = 2132017700;
        public static final int resId2132017209 = 2132017209;
        public static final int resId2132017660 = 2132017660;
        public static final int resId2132018313 = 2132018313;
        public static final int resId2132017610 = 2132017610;
        public static final int deferredResId28;
        public static final int resId2132017281 = 2132017281;
        public static final int resId2132017735 = 2132017735;
        public static final int resId2132017892 = 2132017892;
        public static final int resId2132017944 = 2132017944;
        public static final int resId2132017782 = 2132017782;
        public static final int resId2132017834 = 2132017834;
        public static final int resId2132018000 = 2132018000;
        public static final int resId2132018054 = 2132018054;
        public static final int resId2132018106 = 2132018106;
        public static final int resId2132018157 = 2132018157;
        public static final int resId2132018210 = 2132018210;
        public static final int deferredResId29;
        public static final int resId2132017504 = 2132017504;
        public static final int resId2132017705 = 2132017705;
        public static final int resId2132017545 = 2132017545;
        public static final int resId2132017394 = 2132017394;
        /**
         * 2132018314 is 2132017152 + 1162, i.e. 0x7F14048A.
         */
        public static final int resId2132018314 = 2132018314;
        public static final int resId2132017708 = 2132017708;
        public static final int resId2132017244 = 2132017244;
        public static final int resId2132017414 = 2132017414;
        public static final int resId2132017647 = 2132017647;
        public static final int resId2132017684 = 2132017684;
        public static final int resId2132017736 = 2132017736;
        public static final int resId2132017893 = 2132017893;
        public static final int resId2132017945 = 2132017945;
        public static final int resId2132017783 = 2132017783;
        public static final int resId2132017835 = 2132017835;
        public static final int resId2132018001 = 2132018001;
        public static final int resId2132018055 = 2132018055;
        public static final int resId2132018107 = 2132018107;
        public static final int resId2132018158 = 2132018158;
        public static final int resId2132018211 = 2132018211;
        public static final int resId2132018263 = 2132018263;
        public static final int resId2132017433 = 2132017433;
        public static final int resId2132017363 = 2132017363;
        public static final int resId2132017301 = 2132017301;
        public static final int resId2132017306 = 2132017306;
        public static final int resId2132017397 = 2132017397;
        /**
         * Last Plurals field: 2132017366 is 0x7F1400D6, index 214.
         */
        public static final int resId2132017366 = 2132017366;

        static {
            // These blank finals' names carry no value, so each holds 0 (Resources.ID_NULL, no
            // resource): what a read sees before this block.
            ID_AFTER_7F140408 = 0;
            // The four ID_AFTER_ blank finals are assigned first, then deferredResId1 to 29. Every
            // line writes 0, and none can be removed while its field stays a blank final.
            ID_AFTER_7F14046E = 0;
            ID_AFTER_7F140290 = 0;
            ID_AFTER_7F1403D5 = 0;
            deferredResId1 = 0;
            deferredResId2 = 0;
            deferredResId3 = 0;
            deferredResId4 = 0;
            deferredResId5 = 0;
            deferredResId6 = 0;
            deferredResId7 = 0;
            deferredResId8 = 0;
            deferredResId9 = 0;
            deferredResId10 = 0;
            deferredResId11 = 0;
            deferredResId12 = 0;
            deferredResId13 = 0;
            deferredResId14 = 0;
            deferredResId15 = 0;
            deferredResId16 = 0;
            deferredResId17 = 0;
            deferredResId18 = 0;
            deferredResId19 = 0;
            deferredResId20 = 0;
            deferredResId21 = 0;
            deferredResId22 = 0;
            deferredResId23 = 0;
            deferredResId24 = 0;
            deferredResId25 = 0;
            deferredResId26 = 0;
            deferredResId27 = 0;
            deferredResId28 = 0;
            // Final assignment of this block; after it Plurals is initialized and none of its 33
            // blank finals changes again.
            deferredResId29 = 0;
        }
    }
}
