package app.core;

/**
 * Holds int identifiers, one nested class per group. Every resId value lies between 2130771968 and
 * 2130970051, so all are positive and fit in a signed int. The highest one leaves 16513596 below
 * Integer.MAX_VALUE (2147483647).
 */
public final class ResourceIds {
    /**
     * The private constructor means the holder is used only through its static members. No
     * instance is created in this file.
     */
    private ResourceIds() {
    }

    /**
     * Attr values run from 2130771968 (0x7F010000) to 2130772028 (0x7F01003C). They all share the
     * upper 16 bits 0x7F01 and differ only in the low 16 bits. The 42 fields cover a span of 61
     * numbers, so there are gaps: for example, nothing lies between 2130772002 and 2130772009.
     */
    public static final class Attr {
        private Attr() {}
        /**
         * Each resId field's value equals the digits in its name. Java field names are unique
         * within a class, so this also keeps the values distinct. Keep the name and the value in
         * step when adding or changing an entry, because callers pick a field by its name. A field
         * with an initializer like this one is a constant variable. javac copies its value into
         * every class that reads it, so a changed number reaches those classes only after they are
         * recompiled. Such a field can also serve as a switch case label.
         */
        public static final int resId2130772002 = 2130772002;
        public static final int resId2130771996 = 2130771996;
        public static final int resId2130771977 = 2130771977;
        public static final int resId2130771999 = 2130771999;
        public static final int resId2130771975 = 2130771975;
        public static final int resId2130772028 = 2130772028;
        public static final int resId2130772001 = 2130772001;
        public static final int resId2130771989 = 2130771989;
        public static final int resId2130772019 = 2130772019;
        public static final int resId2130772021 = 2130772021;
        public static final int resId2130771987 = 2130771987;
        public static final int resId2130771997 = 2130771997;
        public static final int resId2130771988 = 2130771988;
        public static final int resId2130772018 = 2130772018;
        public static final int resId2130771969 = 2130771969;
        public static final int resId2130771973 = 2130771973;
        public static final int resId2130771998 = 2130771998;
        public static final int resId2130771995 = 2130771995;
        public static final int resId2130772020 = 2130772020;
        public static final int resId2130771978 = 2130771978;
        public static final int resId2130772026 = 2130772026;
        public static final int resId2130771992 = 2130771992;
        /**
         * This field has no initializer and is assigned in the static block below, so unlike its
         * neighbours it is not a compile-time constant. The same holds for resId2130772012,
         * resId2130772013 and resId2130772015. Readers fetch the value at run time, which first
         * initializes Attr. These fields cannot be used as switch case labels or annotation
         * values.
         */
        public static final int resId2130772014;
        public static final int resId2130772017 = 2130772017;
        public static final int resId2130771979 = 2130771979;
        public static final int resId2130771972 = 2130771972;
        public static final int resId2130771976 = 2130771976;
        public static final int resId2130771971 = 2130771971;
        public static final int resId2130771968 = 2130771968;
        public static final int resId2130772000 = 2130772000;
        public static final int resId2130771991 = 2130771991;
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
        public static final int resId2130772009 = 2130772009;

        static {
            // Each blank final must be assigned exactly once, and this block is the only place
            // that does it. Dropping a line, or assigning a field a second time, stops
            // compilation. No assignment reads another field, so their order does not matter.
            resId2130772014 = 2130772014;
            resId2130772012 = 2130772012;
            resId2130772013 = 2130772013;
            resId2130772015 = 2130772015;
        }
    }

    /**
     * Drawable2 values form an unbroken run from 2130837504 (0x7F020000) to 2130837537
     * (0x7F020021). That is 34 fields for 34 numbers, with none missing or repeated. The upper
     * bits 0x7F02 keep these values apart from Attr (0x7F01) and Layout2 (0x7F04).
     */
    public static final class Drawable2 {
        private Drawable2() {}
        /**
         * Like the blank finals in Attr, this field and seven others in this class get their
         * values in the static block below. The others are resId2130837530, 2130837535,
         * 2130837529, 2130837534, 2130837536, 2130837537 and 2130837532. None of them is a
         * compile-time constant, so none can be a switch case label.
         */
        public static final int resId2130837531;
        /**
         * This field is a constant variable with its value inlined into readers. Recompile those
         * readers after changing the number.
         */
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
        public static final int resId2130837537;
        public static final int resId2130837532;

        static {
            // There is one assignment per blank final declared above. Order is free, since no line
            // reads another field, but each field must appear exactly once.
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
     * Layout2 resId values fall between 2130968589 (0x7F04000D) and 2130970051 (0x7F0405C3), and
     * all carry the upper 16 bits 0x7F04. Their name digits equal their values here too, so a
     * value can be found by searching for it.
     */
    public static final class Layout2 {
        /**
         * Fields are not kept in numeric order. For example, 2130969226 comes first while the
         * lowest value, 2130968589, appears much later. Locate an entry by its value rather than
         * its position.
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
        public static final int deferredResId1;
        public static final int resId2130970002 = 2130970002;
        public static final int resId2130968609 = 2130968609;
        public static final int resId2130969098 = 2130969098;
        public static final int resId2130969227 = 2130969227;
        public static final int resId2130969282 = 2130969282;
        public static final int resId2130969339 = 2130969339;
        public static final int resId2130969417 = 2130969417;
        public static final int resId2130969472 = 2130969472;
        public static final int resId2130969576 = 2130969576;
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
        /**
         * This is the highest value in the file. A literal of 2147483648 (0x80000000) or more
         * would not fit in an int and would fail to compile.
         */
        public static final int resId2130970051 = 2130970051;
        public static final int resId2130968595 = 2130968595;
        public static final int resId2130968672 = 2130968672;
        public static final int resId2130968902 = 2130968902;
        public static final int resId2130969173 = 2130969173;
        public static final int resId2130968803 = 2130968803;
    }
}
