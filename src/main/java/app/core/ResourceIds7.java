/*
 * Groups nearly 1,800 int constants named res_ into nested holder classes, along with a Styleable
 * holder of int arrays and small position numbers. No code here reads or changes any of them, so
 * callers take values straight from the static fields and no call order applies. Each res_ name
 * repeats its own value. Among the res_ holders, each class's values lie wholly above those of the
 * class declared before it, from Attr up to Xml. Styleable's index fields hold positions from 0 to
 * 126, and many entries in its arrays are also Layout values.
 */
package app.core;

/**
 * Application/library resource ID constants.
 */
public final class ResourceIds7 {
    /**
     * The private constructor and the final modifier stop ResourceIds7 from being instantiated or
     * subclassed outside this file. It acts only as a namespace, so every member is reached
     * statically, for example ResourceIds7.Layout.res_2130968696.
     */
    private ResourceIds7() {}

    /**
     * Holds 32 values between 2130771968 and 2130772033, the lowest span of any holder here. They
     * fall in four runs: 2130771968 to 2130771979, 2130771983 to 2130771994, 2130772005 alone, and
     * 2130772027 to 2130772033. The runs leave gaps, and the constants are declared out of numeric
     * order, so search for a constant by its number rather than by its position in the list.
     */
    public static final class Attr {
        /**
         * A static final int set from a literal is a compile-time constant, so javac copies the
         * number into each class that reads it. Reading it therefore does not initialise this
         * holder. If the value is changed here, classes compiled against the old value keep the
         * old number until they are recompiled as well.
         */
        public static final int res_2130772029 = 2130772029;
        public static final int res_2130771992 = 2130771992;
        public static final int res_2130771977 = 2130771977;
        public static final int res_2130772005 = 2130772005;
        public static final int res_2130771975 = 2130771975;
        public static final int res_2130772028 = 2130772028;
        public static final int res_2130771985 = 2130771985;
        public static final int res_2130771983 = 2130771983;
        public static final int res_2130771993 = 2130771993;
        public static final int res_2130771984 = 2130771984;
        public static final int res_2130771969 = 2130771969;
        public static final int res_2130771973 = 2130771973;
        public static final int res_2130771994 = 2130771994;
        public static final int res_2130771991 = 2130771991;
        public static final int res_2130771978 = 2130771978;
        public static final int res_2130771988 = 2130771988;
        /**
         * 2130772033 is the largest value in Attr. It closes the last run, which starts at
         * 2130772027.
         */
        public static final int res_2130772033 = 2130772033;
        public static final int res_2130771979 = 2130771979;
        public static final int res_2130771972 = 2130771972;
        public static final int res_2130771976 = 2130771976;
        public static final int res_2130771971 = 2130771971;
        /**
         * 2130771968 is the smallest value in Attr and in all of ResourceIds7. Every other
         * holder's values lie above it.
         */
        public static final int res_2130771968 = 2130771968;
        public static final int res_2130772027 = 2130772027;
        public static final int res_2130771987 = 2130771987;
        public static final int res_2130772031 = 2130772031;
        public static final int res_2130772032 = 2130772032;
        public static final int res_2130771990 = 2130771990;
        public static final int res_2130771974 = 2130771974;
        public static final int res_2130771986 = 2130771986;
        public static final int res_2130771970 = 2130771970;
        public static final int res_2130771989 = 2130771989;
        public static final int res_2130772030 = 2130772030;

        /**
         * The private constructor blocks instances. Every nested holder in ResourceIds7 ends the
         * same way, and none declares anything but static fields.
         */
        private Attr() {}
    }

    /**
     * Holds six values that form the unbroken run 2130837507 to 2130837512, each present once,
     * declared out of order. The whole run lies above Attr's span and below Layout's.
     */
    public static final class Drawable2 {
        public static final int res_2130837508 = 2130837508;
        public static final int res_2130837512 = 2130837512;
        public static final int res_2130837511 = 2130837511;
        public static final int res_2130837510 = 2130837510;
        /**
         * 2130837507 is the start of the run and the smallest value in Drawable2.
         */
        public static final int res_2130837507 = 2130837507;
        public static final int res_2130837509 = 2130837509;

        private Drawable2() {}
    }

    /**
     * Holds 303 constants spanning 2130968580 to 2130970092, the third-largest holder after Style
     * and Id. Many of these numbers are also entries in Styleable's attrs arrays. To find the name
     * of a number met in one of those arrays, search for it here.
     */
    public static final class Layout {
        public static final int res_2130969810 = 2130969810;
        public static final int res_2130969605 = 2130969605;
        public static final int res_2130969042 = 2130969042;
        public static final int res_2130968607 = 2130968607;
        public static final int res_2130969603 = 2130969603;
        public static final int res_2130969601 = 2130969601;
        public static final int res_2130969919 = 2130969919;
        public static final int res_2130969402 = 2130969402;
        public static final int res_2130968768 = 2130968768;
        public static final int res_2130969962 = 2130969962;
        public static final int res_2130969730 = 2130969730;
        public static final int res_2130970083 = 2130970083;
        public static final int res_2130969250 = 2130969250;
        public static final int res_2130969809 = 2130969809;
        public static final int res_2130969282 = 2130969282;
        public static final int res_2130969392 = 2130969392;
        public static final int res_2130968687 = 2130968687;
        public static final int res_2130969995 = 2130969995;
        public static final int res_2130970006 = 2130970006;
        public static final int res_2130969215 = 2130969215;
        public static final int res_2130968897 = 2130968897;
        public static final int res_2130969397 = 2130969397;
        public static final int res_2130968689 = 2130968689;
        public static final int res_2130969993 = 2130969993;
        /**
         * 2130968696 is the first entry, at position 0, of both Styleable.attrs1 and
         * Styleable.attrs5.
         */
        public static final int res_2130968696 = 2130968696;
        public static final int res_2130968859 = 2130968859;
        /**
         * 2130969657 takes a different position in each array that holds it: 22 in attrs1, 17 in
         * attrs47, and 4, the last slot, in attrs42. A position is only meaningful together with
         * the array it indexes.
         */
        public static final int res_2130969657 = 2130969657;
        public static final int res_2130969850 = 2130969850;
        public static final int res_2130968896 = 2130968896;
        public static final int res_2130969726 = 2130969726;
        public static final int res_2130969672 = 2130969672;
        public static final int res_2130969921 = 2130969921;
        public static final int res_2130969859 = 2130969859;
        public static final int res_2130968601 = 2130968601;
        public static final int res_2130970012 = 2130970012;
        public static final int res_2130968589 = 2130968589;
        public static final int res_2130968886 = 2130968886;
        public static final int res_2130968604 = 2130968604;
        public static final int res_2130968974 = 2130968974;
        public static final int res_2130969317 = 2130969317;
        public static final int res_2130969252 = 2130969252;
        public static final int res_2130969665 = 2130969665;
        public static final int res_2130968902 = 2130968902;
        public static final int res_2130968968 = 2130968968;
        public static final int res_2130969309 = 2130969309;
        public static final int res_2130969265 = 2130969265;
        public static final int res_2130969223 = 2130969223;
        public static final int res_2130970089 = 2130970089;
        public static final int res_2130969602 = 2130969602;
        public static final int res_2130969860 = 2130969860;
        public static final int res_2130968587 = 2130968587;
        /**
         * 2130970092 is the largest Layout value. It is the last entry of Styleable.attrs16, at
         * position 126, the highest position any index field here names.
         */
        public static final int res_2130970092 = 2130970092;
        public static final int res_2130968904 = 2130968904;
        public static final int res_2130968666 = 2130968666;
        public static final int res_2130969208 = 2130969208;
        public static final int res_2130968606 = 2130968606;
        public static final int res_2130969779 = 2130969779;
        public static final int res_2130969063 = 2130969063;
        public static final int res_2130969658 = 2130969658;
        public static final int res_2130969037 = 2130969037;
        public static final int res_2130969896 = 2130969896;
        public static final int res_2130969199 = 2130969199;
        public static final int res_2130968898 = 2130968898;
        public static final int res_2130969401 = 2130969401;
        public static final int res_2130970085 = 2130970085;
        public static final int res_2130969035 = 2130969035;
        public static final int res_2130970075 = 2130970075;
        public static final int res_2130970069 = 2130970069;
        public static final int res_2130970004 = 2130970004;
        public static final int res_2130968705 = 2130968705;
        public static final int res_2130968682 = 2130968682;
        public static final int res_2130968937 = 2130968937;
        public static final int res_2130968877 = 2130968877;
        public static final int res_2130969773 = 2130969773;
        public static final int res_2130969628 = 2130969628;
        public static final int res_2130968723 = 2130968723;
        public static final int res_2130968780 = 2130968780;
        public static final int res_2130969816 = 2130969816;
        public static final int res_2130969396 = 2130969396;
        public static final int res_2130969394 = 2130969394;
        public static final int res_2130968770 = 2130968770;
        public static final int res_2130968594 = 2130968594;
        public static final int res_2130969609 = 2130969609;
        public static final int res_2130969778 = 2130969778;
        public static final int res_2130968683 = 2130968683;
        public static final int res_2130968971 = 2130968971;
        public static final int res_2130969671 = 2130969671;
        public static final int res_2130969725 = 2130969725;
        public static final int res_2130969926 = 2130969926;
        public static final int res_2130969662 = 2130969662;
        public static final int res_2130969157 = 2130969157;
        public static final int res_2130970034 = 2130970034;
        public static final int res_2130969621 = 2130969621;
        /**
         * 2130968619 starts the run 2130968619 to 2130968621, which is exactly the three entries
         * of Styleable.attrs7. So in that array, position p holds 2130968619 + p.
         */
        public static final int res_2130968619 = 2130968619;
        public static final int res_2130969612 = 2130969612;
        public static final int res_2130969835 = 2130969835;
        public static final int res_2130970002 = 2130970002;
        public static final int res_2130970001 = 2130970001;
        public static final int res_2130968621 = 2130968621;
        public static final int res_2130968901 = 2130968901;
        public static final int res_2130970086 = 2130970086;
        public static final int res_2130968670 = 2130968670;
        public static final int res_2130970024 = 2130970024;
        public static final int res_2130969980 = 2130969980;
        public static final int res_2130969305 = 2130969305;
        public static final int res_2130970035 = 2130970035;
        public static final int res_2130968592 = 2130968592;
        public static final int res_2130968929 = 2130968929;
        public static final int res_2130968602 = 2130968602;
        public static final int res_2130970009 = 2130970009;
        public static final int res_2130969797 = 2130969797;
        public static final int res_2130968593 = 2130968593;
        public static final int res_2130968827 = 2130968827;
        public static final int res_2130969922 = 2130969922;
        public static final int res_2130969316 = 2130969316;
        public static final int res_2130968931 = 2130968931;
        public static final int res_2130970015 = 2130970015;
        public static final int res_2130969495 = 2130969495;
        public static final int res_2130969923 = 2130969923;
        public static final int res_2130969406 = 2130969406;
        public static final int res_2130968618 = 2130968618;
        public static final int res_2130968581 = 2130968581;
        public static final int res_2130968885 = 2130968885;
        public static final int res_2130969061 = 2130969061;
        public static final int res_2130969403 = 2130969403;
        public static final int res_2130968585 = 2130968585;
        public static final int res_2130968703 = 2130968703;
        public static final int res_2130968782 = 2130968782;
        public static final int res_2130968603 = 2130968603;
        public static final int res_2130968600 = 2130968600;
        public static final int res_2130969404 = 2130969404;
        public static final int res_2130969951 = 2130969951;
        public static final int res_2130969670 = 2130969670;
        public static final int res_2130969851 = 2130969851;
        public static final int res_2130969073 = 2130969073;
        public static final int res_2130969066 = 2130969066;
        public static final int res_2130968970 = 2130968970;
        public static final int res_2130969074 = 2130969074;
        public static final int res_2130969039 = 2130969039;
        public static final int res_2130969633 = 2130969633;
        public static final int res_2130969664 = 2130969664;
        public static final int res_2130968620 = 2130968620;
        public static final int res_2130968590 = 2130968590;
        /**
         * 2130969826 is the only entry of Styleable.attrs38, so 0 is the only position that reads
         * it there.
         */
        public static final int res_2130969826 = 2130969826;
        public static final int res_2130969656 = 2130969656;
        public static final int res_2130969482 = 2130969482;
        public static final int res_2130968690 = 2130968690;
        public static final int res_2130968706 = 2130968706;
        public static final int res_2130969391 = 2130969391;
        public static final int res_2130969304 = 2130969304;
        public static final int res_2130968664 = 2130968664;
        public static final int res_2130969398 = 2130969398;
        public static final int res_2130968597 = 2130968597;
        public static final int res_2130969194 = 2130969194;
        public static final int res_2130968611 = 2130968611;
        /**
         * 2130968668 is the only entry of Styleable.attrs17, so only position 0 reaches it in that
         * array.
         */
        public static final int res_2130968668 = 2130968668;
        public static final int res_2130970084 = 2130970084;
        public static final int res_2130968667 = 2130968667;
        public static final int res_2130968776 = 2130968776;
        public static final int res_2130969393 = 2130969393;
        public static final int res_2130968615 = 2130968615;
        public static final int res_2130969070 = 2130969070;
        public static final int res_2130970045 = 2130970045;
        public static final int res_2130969697 = 2130969697;
        public static final int res_2130968779 = 2130968779;
        public static final int res_2130969842 = 2130969842;
        public static final int res_2130969928 = 2130969928;
        public static final int res_2130969408 = 2130969408;
        public static final int res_2130968899 = 2130968899;
        public static final int res_2130969197 = 2130969197;
        public static final int res_2130969728 = 2130969728;
        public static final int res_2130969496 = 2130969496;
        public static final int res_2130968591 = 2130968591;
        public static final int res_2130969067 = 2130969067;
        public static final int res_2130969856 = 2130969856;
        public static final int res_2130969677 = 2130969677;
        public static final int res_2130969629 = 2130969629;
        public static final int res_2130968984 = 2130968984;
        public static final int res_2130968973 = 2130968973;
        public static final int res_2130969124 = 2130969124;
        public static final int res_2130969247 = 2130969247;
        public static final int res_2130969979 = 2130969979;
        public static final int res_2130970091 = 2130970091;
        public static final int res_2130969232 = 2130969232;
        public static final int res_2130969202 = 2130969202;
        public static final int res_2130968838 = 2130968838;
        public static final int res_2130969203 = 2130969203;
        public static final int res_2130970018 = 2130970018;
        public static final int res_2130969062 = 2130969062;
        public static final int res_2130970003 = 2130970003;
        public static final int res_2130969731 = 2130969731;
        public static final int res_2130969201 = 2130969201;
        public static final int res_2130969986 = 2130969986;
        public static final int res_2130968584 = 2130968584;
        public static final int res_2130969388 = 2130969388;
        public static final int res_2130969623 = 2130969623;
        public static final int res_2130969028 = 2130969028;
        public static final int res_2130969999 = 2130969999;
        public static final int res_2130968783 = 2130968783;
        public static final int res_2130969258 = 2130969258;
        public static final int res_2130968986 = 2130968986;
        public static final int res_2130969981 = 2130969981;
        public static final int res_2130969231 = 2130969231;
        public static final int res_2130969807 = 2130969807;
        public static final int res_2130970007 = 2130970007;
        public static final int res_2130968588 = 2130968588;
        public static final int res_2130969193 = 2130969193;
        public static final int res_2130968691 = 2130968691;
        public static final int res_2130969377 = 2130969377;
        public static final int res_2130969861 = 2130969861;
        public static final int res_2130969192 = 2130969192;
        public static final int res_2130969200 = 2130969200;
        public static final int res_2130969064 = 2130969064;
        public static final int res_2130969925 = 2130969925;
        public static final int res_2130970087 = 2130970087;
        public static final int res_2130970016 = 2130970016;
        public static final int res_2130969631 = 2130969631;
        public static final int res_2130968583 = 2130968583;
        public static final int res_2130968771 = 2130968771;
        /**
         * 2130968580 is the smallest Layout value. It sits at position 2 of Styleable.attrs16,
         * after the two smaller entries 16842839 and 16842926.
         */
        public static final int res_2130968580 = 2130968580;
        public static final int res_2130968605 = 2130968605;
        public static final int res_2130969676 = 2130969676;
        public static final int res_2130970090 = 2130970090;
        public static final int res_2130969095 = 2130969095;
        public static final int res_2130968596 = 2130968596;
        public static final int res_2130970088 = 2130970088;
        public static final int res_2130970013 = 2130970013;
        public static final int res_2130969673 = 2130969673;
        public static final int res_2130969195 = 2130969195;
        public static final int res_2130969094 = 2130969094;
        public static final int res_2130969268 = 2130969268;
        public static final int res_2130969366 = 2130969366;
        public static final int res_2130970000 = 2130970000;
        public static final int res_2130968784 = 2130968784;
        public static final int res_2130969251 = 2130969251;
        public static final int res_2130968704 = 2130968704;
        public static final int res_2130968609 = 2130968609;
        public static final int res_2130969852 = 2130969852;
        public static final int res_2130969847 = 2130969847;
        public static final int res_2130969632 = 2130969632;
        public static final int res_2130968773 = 2130968773;
        public static final int res_2130968958 = 2130968958;
        public static final int res_2130968610 = 2130968610;
        public static final int res_2130968693 = 2130968693;
        public static final int res_2130969245 = 2130969245;
        public static final int res_2130969045 = 2130969045;
        public static final int res_2130969770 = 2130969770;
        public static final int res_2130969065 = 2130969065;
        public static final int res_2130969047 = 2130969047;
        public static final int res_2130968972 = 2130968972;
        public static final int res_2130969940 = 2130969940;
        public static final int res_2130968884 = 2130968884;
        public static final int res_2130969399 = 2130969399;
        public static final int res_2130968599 = 2130968599;
        public static final int res_2130969961 = 2130969961;
        public static final int res_2130969625 = 2130969625;
        public static final int res_2130969939 = 2130969939;
        public static final int res_2130969196 = 2130969196;
        public static final int res_2130968953 = 2130968953;
        public static final int res_2130969405 = 2130969405;
        public static final int res_2130969808 = 2130969808;
        public static final int res_2130969069 = 2130969069;
        public static final int res_2130968586 = 2130968586;
        public static final int res_2130968612 = 2130968612;
        public static final int res_2130968692 = 2130968692;
        public static final int res_2130968781 = 2130968781;
        public static final int res_2130969400 = 2130969400;
        public static final int res_2130969992 = 2130969992;
        public static final int res_2130968595 = 2130968595;
        public static final int res_2130968769 = 2130968769;
        public static final int res_2130969040 = 2130969040;
        public static final int res_2130968582 = 2130968582;
        public static final int res_2130968665 = 2130968665;
        public static final int res_2130969068 = 2130969068;
        public static final int res_2130969395 = 2130969395;
        public static final int res_2130968772 = 2130968772;
        public static final int res_2130969036 = 2130969036;
        public static final int res_2130968969 = 2130968969;
        public static final int res_2130969858 = 2130969858;
        public static final int res_2130969315 = 2130969315;
        public static final int res_2130969311 = 2130969311;
        public static final int res_2130968598 = 2130968598;
        public static final int res_2130969198 = 2130969198;
        public static final int res_2130969927 = 2130969927;
        public static final int res_2130968903 = 2130968903;
        public static final int res_2130969729 = 2130969729;
        public static final int res_2130968613 = 2130968613;
        public static final int res_2130969987 = 2130969987;
        public static final int res_2130969376 = 2130969376;
        public static final int res_2130969096 = 2130969096;
        public static final int res_2130969675 = 2130969675;
        public static final int res_2130969210 = 2130969210;
        public static final int res_2130969246 = 2130969246;
        public static final int res_2130969097 = 2130969097;
        public static final int res_2130968747 = 2130968747;
        public static final int res_2130969236 = 2130969236;
        public static final int res_2130968608 = 2130968608;
        public static final int res_2130968669 = 2130968669;
        public static final int res_2130969985 = 2130969985;
        public static final int res_2130969016 = 2130969016;
        public static final int res_2130969848 = 2130969848;
        public static final int res_2130969767 = 2130969767;
        public static final int res_2130968774 = 2130968774;

        /**
         * Private constructor, so Layout stays a pure holder of static constants.
         */
        private Layout() {}
    }

    /**
     * Holds five values from 2131034112 to 2131034118. 2131034115 and 2131034117 are absent, so
     * the values do not form a contiguous run. Bool2 is a separate holder from Bool: Bool2's
     * values lie below Color2's, while Bool's lie above Raw's, so the two spans never overlap.
     */
    public static final class Bool2 {
        public static final int res_2131034113 = 2131034113;
        public static final int res_2131034118 = 2131034118;
        public static final int res_2131034116 = 2131034116;
        public static final int res_2131034112 = 2131034112;
        public static final int res_2131034114 = 2131034114;

        private Bool2() {}
    }

    /**
     * Holds 157 constants between 2131099648 and 2131100620, declared in no numeric order. Its
     * whole span lies above Bool2's and below Dimen's.
     */
    public static final class Color2 {
        public static final int res_2131100575 = 2131100575;
        public static final int res_2131099683 = 2131099683;
        public static final int res_2131099821 = 2131099821;
        public static final int res_2131100618 = 2131100618;
        public static final int res_2131099760 = 2131099760;
        public static final int res_2131100610 = 2131100610;
        public static final int res_2131100542 = 2131100542;
        public static final int res_2131099761 = 2131099761;
        public static final int res_2131099766 = 2131099766;
        public static final int res_2131100345 = 2131100345;
        public static final int res_2131100541 = 2131100541;
        public static final int res_2131099669 = 2131099669;
        public static final int res_2131099657 = 2131099657;
        public static final int res_2131100540 = 2131100540;
        public static final int res_2131099672 = 2131099672;
        public static final int res_2131100562 = 2131100562;
        /**
         * 2131100620 is the largest value in Color2.
         */
        public static final int res_2131100620 = 2131100620;
        public static final int res_2131100546 = 2131100546;
        public static final int res_2131100555 = 2131100555;
        public static final int res_2131100611 = 2131100611;
        public static final int res_2131099655 = 2131099655;
        public static final int res_2131100549 = 2131100549;
        public static final int res_2131099725 = 2131099725;
        public static final int res_2131100608 = 2131100608;
        public static final int res_2131099674 = 2131099674;
        public static final int res_2131100580 = 2131100580;
        public static final int res_2131100572 = 2131100572;
        public static final int res_2131100603 = 2131100603;
        public static final int res_2131100543 = 2131100543;
        public static final int res_2131100570 = 2131100570;
        public static final int res_2131099807 = 2131099807;
        public static final int res_2131099758 = 2131099758;
        public static final int res_2131100552 = 2131100552;
        public static final int res_2131100536 = 2131100536;
        public static final int res_2131099809 = 2131099809;
        public static final int res_2131100272 = 2131100272;
        public static final int res_2131099835 = 2131099835;
        public static final int res_2131099662 = 2131099662;
        public static final int res_2131099759 = 2131099759;
        public static final int res_2131100558 = 2131100558;
        public static final int res_2131100595 = 2131100595;
        public static final int res_2131099720 = 2131099720;
        public static final int res_2131099722 = 2131099722;
        public static final int res_2131100545 = 2131100545;
        public static final int res_2131099757 = 2131099757;
        public static final int res_2131099660 = 2131099660;
        public static final int res_2131100550 = 2131100550;
        public static final int res_2131099670 = 2131099670;
        public static final int res_2131099661 = 2131099661;
        public static final int res_2131100343 = 2131100343;
        public static final int res_2131100551 = 2131100551;
        public static final int res_2131099719 = 2131099719;
        public static final int res_2131099649 = 2131099649;
        public static final int res_2131100538 = 2131100538;
        public static final int res_2131100578 = 2131100578;
        public static final int res_2131099653 = 2131099653;
        public static final int res_2131099767 = 2131099767;
        public static final int res_2131100340 = 2131100340;
        public static final int res_2131099671 = 2131099671;
        public static final int res_2131099668 = 2131099668;
        public static final int res_2131100588 = 2131100588;
        public static final int res_2131100583 = 2131100583;
        public static final int res_2131100557 = 2131100557;
        public static final int res_2131100589 = 2131100589;
        public static final int res_2131100573 = 2131100573;
        public static final int res_2131099721 = 2131099721;
        public static final int res_2131099658 = 2131099658;
        public static final int res_2131099762 = 2131099762;
        public static final int res_2131099808 = 2131099808;
        public static final int res_2131099723 = 2131099723;
        public static final int res_2131099665 = 2131099665;
        public static final int res_2131100598 = 2131100598;
        public static final int res_2131099710 = 2131099710;
        public static final int res_2131099728 = 2131099728;
        public static final int res_2131099726 = 2131099726;
        public static final int res_2131100269 = 2131100269;
        public static final int res_2131099718 = 2131099718;
        public static final int res_2131100587 = 2131100587;
        public static final int res_2131100271 = 2131100271;
        public static final int res_2131100544 = 2131100544;
        public static final int res_2131100601 = 2131100601;
        public static final int res_2131099659 = 2131099659;
        public static final int res_2131100584 = 2131100584;
        public static final int res_2131100563 = 2131100563;
        public static final int res_2131100560 = 2131100560;
        public static final int res_2131100594 = 2131100594;
        public static final int res_2131100617 = 2131100617;
        public static final int res_2131100613 = 2131100613;
        public static final int res_2131100606 = 2131100606;
        public static final int res_2131100344 = 2131100344;
        public static final int res_2131100607 = 2131100607;
        public static final int res_2131100579 = 2131100579;
        public static final int res_2131100605 = 2131100605;
        public static final int res_2131099652 = 2131099652;
        public static final int res_2131100569 = 2131100569;
        public static final int res_2131100341 = 2131100341;
        public static final int res_2131100567 = 2131100567;
        public static final int res_2131100612 = 2131100612;
        public static final int res_2131099656 = 2131099656;
        public static final int res_2131100597 = 2131100597;
        public static final int res_2131099763 = 2131099763;
        public static final int res_2131100596 = 2131100596;
        public static final int res_2131100604 = 2131100604;
        public static final int res_2131100581 = 2131100581;
        public static final int res_2131099651 = 2131099651;
        public static final int res_2131099839 = 2131099839;
        /**
         * 2131099648 is the smallest value in Color2.
         */
        public static final int res_2131099648 = 2131099648;
        public static final int res_2131099673 = 2131099673;
        public static final int res_2131100591 = 2131100591;
        public static final int res_2131099664 = 2131099664;
        public static final int res_2131100599 = 2131100599;
        public static final int res_2131100590 = 2131100590;
        public static final int res_2131100342 = 2131100342;
        public static final int res_2131100619 = 2131100619;
        public static final int res_2131099806 = 2131099806;
        public static final int res_2131099707 = 2131099707;
        public static final int res_2131100267 = 2131100267;
        public static final int res_2131100554 = 2131100554;
        public static final int res_2131099708 = 2131099708;
        public static final int res_2131099765 = 2131099765;
        public static final int res_2131100615 = 2131100615;
        public static final int res_2131100576 = 2131100576;
        public static final int res_2131100582 = 2131100582;
        public static final int res_2131100577 = 2131100577;
        public static final int res_2131100559 = 2131100559;
        public static final int res_2131100537 = 2131100537;
        public static final int res_2131099667 = 2131099667;
        public static final int res_2131100600 = 2131100600;
        public static final int res_2131100553 = 2131100553;
        public static final int res_2131100586 = 2131100586;
        public static final int res_2131099654 = 2131099654;
        public static final int res_2131099711 = 2131099711;
        public static final int res_2131099764 = 2131099764;
        public static final int res_2131100339 = 2131100339;
        public static final int res_2131099663 = 2131099663;
        public static final int res_2131099834 = 2131099834;
        public static final int res_2131100574 = 2131100574;
        public static final int res_2131099650 = 2131099650;
        public static final int res_2131099724 = 2131099724;
        public static final int res_2131100585 = 2131100585;
        public static final int res_2131099840 = 2131099840;
        public static final int res_2131100571 = 2131100571;
        public static final int res_2131100556 = 2131100556;
        public static final int res_2131099666 = 2131099666;
        public static final int res_2131100602 = 2131100602;
        public static final int res_2131100547 = 2131100547;
        public static final int res_2131099717 = 2131099717;
        public static final int res_2131100592 = 2131100592;
        public static final int res_2131100609 = 2131100609;
        public static final int res_2131100616 = 2131100616;
        public static final int res_2131100593 = 2131100593;
        public static final int res_2131099820 = 2131099820;
        public static final int res_2131100614 = 2131100614;
        public static final int res_2131099684 = 2131099684;
        public static final int res_2131099729 = 2131099729;
        public static final int res_2131100568 = 2131100568;
        public static final int res_2131100268 = 2131100268;

        private Color2() {}
    }

    /**
     * Holds 126 constants between 2131165944 and 2131166907. The span sits above Color2's and
     * below Id's.
     */
    public static final class Dimen {
        public static final int res_2131166887 = 2131166887;
        public static final int res_2131165972 = 2131165972;
        public static final int res_2131166006 = 2131166006;
        public static final int res_2131165993 = 2131165993;
        public static final int res_2131166092 = 2131166092;
        public static final int res_2131165994 = 2131165994;
        public static final int res_2131165999 = 2131165999;
        public static final int res_2131166022 = 2131166022;
        public static final int res_2131166074 = 2131166074;
        public static final int res_2131165966 = 2131165966;
        public static final int res_2131165954 = 2131165954;
        public static final int res_2131166073 = 2131166073;
        public static final int res_2131165969 = 2131165969;
        public static final int res_2131166877 = 2131166877;
        public static final int res_2131166096 = 2131166096;
        public static final int res_2131166221 = 2131166221;
        public static final int res_2131165951 = 2131165951;
        public static final int res_2131166098 = 2131166098;
        public static final int res_2131165986 = 2131165986;
        public static final int res_2131165971 = 2131165971;
        public static final int res_2131166898 = 2131166898;
        public static final int res_2131166884 = 2131166884;
        public static final int res_2131166093 = 2131166093;
        public static final int res_2131166882 = 2131166882;
        public static final int res_2131166002 = 2131166002;
        public static final int res_2131165991 = 2131165991;
        public static final int res_2131166218 = 2131166218;
        public static final int res_2131166023 = 2131166023;
        public static final int res_2131166004 = 2131166004;
        public static final int res_2131166015 = 2131166015;
        public static final int res_2131166008 = 2131166008;
        public static final int res_2131165959 = 2131165959;
        public static final int res_2131165992 = 2131165992;
        public static final int res_2131166224 = 2131166224;
        public static final int res_2131165981 = 2131165981;
        public static final int res_2131165983 = 2131165983;
        public static final int res_2131166095 = 2131166095;
        public static final int res_2131165990 = 2131165990;
        public static final int res_2131165957 = 2131165957;
        public static final int res_2131166153 = 2131166153;
        public static final int res_2131165967 = 2131165967;
        public static final int res_2131165958 = 2131165958;
        public static final int res_2131166020 = 2131166020;
        public static final int res_2131166154 = 2131166154;
        public static final int res_2131165980 = 2131165980;
        public static final int res_2131165945 = 2131165945;
        public static final int res_2131166025 = 2131166025;
        public static final int res_2131166896 = 2131166896;
        public static final int res_2131165949 = 2131165949;
        public static final int res_2131166000 = 2131166000;
        public static final int res_2131166017 = 2131166017;
        public static final int res_2131165968 = 2131165968;
        public static final int res_2131165965 = 2131165965;
        public static final int res_2131166906 = 2131166906;
        public static final int res_2131166901 = 2131166901;
        public static final int res_2131166223 = 2131166223;
        /**
         * 2131166907 is the largest value in Dimen.
         */
        public static final int res_2131166907 = 2131166907;
        public static final int res_2131166885 = 2131166885;
        public static final int res_2131165982 = 2131165982;
        public static final int res_2131165955 = 2131165955;
        public static final int res_2131165995 = 2131165995;
        public static final int res_2131166003 = 2131166003;
        public static final int res_2131165984 = 2131165984;
        public static final int res_2131165962 = 2131165962;
        public static final int res_2131165976 = 2131165976;
        public static final int res_2131165988 = 2131165988;
        public static final int res_2131165987 = 2131165987;
        public static final int res_2131166013 = 2131166013;
        public static final int res_2131165979 = 2131165979;
        public static final int res_2131166905 = 2131166905;
        public static final int res_2131166014 = 2131166014;
        public static final int res_2131166094 = 2131166094;
        public static final int res_2131165956 = 2131165956;
        public static final int res_2131166902 = 2131166902;
        public static final int res_2131166878 = 2131166878;
        public static final int res_2131166876 = 2131166876;
        public static final int res_2131166021 = 2131166021;
        public static final int res_2131166897 = 2131166897;
        public static final int res_2131165948 = 2131165948;
        public static final int res_2131166881 = 2131166881;
        public static final int res_2131166018 = 2131166018;
        public static final int res_2131166879 = 2131166879;
        public static final int res_2131165952 = 2131165952;
        public static final int res_2131165996 = 2131165996;
        public static final int res_2131166899 = 2131166899;
        public static final int res_2131165947 = 2131165947;
        public static final int res_2131166009 = 2131166009;
        /**
         * 2131165944 is the smallest value in Dimen.
         */
        public static final int res_2131165944 = 2131165944;
        public static final int res_2131165970 = 2131165970;
        public static final int res_2131165961 = 2131165961;
        public static final int res_2131166019 = 2131166019;
        public static final int res_2131166001 = 2131166001;
        public static final int res_2131165974 = 2131165974;
        public static final int res_2131166011 = 2131166011;
        public static final int res_2131166220 = 2131166220;
        public static final int res_2131165975 = 2131165975;
        public static final int res_2131165998 = 2131165998;
        public static final int res_2131166888 = 2131166888;
        public static final int res_2131166900 = 2131166900;
        public static final int res_2131166889 = 2131166889;
        public static final int res_2131166875 = 2131166875;
        public static final int res_2131166024 = 2131166024;
        public static final int res_2131165964 = 2131165964;
        public static final int res_2131166219 = 2131166219;
        public static final int res_2131166904 = 2131166904;
        public static final int res_2131165950 = 2131165950;
        public static final int res_2131165977 = 2131165977;
        public static final int res_2131165997 = 2131165997;
        public static final int res_2131166016 = 2131166016;
        public static final int res_2131165960 = 2131165960;
        public static final int res_2131166007 = 2131166007;
        public static final int res_2131166886 = 2131166886;
        public static final int res_2131165946 = 2131165946;
        public static final int res_2131165985 = 2131165985;
        public static final int res_2131166903 = 2131166903;
        public static final int res_2131166010 = 2131166010;
        public static final int res_2131166883 = 2131166883;
        public static final int res_2131166222 = 2131166222;
        public static final int res_2131165963 = 2131165963;
        public static final int res_2131166097 = 2131166097;
        public static final int res_2131165978 = 2131165978;
        public static final int res_2131166005 = 2131166005;
        public static final int res_2131165973 = 2131165973;
        public static final int res_2131165989 = 2131165989;
        public static final int res_2131166880 = 2131166880;
        public static final int res_2131166012 = 2131166012;

        private Dimen() {}
    }

    /**
     * Holds 315 constants between 2131230771 and 2131231949, the second-largest holder after
     * Style. Because they are constant variables, these values can serve as case labels in a
     * switch. A value read from an array could not do that.
     */
    public static final class Id {
        public static final int res_2131231870 = 2131231870;
        public static final int res_2131231830 = 2131231830;
        public static final int res_2131231684 = 2131231684;
        public static final int res_2131230798 = 2131230798;
        public static final int res_2131231829 = 2131231829;
        public static final int res_2131231827 = 2131231827;
        public static final int res_2131231886 = 2131231886;
        public static final int res_2131231818 = 2131231818;
        public static final int res_2131230832 = 2131230832;
        public static final int res_2131231898 = 2131231898;
        public static final int res_2131231859 = 2131231859;
        public static final int res_2131231928 = 2131231928;
        public static final int res_2131231789 = 2131231789;
        public static final int res_2131231869 = 2131231869;
        public static final int res_2131231795 = 2131231795;
        public static final int res_2131231808 = 2131231808;
        public static final int res_2131230819 = 2131230819;
        public static final int res_2131231907 = 2131231907;
        public static final int res_2131231914 = 2131231914;
        public static final int res_2131231781 = 2131231781;
        public static final int res_2131231055 = 2131231055;
        public static final int res_2131231813 = 2131231813;
        public static final int res_2131230820 = 2131230820;
        public static final int res_2131231906 = 2131231906;
        public static final int res_2131230825 = 2131230825;
        public static final int res_2131230848 = 2131230848;
        public static final int res_2131231842 = 2131231842;
        public static final int res_2131231877 = 2131231877;
        public static final int res_2131231054 = 2131231054;
        public static final int res_2131231856 = 2131231856;
        public static final int res_2131231849 = 2131231849;
        public static final int res_2131231887 = 2131231887;
        public static final int res_2131231882 = 2131231882;
        public static final int res_2131230792 = 2131230792;
        public static final int res_2131231917 = 2131231917;
        public static final int res_2131230780 = 2131230780;
        public static final int res_2131231053 = 2131231053;
        public static final int res_2131230795 = 2131230795;
        public static final int res_2131231082 = 2131231082;
        public static final int res_2131231802 = 2131231802;
        public static final int res_2131231791 = 2131231791;
        public static final int res_2131231846 = 2131231846;
        public static final int res_2131231068 = 2131231068;
        public static final int res_2131231076 = 2131231076;
        public static final int res_2131231798 = 2131231798;
        public static final int res_2131231793 = 2131231793;
        public static final int res_2131231782 = 2131231782;
        public static final int res_2131231934 = 2131231934;
        public static final int res_2131231828 = 2131231828;
        public static final int res_2131231883 = 2131231883;
        public static final int res_2131231941 = 2131231941;
        public static final int res_2131230778 = 2131230778;
        public static final int res_2131231937 = 2131231937;
        public static final int res_2131231070 = 2131231070;
        public static final int res_2131230812 = 2131230812;
        public static final int res_2131231779 = 2131231779;
        public static final int res_2131230797 = 2131230797;
        public static final int res_2131231865 = 2131231865;
        public static final int res_2131231689 = 2131231689;
        public static final int res_2131231843 = 2131231843;
        public static final int res_2131231681 = 2131231681;
        public static final int res_2131231885 = 2131231885;
        public static final int res_2131231774 = 2131231774;
        public static final int res_2131231056 = 2131231056;
        public static final int res_2131231817 = 2131231817;
        public static final int res_2131231930 = 2131231930;
        public static final int res_2131231224 = 2131231224;
        public static final int res_2131231927 = 2131231927;
        public static final int res_2131231926 = 2131231926;
        public static final int res_2131231913 = 2131231913;
        public static final int res_2131230828 = 2131230828;
        public static final int res_2131230817 = 2131230817;
        public static final int res_2131231943 = 2131231943;
        public static final int res_2131231073 = 2131231073;
        public static final int res_2131230849 = 2131230849;
        public static final int res_2131231863 = 2131231863;
        public static final int res_2131231836 = 2131231836;
        public static final int res_2131230830 = 2131230830;
        public static final int res_2131230841 = 2131230841;
        public static final int res_2131231871 = 2131231871;
        public static final int res_2131231812 = 2131231812;
        public static final int res_2131231810 = 2131231810;
        public static final int res_2131230834 = 2131230834;
        public static final int res_2131230785 = 2131230785;
        public static final int res_2131231831 = 2131231831;
        public static final int res_2131231864 = 2131231864;
        public static final int res_2131231939 = 2131231939;
        public static final int res_2131230818 = 2131230818;
        public static final int res_2131231945 = 2131231945;
        public static final int res_2131231079 = 2131231079;
        public static final int res_2131231848 = 2131231848;
        public static final int res_2131231855 = 2131231855;
        public static final int res_2131231891 = 2131231891;
        public static final int res_2131231844 = 2131231844;
        public static final int res_2131231766 = 2131231766;
        public static final int res_2131231923 = 2131231923;
        public static final int res_2131231833 = 2131231833;
        public static final int res_2131230807 = 2131230807;
        public static final int res_2131231832 = 2131231832;
        public static final int res_2131231873 = 2131231873;
        public static final int res_2131231911 = 2131231911;
        public static final int res_2131231910 = 2131231910;
        public static final int res_2131230809 = 2131230809;
        public static final int res_2131231058 = 2131231058;
        public static final int res_2131231931 = 2131231931;
        public static final int res_2131230816 = 2131230816;
        public static final int res_2131231922 = 2131231922;
        public static final int res_2131231900 = 2131231900;
        public static final int res_2131231797 = 2131231797;
        public static final int res_2131231924 = 2131231924;
        public static final int res_2131230783 = 2131230783;
        public static final int res_2131231071 = 2131231071;
        public static final int res_2131230793 = 2131230793;
        public static final int res_2131231916 = 2131231916;
        public static final int res_2131231866 = 2131231866;
        public static final int res_2131230784 = 2131230784;
        public static final int res_2131230846 = 2131230846;
        public static final int res_2131231888 = 2131231888;
        public static final int res_2131231801 = 2131231801;
        public static final int res_2131231072 = 2131231072;
        public static final int res_2131231919 = 2131231919;
        public static final int res_2131231825 = 2131231825;
        public static final int res_2131231889 = 2131231889;
        public static final int res_2131231822 = 2131231822;
        public static final int res_2131230806 = 2131230806;
        public static final int res_2131230772 = 2131230772;
        public static final int res_2131231052 = 2131231052;
        public static final int res_2131231687 = 2131231687;
        public static final int res_2131231819 = 2131231819;
        public static final int res_2131230776 = 2131230776;
        public static final int res_2131230826 = 2131230826;
        public static final int res_2131230843 = 2131230843;
        public static final int res_2131230794 = 2131230794;
        public static final int res_2131230791 = 2131230791;
        public static final int res_2131231820 = 2131231820;
        public static final int res_2131231896 = 2131231896;
        public static final int res_2131231847 = 2131231847;
        public static final int res_2131231878 = 2131231878;
        public static final int res_2131231759 = 2131231759;
        public static final int res_2131231692 = 2131231692;
        public static final int res_2131231078 = 2131231078;
        public static final int res_2131231760 = 2131231760;
        public static final int res_2131231682 = 2131231682;
        public static final int res_2131231840 = 2131231840;
        public static final int res_2131231845 = 2131231845;
        public static final int res_2131231948 = 2131231948;
        public static final int res_2131230808 = 2131230808;
        public static final int res_2131230781 = 2131230781;
        public static final int res_2131231872 = 2131231872;
        public static final int res_2131231841 = 2131231841;
        public static final int res_2131231824 = 2131231824;
        public static final int res_2131230821 = 2131230821;
        public static final int res_2131230829 = 2131230829;
        public static final int res_2131231807 = 2131231807;
        public static final int res_2131231796 = 2131231796;
        public static final int res_2131230810 = 2131230810;
        public static final int res_2131231814 = 2131231814;
        public static final int res_2131230788 = 2131230788;
        public static final int res_2131231769 = 2131231769;
        public static final int res_2131230802 = 2131230802;
        public static final int res_2131230814 = 2131230814;
        public static final int res_2131231929 = 2131231929;
        public static final int res_2131231940 = 2131231940;
        public static final int res_2131230813 = 2131230813;
        public static final int res_2131230839 = 2131230839;
        public static final int res_2131231809 = 2131231809;
        public static final int res_2131230805 = 2131230805;
        public static final int res_2131231758 = 2131231758;
        public static final int res_2131231925 = 2131231925;
        public static final int res_2131231854 = 2131231854;
        public static final int res_2131230840 = 2131230840;
        public static final int res_2131231874 = 2131231874;
        public static final int res_2131231893 = 2131231893;
        public static final int res_2131231823 = 2131231823;
        public static final int res_2131231057 = 2131231057;
        public static final int res_2131231772 = 2131231772;
        public static final int res_2131231857 = 2131231857;
        public static final int res_2131231826 = 2131231826;
        public static final int res_2131230782 = 2131230782;
        public static final int res_2131231755 = 2131231755;
        public static final int res_2131231880 = 2131231880;
        public static final int res_2131231853 = 2131231853;
        public static final int res_2131231837 = 2131231837;
        public static final int res_2131231083 = 2131231083;
        public static final int res_2131231081 = 2131231081;
        public static final int res_2131231765 = 2131231765;
        public static final int res_2131231942 = 2131231942;
        public static final int res_2131231938 = 2131231938;
        public static final int res_2131231788 = 2131231788;
        public static final int res_2131231899 = 2131231899;
        public static final int res_2131231936 = 2131231936;
        public static final int res_2131231784 = 2131231784;
        public static final int res_2131231777 = 2131231777;
        public static final int res_2131230847 = 2131230847;
        public static final int res_2131231778 = 2131231778;
        public static final int res_2131231921 = 2131231921;
        public static final int res_2131231688 = 2131231688;
        public static final int res_2131231912 = 2131231912;
        public static final int res_2131231860 = 2131231860;
        public static final int res_2131231776 = 2131231776;
        public static final int res_2131231903 = 2131231903;
        public static final int res_2131230775 = 2131230775;
        public static final int res_2131231806 = 2131231806;
        public static final int res_2131231834 = 2131231834;
        public static final int res_2131231086 = 2131231086;
        public static final int res_2131231908 = 2131231908;
        public static final int res_2131230844 = 2131230844;
        public static final int res_2131231792 = 2131231792;
        public static final int res_2131231084 = 2131231084;
        public static final int res_2131231901 = 2131231901;
        public static final int res_2131231783 = 2131231783;
        public static final int res_2131231867 = 2131231867;
        public static final int res_2131231915 = 2131231915;
        /**
         * 2131231949 is the largest value in Id.
         */
        public static final int res_2131231949 = 2131231949;
        public static final int res_2131230779 = 2131230779;
        public static final int res_2131231768 = 2131231768;
        public static final int res_2131230822 = 2131230822;
        public static final int res_2131231805 = 2131231805;
        public static final int res_2131231884 = 2131231884;
        public static final int res_2131231767 = 2131231767;
        public static final int res_2131231775 = 2131231775;
        public static final int res_2131231690 = 2131231690;
        public static final int res_2131231890 = 2131231890;
        public static final int res_2131231932 = 2131231932;
        public static final int res_2131231920 = 2131231920;
        public static final int res_2131231838 = 2131231838;
        public static final int res_2131230774 = 2131230774;
        public static final int res_2131230835 = 2131230835;
        /**
         * 2131230771 is the smallest value in Id.
         */
        public static final int res_2131230771 = 2131230771;
        public static final int res_2131230796 = 2131230796;
        public static final int res_2131231852 = 2131231852;
        public static final int res_2131231935 = 2131231935;
        public static final int res_2131231762 = 2131231762;
        public static final int res_2131230787 = 2131230787;
        public static final int res_2131231933 = 2131231933;
        public static final int res_2131231918 = 2131231918;
        public static final int res_2131231850 = 2131231850;
        public static final int res_2131231770 = 2131231770;
        public static final int res_2131231761 = 2131231761;
        public static final int res_2131231794 = 2131231794;
        public static final int res_2131231803 = 2131231803;
        public static final int res_2131231909 = 2131231909;
        public static final int res_2131230845 = 2131230845;
        public static final int res_2131231790 = 2131231790;
        public static final int res_2131230827 = 2131230827;
        public static final int res_2131230800 = 2131230800;
        public static final int res_2131231879 = 2131231879;
        public static final int res_2131231875 = 2131231875;
        public static final int res_2131231839 = 2131231839;
        public static final int res_2131230837 = 2131230837;
        public static final int res_2131231075 = 2131231075;
        public static final int res_2131230801 = 2131230801;
        public static final int res_2131230824 = 2131230824;
        public static final int res_2131231947 = 2131231947;
        public static final int res_2131231786 = 2131231786;
        public static final int res_2131231685 = 2131231685;
        public static final int res_2131231862 = 2131231862;
        public static final int res_2131231691 = 2131231691;
        public static final int res_2131231686 = 2131231686;
        public static final int res_2131231080 = 2131231080;
        public static final int res_2131231895 = 2131231895;
        public static final int res_2131231946 = 2131231946;
        public static final int res_2131231051 = 2131231051;
        public static final int res_2131231815 = 2131231815;
        public static final int res_2131230790 = 2131230790;
        public static final int res_2131231897 = 2131231897;
        public static final int res_2131231835 = 2131231835;
        public static final int res_2131231894 = 2131231894;
        public static final int res_2131231771 = 2131231771;
        public static final int res_2131231074 = 2131231074;
        public static final int res_2131231821 = 2131231821;
        public static final int res_2131231868 = 2131231868;
        public static final int res_2131231757 = 2131231757;
        public static final int res_2131230777 = 2131230777;
        public static final int res_2131230803 = 2131230803;
        public static final int res_2131230823 = 2131230823;
        public static final int res_2131230842 = 2131230842;
        public static final int res_2131231816 = 2131231816;
        public static final int res_2131231905 = 2131231905;
        public static final int res_2131230786 = 2131230786;
        public static final int res_2131230833 = 2131230833;
        public static final int res_2131231683 = 2131231683;
        public static final int res_2131230773 = 2131230773;
        public static final int res_2131230811 = 2131230811;
        public static final int res_2131231756 = 2131231756;
        public static final int res_2131231811 = 2131231811;
        public static final int res_2131230836 = 2131230836;
        public static final int res_2131231225 = 2131231225;
        public static final int res_2131231077 = 2131231077;
        public static final int res_2131231881 = 2131231881;
        public static final int res_2131231800 = 2131231800;
        public static final int res_2131231799 = 2131231799;
        public static final int res_2131230789 = 2131230789;
        public static final int res_2131231773 = 2131231773;
        public static final int res_2131231892 = 2131231892;
        public static final int res_2131231069 = 2131231069;
        public static final int res_2131231858 = 2131231858;
        public static final int res_2131231944 = 2131231944;
        public static final int res_2131230804 = 2131230804;
        public static final int res_2131231904 = 2131231904;
        public static final int res_2131231804 = 2131231804;
        public static final int res_2131231763 = 2131231763;
        public static final int res_2131231851 = 2131231851;
        public static final int res_2131231780 = 2131231780;
        public static final int res_2131231787 = 2131231787;
        public static final int res_2131231764 = 2131231764;
        public static final int res_2131230831 = 2131230831;
        public static final int res_2131231785 = 2131231785;
        public static final int res_2131230799 = 2131230799;
        public static final int res_2131230815 = 2131230815;
        public static final int res_2131231902 = 2131231902;
        public static final int res_2131231085 = 2131231085;
        public static final int res_2131231876 = 2131231876;
        public static final int res_2131231861 = 2131231861;
        public static final int res_2131230838 = 2131230838;

        private Id() {}
    }

    /**
     * Because this nested class is named Integer, the simple name Integer means this holder, not
     * java.lang.Integer, everywhere inside ResourceIds7 and its nested classes. Code added to this
     * file that needs the wrapper class or its MAX_VALUE must write java.lang.Integer in full. The
     * holder keeps 190 constants between 2131361822 and 2131363299.
     */
    public static final class Integer {
        public static final int res_2131362871 = 2131362871;
        public static final int res_2131361849 = 2131361849;
        public static final int res_2131363239 = 2131363239;
        public static final int res_2131362005 = 2131362005;
        public static final int res_2131363056 = 2131363056;
        public static final int res_2131363063 = 2131363063;
        public static final int res_2131363116 = 2131363116;
        public static final int res_2131361875 = 2131361875;
        public static final int res_2131363048 = 2131363048;
        public static final int res_2131362293 = 2131362293;
        public static final int res_2131363121 = 2131363121;
        public static final int res_2131361876 = 2131361876;
        public static final int res_2131361898 = 2131361898;
        public static final int res_2131362177 = 2131362177;
        public static final int res_2131362291 = 2131362291;
        public static final int res_2131361843 = 2131361843;
        public static final int res_2131361831 = 2131361831;
        public static final int res_2131362236 = 2131362236;
        public static final int res_2131361846 = 2131361846;
        public static final int res_2131362761 = 2131362761;
        public static final int res_2131363099 = 2131363099;
        public static final int res_2131363058 = 2131363058;
        public static final int res_2131362349 = 2131362349;
        public static final int res_2131362533 = 2131362533;
        public static final int res_2131363093 = 2131363093;
        public static final int res_2131363060 = 2131363060;
        public static final int res_2131363049 = 2131363049;
        public static final int res_2131361829 = 2131361829;
        public static final int res_2131362377 = 2131362377;
        public static final int res_2131361867 = 2131361867;
        public static final int res_2131363045 = 2131363045;
        public static final int res_2131361848 = 2131361848;
        public static final int res_2131362914 = 2131362914;
        public static final int res_2131362831 = 2131362831;
        public static final int res_2131363018 = 2131363018;
        public static final int res_2131362324 = 2131362324;
        public static final int res_2131363237 = 2131363237;
        public static final int res_2131362829 = 2131362829;
        public static final int res_2131361977 = 2131361977;
        public static final int res_2131361873 = 2131361873;
        public static final int res_2131362412 = 2131362412;
        public static final int res_2131362187 = 2131362187;
        public static final int res_2131361997 = 2131361997;
        public static final int res_2131362123 = 2131362123;
        public static final int res_2131363120 = 2131363120;
        public static final int res_2131363118 = 2131363118;
        public static final int res_2131362007 = 2131362007;
        public static final int res_2131361836 = 2131361836;
        public static final int res_2131361874 = 2131361874;
        public static final int res_2131362539 = 2131362539;
        public static final int res_2131362976 = 2131362976;
        public static final int res_2131361861 = 2131361861;
        public static final int res_2131361863 = 2131361863;
        public static final int res_2131362338 = 2131362338;
        public static final int res_2131361872 = 2131361872;
        public static final int res_2131363092 = 2131363092;
        public static final int res_2131361834 = 2131361834;
        public static final int res_2131362378 = 2131362378;
        public static final int res_2131361844 = 2131361844;
        public static final int res_2131361835 = 2131361835;
        public static final int res_2131362171 = 2131362171;
        public static final int res_2131363098 = 2131363098;
        public static final int res_2131362384 = 2131362384;
        public static final int res_2131363291 = 2131363291;
        public static final int res_2131361860 = 2131361860;
        public static final int res_2131361823 = 2131361823;
        public static final int res_2131362234 = 2131362234;
        public static final int res_2131362911 = 2131362911;
        public static final int res_2131363282 = 2131363282;
        public static final int res_2131361827 = 2131361827;
        public static final int res_2131361901 = 2131361901;
        public static final int res_2131362155 = 2131362155;
        public static final int res_2131361845 = 2131361845;
        public static final int res_2131361842 = 2131361842;
        public static final int res_2131363284 = 2131363284;
        public static final int res_2131362952 = 2131362952;
        public static final int res_2131362945 = 2131362945;
        public static final int res_2131362535 = 2131362535;
        public static final int res_2131362953 = 2131362953;
        public static final int res_2131362832 = 2131362832;
        public static final int res_2131361862 = 2131361862;
        public static final int res_2131361832 = 2131361832;
        /**
         * 2131363299 is the largest value in this Integer holder.
         */
        public static final int res_2131363299 = 2131363299;
        public static final int res_2131361880 = 2131361880;
        public static final int res_2131361978 = 2131361978;
        public static final int res_2131363115 = 2131363115;
        public static final int res_2131363064 = 2131363064;
        public static final int res_2131361864 = 2131361864;
        public static final int res_2131363122 = 2131363122;
        public static final int res_2131361839 = 2131361839;
        public static final int res_2131363006 = 2131363006;
        public static final int res_2131361853 = 2131361853;
        public static final int res_2131361870 = 2131361870;
        public static final int res_2131361868 = 2131361868;
        public static final int res_2131362121 = 2131362121;
        public static final int res_2131363117 = 2131363117;
        public static final int res_2131361859 = 2131361859;
        public static final int res_2131362951 = 2131362951;
        public static final int res_2131362122 = 2131362122;
        public static final int res_2131363294 = 2131363294;
        public static final int res_2131362325 = 2131362325;
        public static final int res_2131363016 = 2131363016;
        public static final int res_2131361833 = 2131361833;
        public static final int res_2131362946 = 2131362946;
        public static final int res_2131362800 = 2131362800;
        public static final int res_2131362754 = 2131362754;
        public static final int res_2131362971 = 2131362971;
        public static final int res_2131363055 = 2131363055;
        public static final int res_2131363051 = 2131363051;
        public static final int res_2131363038 = 2131363038;
        public static final int res_2131362176 = 2131362176;
        public static final int res_2131363039 = 2131363039;
        public static final int res_2131362913 = 2131362913;
        public static final int res_2131363031 = 2131363031;
        public static final int res_2131361826 = 2131361826;
        public static final int res_2131363114 = 2131363114;
        public static final int res_2131362828 = 2131362828;
        public static final int res_2131362168 = 2131362168;
        public static final int res_2131363059 = 2131363059;
        public static final int res_2131362824 = 2131362824;
        public static final int res_2131363050 = 2131363050;
        public static final int res_2131361830 = 2131361830;
        public static final int res_2131363005 = 2131363005;
        public static final int res_2131361881 = 2131361881;
        public static final int res_2131363113 = 2131363113;
        public static final int res_2131362985 = 2131362985;
        public static final int res_2131363024 = 2131363024;
        public static final int res_2131362942 = 2131362942;
        public static final int res_2131361825 = 2131361825;
        public static final int res_2131362008 = 2131362008;
        /**
         * 2131361822 is the smallest value in this Integer holder.
         */
        public static final int res_2131361822 = 2131361822;
        public static final int res_2131361847 = 2131361847;
        public static final int res_2131362955 = 2131362955;
        public static final int res_2131361838 = 2131361838;
        public static final int res_2131363010 = 2131363010;
        public static final int res_2131362954 = 2131362954;
        public static final int res_2131363061 = 2131363061;
        public static final int res_2131363111 = 2131363111;
        public static final int res_2131362169 = 2131362169;
        public static final int res_2131363057 = 2131363057;
        public static final int res_2131361944 = 2131361944;
        public static final int res_2131361851 = 2131361851;
        public static final int res_2131362096 = 2131362096;
        public static final int res_2131362529 = 2131362529;
        public static final int res_2131361852 = 2131361852;
        public static final int res_2131361896 = 2131361896;
        public static final int res_2131363053 = 2131363053;
        public static final int res_2131362873 = 2131362873;
        public static final int res_2131362944 = 2131362944;
        public static final int res_2131362876 = 2131362876;
        public static final int res_2131362541 = 2131362541;
        public static final int res_2131362222 = 2131362222;
        public static final int res_2131363123 = 2131363123;
        public static final int res_2131361841 = 2131361841;
        public static final int res_2131363015 = 2131363015;
        public static final int res_2131362418 = 2131362418;
        public static final int res_2131363285 = 2131363285;
        public static final int res_2131362949 = 2131362949;
        public static final int res_2131361828 = 2131361828;
        public static final int res_2131361854 = 2131361854;
        public static final int res_2131361882 = 2131361882;
        public static final int res_2131362154 = 2131362154;
        public static final int res_2131363236 = 2131363236;
        public static final int res_2131361837 = 2131361837;
        public static final int res_2131362006 = 2131362006;
        public static final int res_2131362848 = 2131362848;
        public static final int res_2131361824 = 2131361824;
        public static final int res_2131361865 = 2131361865;
        public static final int res_2131362948 = 2131362948;
        public static final int res_2131363119 = 2131363119;
        public static final int res_2131362009 = 2131362009;
        public static final int res_2131362830 = 2131362830;
        public static final int res_2131362534 = 2131362534;
        public static final int res_2131363095 = 2131363095;
        public static final int res_2131363094 = 2131363094;
        public static final int res_2131361840 = 2131361840;
        public static final int res_2131363017 = 2131363017;
        public static final int res_2131362376 = 2131362376;
        public static final int res_2131361855 = 2131361855;
        public static final int res_2131363112 = 2131363112;
        public static final int res_2131362956 = 2131362956;
        public static final int res_2131363047 = 2131363047;
        public static final int res_2131363054 = 2131363054;
        public static final int res_2131362957 = 2131362957;
        public static final int res_2131361998 = 2131361998;
        public static final int res_2131363052 = 2131363052;
        public static final int res_2131361850 = 2131361850;
        public static final int res_2131361871 = 2131361871;
        public static final int res_2131362825 = 2131362825;
        public static final int res_2131362109 = 2131362109;

        /**
         * Private constructor. Note that inside this file, Integer still names this holder class
         * and not the wrapper type.
         */
        private Integer() {}
    }

    /**
     * Holds seven values: 2131427328, 2131427329, 2131427334, 2131427335, 2131427340, 2131427399
     * and 2131427400. They lie in three pairs plus one single, not a contiguous run, and sit
     * between Integer's span and Raw's.
     */
    public static final class Menu {
        public static final int res_2131427329 = 2131427329;
        public static final int res_2131427399 = 2131427399;
        public static final int res_2131427340 = 2131427340;
        public static final int res_2131427335 = 2131427335;
        public static final int res_2131427328 = 2131427328;
        public static final int res_2131427400 = 2131427400;
        public static final int res_2131427334 = 2131427334;

        private Menu() {}
    }

    /**
     * Holds seven values that form the unbroken run 2131492864 to 2131492870, declared out of
     * order, with each value present once.
     */
    public static final class Raw {
        public static final int res_2131492865 = 2131492865;
        public static final int res_2131492869 = 2131492869;
        public static final int res_2131492868 = 2131492868;
        public static final int res_2131492867 = 2131492867;
        public static final int res_2131492864 = 2131492864;
        public static final int res_2131492870 = 2131492870;
        public static final int res_2131492866 = 2131492866;

        private Raw() {}
    }

    /**
     * Holds 50 values from 2131558400 to 2131558741 in three groups. The first group is the
     * complete run 2131558400 to 2131558427, 28 values. The second is 2131558453, 2131558454 and
     * 2131558462. The third is 19 values from 2131558718 to 2131558741, made of the full run to
     * 2131558732 plus 2131558736, 2131558737, 2131558738 and 2131558741. That gives 28 + 3 + 19 =
     * 50.
     */
    public static final class Bool {
        public static final int res_2131558427 = 2131558427;
        public static final int res_2131558738 = 2131558738;
        public static final int res_2131558741 = 2131558741;
        public static final int res_2131558421 = 2131558421;
        public static final int res_2131558409 = 2131558409;
        public static final int res_2131558424 = 2131558424;
        public static final int res_2131558407 = 2131558407;
        public static final int res_2131558728 = 2131558728;
        public static final int res_2131558426 = 2131558426;
        public static final int res_2131558736 = 2131558736;
        public static final int res_2131558414 = 2131558414;
        public static final int res_2131558737 = 2131558737;
        public static final int res_2131558723 = 2131558723;
        public static final int res_2131558725 = 2131558725;
        public static final int res_2131558732 = 2131558732;
        public static final int res_2131558412 = 2131558412;
        public static final int res_2131558422 = 2131558422;
        public static final int res_2131558413 = 2131558413;
        public static final int res_2131558722 = 2131558722;
        public static final int res_2131558401 = 2131558401;
        public static final int res_2131558405 = 2131558405;
        public static final int res_2131558423 = 2131558423;
        public static final int res_2131558420 = 2131558420;
        public static final int res_2131558724 = 2131558724;
        public static final int res_2131558410 = 2131558410;
        public static final int res_2131558726 = 2131558726;
        public static final int res_2131558417 = 2131558417;
        public static final int res_2131558718 = 2131558718;
        public static final int res_2131558730 = 2131558730;
        public static final int res_2131558729 = 2131558729;
        public static final int res_2131558721 = 2131558721;
        public static final int res_2131558411 = 2131558411;
        public static final int res_2131558404 = 2131558404;
        public static final int res_2131558408 = 2131558408;
        public static final int res_2131558403 = 2131558403;
        /**
         * 2131558400 is the smallest value in Bool, and it opens the 28-value run.
         */
        public static final int res_2131558400 = 2131558400;
        public static final int res_2131558425 = 2131558425;
        public static final int res_2131558416 = 2131558416;
        public static final int res_2131558454 = 2131558454;
        public static final int res_2131558462 = 2131558462;
        public static final int res_2131558419 = 2131558419;
        public static final int res_2131558406 = 2131558406;
        public static final int res_2131558719 = 2131558719;
        public static final int res_2131558415 = 2131558415;
        public static final int res_2131558402 = 2131558402;
        public static final int res_2131558727 = 2131558727;
        public static final int res_2131558418 = 2131558418;
        public static final int res_2131558720 = 2131558720;
        public static final int res_2131558453 = 2131558453;
        public static final int res_2131558731 = 2131558731;

        private Bool() {}
    }

    /**
     * Because this nested class is named String, the simple name String means this holder, not
     * java.lang.String, throughout ResourceIds7. A text field or a main(String[] args) method
     * added in this file would pick up this class unless it writes java.lang.String. The holder
     * has 214 constants between 2131951619 and 2131952888.
     */
    public static final class String {
        public static final int res_2131952870 = 2131952870;
        public static final int res_2131952783 = 2131952783;
        public static final int res_2131951716 = 2131951716;
        public static final int res_2131952869 = 2131952869;
        public static final int res_2131952867 = 2131952867;
        public static final int res_2131952858 = 2131952858;
        public static final int res_2131952686 = 2131952686;
        public static final int res_2131952826 = 2131952826;
        public static final int res_2131952832 = 2131952832;
        public static final int res_2131952848 = 2131952848;
        public static final int res_2131951911 = 2131951911;
        public static final int res_2131952818 = 2131952818;
        public static final int res_2131952755 = 2131952755;
        public static final int res_2131952853 = 2131952853;
        public static final int res_2131951912 = 2131951912;
        public static final int res_2131952647 = 2131952647;
        public static final int res_2131952749 = 2131952749;
        public static final int res_2131952882 = 2131952882;
        public static final int res_2131952754 = 2131952754;
        public static final int res_2131951640 = 2131951640;
        public static final int res_2131951628 = 2131951628;
        public static final int res_2131952753 = 2131952753;
        public static final int res_2131951643 = 2131951643;
        public static final int res_2131952773 = 2131952773;
        public static final int res_2131952842 = 2131952842;
        public static final int res_2131952828 = 2131952828;
        public static final int res_2131952886 = 2131952886;
        public static final int res_2131952759 = 2131952759;
        public static final int res_2131952767 = 2131952767;
        public static final int res_2131952835 = 2131952835;
        public static final int res_2131952830 = 2131952830;
        public static final int res_2131952819 = 2131952819;
        public static final int res_2131952868 = 2131952868;
        public static final int res_2131951626 = 2131951626;
        public static final int res_2131952761 = 2131952761;
        public static final int res_2131951782 = 2131951782;
        public static final int res_2131952816 = 2131952816;
        public static final int res_2131951645 = 2131951645;
        public static final int res_2131952788 = 2131952788;
        public static final int res_2131952883 = 2131952883;
        public static final int res_2131952780 = 2131952780;
        public static final int res_2131952811 = 2131952811;
        public static final int res_2131952756 = 2131952756;
        public static final int res_2131952857 = 2131952857;
        public static final int res_2131952778 = 2131952778;
        public static final int res_2131952682 = 2131952682;
        public static final int res_2131951792 = 2131951792;
        public static final int res_2131952764 = 2131952764;
        public static final int res_2131952750 = 2131952750;
        public static final int res_2131952876 = 2131952876;
        public static final int res_2131952684 = 2131952684;
        public static final int res_2131952742 = 2131952742;
        public static final int res_2131952852 = 2131952852;
        public static final int res_2131952850 = 2131952850;
        public static final int res_2131952688 = 2131952688;
        public static final int res_2131951633 = 2131951633;
        public static final int res_2131952871 = 2131952871;
        public static final int res_2131951910 = 2131951910;
        public static final int res_2131952770 = 2131952770;
        /**
         * 2131952888 is the largest value in this String holder.
         */
        public static final int res_2131952888 = 2131952888;
        public static final int res_2131952884 = 2131952884;
        public static final int res_2131952803 = 2131952803;
        public static final int res_2131952873 = 2131952873;
        public static final int res_2131951777 = 2131951777;
        public static final int res_2131952872 = 2131952872;
        public static final int res_2131951779 = 2131951779;
        public static final int res_2131952758 = 2131952758;
        public static final int res_2131951786 = 2131951786;
        public static final int res_2131952834 = 2131952834;
        public static final int res_2131951631 = 2131951631;
        public static final int res_2131952762 = 2131952762;
        public static final int res_2131951641 = 2131951641;
        public static final int res_2131951632 = 2131951632;
        public static final int res_2131952747 = 2131952747;
        public static final int res_2131952841 = 2131952841;
        public static final int res_2131952763 = 2131952763;
        public static final int res_2131952865 = 2131952865;
        public static final int res_2131952862 = 2131952862;
        public static final int res_2131951776 = 2131951776;
        public static final int res_2131951620 = 2131951620;
        public static final int res_2131952752 = 2131952752;
        public static final int res_2131952786 = 2131952786;
        public static final int res_2131952859 = 2131952859;
        public static final int res_2131951624 = 2131951624;
        public static final int res_2131952648 = 2131952648;
        public static final int res_2131952744 = 2131952744;
        public static final int res_2131951642 = 2131951642;
        public static final int res_2131951639 = 2131951639;
        public static final int res_2131952860 = 2131952860;
        public static final int res_2131952887 = 2131952887;
        public static final int res_2131952796 = 2131952796;
        public static final int res_2131952791 = 2131952791;
        public static final int res_2131952769 = 2131952769;
        public static final int res_2131952797 = 2131952797;
        public static final int res_2131952781 = 2131952781;
        public static final int res_2131952880 = 2131952880;
        public static final int res_2131952885 = 2131952885;
        public static final int res_2131951778 = 2131951778;
        public static final int res_2131951629 = 2131951629;
        public static final int res_2131952881 = 2131952881;
        public static final int res_2131952864 = 2131952864;
        public static final int res_2131952643 = 2131952643;
        public static final int res_2131952683 = 2131952683;
        public static final int res_2131952847 = 2131952847;
        public static final int res_2131952833 = 2131952833;
        public static final int res_2131951780 = 2131951780;
        public static final int res_2131952854 = 2131952854;
        public static final int res_2131951636 = 2131951636;
        public static final int res_2131952806 = 2131952806;
        public static final int res_2131951772 = 2131951772;
        public static final int res_2131951784 = 2131951784;
        public static final int res_2131951783 = 2131951783;
        public static final int res_2131952740 = 2131952740;
        public static final int res_2131952849 = 2131952849;
        public static final int res_2131951775 = 2131951775;
        public static final int res_2131952795 = 2131952795;
        public static final int res_2131952741 = 2131952741;
        public static final int res_2131952863 = 2131952863;
        public static final int res_2131952757 = 2131952757;
        public static final int res_2131952809 = 2131952809;
        public static final int res_2131952866 = 2131952866;
        public static final int res_2131951630 = 2131951630;
        public static final int res_2131952792 = 2131952792;
        public static final int res_2131952877 = 2131952877;
        public static final int res_2131952774 = 2131952774;
        public static final int res_2131952772 = 2131952772;
        public static final int res_2131952802 = 2131952802;
        public static final int res_2131952825 = 2131952825;
        public static final int res_2131952821 = 2131952821;
        public static final int res_2131952814 = 2131952814;
        public static final int res_2131952748 = 2131952748;
        public static final int res_2131952815 = 2131952815;
        public static final int res_2131952787 = 2131952787;
        public static final int res_2131952813 = 2131952813;
        public static final int res_2131951623 = 2131951623;
        public static final int res_2131952846 = 2131952846;
        public static final int res_2131952874 = 2131952874;
        public static final int res_2131952777 = 2131952777;
        public static final int res_2131952745 = 2131952745;
        public static final int res_2131952829 = 2131952829;
        public static final int res_2131952775 = 2131952775;
        public static final int res_2131952820 = 2131952820;
        public static final int res_2131951627 = 2131951627;
        public static final int res_2131952805 = 2131952805;
        public static final int res_2131952644 = 2131952644;
        public static final int res_2131952845 = 2131952845;
        public static final int res_2131952804 = 2131952804;
        public static final int res_2131952812 = 2131952812;
        public static final int res_2131952789 = 2131952789;
        public static final int res_2131952878 = 2131952878;
        public static final int res_2131951622 = 2131951622;
        public static final int res_2131952697 = 2131952697;
        /**
         * 2131951619 is the smallest value in this String holder.
         */
        public static final int res_2131951619 = 2131951619;
        public static final int res_2131951644 = 2131951644;
        public static final int res_2131952799 = 2131952799;
        public static final int res_2131951635 = 2131951635;
        public static final int res_2131952807 = 2131952807;
        public static final int res_2131952798 = 2131952798;
        public static final int res_2131952831 = 2131952831;
        public static final int res_2131952843 = 2131952843;
        public static final int res_2131952746 = 2131952746;
        public static final int res_2131952827 = 2131952827;
        public static final int res_2131952649 = 2131952649;
        public static final int res_2131951770 = 2131951770;
        public static final int res_2131952879 = 2131952879;
        public static final int res_2131952738 = 2131952738;
        public static final int res_2131952766 = 2131952766;
        public static final int res_2131951771 = 2131951771;
        public static final int res_2131952646 = 2131952646;
        public static final int res_2131952823 = 2131952823;
        public static final int res_2131952784 = 2131952784;
        public static final int res_2131952790 = 2131952790;
        public static final int res_2131952785 = 2131952785;
        public static final int res_2131952771 = 2131952771;
        public static final int res_2131952751 = 2131952751;
        public static final int res_2131952855 = 2131952855;
        public static final int res_2131951638 = 2131951638;
        public static final int res_2131952875 = 2131952875;
        public static final int res_2131952808 = 2131952808;
        public static final int res_2131952765 = 2131952765;
        public static final int res_2131952861 = 2131952861;
        public static final int res_2131952794 = 2131952794;
        public static final int res_2131951625 = 2131951625;
        public static final int res_2131951773 = 2131951773;
        public static final int res_2131952645 = 2131952645;
        public static final int res_2131952743 = 2131952743;
        public static final int res_2131952856 = 2131952856;
        public static final int res_2131951634 = 2131951634;
        public static final int res_2131952687 = 2131952687;
        public static final int res_2131952782 = 2131952782;
        public static final int res_2131951621 = 2131951621;
        public static final int res_2131951781 = 2131951781;
        public static final int res_2131952793 = 2131952793;
        public static final int res_2131952851 = 2131952851;
        public static final int res_2131952718 = 2131952718;
        public static final int res_2131952779 = 2131952779;
        public static final int res_2131952768 = 2131952768;
        public static final int res_2131952840 = 2131952840;
        public static final int res_2131952839 = 2131952839;
        public static final int res_2131951637 = 2131951637;
        public static final int res_2131952810 = 2131952810;
        public static final int res_2131952760 = 2131952760;
        public static final int res_2131951774 = 2131951774;
        public static final int res_2131952844 = 2131952844;
        public static final int res_2131952800 = 2131952800;
        public static final int res_2131952817 = 2131952817;
        public static final int res_2131952824 = 2131952824;
        public static final int res_2131952801 = 2131952801;
        public static final int res_2131952685 = 2131952685;
        public static final int res_2131952822 = 2131952822;
        public static final int res_2131951769 = 2131951769;
        public static final int res_2131951785 = 2131951785;
        public static final int res_2131952776 = 2131952776;
        public static final int res_2131952739 = 2131952739;

        /**
         * Private constructor. Within this file, String keeps meaning this holder and not the text
         * type.
         */
        private String() {}
    }

    /**
     * Holds 377 constants between 2132017155 and 2132018417, the largest holder in ResourceIds7.
     * It sits just below Xml's single value.
     */
    public static final class Style {
        public static final int res_2132017686 = 2132017686;
        public static final int res_2132017646 = 2132017646;
        public static final int res_2132017391 = 2132017391;
        public static final int res_2132017230 = 2132017230;
        public static final int res_2132018051 = 2132018051;
        public static final int res_2132017645 = 2132017645;
        public static final int res_2132018405 = 2132018405;
        public static final int res_2132017643 = 2132017643;
        public static final int res_2132017870 = 2132017870;
        public static final int res_2132017572 = 2132017572;
        public static final int res_2132017310 = 2132017310;
        public static final int res_2132017771 = 2132017771;
        public static final int res_2132017675 = 2132017675;
        public static final int res_2132018049 = 2132018049;
        public static final int res_2132018053 = 2132018053;
        public static final int res_2132017997 = 2132017997;
        public static final int res_2132017434 = 2132017434;
        public static final int res_2132017685 = 2132017685;
        public static final int res_2132017440 = 2132017440;
        public static final int res_2132017563 = 2132017563;
        public static final int res_2132018409 = 2132018409;
        public static final int res_2132017251 = 2132017251;
        public static final int res_2132018041 = 2132018041;
        public static final int res_2132017778 = 2132017778;
        public static final int res_2132017785 = 2132017785;
        public static final int res_2132017426 = 2132017426;
        public static final int res_2132017351 = 2132017351;
        public static final int res_2132017568 = 2132017568;
        public static final int res_2132017252 = 2132017252;
        public static final int res_2132017777 = 2132017777;
        public static final int res_2132018363 = 2132018363;
        public static final int res_2132017257 = 2132017257;
        public static final int res_2132018413 = 2132018413;
        public static final int res_2132017281 = 2132017281;
        public static final int res_2132017658 = 2132017658;
        public static final int res_2132017693 = 2132017693;
        public static final int res_2132017350 = 2132017350;
        public static final int res_2132017672 = 2132017672;
        public static final int res_2132017665 = 2132017665;
        public static final int res_2132017871 = 2132017871;
        public static final int res_2132018399 = 2132018399;
        public static final int res_2132017762 = 2132017762;
        public static final int res_2132018408 = 2132018408;
        public static final int res_2132017224 = 2132017224;
        public static final int res_2132017981 = 2132017981;
        public static final int res_2132017208 = 2132017208;
        public static final int res_2132018050 = 2132018050;
        public static final int res_2132017358 = 2132017358;
        public static final int res_2132017227 = 2132017227;
        public static final int res_2132017381 = 2132017381;
        public static final int res_2132018025 = 2132018025;
        public static final int res_2132017556 = 2132017556;
        public static final int res_2132017436 = 2132017436;
        public static final int res_2132017662 = 2132017662;
        public static final int res_2132018026 = 2132018026;
        public static final int res_2132018045 = 2132018045;
        public static final int res_2132018024 = 2132018024;
        public static final int res_2132017363 = 2132017363;
        public static final int res_2132017379 = 2132017379;
        public static final int res_2132017552 = 2132017552;
        public static final int res_2132017438 = 2132017438;
        public static final int res_2132017427 = 2132017427;
        public static final int res_2132018018 = 2132018018;
        public static final int res_2132017996 = 2132017996;
        public static final int res_2132017644 = 2132017644;
        public static final int res_2132017763 = 2132017763;
        public static final int res_2132018005 = 2132018005;
        public static final int res_2132017206 = 2132017206;
        public static final int res_2132018042 = 2132018042;
        public static final int res_2132018001 = 2132018001;
        public static final int res_2132017365 = 2132017365;
        public static final int res_2132017244 = 2132017244;
        public static final int res_2132017424 = 2132017424;
        public static final int res_2132017229 = 2132017229;
        public static final int res_2132017681 = 2132017681;
        public static final int res_2132018414 = 2132018414;
        public static final int res_2132018398 = 2132018398;
        public static final int res_2132017401 = 2132017401;
        public static final int res_2132017659 = 2132017659;
        public static final int res_2132017388 = 2132017388;
        public static final int res_2132018031 = 2132018031;
        public static final int res_2132017869 = 2132017869;
        public static final int res_2132017419 = 2132017419;
        public static final int res_2132018028 = 2132018028;
        public static final int res_2132018030 = 2132018030;
        public static final int res_2132017352 = 2132017352;
        public static final int res_2132017571 = 2132017571;
        public static final int res_2132017992 = 2132017992;
        public static final int res_2132017386 = 2132017386;
        public static final int res_2132018407 = 2132018407;
        public static final int res_2132017991 = 2132017991;
        public static final int res_2132017990 = 2132017990;
        public static final int res_2132017784 = 2132017784;
        public static final int res_2132017265 = 2132017265;
        public static final int res_2132017249 = 2132017249;
        public static final int res_2132018007 = 2132018007;
        public static final int res_2132017372 = 2132017372;
        public static final int res_2132017278 = 2132017278;
        public static final int res_2132018411 = 2132018411;
        public static final int res_2132017679 = 2132017679;
        public static final int res_2132018016 = 2132018016;
        public static final int res_2132018047 = 2132018047;
        public static final int res_2132017652 = 2132017652;
        public static final int res_2132017267 = 2132017267;
        public static final int res_2132017274 = 2132017274;
        public static final int res_2132017687 = 2132017687;
        public static final int res_2132017567 = 2132017567;
        public static final int res_2132017565 = 2132017565;
        public static final int res_2132017312 = 2132017312;
        public static final int res_2132017217 = 2132017217;
        public static final int res_2132017647 = 2132017647;
        public static final int res_2132017680 = 2132017680;
        public static final int res_2132018003 = 2132018003;
        public static final int res_2132017250 = 2132017250;
        public static final int res_2132018009 = 2132018009;
        public static final int res_2132017377 = 2132017377;
        public static final int res_2132017664 = 2132017664;
        public static final int res_2132017671 = 2132017671;
        public static final int res_2132017875 = 2132017875;
        public static final int res_2132017660 = 2132017660;
        public static final int res_2132017411 = 2132017411;
        public static final int res_2132017987 = 2132017987;
        public static final int res_2132017649 = 2132017649;
        public static final int res_2132018410 = 2132018410;
        public static final int res_2132017239 = 2132017239;
        public static final int res_2132017648 = 2132017648;
        public static final int res_2132017689 = 2132017689;
        public static final int res_2132017781 = 2132017781;
        public static final int res_2132018406 = 2132018406;
        public static final int res_2132018416 = 2132018416;
        public static final int res_2132017783 = 2132017783;
        public static final int res_2132018402 = 2132018402;
        public static final int res_2132017241 = 2132017241;
        public static final int res_2132017362 = 2132017362;
        public static final int res_2132017993 = 2132017993;
        public static final int res_2132018036 = 2132018036;
        public static final int res_2132018054 = 2132018054;
        public static final int res_2132017248 = 2132017248;
        public static final int res_2132017986 = 2132017986;
        public static final int res_2132017770 = 2132017770;
        public static final int res_2132017547 = 2132017547;
        public static final int res_2132017988 = 2132017988;
        public static final int res_2132017215 = 2132017215;
        public static final int res_2132017370 = 2132017370;
        public static final int res_2132017225 = 2132017225;
        public static final int res_2132017980 = 2132017980;
        public static final int res_2132017682 = 2132017682;
        public static final int res_2132017216 = 2132017216;
        public static final int res_2132017276 = 2132017276;
        public static final int res_2132017872 = 2132017872;
        public static final int res_2132017555 = 2132017555;
        public static final int res_2132017371 = 2132017371;
        public static final int res_2132017983 = 2132017983;
        public static final int res_2132017641 = 2132017641;
        public static final int res_2132017873 = 2132017873;
        public static final int res_2132017577 = 2132017577;
        public static final int res_2132017238 = 2132017238;
        public static final int res_2132017156 = 2132017156;
        public static final int res_2132017280 = 2132017280;
        public static final int res_2132017394 = 2132017394;
        public static final int res_2132017573 = 2132017573;
        public static final int res_2132017204 = 2132017204;
        public static final int res_2132017258 = 2132017258;
        public static final int res_2132017272 = 2132017272;
        public static final int res_2132017226 = 2132017226;
        public static final int res_2132017223 = 2132017223;
        public static final int res_2132017574 = 2132017574;
        /**
         * 2132018417 is the largest value in Style and the largest in any holder except Xml.
         */
        public static final int res_2132018417 = 2132018417;
        public static final int res_2132017767 = 2132017767;
        public static final int res_2132017663 = 2132017663;
        public static final int res_2132017694 = 2132017694;
        public static final int res_2132017404 = 2132017404;
        public static final int res_2132018033 = 2132018033;
        public static final int res_2132017397 = 2132017397;
        public static final int res_2132017376 = 2132017376;
        public static final int res_2132018035 = 2132018035;
        public static final int res_2132017405 = 2132017405;
        public static final int res_2132017389 = 2132017389;
        public static final int res_2132017656 = 2132017656;
        public static final int res_2132017661 = 2132017661;
        public static final int res_2132018012 = 2132018012;
        public static final int res_2132017240 = 2132017240;
        public static final int res_2132017211 = 2132017211;
        public static final int res_2132018034 = 2132018034;
        public static final int res_2132017688 = 2132017688;
        public static final int res_2132017657 = 2132017657;
        public static final int res_2132017640 = 2132017640;
        public static final int res_2132017253 = 2132017253;
        public static final int res_2132017266 = 2132017266;
        public static final int res_2132018052 = 2132018052;
        public static final int res_2132018043 = 2132018043;
        public static final int res_2132017562 = 2132017562;
        public static final int res_2132017546 = 2132017546;
        public static final int res_2132017242 = 2132017242;
        public static final int res_2132017569 = 2132017569;
        public static final int res_2132017220 = 2132017220;
        public static final int res_2132018015 = 2132018015;
        public static final int res_2132017414 = 2132017414;
        public static final int res_2132017234 = 2132017234;
        public static final int res_2132017246 = 2132017246;
        public static final int res_2132017998 = 2132017998;
        public static final int res_2132018004 = 2132018004;
        public static final int res_2132017245 = 2132017245;
        public static final int res_2132017269 = 2132017269;
        public static final int res_2132017564 = 2132017564;
        public static final int res_2132017237 = 2132017237;
        public static final int res_2132018044 = 2132018044;
        public static final int res_2132018412 = 2132018412;
        public static final int res_2132017403 = 2132017403;
        public static final int res_2132017989 = 2132017989;
        public static final int res_2132018020 = 2132018020;
        public static final int res_2132017670 = 2132017670;
        public static final int res_2132017270 = 2132017270;
        public static final int res_2132017690 = 2132017690;
        public static final int res_2132017764 = 2132017764;
        public static final int res_2132017639 = 2132017639;
        public static final int res_2132017353 = 2132017353;
        public static final int res_2132017417 = 2132017417;
        public static final int res_2132017673 = 2132017673;
        public static final int res_2132017642 = 2132017642;
        public static final int res_2132017210 = 2132017210;
        public static final int res_2132017398 = 2132017398;
        public static final int res_2132017696 = 2132017696;
        public static final int res_2132017669 = 2132017669;
        public static final int res_2132018039 = 2132018039;
        public static final int res_2132017653 = 2132017653;
        public static final int res_2132017382 = 2132017382;
        public static final int res_2132017380 = 2132017380;
        public static final int res_2132018415 = 2132018415;
        public static final int res_2132017410 = 2132017410;
        public static final int res_2132018006 = 2132018006;
        public static final int res_2132018002 = 2132018002;
        public static final int res_2132018022 = 2132018022;
        public static final int res_2132017433 = 2132017433;
        public static final int res_2132017769 = 2132017769;
        public static final int res_2132018029 = 2132018029;
        public static final int res_2132018000 = 2132018000;
        public static final int res_2132018017 = 2132018017;
        public static final int res_2132017429 = 2132017429;
        public static final int res_2132017422 = 2132017422;
        public static final int res_2132017277 = 2132017277;
        public static final int res_2132017423 = 2132017423;
        public static final int res_2132017985 = 2132017985;
        public static final int res_2132017400 = 2132017400;
        public static final int res_2132017782 = 2132017782;
        public static final int res_2132017676 = 2132017676;
        public static final int res_2132017421 = 2132017421;
        public static final int res_2132017776 = 2132017776;
        public static final int res_2132017159 = 2132017159;
        public static final int res_2132018404 = 2132018404;
        public static final int res_2132017561 = 2132017561;
        public static final int res_2132017650 = 2132017650;
        public static final int res_2132017385 = 2132017385;
        public static final int res_2132017779 = 2132017779;
        public static final int res_2132017273 = 2132017273;
        public static final int res_2132017437 = 2132017437;
        public static final int res_2132017383 = 2132017383;
        public static final int res_2132017772 = 2132017772;
        public static final int res_2132017428 = 2132017428;
        public static final int res_2132017683 = 2132017683;
        public static final int res_2132017792 = 2132017792;
        public static final int res_2132018032 = 2132018032;
        public static final int res_2132018013 = 2132018013;
        public static final int res_2132017207 = 2132017207;
        public static final int res_2132017413 = 2132017413;
        public static final int res_2132017254 = 2132017254;
        public static final int res_2132017559 = 2132017559;
        public static final int res_2132017868 = 2132017868;
        public static final int res_2132017412 = 2132017412;
        public static final int res_2132017420 = 2132017420;
        public static final int res_2132018046 = 2132018046;
        public static final int res_2132017395 = 2132017395;
        public static final int res_2132017874 = 2132017874;
        public static final int res_2132017994 = 2132017994;
        public static final int res_2132017984 = 2132017984;
        public static final int res_2132017654 = 2132017654;
        public static final int res_2132017158 = 2132017158;
        public static final int res_2132017313 = 2132017313;
        /**
         * 2132017155 is the smallest value in Style.
         */
        public static final int res_2132017155 = 2132017155;
        public static final int res_2132017228 = 2132017228;
        public static final int res_2132017668 = 2132017668;
        public static final int res_2132017999 = 2132017999;
        public static final int res_2132017407 = 2132017407;
        public static final int res_2132017219 = 2132017219;
        public static final int res_2132017995 = 2132017995;
        public static final int res_2132017982 = 2132017982;
        public static final int res_2132017666 = 2132017666;
        public static final int res_2132018403 = 2132018403;
        public static final int res_2132017415 = 2132017415;
        public static final int res_2132017406 = 2132017406;
        public static final int res_2132017439 = 2132017439;
        public static final int res_2132017557 = 2132017557;
        public static final int res_2132017780 = 2132017780;
        public static final int res_2132017275 = 2132017275;
        public static final int res_2132018048 = 2132018048;
        public static final int res_2132017435 = 2132017435;
        public static final int res_2132018014 = 2132018014;
        public static final int res_2132017259 = 2132017259;
        public static final int res_2132017232 = 2132017232;
        public static final int res_2132017695 = 2132017695;
        public static final int res_2132017691 = 2132017691;
        public static final int res_2132018400 = 2132018400;
        public static final int res_2132017655 = 2132017655;
        public static final int res_2132017315 = 2132017315;
        public static final int res_2132017374 = 2132017374;
        public static final int res_2132017233 = 2132017233;
        public static final int res_2132017256 = 2132017256;
        public static final int res_2132018011 = 2132018011;
        public static final int res_2132018019 = 2132018019;
        public static final int res_2132017431 = 2132017431;
        public static final int res_2132018027 = 2132018027;
        public static final int res_2132017392 = 2132017392;
        public static final int res_2132017678 = 2132017678;
        public static final int res_2132017396 = 2132017396;
        public static final int res_2132017393 = 2132017393;
        public static final int res_2132017378 = 2132017378;
        public static final int res_2132018023 = 2132018023;
        public static final int res_2132017766 = 2132017766;
        public static final int res_2132018010 = 2132018010;
        public static final int res_2132017279 = 2132017279;
        public static final int res_2132017575 = 2132017575;
        public static final int res_2132017222 = 2132017222;
        public static final int res_2132017768 = 2132017768;
        public static final int res_2132017651 = 2132017651;
        public static final int res_2132017765 = 2132017765;
        public static final int res_2132017416 = 2132017416;
        public static final int res_2132018021 = 2132018021;
        public static final int res_2132018038 = 2132018038;
        public static final int res_2132017373 = 2132017373;
        public static final int res_2132017576 = 2132017576;
        public static final int res_2132017684 = 2132017684;
        public static final int res_2132017402 = 2132017402;
        public static final int res_2132017205 = 2132017205;
        public static final int res_2132017235 = 2132017235;
        public static final int res_2132017255 = 2132017255;
        public static final int res_2132017271 = 2132017271;
        public static final int res_2132017570 = 2132017570;
        public static final int res_2132017775 = 2132017775;
        public static final int res_2132017218 = 2132017218;
        public static final int res_2132018401 = 2132018401;
        public static final int res_2132017311 = 2132017311;
        public static final int res_2132017390 = 2132017390;
        public static final int res_2132017157 = 2132017157;
        public static final int res_2132017243 = 2132017243;
        public static final int res_2132017399 = 2132017399;
        public static final int res_2132017566 = 2132017566;
        public static final int res_2132017314 = 2132017314;
        public static final int res_2132017387 = 2132017387;
        public static final int res_2132017375 = 2132017375;
        public static final int res_2132017761 = 2132017761;
        public static final int res_2132017554 = 2132017554;
        public static final int res_2132017553 = 2132017553;
        public static final int res_2132017221 = 2132017221;
        public static final int res_2132017418 = 2132017418;
        public static final int res_2132017876 = 2132017876;
        public static final int res_2132017364 = 2132017364;
        public static final int res_2132017674 = 2132017674;
        public static final int res_2132018008 = 2132018008;
        public static final int res_2132017236 = 2132017236;
        public static final int res_2132017774 = 2132017774;
        public static final int res_2132018037 = 2132018037;
        public static final int res_2132017558 = 2132017558;
        public static final int res_2132017408 = 2132017408;
        public static final int res_2132017667 = 2132017667;
        public static final int res_2132017425 = 2132017425;
        public static final int res_2132017432 = 2132017432;
        public static final int res_2132017409 = 2132017409;
        public static final int res_2132017309 = 2132017309;
        public static final int res_2132017430 = 2132017430;
        public static final int res_2132017231 = 2132017231;
        public static final int res_2132017247 = 2132017247;
        public static final int res_2132017773 = 2132017773;
        public static final int res_2132017384 = 2132017384;
        public static final int res_2132018040 = 2132018040;
        public static final int res_2132017692 = 2132017692;
        public static final int res_2132017677 = 2132017677;
        public static final int res_2132017268 = 2132017268;

        private Style() {}
    }

    /** Attribute ID arrays and attribute positions within them. */
    public static final class Styleable {
        /**
         * Each indexN_M field holds the position N. The M after the underscore counts up by one,
         * from 1 on this field to 466 on index1_466. M only keeps the names unique, because many
         * positions repeat: the value 2 appears under index2_7, index2_14, index2_25 and more.
         * These are compile-time constants inlined into callers, so reading one does not
         * initialise Styleable and does not build its arrays. 120 fits only attrs16, where
         * position 120 holds 2130970086.
         */
        public static final int index120_1 = 120;
        /**
         * Position 9 is the last slot of attrs25, which has 10 entries. Every array shorter than
         * 10 entries has no slot 9.
         */
        public static final int index9_2 = 9;
        public static final int index80_3 = 80;
        public static final int index19_4 = 19;
        public static final int index26_5 = 26;
        public static final int index20_6 = 20;
        /**
         * Position 2 needs at least three entries. None of the two-entry arrays can take it:
         * attrs6, attrs10, attrs18, attrs21, attrs27, attrs29, attrs32 and attrs39.
         */
        public static final int index2_7 = 2;
        public static final int index25_8 = 25;
        public static final int index79_9 = 79;
        /**
         * Position 14 is past the end of attrs45, whose 14 entries run from 0 to 13. It falls
         * within attrs46, attrs15 and every longer array.
         */
        public static final int index14_10 = 14;
        public static final int index77_11 = 77;
        /**
         * Position 3 is the last slot of the four-entry arrays attrs11, attrs12, attrs13, attrs20
         * and attrs31.
         */
        public static final int index3_12 = 3;
        public static final int index68_13 = 68;
        /**
         * Position 2 is the last slot of the three-entry arrays attrs7, attrs26, attrs33, attrs37,
         * attrs41, attrs49 and attrs50.
         */
        public static final int index2_14 = 2;
        /**
         * Position 1 is beyond the end of the one-entry arrays attrs2, attrs3, attrs17, attrs38
         * and attrs44. Reading any of those at 1 throws ArrayIndexOutOfBoundsException.
         */
        public static final int index1_15 = 1;
        public static final int index109_16 = 109;
        /**
         * Position 0 is valid in every attrs array except attrs4. attrs4 is empty, so even
         * attrs4[0] throws ArrayIndexOutOfBoundsException.
         */
        public static final int index0_17 = 0;
        /**
         * Position 4 is the last slot of the five-entry arrays attrs19, attrs42 and attrs48. In
         * attrs42 that slot holds 2130969657.
         */
        public static final int index4_18 = 4;
        /**
         * Position 6 is the last slot of the seven-entry arrays attrs14, attrs22 and attrs24. In
         * attrs24 it holds 2130969200.
         */
        public static final int index6_19 = 6;
        public static final int index39_20 = 39;
        public static final int index119_21 = 119;
        public static final int index45_22 = 45;
        public static final int index58_23 = 58;
        public static final int index18_24 = 18;
        public static final int index2_25 = 2;
        public static final int index1_26 = 1;
        public static final int index2_27 = 2;
        public static final int index0_28 = 0;
        public static final int index31_29 = 31;
        public static final int index4_30 = 4;
        /**
         * Position 8 is the last slot of attrs30 and attrs36, which have nine entries each.
         */
        public static final int index8_31 = 8;
        public static final int index63_32 = 63;
        public static final int index17_33 = 17;
        public static final int index3_34 = 3;
        public static final int index1_35 = 1;
        public static final int index12_36 = 12;
        public static final int index8_37 = 8;
        public static final int index1_38 = 1;
        public static final int index5_39 = 5;
        public static final int index4_40 = 4;
        /**
         * Position 21 is the last slot of attrs15, which has 22 entries. In attrs15 it holds
         * 2130969951, the same value attrs46 keeps at position 15.
         */
        public static final int index21_41 = 21;
        public static final int index6_42 = 6;
        public static final int index4_43 = 4;
        /**
         * Position 22 is the last slot of attrs35, which has 23 entries. It is one past the end of
         * attrs15.
         */
        public static final int index22_44 = 22;
        public static final int index3_45 = 3;
        public static final int index92_46 = 92;
        public static final int index3_47 = 3;
        public static final int index106_48 = 106;
        public static final int index99_49 = 99;
        public static final int index4_50 = 4;
        public static final int index8_51 = 8;
        public static final int index17_52 = 17;
        public static final int index20_53 = 20;
        public static final int index3_54 = 3;
        public static final int index8_55 = 8;
        public static final int index1_56 = 1;
        public static final int index2_57 = 2;
        public static final int index23_58 = 23;
        public static final int index9_59 = 9;
        public static final int index5_60 = 5;
        public static final int index52_61 = 52;
        public static final int index41_62 = 41;
        public static final int index96_63 = 96;
        public static final int index6_64 = 6;
        public static final int index14_65 = 14;
        public static final int index3_66 = 3;
        public static final int index4_67 = 4;
        public static final int index3_68 = 3;
        public static final int index8_69 = 8;
        public static final int index3_70 = 3;
        public static final int index48_71 = 48;
        public static final int index43_72 = 43;
        public static final int index32_73 = 32;
        public static final int index1_74 = 1;
        public static final int index1_75 = 1;
        public static final int index78_76 = 78;
        public static final int index0_77 = 0;
        public static final int index1_78 = 1;
        public static final int index6_79 = 6;
        public static final int index0_80 = 0;
        public static final int index8_81 = 8;
        public static final int index0_82 = 0;
        public static final int index5_83 = 5;
        public static final int index5_84 = 5;
        /**
         * 29 is the last position of attrs47, the longest array after attrs16. It is one past the
         * end of attrs1, which has only 29 entries.
         */
        public static final int index29_85 = 29;
        public static final int index21_86 = 21;
        public static final int index25_87 = 25;
        public static final int index115_88 = 115;
        /**
         * Position 7 is the last slot of the eight-entry arrays attrs8 and attrs23.
         */
        public static final int index7_89 = 7;
        public static final int index6_90 = 6;
        public static final int index1_91 = 1;
        public static final int index93_92 = 93;
        public static final int index2_93 = 2;
        public static final int index16_94 = 16;
        public static final int index1_95 = 1;
        public static final int index1_96 = 1;
        public static final int index2_97 = 2;
        public static final int index24_98 = 24;
        public static final int index8_99 = 8;
        public static final int index0_100 = 0;
        public static final int index0_101 = 0;
        public static final int index67_102 = 67;
        public static final int index8_103 = 8;
        public static final int index14_104 = 14;
        public static final int index4_105 = 4;
        public static final int index16_106 = 16;
        /**
         * Position 5 is the last slot of each six-entry array here: attrs5, attrs9, attrs34 and
         * attrs43.
         */
        public static final int index5_107 = 5;
        /**
         * Position 11 is the last slot of attrs28, which has 12 entries.
         */
        public static final int index11_108 = 11;
        public static final int index4_109 = 4;
        public static final int index7_110 = 7;
        public static final int index18_111 = 18;
        public static final int index26_112 = 26;
        public static final int index7_113 = 7;
        public static final int index0_114 = 0;
        public static final int index3_115 = 3;
        public static final int index0_116 = 0;
        public static final int index23_117 = 23;
        public static final int index20_118 = 20;
        public static final int index113_119 = 113;
        public static final int index4_120 = 4;
        public static final int index5_121 = 5;
        public static final int index86_122 = 86;
        public static final int index7_123 = 7;
        public static final int index3_124 = 3;
        public static final int index0_125 = 0;
        public static final int index1_126 = 1;
        public static final int index121_127 = 121;
        public static final int index62_128 = 62;
        public static final int index60_129 = 60;
        public static final int index4_130 = 4;
        /**
         * Position 13 is the last slot of attrs45, which has 14 entries.
         */
        public static final int index13_131 = 13;
        public static final int index81_132 = 81;
        public static final int index114_133 = 114;
        public static final int index1_134 = 1;
        public static final int index5_135 = 5;
        public static final int index6_136 = 6;
        public static final int index98_137 = 98;
        public static final int index105_138 = 105;
        public static final int index2_139 = 2;
        public static final int index94_140 = 94;
        public static final int index4_141 = 4;
        public static final int index16_142 = 16;
        public static final int index1_143 = 1;
        public static final int index1_144 = 1;
        public static final int index83_145 = 83;
        public static final int index19_146 = 19;
        public static final int index12_147 = 12;
        public static final int index0_148 = 0;
        public static final int index82_149 = 82;
        /**
         * Positions of 30 and above, such as 123, fit only attrs16. Its 127 entries cover
         * positions 0 to 126, and every other array here has at most 30 entries. In attrs16,
         * position 123 holds 2130970089.
         */
        public static final int index123_150 = 123;
        public static final int index6_151 = 6;
        public static final int index3_152 = 3;
        /**
         * Position 15 is the last slot of attrs46, which has 16 entries. That slot holds
         * 2130969951.
         */
        public static final int index15_153 = 15;
        public static final int index12_154 = 12;
        public static final int index10_155 = 10;
        public static final int index2_156 = 2;
        public static final int index1_157 = 1;
        public static final int index5_158 = 5;
        public static final int index15_159 = 15;
        public static final int index11_160 = 11;
        public static final int index2_161 = 2;
        public static final int index2_162 = 2;
        public static final int index1_163 = 1;
        public static final int index9_164 = 9;
        public static final int index5_165 = 5;
        public static final int index1_166 = 1;
        public static final int index5_167 = 5;
        public static final int index0_168 = 0;
        public static final int index3_169 = 3;
        public static final int index18_170 = 18;
        public static final int index47_171 = 47;
        public static final int index27_172 = 27;
        public static final int index8_173 = 8;
        public static final int index2_174 = 2;
        public static final int index11_175 = 11;
        public static final int index6_176 = 6;
        public static final int index21_177 = 21;
        public static final int index2_178 = 2;
        public static final int index116_179 = 116;
        public static final int index14_180 = 14;
        public static final int index0_181 = 0;
        public static final int index12_182 = 12;
        public static final int index1_183 = 1;
        public static final int index15_184 = 15;
        public static final int index51_185 = 51;
        public static final int index5_186 = 5;
        public static final int index75_187 = 75;
        public static final int index0_188 = 0;
        public static final int index72_189 = 72;
        public static final int index0_190 = 0;
        public static final int index1_191 = 1;
        public static final int index0_192 = 0;
        public static final int index26_193 = 26;
        public static final int index69_194 = 69;
        public static final int index4_195 = 4;
        public static final int index16_196 = 16;
        public static final int index5_197 = 5;
        public static final int index3_198 = 3;
        public static final int index22_199 = 22;
        public static final int index19_200 = 19;
        public static final int index70_201 = 70;
        public static final int index2_202 = 2;
        public static final int index97_203 = 97;
        public static final int index0_204 = 0;
        public static final int index9_205 = 9;
        public static final int index3_206 = 3;
        public static final int index4_207 = 4;
        public static final int index5_208 = 5;
        public static final int index0_209 = 0;
        public static final int index10_210 = 10;
        public static final int index17_211 = 17;
        public static final int index90_212 = 90;
        public static final int index3_213 = 3;
        public static final int index95_214 = 95;
        public static final int index8_215 = 8;
        public static final int index1_216 = 1;
        public static final int index9_217 = 9;
        public static final int index122_218 = 122;
        public static final int index91_219 = 91;
        /**
         * 28 is the last valid position of attrs1, whose final entry there is 2130970009.
         */
        public static final int index28_220 = 28;
        public static final int index74_221 = 74;
        public static final int index0_222 = 0;
        public static final int index3_223 = 3;
        public static final int index22_224 = 22;
        public static final int index1_225 = 1;
        public static final int index57_226 = 57;
        public static final int index46_227 = 46;
        public static final int index3_228 = 3;
        public static final int index0_229 = 0;
        public static final int index64_230 = 64;
        public static final int index16_231 = 16;
        public static final int index11_232 = 11;
        public static final int index1_233 = 1;
        public static final int index19_234 = 19;
        public static final int index0_235 = 0;
        public static final int index29_236 = 29;
        public static final int index0_237 = 0;
        public static final int index7_238 = 7;
        public static final int index0_239 = 0;
        public static final int index24_240 = 24;
        public static final int index5_241 = 5;
        public static final int index59_242 = 59;
        public static final int index13_243 = 13;
        public static final int index3_244 = 3;
        public static final int index2_245 = 2;
        public static final int index21_246 = 21;
        public static final int index8_247 = 8;
        public static final int index0_248 = 0;
        public static final int index3_249 = 3;
        public static final int index1_250 = 1;
        public static final int index0_251 = 0;
        public static final int index104_252 = 104;
        public static final int index4_253 = 4;
        public static final int index0_254 = 0;
        /**
         * 124 fits only attrs16, where it holds 2130970090, two slots before the end.
         */
        public static final int index124_255 = 124;
        public static final int index0_256 = 0;
        public static final int index13_257 = 13;
        public static final int index1_258 = 1;
        public static final int index73_259 = 73;
        public static final int index1_260 = 1;
        public static final int index22_261 = 22;
        public static final int index107_262 = 107;
        public static final int index76_263 = 76;
        public static final int index10_264 = 10;
        public static final int index5_265 = 5;
        public static final int index2_266 = 2;
        public static final int index0_267 = 0;
        public static final int index2_268 = 2;
        public static final int index103_269 = 103;
        public static final int index6_270 = 6;
        public static final int index1_271 = 1;
        public static final int index3_272 = 3;
        public static final int index87_273 = 87;
        public static final int index10_274 = 10;
        public static final int index8_275 = 8;
        public static final int index0_276 = 0;
        public static final int index15_277 = 15;
        public static final int index2_278 = 2;
        public static final int index1_279 = 1;
        public static final int index2_280 = 2;
        public static final int index3_281 = 3;
        public static final int index38_282 = 38;
        public static final int index7_283 = 7;
        public static final int index2_284 = 2;
        public static final int index9_285 = 9;
        public static final int index0_286 = 0;
        public static final int index34_287 = 34;
        public static final int index27_288 = 27;
        public static final int index2_289 = 2;
        public static final int index28_290 = 28;
        public static final int index4_291 = 4;
        public static final int index6_292 = 6;
        public static final int index0_293 = 0;
        public static final int index10_294 = 10;
        public static final int index7_295 = 7;
        public static final int index23_296 = 23;
        public static final int index110_297 = 110;
        /**
         * Position 26 is the last slot of attrs40, which has 27 entries. There it holds
         * 2130970075.
         */
        public static final int index26_298 = 26;
        public static final int index6_299 = 6;
        public static final int index0_300 = 0;
        public static final int index6_301 = 6;
        public static final int index3_302 = 3;
        public static final int index14_303 = 14;
        public static final int index13_304 = 13;
        public static final int index56_305 = 56;
        public static final int index2_306 = 2;
        public static final int index84_307 = 84;
        public static final int index1_308 = 1;
        public static final int index25_309 = 25;
        public static final int index13_310 = 13;
        public static final int index3_311 = 3;
        public static final int index0_312 = 0;
        public static final int index42_313 = 42;
        public static final int index0_314 = 0;
        public static final int index11_315 = 11;
        public static final int index4_316 = 4;
        public static final int index6_317 = 6;
        public static final int index0_318 = 0;
        public static final int index33_319 = 33;
        public static final int index117_320 = 117;
        public static final int index1_321 = 1;
        public static final int index2_322 = 2;
        public static final int index9_323 = 9;
        public static final int index9_324 = 9;
        public static final int index7_325 = 7;
        public static final int index18_326 = 18;
        public static final int index1_327 = 1;
        public static final int index55_328 = 55;
        public static final int index1_329 = 1;
        public static final int index1_330 = 1;
        public static final int index17_331 = 17;
        public static final int index11_332 = 11;
        public static final int index25_333 = 25;
        public static final int index4_334 = 4;
        public static final int index2_335 = 2;
        public static final int index1_336 = 1;
        public static final int index2_337 = 2;
        public static final int index6_338 = 6;
        public static final int index88_339 = 88;
        public static final int index2_340 = 2;
        public static final int index5_341 = 5;
        public static final int index24_342 = 24;
        public static final int index102_343 = 102;
        public static final int index2_344 = 2;
        public static final int index12_345 = 12;
        public static final int index15_346 = 15;
        public static final int index0_347 = 0;
        public static final int index2_348 = 2;
        public static final int index0_349 = 0;
        public static final int index0_350 = 0;
        public static final int index4_351 = 4;
        public static final int index16_352 = 16;
        public static final int index1_353 = 1;
        public static final int index100_354 = 100;
        public static final int index12_355 = 12;
        public static final int index20_356 = 20;
        public static final int index19_357 = 19;
        public static final int index11_358 = 11;
        public static final int index44_359 = 44;
        public static final int index15_360 = 15;
        public static final int index53_361 = 53;
        public static final int index4_362 = 4;
        public static final int index1_363 = 1;
        public static final int index0_364 = 0;
        public static final int index5_365 = 5;
        public static final int index0_366 = 0;
        public static final int index11_367 = 11;
        public static final int index2_368 = 2;
        public static final int index40_369 = 40;
        public static final int index10_370 = 10;
        public static final int index6_371 = 6;
        public static final int index28_372 = 28;
        /**
         * 125 fits only attrs16, where it holds 2130970091, the next-to-last entry.
         */
        public static final int index125_373 = 125;
        public static final int index9_374 = 9;
        public static final int index89_375 = 89;
        public static final int index0_376 = 0;
        public static final int index5_377 = 5;
        public static final int index2_378 = 2;
        public static final int index2_379 = 2;
        public static final int index7_380 = 7;
        public static final int index3_381 = 3;
        public static final int index7_382 = 7;
        public static final int index0_383 = 0;
        public static final int index36_384 = 36;
        public static final int index7_385 = 7;
        public static final int index20_386 = 20;
        public static final int index112_387 = 112;
        public static final int index3_388 = 3;
        public static final int index2_389 = 2;
        public static final int index21_390 = 21;
        public static final int index9_391 = 9;
        public static final int index7_392 = 7;
        public static final int index3_393 = 3;
        public static final int index1_394 = 1;
        public static final int index6_395 = 6;
        public static final int index0_396 = 0;
        public static final int index65_397 = 65;
        public static final int index18_398 = 18;
        public static final int index0_399 = 0;
        public static final int index17_400 = 17;
        public static final int index4_401 = 4;
        public static final int index85_402 = 85;
        public static final int index5_403 = 5;
        public static final int index0_404 = 0;
        public static final int index21_405 = 21;
        public static final int index2_406 = 2;
        public static final int index24_407 = 24;
        public static final int index22_408 = 22;
        public static final int index1_409 = 1;
        public static final int index0_410 = 0;
        public static final int index19_411 = 19;
        public static final int index1_412 = 1;
        public static final int index10_413 = 10;
        public static final int index71_414 = 71;
        public static final int index118_415 = 118;
        public static final int index7_416 = 7;
        public static final int index5_417 = 5;
        public static final int index7_418 = 7;
        public static final int index2_419 = 2;
        public static final int index2_420 = 2;
        public static final int index3_421 = 3;
        public static final int index66_422 = 66;
        public static final int index0_423 = 0;
        public static final int index14_424 = 14;
        public static final int index10_425 = 10;
        public static final int index3_426 = 3;
        public static final int index18_427 = 18;
        public static final int index1_428 = 1;
        public static final int index4_429 = 4;
        public static final int index6_430 = 6;
        public static final int index0_431 = 0;
        public static final int index61_432 = 61;
        public static final int index15_433 = 15;
        public static final int index4_434 = 4;
        public static final int index1_435 = 1;
        public static final int index13_436 = 13;
        public static final int index50_437 = 50;
        public static final int index49_438 = 49;
        public static final int index17_439 = 17;
        public static final int index23_440 = 23;
        public static final int index3_441 = 3;
        public static final int index4_442 = 4;
        public static final int index12_443 = 12;
        public static final int index108_444 = 108;
        public static final int index13_445 = 13;
        public static final int index20_446 = 20;
        public static final int index4_447 = 4;
        public static final int index0_448 = 0;
        public static final int index54_449 = 54;
        public static final int index13_450 = 13;
        public static final int index101_451 = 101;
        /**
         * 30 is one past the end of attrs47. From this position upward, attrs16 is the only array
         * long enough.
         */
        public static final int index30_452 = 30;
        public static final int index11_453 = 11;
        public static final int index37_454 = 37;
        public static final int index14_455 = 14;
        public static final int index1_456 = 1;
        public static final int index35_457 = 35;
        public static final int index27_458 = 27;
        public static final int index1_459 = 1;
        public static final int index5_460 = 5;
        public static final int index12_461 = 12;
        public static final int index10_462 = 10;
        public static final int index2_463 = 2;
        /**
         * 126 is the largest position declared. It names the last slot of attrs16, which holds
         * 2130970092.
         */
        public static final int index126_464 = 126;
        public static final int index111_465 = 111;
        /**
         * The last index field, carrying suffix 466. A new index field would continue the count at
         * 467 so that its name does not clash with an existing one.
         */
        public static final int index1_466 = 1;
        /**
         * Has 29 entries, positions 0 to 28. Like every multi-entry array in Styleable, it is in
         * ascending order. An index constant selects a position, so inserting a value shifts every
         * later entry. For example, adding one at position 0 would move 2130969657 from position
         * 22 to 23, and an index of 22 would then read 2130969605. Ten of these values also appear
         * in attrs47.
         */
        public static final int[] attrs1 = {2130968696, 2130968703, 2130968704, 2130968969, 2130968970, 2130968971,
                2130968972, 2130968973, 2130968974, 2130969016, 2130969039, 2130969040, 2130969097, 2130969215,
                2130969223, 2130969231, 2130969232, 2130969236, 2130969258, 2130969282, 2130969406, 2130969605,
                2130969657, 2130969664, 2130969665, 2130969848, 2130969852, 2130969995, 2130970009};
        /**
         * Has a single entry. The same value 16842931 also opens attrs22 and attrs31, yet each
         * array is its own object.
         */
        public static final int[] attrs2 = {16842931};
        /**
         * Has a single entry, so 0 is the only valid position.
         */
        public static final int[] attrs3 = {16843071};
        /**
         * Zero length, so no position is valid. A loop over it runs zero times, while any indexed
         * read throws. The new int[0] runs once when Styleable is initialised, so every reader
         * gets the same empty array.
         */
        public static final int[] attrs4 = new int[0];
        /**
         * Has six entries. Five of them, every one but 2130968884, also appear in attrs1 at other
         * positions. For example, 2130969852 sits at position 4 here and at position 26 in attrs1.
         */
        public static final int[] attrs5 = {2130968696, 2130968703, 2130968884, 2130969215, 2130969852, 2130970009};
        /**
         * Has two entries, both in the larger range, so only positions 0 and 1 are valid.
         */
        public static final int[] attrs6 = {2130969124, 2130969265};
        /**
         * Has three consecutive values, 2130968619 to 2130968621. Position p therefore holds
         * 2130968619 + p, so position 2 holds 2130968621.
         */
        public static final int[] attrs7 = {2130968619, 2130968620, 2130968621};
        /**
         * Has eight entries: one smaller value, 16842994, then seven larger ones. 16842994 also
         * sits at position 1 of attrs50.
         */
        public static final int[] attrs8 = {16842994, 2130968776, 2130968779, 2130969395, 2130969396, 2130969601,
                2130969779, 2130969797};
        /**
         * Holds the same six values in the same order as attrs43, but as a separate array. So
         * attrs9 == attrs43 is false, while java.util.Arrays.equals(attrs9, attrs43) is true.
         */
        public static final int[] attrs9 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        /**
         * Has two entries. Its last value, 16843161, is also the only entry of attrs44 and the
         * first of attrs11.
         */
        public static final int[] attrs10 = {16842960, 16843161};
        /**
         * Has four entries, all in the smaller range. It starts with 16843161, the value that ends
         * attrs10.
         */
        public static final int[] attrs11 = {16843161, 16843849, 16843850, 16843851};
        /**
         * Has four entries: one smaller value, then three larger ones, the last two of which are
         * consecutive.
         */
        public static final int[] attrs12 = {16843033, 2130969816, 2130969992, 2130969993};
        /**
         * Has four entries. 16843074 is at position 0 here but at position 2 in attrs45.
         */
        public static final int[] attrs13 = {16843074, 2130969985, 2130969986, 2130969987};
        /**
         * Has seven entries, all in the smaller range. Positions 1 to 4 hold the consecutive run
         * 16843117 to 16843120.
         */
        public static final int[] attrs14 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        /**
         * Has 22 entries, positions 0 to 21. Its last four values, 2130969193, 2130969202,
         * 2130969896 and 2130969951, are also the last four of attrs46, where they sit at
         * positions 12 to 15 instead of 18 to 21.
         */
        public static final int[] attrs15 = {16842804, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693,
                2130969061, 2130969062, 2130969063, 2130969064, 2130969066, 2130969067, 2130969068, 2130969069,
                2130969101, 2130969157, 2130969193, 2130969202, 2130969309, 2130969388, 2130969896, 2130969951};
        /**
         * Has 127 entries, positions 0 to 126, by far the longest array here. Two smaller values
         * sit at positions 0 and 1, followed by 125 larger ones from 2130968580 to 2130970092. It
         * is the only array long enough for any index constant above 29.
         */
        public static final int[] attrs16 = {16842839, 16842926, 2130968580, 2130968581, 2130968582, 2130968583,
                2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591,
                2130968592, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
                2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
                2130968609, 2130968610, 2130968611, 2130968612, 2130968618, 2130968664, 2130968665, 2130968666,
                2130968667, 2130968687, 2130968747, 2130968768, 2130968769, 2130968770, 2130968771, 2130968772,
                2130968781, 2130968782, 2130968827, 2130968838, 2130968897, 2130968898, 2130968899, 2130968901,
                2130968902, 2130968903, 2130968904, 2130968929, 2130968931, 2130968953, 2130968984, 2130969035,
                2130969036, 2130969037, 2130969042, 2130969047, 2130969073, 2130969074, 2130969094, 2130969095,
                2130969096, 2130969231, 2130969252, 2130969391, 2130969392, 2130969393, 2130969394, 2130969397,
                2130969398, 2130969399, 2130969400, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405,
                2130969631, 2130969632, 2130969633, 2130969656, 2130969658, 2130969673, 2130969675, 2130969676,
                2130969677, 2130969728, 2130969729, 2130969730, 2130969731, 2130969808, 2130969809, 2130969860,
                2130969919, 2130969921, 2130969922, 2130969923, 2130969925, 2130969926, 2130969927, 2130969928,
                2130969939, 2130969940, 2130970012, 2130970013, 2130970015, 2130970016, 2130970069, 2130970083,
                2130970084, 2130970085, 2130970086, 2130970087, 2130970088, 2130970089, 2130970090, 2130970091,
                2130970092};
        /**
         * Has a single entry, which is also the Layout constant res_2130968668.
         */
        public static final int[] attrs17 = {2130968668};
        /**
         * Has two entries, both in the larger range.
         */
        public static final int[] attrs18 = {2130969672, 2130969767};
        /**
         * Has five entries: three smaller values, then two larger ones. Its first value, 16843173,
         * also opens attrs29.
         */
        public static final int[] attrs19 = {16843173, 16843551, 16844359, 2130968669, 2130969305};
        /**
         * Has four entries: one smaller value, then three larger ones.
         */
        public static final int[] attrs20 = {16843015, 2130968773, 2130968783, 2130968784};
        /**
         * Has two entries, both in the larger range.
         */
        public static final int[] attrs21 = {2130969304, 2130969835};
        /**
         * Has seven entries. It opens with 16842931, the value held alone in attrs2, followed by
         * six larger values.
         */
        public static final int[] attrs22 = {16842931, 2130969315, 2130969316, 2130969317, 2130969366, 2130969376,
                2130969377};
        /**
         * Has eight entries, all in the larger range, so the last valid position is 7.
         */
        public static final int[] attrs23 = {2130968682, 2130968683, 2130968723, 2130968896, 2130969065, 2130969208,
                2130969807, 2130969962};
        /**
         * Has seven consecutive values, 2130969194 to 2130969200. Position p holds 2130969194 + p,
         * so position 6 holds 2130969200.
         */
        public static final int[] attrs24 = {2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199,
                2130969200};
        /**
         * Has ten entries: five smaller values, then five larger ones. 2130969202, at position 7
         * here, also appears in attrs15 and attrs46.
         */
        public static final int[] attrs25 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969192, 2130969201,
                2130969202, 2130969203, 2130970045};
        /**
         * Has three entries. attrs27 holds the same values without 16842960, so 16842961 is at
         * position 2 here but at position 1 there.
         */
        public static final int[] attrs26 = {16842755, 16842960, 16842961};
        /**
         * Has two entries, the outer two values of attrs26.
         */
        public static final int[] attrs27 = {16842755, 16842961};
        /**
         * Has twelve entries, all in the smaller range. Positions 0 to 5 hold 16843165, 16843166,
         * then the run 16843169 to 16843172.
         */
        public static final int[] attrs28 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * Has two entries. The first, 16843173, also starts attrs19.
         */
        public static final int[] attrs29 = {16843173, 16844052};
        /**
         * Has nine entries. It opens with 16842927 like attrs47. 2130969040, at position 5 here,
         * is at position 11 of attrs1.
         */
        public static final int[] attrs30 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969040, 2130969045,
                2130969495, 2130969773};
        /**
         * Has four entries, all smaller values. The first, 16842931, also appears in attrs2 and
         * attrs22.
         */
        public static final int[] attrs31 = {16842931, 16842996, 16842997, 16843137};
        /**
         * Has two consecutive entries, 16843436 and 16843437.
         */
        public static final int[] attrs32 = {16843436, 16843437};
        /**
         * Has three entries, all larger values. The last two are consecutive.
         */
        public static final int[] attrs33 = {2130968859, 2130969250, 2130969251};
        /**
         * Has six entries. Five of them also appear in attrs35, but 16843232 does not, because
         * attrs35 steps from 16843231 to 16843233.
         */
        public static final int[] attrs34 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        /**
         * Has 23 entries: 13 smaller values, then 10 larger ones. Positions 7 to 11 hold the
         * consecutive run 16843233 to 16843237.
         */
        public static final int[] attrs35 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
                16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968593, 2130968613, 2130968615,
                2130968670, 2130968968, 2130969245, 2130969246, 2130969612, 2130969770, 2130970018};
        /**
         * Has nine entries. 16842926 at position 0 is also at position 1 of attrs16. Positions 1
         * to 6 hold the run 16843052 to 16843057.
         */
        public static final int[] attrs36 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
                2130969662, 2130969842};
        /**
         * Has three entries. 16843126 is at position 0 here and at position 1 of attrs42.
         */
        public static final int[] attrs37 = {16843126, 16843465, 2130969621};
        /**
         * Has a single entry, also the Layout constant res_2130969826.
         */
        public static final int[] attrs38 = {2130969826};
        /**
         * Has two entries, both larger values.
         */
        public static final int[] attrs39 = {2130969623, 2130969629};
        /**
         * Has 27 entries, positions 0 to 26: seven smaller values, then twenty larger ones ending
         * at 2130970075.
         */
        public static final int[] attrs40 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364,
                2130968674, 2130968675, 2130968688, 2130968877, 2130968958, 2130969028, 2130969210, 2130969214,
                2130969222, 2130969247, 2130969311, 2130969670, 2130969671, 2130969725, 2130969726, 2130969727,
                2130969847, 2130969856, 2130970061, 2130970075};
        /**
         * Has three entries, all larger values.
         */
        public static final int[] attrs41 = {2130968780, 2130968937, 2130969697};
        /**
         * Has five entries. The last, 2130969657 at position 4, also appears in attrs1 and
         * attrs47.
         */
        public static final int[] attrs42 = {16842930, 16843126, 16843131, 16843362, 2130969657};
        /**
         * Same contents as attrs9 but a separate array object, so a change to one is not visible
         * through the other.
         */
        public static final int[] attrs43 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        /**
         * Has a single entry, 16843161, which is also the last of attrs10 and the first of
         * attrs11.
         */
        public static final int[] attrs44 = {16843161};
        /**
         * Has fourteen entries: three smaller values, then eleven larger ones.
         */
        public static final int[] attrs45 = {16843044, 16843045, 16843074, 2130969778, 2130969810, 2130969858,
                2130969859, 2130969861, 2130969979, 2130969980, 2130969981, 2130970024, 2130970034, 2130970035};
        /**
         * Has sixteen entries: twelve smaller values, then four larger ones. The last four match
         * the end of attrs15.
         */
        public static final int[] attrs46 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
                16843106, 16843107, 16843108, 16843692, 16844165, 2130969193, 2130969202, 2130969896, 2130969951};
        /**
         * Has 30 entries, positions 0 to 29, the second-longest array after attrs16. It shares ten
         * values with attrs1, including the run 2130968969 to 2130968974 at positions 5 to 10 here
         * and 3 to 8 there.
         */
        public static final int[] attrs47 = {16842927, 16843072, 2130968774, 2130968885, 2130968886, 2130968969,
                2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130969406, 2130969408, 2130969482,
                2130969496, 2130969602, 2130969603, 2130969657, 2130969848, 2130969850, 2130969851, 2130969995,
                2130969999, 2130970000, 2130970001, 2130970002, 2130970003, 2130970004, 2130970006, 2130970007};
        /**
         * Has five entries: two smaller values, then three larger ones. 16842970 also sits at
         * position 1 of attrs40.
         */
        public static final int[] attrs48 = {16842752, 16842970, 2130969625, 2130969628, 2130969961};
        /**
         * Has three entries: one smaller value, then two consecutive larger ones.
         */
        public static final int[] attrs49 = {16842964, 2130968705, 2130968706};
        /**
         * Has three entries, all smaller values. 16842994 and 16842995 are consecutive, and
         * 16842960 also appears in attrs10, attrs26, attrs34 and attrs35.
         */
        public static final int[] attrs50 = {16842960, 16842994, 16842995};

        /**
         * Private constructor. Styleable has no methods; the index fields and arrays are its whole
         * content.
         */
        private Styleable() {}
    }

    /**
     * Holds a single constant, the largest value in ResourceIds7. It lies above every value in
     * Style.
     */
    public static final class Xml {
        /**
         * 2132148226 is still below java.lang.Integer.MAX_VALUE, 2147483647, by 15335421. So this
         * value, and every smaller one in ResourceIds7, is a positive int that needs no long.
         */
        public static final int res_2132148226 = 2132148226;

        private Xml() {}
    }
}
