/*
 * Declares thousands of named int constants and 88 int arrays, grouped into fourteen nested holder
 * classes inside one outer holder, and performs no computation of its own. Most fields get a
 * literal initializer and so are compile-time constants, which compilers copy into any class that
 * reads them. A few fields in seven of the holders are blank finals, assigned once in a static
 * block at the end of their class when that class is first initialized. Those fields, and every
 * array, are read at run time from the initialized class. Every class has a private empty
 * constructor, so nothing outside can instantiate it.
 */
package app.core;

/**
 * Has no fields or methods of its own and serves only as the enclosing scope of the nested
 * holders, so a value is reached through two names, for example
 * ResourceIds5.AnimIds.anim2130771992. Being final, it cannot be subclassed.
 */
public final class ResourceIds5 {

    /**
     * Private and empty, so code outside the class cannot create an instance, and nothing inside
     * creates one; the class is used only through its static nested members.
     */
    private ResourceIds5() {}

    /**
     * Holds 25 constants whose values form two unbroken runs, 2130771968 to 2130771979 and
     * 2130771983 to 2130771994, plus one lone value, 2130772005; no constant holds 2130771980,
     * 2130771981 or 2130771982. Declaration order ignores numeric order, so a constant is found by
     * its name, not by its position.
     */
    public static final class AnimIds {
        /**
         * A literal initializer makes this a compile-time constant. Other classes get the value
         * 2130771992 copied in when they compile, reading it there does not initialize AnimIds,
         * and it may be used as a switch case label or an annotation element. A changed value
         * therefore reaches those classes only when they are recompiled. Here the digits in a
         * constant's name repeat the value it holds.
         */
        public static final int anim2130771992 = 2130771992;
        public static final int anim2130771977 = 2130771977;
        /**
         * Largest value in the group, eleven above 2130771994, the top of the second run.
         */
        public static final int anim2130772005 = 2130772005;
        public static final int anim2130771975 = 2130771975;
        public static final int anim2130771985 = 2130771985;
        public static final int anim2130771983 = 2130771983;
        public static final int anim2130771993 = 2130771993;
        public static final int anim2130771984 = 2130771984;
        public static final int anim2130771969 = 2130771969;
        public static final int anim2130771973 = 2130771973;
        public static final int anim2130771994 = 2130771994;
        public static final int anim2130771991 = 2130771991;
        public static final int anim2130771978 = 2130771978;
        public static final int anim2130771988 = 2130771988;
        public static final int anim2130771979 = 2130771979;
        public static final int anim2130771972 = 2130771972;
        public static final int anim2130771976 = 2130771976;
        public static final int anim2130771971 = 2130771971;
        /**
         * Smallest value in the group; from here up through 2130771979 every value has a constant.
         */
        public static final int anim2130771968 = 2130771968;
        public static final int anim2130771987 = 2130771987;
        public static final int anim2130771990 = 2130771990;
        public static final int anim2130771974 = 2130771974;
        public static final int anim2130771986 = 2130771986;
        public static final int anim2130771970 = 2130771970;
        public static final int anim2130771989 = 2130771989;

        /**
         * Private, so the holder has no instances; the nested classes that follow close the same
         * way.
         */
        private AnimIds() {}
    }

    /**
     * Six constants that together cover the unbroken range 2130837507 to 2130837512, each value
     * once, although they are declared out of numeric order.
     */
    public static final class AnimatorIds {
        public static final int animator2130837508 = 2130837508;
        public static final int animator2130837512 = 2130837512;
        public static final int animator2130837511 = 2130837511;
        public static final int animator2130837510 = 2130837510;
        /**
         * Lowest of the six values; animator2130837512 two lines above holds the highest.
         */
        public static final int animator2130837507 = 2130837507;
        public static final int animator2130837509 = 2130837509;

        /**
         * Keeps the holder uninstantiable, like its siblings.
         */
        private AnimatorIds() {}
    }

    /**
     * Largest group of literal constants, 582 of them; values run from 2130968576 (attr2130968576)
     * up to 2130970092 (attr2130970092) with many gaps. Many of these values reappear as entries
     * of the styleableAttrs arrays in StyleableIds, for instance all six entries of
     * styleableAttrs1. Those arrays hold plain copies of the numbers rather than references to
     * these fields, so changing a value here changes no array.
     */
    public static final class AttrIds {
        /**
         * The same number is an entry of styleableAttrs13, next to 2130969992 (attr2130969992) and
         * 2130969816 (attr2130969816).
         */
        public static final int attr2130969993 = 2130969993;
        public static final int attr2130970089 = 2130970089;
        public static final int attr2130969210 = 2130969210;
        public static final int attr2130969631 = 2130969631;
        /**
         * Together with attr2130969265, forms the whole of styleableAttrs7.
         */
        public static final int attr2130969124 = 2130969124;
        /**
         * One of the two entries of styleableAttrs64; the other is 2130969891 (attr2130969891).
         */
        public static final int attr2130968872 = 2130968872;
        public static final int attr2130968605 = 2130968605;
        /**
         * Second and last entry of styleableAttrs27, after 2130968967 (attr2130968967).
         */
        public static final int attr2130969650 = 2130969650;
        public static final int attr2130969995 = 2130969995;
        public static final int attr2130970090 = 2130970090;
        public static final int attr2130969487 = 2130969487;
        public static final int attr2130969926 = 2130969926;
        public static final int attr2130969101 = 2130969101;
        public static final int attr2130969510 = 2130969510;
        public static final int attr2130969096 = 2130969096;
        public static final int attr2130969256 = 2130969256;
        public static final int attr2130969067 = 2130969067;
        public static final int attr2130969999 = 2130969999;
        public static final int attr2130970091 = 2130970091;
        public static final int attr2130968696 = 2130968696;
        public static final int attr2130969312 = 2130969312;
        /**
         * Also an entry of styleableAttrs13, the array whose last value matches attr2130969993.
         */
        public static final int attr2130969816 = 2130969816;
        public static final int attr2130969195 = 2130969195;
        public static final int attr2130969482 = 2130969482;
        public static final int attr2130969495 = 2130969495;
        public static final int attr2130970000 = 2130970000;
        /**
         * Highest value among the attr constants; the same number closes styleableAttrs17, the
         * longest array in StyleableIds.
         */
        public static final int attr2130970092 = 2130970092;
        public static final int attr2130969344 = 2130969344;
        public static final int attr2130969015 = 2130969015;
        public static final int attr2130969208 = 2130969208;
        public static final int attr2130969028 = 2130969028;
        public static final int attr2130969057 = 2130969057;
        public static final int attr2130969542 = 2130969542;
        public static final int attr2130968680 = 2130968680;
        public static final int attr2130970001 = 2130970001;
        public static final int attr2130969401 = 2130969401;
        public static final int attr2130969692 = 2130969692;
        public static final int attr2130969323 = 2130969323;
        public static final int attr2130969330 = 2130969330;
        public static final int attr2130969007 = 2130969007;
        public static final int attr2130968779 = 2130968779;
        public static final int attr2130969622 = 2130969622;
        public static final int attr2130970002 = 2130970002;
        public static final int attr2130969601 = 2130969601;
        public static final int attr2130969062 = 2130969062;
        public static final int attr2130968681 = 2130968681;
        /**
         * Middle entry of the three-element styleableAttrs63, between 2130969892 and 2130969894.
         */
        public static final int attr2130969893 = 2130969893;
        public static final int attr2130969779 = 2130969779;
        public static final int attr2130969616 = 2130969616;
        public static final int attr2130969812 = 2130969812;
        public static final int attr2130969808 = 2130969808;
        public static final int attr2130969322 = 2130969322;
        public static final int attr2130969801 = 2130969801;
        public static final int attr2130969682 = 2130969682;
        public static final int attr2130969921 = 2130969921;
        public static final int attr2130970003 = 2130970003;
        public static final int attr2130969499 = 2130969499;
        public static final int attr2130968687 = 2130968687;
        public static final int attr2130969546 = 2130969546;
        public static final int attr2130968770 = 2130968770;
        public static final int attr2130969178 = 2130969178;
        public static final int attr2130969245 = 2130969245;
        public static final int attr2130968776 = 2130968776;
        public static final int attr2130969192 = 2130969192;
        public static final int attr2130970004 = 2130970004;
        public static final int attr2130969185 = 2130969185;
        public static final int attr2130969258 = 2130969258;
        /**
         * Last entry of styleableAttrs1 and also the last entry of styleableAttrs49.
         */
        public static final int attr2130969504 = 2130969504;
        public static final int attr2130969252 = 2130969252;
        public static final int attr2130969541 = 2130969541;
        public static final int attr2130968599 = 2130968599;
        public static final int attr2130969333 = 2130969333;
        public static final int attr2130969614 = 2130969614;
        public static final int attr2130970006 = 2130970006;
        public static final int attr2130968587 = 2130968587;
        /**
         * Third entry of styleableAttrs1; styleableAttrs49 ends with the same four values,
         * 2130969484, 2130969488, 2130969500 and 2130969504.
         */
        public static final int attr2130969484 = 2130969484;
        public static final int attr2130968774 = 2130968774;
        public static final int attr2130968602 = 2130968602;
        public static final int attr2130968826 = 2130968826;
        public static final int attr2130969377 = 2130969377;
        public static final int attr2130969037 = 2130969037;
        public static final int attr2130969684 = 2130969684;
        public static final int attr2130969017 = 2130969017;
        public static final int attr2130969182 = 2130969182;
        public static final int attr2130969378 = 2130969378;
        public static final int attr2130970007 = 2130970007;
        public static final int attr2130969641 = 2130969641;
        public static final int attr2130969405 = 2130969405;
        public static final int attr2130969376 = 2130969376;
        public static final int attr2130968784 = 2130968784;
        public static final int attr2130969851 = 2130969851;
        public static final int attr2130968819 = 2130968819;
        public static final int attr2130969033 = 2130969033;
        public static final int attr2130969019 = 2130969019;
        public static final int attr2130969008 = 2130969008;
        public static final int attr2130970009 = 2130970009;
        public static final int attr2130969370 = 2130969370;
        public static final int attr2130969350 = 2130969350;
        public static final int attr2130969097 = 2130969097;
        public static final int attr2130969253 = 2130969253;
        public static final int attr2130969357 = 2130969357;
        public static final int attr2130968585 = 2130968585;
        public static final int attr2130970012 = 2130970012;
        public static final int attr2130969402 = 2130969402;
        public static final int attr2130969728 = 2130969728;
        public static final int attr2130969353 = 2130969353;
        public static final int attr2130968813 = 2130968813;
        public static final int attr2130968667 = 2130968667;
        public static final int attr2130968984 = 2130968984;
        public static final int attr2130969654 = 2130969654;
        public static final int attr2130968604 = 2130968604;
        public static final int attr2130969201 = 2130969201;
        public static final int attr2130969547 = 2130969547;
        /**
         * Fifth entry of styleableAttrs1, between 2130969488 and 2130969504.
         */
        public static final int attr2130969500 = 2130969500;
        public static final int attr2130970013 = 2130970013;
        public static final int attr2130969625 = 2130969625;
        public static final int attr2130968896 = 2130968896;
        public static final int attr2130969179 = 2130969179;
        /**
         * The single element of styleableAttrs67.
         */
        public static final int attr2130969826 = 2130969826;
        public static final int attr2130968865 = 2130968865;
        public static final int attr2130969619 = 2130969619;
        public static final int attr2130969391 = 2130969391;
        public static final int attr2130969255 = 2130969255;
        public static final int attr2130968971 = 2130968971;
        public static final int attr2130969383 = 2130969383;
        public static final int attr2130969388 = 2130969388;
        public static final int attr2130970015 = 2130970015;
        public static final int attr2130968781 = 2130968781;
        public static final int attr2130969066 = 2130969066;
        public static final int attr2130969346 = 2130969346;
        public static final int attr2130968863 = 2130968863;
        public static final int attr2130969695 = 2130969695;
        public static final int attr2130969540 = 2130969540;
        public static final int attr2130969343 = 2130969343;
        public static final int attr2130969858 = 2130969858;
        public static final int attr2130969342 = 2130969342;
        public static final int attr2130970016 = 2130970016;
        public static final int attr2130969556 = 2130969556;
        public static final int attr2130969329 = 2130969329;
        /**
         * Last entry of styleableAttrs63, which holds three consecutive values from 2130969892 to
         * 2130969894.
         */
        public static final int attr2130969894 = 2130969894;
        public static final int attr2130969664 = 2130969664;
        public static final int attr2130968691 = 2130968691;
        public static final int attr2130968673 = 2130968673;
        public static final int attr2130969359 = 2130969359;
        public static final int attr2130968816 = 2130968816;
        public static final int attr2130969657 = 2130969657;
        public static final int attr2130968771 = 2130968771;
        public static final int attr2130970018 = 2130970018;
        public static final int attr2130969544 = 2130969544;
        public static final int attr2130969199 = 2130969199;
        public static final int attr2130969368 = 2130969368;
        public static final int attr2130969797 = 2130969797;
        public static final int attr2130969408 = 2130969408;
        public static final int attr2130969157 = 2130969157;
        public static final int attr2130969628 = 2130969628;
        public static final int attr2130969675 = 2130969675;
        public static final int attr2130968693 = 2130968693;
        public static final int attr2130968741 = 2130968741;
        public static final int attr2130969211 = 2130969211;
        public static final int attr2130969677 = 2130969677;
        public static final int attr2130969061 = 2130969061;
        public static final int attr2130969059 = 2130969059;
        public static final int attr2130968704 = 2130968704;
        public static final int attr2130970020 = 2130970020;
        public static final int attr2130968592 = 2130968592;
        public static final int attr2130969152 = 2130969152;
        public static final int attr2130969200 = 2130969200;
        public static final int attr2130969355 = 2130969355;
        public static final int attr2130968676 = 2130968676;
        public static final int attr2130969361 = 2130969361;
        public static final int attr2130968823 = 2130968823;
        public static final int attr2130969184 = 2130969184;
        public static final int attr2130969191 = 2130969191;
        public static final int attr2130970021 = 2130970021;
        public static final int attr2130969268 = 2130969268;
        public static final int attr2130969180 = 2130969180;
        public static final int attr2130969676 = 2130969676;
        public static final int attr2130968963 = 2130968963;
        public static final int attr2130969668 = 2130969668;
        public static final int attr2130969339 = 2130969339;
        public static final int attr2130969154 = 2130969154;
        public static final int attr2130969543 = 2130969543;
        public static final int attr2130969735 = 2130969735;
        public static final int attr2130968615 = 2130968615;
        public static final int attr2130969153 = 2130969153;
        public static final int attr2130969223 = 2130969223;
        public static final int attr2130969327 = 2130969327;
        public static final int attr2130970022 = 2130970022;
        public static final int attr2130969552 = 2130969552;
        public static final int attr2130969511 = 2130969511;
        public static final int attr2130969859 = 2130969859;
        public static final int attr2130969730 = 2130969730;
        public static final int attr2130969693 = 2130969693;
        public static final int attr2130969550 = 2130969550;
        public static final int attr2130969326 = 2130969326;
        public static final int attr2130969686 = 2130969686;
        public static final int attr2130969815 = 2130969815;
        public static final int attr2130969617 = 2130969617;
        public static final int attr2130969507 = 2130969507;
        public static final int attr2130970024 = 2130970024;
        public static final int attr2130968664 = 2130968664;
        public static final int attr2130968783 = 2130968783;
        /**
         * Second of the four consecutive values, 2130969678 to 2130969681, that make up
         * styleableAttrs26.
         */
        public static final int attr2130969679 = 2130969679;
        public static final int attr2130969347 = 2130969347;
        public static final int attr2130969696 = 2130969696;
        public static final int attr2130969396 = 2130969396;
        public static final int attr2130969496 = 2130969496;
        public static final int attr2130968671 = 2130968671;
        public static final int attr2130969338 = 2130969338;
        public static final int attr2130969314 = 2130969314;
        public static final int attr2130969645 = 2130969645;
        public static final int attr2130969032 = 2130969032;
        public static final int attr2130969928 = 2130969928;
        /**
         * Second and last entry of styleableAttrs69, after 2130969623.
         */
        public static final int attr2130969629 = 2130969629;
        public static final int attr2130970034 = 2130970034;
        public static final int attr2130969340 = 2130969340;
        public static final int attr2130968590 = 2130968590;
        public static final int attr2130968814 = 2130968814;
        public static final int attr2130968600 = 2130968600;
        public static final int attr2130969332 = 2130969332;
        public static final int attr2130969202 = 2130969202;
        public static final int attr2130969861 = 2130969861;
        /**
         * First entry of styleableAttrs59; its partner is 2130969618 (attr2130969618).
         */
        public static final int attr2130969615 = 2130969615;
        public static final int attr2130968591 = 2130968591;
        public static final int attr2130968768 = 2130968768;
        /**
         * First entry of styleableAttrs1; the other five entries match attr2130969263,
         * attr2130969484, attr2130969488, attr2130969500 and attr2130969504.
         */
        public static final int attr2130969259 = 2130969259;
        /**
         * Second entry of styleableAttrs64, after 2130968872.
         */
        public static final int attr2130969891 = 2130969891;
        public static final int attr2130969036 = 2130969036;
        public static final int attr2130968815 = 2130968815;
        public static final int attr2130970035 = 2130970035;
        public static final int attr2130969335 = 2130969335;
        public static final int attr2130969094 = 2130969094;
        /**
         * Second entry of styleableAttrs1.
         */
        public static final int attr2130969263 = 2130969263;
        public static final int attr2130969073 = 2130969073;
        public static final int attr2130968613 = 2130968613;
        public static final int attr2130968577 = 2130968577;
        public static final int attr2130968773 = 2130968773;
        /**
         * Closes styleableAttrs59.
         */
        public static final int attr2130969618 = 2130969618;
        public static final int attr2130968885 = 2130968885;
        public static final int attr2130969927 = 2130969927;
        public static final int attr2130969068 = 2130969068;
        public static final int attr2130970036 = 2130970036;
        public static final int attr2130968583 = 2130968583;
        public static final int attr2130969643 = 2130969643;
        public static final int attr2130968689 = 2130968689;
        public static final int attr2130968745 = 2130968745;
        public static final int attr2130968601 = 2130968601;
        public static final int attr2130968598 = 2130968598;
        public static final int attr2130969069 = 2130969069;
        public static final int attr2130969551 = 2130969551;
        public static final int attr2130969309 = 2130969309;
        public static final int attr2130970037 = 2130970037;
        public static final int attr2130969183 = 2130969183;
        public static final int attr2130969246 = 2130969246;
        public static final int attr2130968929 = 2130968929;
        public static final int attr2130969393 = 2130969393;
        public static final int attr2130968899 = 2130968899;
        public static final int attr2130970038 = 2130970038;
        public static final int attr2130968821 = 2130968821;
        public static final int attr2130969395 = 2130969395;
        public static final int attr2130968931 = 2130968931;
        public static final int attr2130968866 = 2130968866;
        public static final int attr2130969176 = 2130969176;
        public static final int attr2130969694 = 2130969694;
        public static final int attr2130969602 = 2130969602;
        public static final int attr2130970039 = 2130970039;
        public static final int attr2130969181 = 2130969181;
        public static final int attr2130969364 = 2130969364;
        public static final int attr2130968618 = 2130968618;
        public static final int attr2130968588 = 2130968588;
        public static final int attr2130969394 = 2130969394;
        public static final int attr2130969215 = 2130969215;
        public static final int attr2130969177 = 2130969177;
        public static final int attr2130969934 = 2130969934;
        public static final int attr2130970040 = 2130970040;
        public static final int attr2130969092 = 2130969092;
        public static final int attr2130968682 = 2130968682;
        public static final int attr2130968692 = 2130968692;
        /**
         * Fourth entry of styleableAttrs1.
         */
        public static final int attr2130969488 = 2130969488;
        public static final int attr2130969922 = 2130969922;
        public static final int attr2130969403 = 2130969403;
        public static final int attr2130969047 = 2130969047;
        /**
         * The single element of styleableAttrs76.
         */
        public static final int attr2130969030 = 2130969030;
        public static final int attr2130968665 = 2130968665;
        public static final int attr2130969603 = 2130969603;
        public static final int attr2130969063 = 2130969063;
        public static final int attr2130968595 = 2130968595;
        public static final int attr2130969367 = 2130969367;
        public static final int attr2130969605 = 2130969605;
        public static final int attr2130968966 = 2130968966;
        public static final int attr2130968609 = 2130968609;
        public static final int attr2130969935 = 2130969935;
        public static final int attr2130970042 = 2130970042;
        public static final int attr2130968669 = 2130968669;
        public static final int attr2130969609 = 2130969609;
        public static final int attr2130969345 = 2130969345;
        public static final int attr2130969356 = 2130969356;
        /**
         * The single element of styleableAttrs18.
         */
        public static final int attr2130968668 = 2130968668;
        public static final int attr2130969925 = 2130969925;
        public static final int attr2130969554 = 2130969554;
        public static final int attr2130969936 = 2130969936;
        public static final int attr2130970043 = 2130970043;
        public static final int attr2130968727 = 2130968727;
        public static final int attr2130969058 = 2130969058;
        public static final int attr2130969813 = 2130969813;
        public static final int attr2130968612 = 2130968612;
        /**
         * Last of the four consecutive values in styleableAttrs26.
         */
        public static final int attr2130969681 = 2130969681;
        public static final int attr2130969404 = 2130969404;
        public static final int attr2130969545 = 2130969545;
        public static final int attr2130968904 = 2130968904;
        public static final int attr2130969937 = 2130969937;
        public static final int attr2130970044 = 2130970044;
        public static final int attr2130969341 = 2130969341;
        public static final int attr2130969818 = 2130969818;
        public static final int attr2130969372 = 2130969372;
        public static final int attr2130969190 = 2130969190;
        public static final int attr2130969842 = 2130969842;
        public static final int attr2130968728 = 2130968728;
        public static final int attr2130969231 = 2130969231;
        public static final int attr2130969667 = 2130969667;
        /**
         * Second entry of styleableAttrs19, after 2130969672.
         */
        public static final int attr2130969767 = 2130969767;
        public static final int attr2130969938 = 2130969938;
        public static final int attr2130970045 = 2130970045;
        public static final int attr2130969302 = 2130969302;
        public static final int attr2130969074 = 2130969074;
        public static final int attr2130968782 = 2130968782;
        public static final int attr2130968969 = 2130968969;
        public static final int attr2130969193 = 2130969193;
        public static final int attr2130969095 = 2130969095;
        public static final int attr2130968589 = 2130968589;
        public static final int attr2130968901 = 2130968901;
        public static final int attr2130969608 = 2130969608;
        public static final int attr2130969248 = 2130969248;
        public static final int attr2130969939 = 2130969939;
        public static final int attr2130970059 = 2130970059;
        public static final int attr2130969189 = 2130969189;
        public static final int attr2130969806 = 2130969806;
        public static final int attr2130969399 = 2130969399;
        public static final int attr2130969621 = 2130969621;
        public static final int attr2130969173 = 2130969173;
        public static final int attr2130968827 = 2130968827;
        public static final int attr2130968825 = 2130968825;
        public static final int attr2130969548 = 2130969548;
        public static final int attr2130968962 = 2130968962;
        public static final int attr2130969358 = 2130969358;
        public static final int attr2130969354 = 2130969354;
        public static final int attr2130969374 = 2130969374;
        public static final int attr2130969940 = 2130969940;
        public static final int attr2130970069 = 2130970069;
        public static final int attr2130969014 = 2130969014;
        public static final int attr2130969807 = 2130969807;
        /**
         * Appears in two arrays, styleableAttrs62 and styleableAttrs82.
         */
        public static final int attr2130969313 = 2130969313;
        public static final int attr2130969729 = 2130969729;
        public static final int attr2130969387 = 2130969387;
        public static final int attr2130969352 = 2130969352;
        public static final int attr2130969369 = 2130969369;
        public static final int attr2130969010 = 2130969010;
        public static final int attr2130968974 = 2130968974;
        public static final int attr2130968769 = 2130968769;
        public static final int attr2130968983 = 2130968983;
        public static final int attr2130969942 = 2130969942;
        public static final int attr2130970070 = 2130970070;
        public static final int attr2130969848 = 2130969848;
        public static final int attr2130969337 = 2130969337;
        public static final int attr2130968886 = 2130968886;
        public static final int attr2130969632 = 2130969632;
        public static final int attr2130969328 = 2130969328;
        public static final int attr2130969923 = 2130969923;
        public static final int attr2130969196 = 2130969196;
        public static final int attr2130968973 = 2130968973;
        public static final int attr2130969317 = 2130969317;
        public static final int attr2130969817 = 2130969817;
        public static final int attr2130969725 = 2130969725;
        public static final int attr2130968582 = 2130968582;
        public static final int attr2130969814 = 2130969814;
        public static final int attr2130969951 = 2130969951;
        public static final int attr2130970071 = 2130970071;
        public static final int attr2130969509 = 2130969509;
        public static final int attr2130969045 = 2130969045;
        public static final int attr2130969778 = 2130969778;
        public static final int attr2130969155 = 2130969155;
        public static final int attr2130969777 = 2130969777;
        public static final int attr2130969662 = 2130969662;
        public static final int attr2130968862 = 2130968862;
        public static final int attr2130969324 = 2130969324;
        /**
         * First of the four consecutive values in styleableAttrs26.
         */
        public static final int attr2130969678 = 2130969678;
        public static final int attr2130968747 = 2130968747;
        public static final int attr2130969018 = 2130969018;
        public static final int attr2130969685 = 2130969685;
        public static final int attr2130968838 = 2130968838;
        public static final int attr2130969315 = 2130969315;
        public static final int attr2130969555 = 2130969555;
        public static final int attr2130969952 = 2130969952;
        public static final int attr2130970072 = 2130970072;
        public static final int attr2130969009 = 2130969009;
        public static final int attr2130969203 = 2130969203;
        public static final int attr2130969331 = 2130969331;
        public static final int attr2130969392 = 2130969392;
        public static final int attr2130969852 = 2130969852;
        public static final int attr2130969365 = 2130969365;
        public static final int attr2130968586 = 2130968586;
        public static final int attr2130968965 = 2130968965;
        public static final int attr2130968683 = 2130968683;
        public static final int attr2130969042 = 2130969042;
        public static final int attr2130969254 = 2130969254;
        public static final int attr2130969953 = 2130969953;
        public static final int attr2130970073 = 2130970073;
        public static final int attr2130968964 = 2130968964;
        public static final int attr2130969811 = 2130969811;
        public static final int attr2130968972 = 2130968972;
        public static final int attr2130969406 = 2130969406;
        public static final int attr2130968897 = 2130968897;
        /**
         * Second entry of styleableAttrs7, after 2130969124.
         */
        public static final int attr2130969265 = 2130969265;
        public static final int attr2130969348 = 2130969348;
        public static final int attr2130969954 = 2130969954;
        public static final int attr2130970074 = 2130970074;
        public static final int attr2130969336 = 2130969336;
        public static final int attr2130969174 = 2130969174;
        public static final int attr2130968581 = 2130968581;
        public static final int attr2130968705 = 2130968705;
        /**
         * Lowest value among the attr constants; the same number is the second entry of
         * styleableAttrs87, directly after 16842960.
         */
        public static final int attr2130968576 = 2130968576;
        public static final int attr2130968603 = 2130968603;
        public static final int attr2130969188 = 2130969188;
        public static final int attr2130969351 = 2130969351;
        public static final int attr2130969955 = 2130969955;
        public static final int attr2130970075 = 2130970075;
        public static final int attr2130968958 = 2130968958;
        public static final int attr2130968594 = 2130968594;
        public static final int attr2130969612 = 2130969612;
        public static final int attr2130969673 = 2130969673;
        public static final int attr2130969349 = 2130969349;
        public static final int attr2130969957 = 2130969957;
        public static final int attr2130970076 = 2130970076;
        public static final int attr2130969334 = 2130969334;
        /**
         * First entry of styleableAttrs63.
         */
        public static final int attr2130969892 = 2130969892;
        /**
         * First entry of styleableAttrs19.
         */
        public static final int attr2130969672 = 2130969672;
        public static final int attr2130969186 = 2130969186;
        public static final int attr2130969508 = 2130969508;
        /**
         * First entry of styleableAttrs27.
         */
        public static final int attr2130968967 = 2130968967;
        public static final int attr2130969646 = 2130969646;
        public static final int attr2130968953 = 2130968953;
        /**
         * First entry of styleableAttrs62.
         */
        public static final int attr2130969026 = 2130969026;
        public static final int attr2130969642 = 2130969642;
        public static final int attr2130969039 = 2130969039;
        public static final int attr2130969325 = 2130969325;
        public static final int attr2130969958 = 2130969958;
        public static final int attr2130970077 = 2130970077;
        public static final int attr2130968765 = 2130968765;
        public static final int attr2130969480 = 2130969480;
        public static final int attr2130969847 = 2130969847;
        public static final int attr2130969671 = 2130969671;
        public static final int attr2130969633 = 2130969633;
        public static final int attr2130969959 = 2130969959;
        public static final int attr2130970078 = 2130970078;
        public static final int attr2130969016 = 2130969016;
        public static final int attr2130969366 = 2130969366;
        public static final int attr2130968690 = 2130968690;
        public static final int attr2130968607 = 2130968607;
        public static final int attr2130969960 = 2130969960;
        public static final int attr2130970079 = 2130970079;
        public static final int attr2130969247 = 2130969247;
        public static final int attr2130969232 = 2130969232;
        public static final int attr2130969505 = 2130969505;
        public static final int attr2130969175 = 2130969175;
        public static final int attr2130968723 = 2130968723;
        /**
         * First entry of styleableAttrs69.
         */
        public static final int attr2130969623 = 2130969623;
        public static final int attr2130969669 = 2130969669;
        public static final int attr2130968818 = 2130968818;
        public static final int attr2130969726 = 2130969726;
        public static final int attr2130968608 = 2130968608;
        public static final int attr2130968686 = 2130968686;
        public static final int attr2130969961 = 2130969961;
        public static final int attr2130970080 = 2130970080;
        public static final int attr2130969363 = 2130969363;
        public static final int attr2130969690 = 2130969690;
        public static final int attr2130969371 = 2130969371;
        public static final int attr2130969012 = 2130969012;
        public static final int attr2130969379 = 2130969379;
        public static final int attr2130968877 = 2130968877;
        public static final int attr2130969198 = 2130969198;
        public static final int attr2130969770 = 2130969770;
        public static final int attr2130968898 = 2130968898;
        public static final int attr2130969620 = 2130969620;
        public static final int attr2130968884 = 2130968884;
        public static final int attr2130969962 = 2130969962;
        public static final int attr2130970081 = 2130970081;
        public static final int attr2130969809 = 2130969809;
        public static final int attr2130968824 = 2130968824;
        public static final int attr2130969375 = 2130969375;
        public static final int attr2130969305 = 2130969305;
        public static final int attr2130969362 = 2130969362;
        public static final int attr2130968772 = 2130968772;
        public static final int attr2130969064 = 2130969064;
        public static final int attr2130968597 = 2130968597;
        public static final int attr2130969311 = 2130969311;
        public static final int attr2130969644 = 2130969644;
        public static final int attr2130969553 = 2130969553;
        public static final int attr2130969156 = 2130969156;
        public static final int attr2130969979 = 2130969979;
        public static final int attr2130970082 = 2130970082;
        public static final int attr2130969683 = 2130969683;
        /**
         * First entry of styleableAttrs30; the second is 2130969835 (attr2130969835).
         */
        public static final int attr2130969304 = 2130969304;
        public static final int attr2130968968 = 2130968968;
        /**
         * Third of the four consecutive values in styleableAttrs26.
         */
        public static final int attr2130969680 = 2130969680;
        public static final int attr2130969658 = 2130969658;
        public static final int attr2130969656 = 2130969656;
        public static final int attr2130969373 = 2130969373;
        public static final int attr2130969398 = 2130969398;
        public static final int attr2130969980 = 2130969980;
        public static final int attr2130970083 = 2130970083;
        public static final int attr2130969896 = 2130969896;
        public static final int attr2130968817 = 2130968817;
        public static final int attr2130969810 = 2130969810;
        public static final int attr2130969070 = 2130969070;
        public static final int attr2130969207 = 2130969207;
        public static final int attr2130968903 = 2130968903;
        public static final int attr2130968584 = 2130968584;
        public static final int attr2130968610 = 2130968610;
        public static final int attr2130969670 = 2130969670;
        public static final int attr2130969850 = 2130969850;
        public static final int attr2130968685 = 2130968685;
        public static final int attr2130968744 = 2130968744;
        /**
         * Closes styleableAttrs30.
         */
        public static final int attr2130969835 = 2130969835;
        public static final int attr2130969065 = 2130969065;
        public static final int attr2130969321 = 2130969321;
        public static final int attr2130968593 = 2130968593;
        public static final int attr2130969981 = 2130969981;
        public static final int attr2130970084 = 2130970084;
        public static final int attr2130969506 = 2130969506;
        public static final int attr2130968703 = 2130968703;
        public static final int attr2130968871 = 2130968871;
        public static final int attr2130968580 = 2130968580;
        public static final int attr2130968666 = 2130968666;
        public static final int attr2130968902 = 2130968902;
        public static final int attr2130969773 = 2130969773;
        public static final int attr2130969060 = 2130969060;
        public static final int attr2130968706 = 2130968706;
        public static final int attr2130969985 = 2130969985;
        public static final int attr2130970085 = 2130970085;
        public static final int attr2130968864 = 2130968864;
        public static final int attr2130968820 = 2130968820;
        public static final int attr2130969249 = 2130969249;
        public static final int attr2130969860 = 2130969860;
        public static final int attr2130969035 = 2130969035;
        public static final int attr2130969034 = 2130969034;
        public static final int attr2130968596 = 2130968596;
        public static final int attr2130969665 = 2130969665;
        public static final int attr2130968970 = 2130968970;
        public static final int attr2130969986 = 2130969986;
        public static final int attr2130970086 = 2130970086;
        public static final int attr2130969282 = 2130969282;
        public static final int attr2130968812 = 2130968812;
        public static final int attr2130969639 = 2130969639;
        public static final int attr2130969194 = 2130969194;
        public static final int attr2130969640 = 2130969640;
        public static final int attr2130969919 = 2130969919;
        public static final int attr2130969987 = 2130969987;
        public static final int attr2130970087 = 2130970087;
        public static final int attr2130969360 = 2130969360;
        public static final int attr2130968611 = 2130968611;
        public static final int attr2130969320 = 2130969320;
        public static final int attr2130969397 = 2130969397;
        public static final int attr2130969040 = 2130969040;
        public static final int attr2130968960 = 2130968960;
        public static final int attr2130969187 = 2130969187;
        public static final int attr2130968986 = 2130968986;
        public static final int attr2130969731 = 2130969731;
        public static final int attr2130969013 = 2130969013;
        /**
         * Third entry of styleableAttrs13, just below 2130969993.
         */
        public static final int attr2130969992 = 2130969992;
        public static final int attr2130970088 = 2130970088;
        /**
         * The single element of styleableAttrs88; the same number also appears inside
         * styleableAttrs25.
         */
        public static final int attr2130968961 = 2130968961;
        public static final int attr2130968694 = 2130968694;
        public static final int attr2130969011 = 2130969011;
        public static final int attr2130968606 = 2130968606;
        public static final int attr2130968670 = 2130968670;
        public static final int attr2130969316 = 2130969316;
        public static final int attr2130968860 = 2130968860;
        public static final int attr2130969856 = 2130969856;
        public static final int attr2130969400 = 2130969400;
        public static final int attr2130969236 = 2130969236;
        public static final int attr2130969197 = 2130969197;
        public static final int attr2130968726 = 2130968726;

        /**
         * Private, so AttrIds is never instantiated; its constants are read statically.
         */
        private AttrIds() {}
    }

    /**
     * Two constants holding adjacent values, 2131034112 and 2131034113, with the larger declared
     * first.
     */
    public static final class BoolIds {
        public static final int bool2131034113 = 2131034113;
        public static final int bool2131034112 = 2131034112;

        private BoolIds() {}
    }

    /**
     * Holds 93 constants. Every value from 2131099648 through 2131099674 has one, and the highest
     * is 2131100563. One member, color2131099833, has no initializer and is set in the static
     * block that closes the class.
     */
    public static final class ColorIds {
        /**
         * Literal constant, inlined into readers; contrast color2131099833 further down, which
         * readers fetch at run time.
         */
        public static final int color2131099683 = 2131099683;
        public static final int color2131100272 = 2131100272;
        public static final int color2131099821 = 2131099821;
        public static final int color2131100553 = 2131100553;
        public static final int color2131099830 = 2131099830;
        public static final int color2131099835 = 2131099835;
        public static final int color2131100546 = 2131100546;
        public static final int color2131100552 = 2131100552;
        public static final int color2131099669 = 2131099669;
        public static final int color2131099657 = 2131099657;
        public static final int color2131100551 = 2131100551;
        public static final int color2131099672 = 2131099672;
        public static final int color2131100557 = 2131100557;
        public static final int color2131099655 = 2131099655;
        public static final int color2131100559 = 2131100559;
        public static final int color2131099742 = 2131099742;
        public static final int color2131099674 = 2131099674;
        public static final int color2131100554 = 2131100554;
        public static final int color2131100267 = 2131100267;
        public static final int color2131099818 = 2131099818;
        /**
         * Highest value in the group.
         */
        public static final int color2131100563 = 2131100563;
        public static final int color2131100547 = 2131100547;
        public static final int color2131100269 = 2131100269;
        public static final int color2131100537 = 2131100537;
        public static final int color2131100340 = 2131100340;
        public static final int color2131099662 = 2131099662;
        public static final int color2131099820 = 2131099820;
        public static final int color2131099720 = 2131099720;
        public static final int color2131099722 = 2131099722;
        public static final int color2131100556 = 2131100556;
        public static final int color2131099809 = 2131099809;
        public static final int color2131099660 = 2131099660;
        public static final int color2131100560 = 2131100560;
        public static final int color2131099670 = 2131099670;
        public static final int color2131099661 = 2131099661;
        public static final int color2131100544 = 2131100544;
        public static final int color2131100562 = 2131100562;
        public static final int color2131099719 = 2131099719;
        public static final int color2131099649 = 2131099649;
        public static final int color2131100550 = 2131100550;
        public static final int color2131099653 = 2131099653;
        public static final int color2131099839 = 2131099839;
        public static final int color2131100541 = 2131100541;
        public static final int color2131099671 = 2131099671;
        public static final int color2131099668 = 2131099668;
        public static final int color2131099721 = 2131099721;
        public static final int color2131099658 = 2131099658;
        public static final int color2131099831 = 2131099831;
        public static final int color2131100268 = 2131100268;
        public static final int color2131099728 = 2131099728;
        public static final int color2131099665 = 2131099665;
        public static final int color2131099710 = 2131099710;
        public static final int color2131099807 = 2131099807;
        public static final int color2131099806 = 2131099806;
        public static final int color2131100345 = 2131100345;
        public static final int color2131099718 = 2131099718;
        public static final int color2131100536 = 2131100536;
        public static final int color2131100555 = 2131100555;
        public static final int color2131099659 = 2131099659;
        public static final int color2131100545 = 2131100545;
        public static final int color2131099652 = 2131099652;
        public static final int color2131100542 = 2131100542;
        public static final int color2131099656 = 2131099656;
        public static final int color2131099832 = 2131099832;
        public static final int color2131099651 = 2131099651;
        public static final int color2131100341 = 2131100341;
        /**
         * Lowest value in the group and the start of the unbroken run that ends at 2131099674.
         */
        public static final int color2131099648 = 2131099648;
        public static final int color2131099673 = 2131099673;
        public static final int color2131099664 = 2131099664;
        public static final int color2131100543 = 2131100543;
        public static final int color2131099840 = 2131099840;
        public static final int color2131099707 = 2131099707;
        public static final int color2131100343 = 2131100343;
        public static final int color2131099708 = 2131099708;
        public static final int color2131099834 = 2131099834;
        public static final int color2131100549 = 2131100549;
        public static final int color2131099667 = 2131099667;
        public static final int color2131099654 = 2131099654;
        public static final int color2131099711 = 2131099711;
        /**
         * Blank final: with no initializer, the compiler requires the static block below to assign
         * it exactly once. Because it is not a compile-time constant, other classes read it at run
         * time, which first initializes ColorIds, and it cannot serve as a switch case label. Once
         * initialization finishes it holds 2131099833, the digits in its name.
         */
        public static final int color2131099833;
        public static final int color2131100540 = 2131100540;
        public static final int color2131099663 = 2131099663;
        public static final int color2131100339 = 2131100339;
        public static final int color2131099650 = 2131099650;
        public static final int color2131099729 = 2131099729;
        public static final int color2131100342 = 2131100342;
        public static final int color2131099666 = 2131099666;
        public static final int color2131100558 = 2131100558;
        public static final int color2131099717 = 2131099717;
        public static final int color2131100271 = 2131100271;
        public static final int color2131099684 = 2131099684;
        public static final int color2131099808 = 2131099808;
        public static final int color2131100344 = 2131100344;

        static {
            // Runs once, when ColorIds is first initialized. This is the only assignment the blank
            // final can receive; leaving it out or adding a second one would stop the class from
            // compiling.
            color2131099833 = 2131099833;
        }

        private ColorIds() {}
    }

    /**
     * Holds 160 literal constants, from 2131165944 up to 2131166923, declared out of order. The
     * values bunch into clusters, such as one starting at 2131165944 and another from 2131166874
     * to 2131166923, with wide gaps between clusters.
     */
    public static final class DimenIds {
        public static final int dimen2131166224 = 2131166224;
        public static final int dimen2131165972 = 2131165972;
        public static final int dimen2131166006 = 2131166006;
        public static final int dimen2131166918 = 2131166918;
        public static final int dimen2131165993 = 2131165993;
        public static final int dimen2131166900 = 2131166900;
        public static final int dimen2131166092 = 2131166092;
        public static final int dimen2131165994 = 2131165994;
        public static final int dimen2131165999 = 2131165999;
        public static final int dimen2131166022 = 2131166022;
        public static final int dimen2131166063 = 2131166063;
        public static final int dimen2131165966 = 2131165966;
        public static final int dimen2131165954 = 2131165954;
        public static final int dimen2131166026 = 2131166026;
        public static final int dimen2131165969 = 2131165969;
        public static final int dimen2131166203 = 2131166203;
        public static final int dimen2131166920 = 2131166920;
        public static final int dimen2131166096 = 2131166096;
        public static final int dimen2131166197 = 2131166197;
        public static final int dimen2131166922 = 2131166922;
        public static final int dimen2131166901 = 2131166901;
        public static final int dimen2131165951 = 2131165951;
        public static final int dimen2131166098 = 2131166098;
        public static final int dimen2131165986 = 2131165986;
        public static final int dimen2131166898 = 2131166898;
        public static final int dimen2131165971 = 2131165971;
        public static final int dimen2131166236 = 2131166236;
        public static final int dimen2131166221 = 2131166221;
        public static final int dimen2131166889 = 2131166889;
        public static final int dimen2131166093 = 2131166093;
        public static final int dimen2131166219 = 2131166219;
        public static final int dimen2131166002 = 2131166002;
        public static final int dimen2131165991 = 2131165991;
        public static final int dimen2131166191 = 2131166191;
        public static final int dimen2131166023 = 2131166023;
        public static final int dimen2131166004 = 2131166004;
        public static final int dimen2131166015 = 2131166015;
        public static final int dimen2131166008 = 2131166008;
        public static final int dimen2131165959 = 2131165959;
        public static final int dimen2131165992 = 2131165992;
        public static final int dimen2131166200 = 2131166200;
        public static final int dimen2131166881 = 2131166881;
        public static final int dimen2131165981 = 2131165981;
        public static final int dimen2131165983 = 2131165983;
        public static final int dimen2131166095 = 2131166095;
        public static final int dimen2131165990 = 2131165990;
        public static final int dimen2131165957 = 2131165957;
        public static final int dimen2131166153 = 2131166153;
        public static final int dimen2131165967 = 2131165967;
        public static final int dimen2131165958 = 2131165958;
        public static final int dimen2131166020 = 2131166020;
        public static final int dimen2131166154 = 2131166154;
        public static final int dimen2131165980 = 2131165980;
        public static final int dimen2131165945 = 2131165945;
        public static final int dimen2131166025 = 2131166025;
        public static final int dimen2131166234 = 2131166234;
        public static final int dimen2131165949 = 2131165949;
        public static final int dimen2131166000 = 2131166000;
        public static final int dimen2131166017 = 2131166017;
        public static final int dimen2131165968 = 2131165968;
        public static final int dimen2131165965 = 2131165965;
        public static final int dimen2131166874 = 2131166874;
        public static final int dimen2131166241 = 2131166241;
        public static final int dimen2131166199 = 2131166199;
        public static final int dimen2131166875 = 2131166875;
        public static final int dimen2131166222 = 2131166222;
        public static final int dimen2131165982 = 2131165982;
        public static final int dimen2131165955 = 2131165955;
        public static final int dimen2131165995 = 2131165995;
        public static final int dimen2131166003 = 2131166003;
        public static final int dimen2131165984 = 2131165984;
        public static final int dimen2131165962 = 2131165962;
        public static final int dimen2131166884 = 2131166884;
        public static final int dimen2131165976 = 2131165976;
        public static final int dimen2131165988 = 2131165988;
        public static final int dimen2131165987 = 2131165987;
        public static final int dimen2131166013 = 2131166013;
        public static final int dimen2131165979 = 2131165979;
        public static final int dimen2131166246 = 2131166246;
        public static final int dimen2131166014 = 2131166014;
        public static final int dimen2131166094 = 2131166094;
        public static final int dimen2131166887 = 2131166887;
        public static final int dimen2131165956 = 2131165956;
        public static final int dimen2131166243 = 2131166243;
        public static final int dimen2131166204 = 2131166204;
        public static final int dimen2131166202 = 2131166202;
        public static final int dimen2131166880 = 2131166880;
        public static final int dimen2131166917 = 2131166917;
        public static final int dimen2131166903 = 2131166903;
        public static final int dimen2131166896 = 2131166896;
        public static final int dimen2131166021 = 2131166021;
        public static final int dimen2131166897 = 2131166897;
        public static final int dimen2131166235 = 2131166235;
        public static final int dimen2131166892 = 2131166892;
        public static final int dimen2131165948 = 2131165948;
        public static final int dimen2131166218 = 2131166218;
        public static final int dimen2131166018 = 2131166018;
        public static final int dimen2131166921 = 2131166921;
        public static final int dimen2131166205 = 2131166205;
        public static final int dimen2131166902 = 2131166902;
        public static final int dimen2131165952 = 2131165952;
        public static final int dimen2131166883 = 2131166883;
        public static final int dimen2131165996 = 2131165996;
        public static final int dimen2131166882 = 2131166882;
        public static final int dimen2131166891 = 2131166891;
        public static final int dimen2131166237 = 2131166237;
        public static final int dimen2131165947 = 2131165947;
        public static final int dimen2131166009 = 2131166009;
        /**
         * Lowest value in the group.
         */
        public static final int dimen2131165944 = 2131165944;
        public static final int dimen2131165970 = 2131165970;
        public static final int dimen2131166877 = 2131166877;
        public static final int dimen2131165961 = 2131165961;
        public static final int dimen2131166885 = 2131166885;
        public static final int dimen2131166876 = 2131166876;
        /**
         * Highest value in the group.
         */
        public static final int dimen2131166923 = 2131166923;
        public static final int dimen2131166019 = 2131166019;
        public static final int dimen2131166919 = 2131166919;
        public static final int dimen2131166001 = 2131166001;
        public static final int dimen2131165974 = 2131165974;
        public static final int dimen2131166011 = 2131166011;
        public static final int dimen2131166196 = 2131166196;
        public static final int dimen2131165975 = 2131165975;
        public static final int dimen2131165998 = 2131165998;
        public static final int dimen2131166915 = 2131166915;
        public static final int dimen2131166225 = 2131166225;
        public static final int dimen2131166240 = 2131166240;
        public static final int dimen2131166233 = 2131166233;
        public static final int dimen2131166201 = 2131166201;
        public static final int dimen2131166024 = 2131166024;
        public static final int dimen2131165964 = 2131165964;
        public static final int dimen2131166886 = 2131166886;
        public static final int dimen2131166195 = 2131166195;
        public static final int dimen2131166245 = 2131166245;
        public static final int dimen2131165950 = 2131165950;
        public static final int dimen2131165977 = 2131165977;
        public static final int dimen2131165997 = 2131165997;
        public static final int dimen2131166016 = 2131166016;
        public static final int dimen2131165960 = 2131165960;
        public static final int dimen2131166007 = 2131166007;
        public static final int dimen2131166223 = 2131166223;
        public static final int dimen2131165946 = 2131165946;
        public static final int dimen2131165985 = 2131165985;
        public static final int dimen2131166244 = 2131166244;
        public static final int dimen2131166010 = 2131166010;
        public static final int dimen2131166220 = 2131166220;
        public static final int dimen2131166198 = 2131166198;
        public static final int dimen2131165963 = 2131165963;
        public static final int dimen2131166888 = 2131166888;
        public static final int dimen2131166097 = 2131166097;
        public static final int dimen2131165978 = 2131165978;
        public static final int dimen2131166878 = 2131166878;
        public static final int dimen2131166899 = 2131166899;
        public static final int dimen2131166916 = 2131166916;
        public static final int dimen2131166879 = 2131166879;
        public static final int dimen2131166005 = 2131166005;
        public static final int dimen2131166914 = 2131166914;
        public static final int dimen2131165973 = 2131165973;
        public static final int dimen2131165989 = 2131165989;
        public static final int dimen2131166206 = 2131166206;
        public static final int dimen2131166012 = 2131166012;

        private DimenIds() {}
    }

    /**
     * Holds 113 constants. Every value from 2131230771 through 2131230849 has a constant, and the
     * rest lie higher, up to 2131231756. Four members are blank finals set in the static block
     * that closes the class.
     */
    public static final class DrawableIds {
        /**
         * Together with drawable2131231756, one of the two highest values in the group; both are
         * literal constants.
         */
        public static final int drawable2131231755 = 2131231755;
        public static final int drawable2131230798 = 2131230798;
        public static final int drawable2131230832 = 2131230832;
        public static final int drawable2131230819 = 2131230819;
        public static final int drawable2131231051 = 2131231051;
        public static final int drawable2131230820 = 2131230820;
        public static final int drawable2131230825 = 2131230825;
        public static final int drawable2131230848 = 2131230848;
        public static final int drawable2131231050 = 2131231050;
        public static final int drawable2131230792 = 2131230792;
        public static final int drawable2131230780 = 2131230780;
        /**
         * Blank final, like drawable2131231251, drawable2131231028 and drawable2131231352. Each
         * gets its value only in the static block below, so it is read from the initialized
         * DrawableIds at run time instead of being copied into callers.
         */
        public static final int drawable2131231029;
        public static final int drawable2131230795 = 2131230795;
        public static final int drawable2131231684 = 2131231684;
        public static final int drawable2131231055 = 2131231055;
        public static final int drawable2131231357 = 2131231357;
        public static final int drawable2131230778 = 2131230778;
        public static final int drawable2131231057 = 2131231057;
        public static final int drawable2131230812 = 2131230812;
        public static final int drawable2131230797 = 2131230797;
        public static final int drawable2131231691 = 2131231691;
        public static final int drawable2131231052 = 2131231052;
        public static final int drawable2131231689 = 2131231689;
        public static final int drawable2131230828 = 2131230828;
        public static final int drawable2131230817 = 2131230817;
        public static final int drawable2131231299 = 2131231299;
        public static final int drawable2131230849 = 2131230849;
        public static final int drawable2131230830 = 2131230830;
        public static final int drawable2131230841 = 2131230841;
        public static final int drawable2131230834 = 2131230834;
        public static final int drawable2131230785 = 2131230785;
        public static final int drawable2131230818 = 2131230818;
        public static final int drawable2131231681 = 2131231681;
        public static final int drawable2131230807 = 2131230807;
        public static final int drawable2131230809 = 2131230809;
        public static final int drawable2131231054 = 2131231054;
        public static final int drawable2131230816 = 2131230816;
        public static final int drawable2131230783 = 2131230783;
        public static final int drawable2131231058 = 2131231058;
        public static final int drawable2131230793 = 2131230793;
        public static final int drawable2131230784 = 2131230784;
        public static final int drawable2131230846 = 2131230846;
        /**
         * Second blank final of the group; assigned in the closing static block.
         */
        public static final int drawable2131231251;
        public static final int drawable2131230806 = 2131230806;
        public static final int drawable2131230772 = 2131230772;
        /**
         * Sits one below drawable2131231029, also a blank final, while drawable2131231026 nearby
         * has a literal initializer; the two kinds mix freely within a class.
         */
        public static final int drawable2131231028;
        public static final int drawable2131230776 = 2131230776;
        public static final int drawable2131230826 = 2131230826;
        public static final int drawable2131230843 = 2131230843;
        public static final int drawable2131230794 = 2131230794;
        public static final int drawable2131230791 = 2131230791;
        public static final int drawable2131231443 = 2131231443;
        public static final int drawable2131231692 = 2131231692;
        public static final int drawable2131230808 = 2131230808;
        public static final int drawable2131230781 = 2131230781;
        public static final int drawable2131230821 = 2131230821;
        public static final int drawable2131230829 = 2131230829;
        public static final int drawable2131230810 = 2131230810;
        public static final int drawable2131230788 = 2131230788;
        public static final int drawable2131230802 = 2131230802;
        public static final int drawable2131230814 = 2131230814;
        public static final int drawable2131230813 = 2131230813;
        public static final int drawable2131230839 = 2131230839;
        public static final int drawable2131230805 = 2131230805;
        public static final int drawable2131230840 = 2131230840;
        public static final int drawable2131231053 = 2131231053;
        public static final int drawable2131230782 = 2131230782;
        public static final int drawable2131231685 = 2131231685;
        public static final int drawable2131231683 = 2131231683;
        public static final int drawable2131230847 = 2131230847;
        public static final int drawable2131230775 = 2131230775;
        public static final int drawable2131231688 = 2131231688;
        public static final int drawable2131230844 = 2131230844;
        public static final int drawable2131231686 = 2131231686;
        public static final int drawable2131230779 = 2131230779;
        public static final int drawable2131230822 = 2131230822;
        public static final int drawable2131230774 = 2131230774;
        public static final int drawable2131230835 = 2131230835;
        /**
         * Lowest value in the group and the start of the run that has a constant for every value
         * up to 2131230849.
         */
        public static final int drawable2131230771 = 2131230771;
        public static final int drawable2131230796 = 2131230796;
        public static final int drawable2131230787 = 2131230787;
        public static final int drawable2131230845 = 2131230845;
        public static final int drawable2131230827 = 2131230827;
        public static final int drawable2131230800 = 2131230800;
        public static final int drawable2131230837 = 2131230837;
        /**
         * Fourth and last blank final of the group, assigned last in the static block.
         */
        public static final int drawable2131231352;
        public static final int drawable2131230801 = 2131230801;
        public static final int drawable2131230824 = 2131230824;
        public static final int drawable2131231756 = 2131231756;
        public static final int drawable2131231682 = 2131231682;
        public static final int drawable2131231026 = 2131231026;
        public static final int drawable2131230790 = 2131230790;
        public static final int drawable2131231310 = 2131231310;
        public static final int drawable2131230777 = 2131230777;
        public static final int drawable2131230803 = 2131230803;
        public static final int drawable2131230823 = 2131230823;
        public static final int drawable2131230842 = 2131230842;
        public static final int drawable2131230786 = 2131230786;
        public static final int drawable2131230833 = 2131230833;
        public static final int drawable2131231721 = 2131231721;
        public static final int drawable2131230773 = 2131230773;
        public static final int drawable2131230811 = 2131230811;
        public static final int drawable2131230836 = 2131230836;
        public static final int drawable2131231690 = 2131231690;
        public static final int drawable2131231386 = 2131231386;
        public static final int drawable2131230789 = 2131230789;
        public static final int drawable2131231056 = 2131231056;
        public static final int drawable2131230804 = 2131230804;
        public static final int drawable2131230831 = 2131230831;
        public static final int drawable2131230799 = 2131230799;
        public static final int drawable2131230815 = 2131230815;
        public static final int drawable2131231687 = 2131231687;
        public static final int drawable2131230838 = 2131230838;

        static {
            // Assigns the four blank finals once, in the order they are declared, when DrawableIds
            // is first initialized. A static blank final must be definitely assigned exactly once,
            // so removing or doubling any of these lines would stop the class from compiling.
            drawable2131231029 = 2131231029;
            drawable2131231251 = 2131231251;
            drawable2131231028 = 2131231028;
            drawable2131231352 = 2131231352;
        }

        /**
         * Keeps DrawableIds uninstantiable.
         */
        private DrawableIds() {}
    }

    /**
     * Holds 285 constants, from 2131361804 up to 2131363302, declared out of order. Eight are
     * blank finals set in the static block at the end of the class; the rest are literal
     * constants.
     */
    public static final class IdIds {
        public static final int id2131363027 = 2131363027;
        public static final int id2131362906 = 2131362906;
        public static final int id2131362206 = 2131362206;
        public static final int id2131361844 = 2131361844;
        /**
         * Blank final, read at run time rather than inlined, and therefore usable neither as a
         * switch case label nor in an annotation. Its neighbour id2131362894 on the next line has
         * a literal initializer and can be used in both.
         */
        public static final int id2131362898;
        public static final int id2131362894 = 2131362894;
        public static final int id2131363056 = 2131363056;
        public static final int id2131362849 = 2131362849;
        public static final int id2131361944 = 2131361944;
        public static final int id2131363098 = 2131363098;
        public static final int id2131363010 = 2131363010;
        public static final int id2131362506 = 2131362506;
        public static final int id2131363025 = 2131363025;
        public static final int id2131362541 = 2131362541;
        public static final int id2131362826 = 2131362826;
        public static final int id2131361867 = 2131361867;
        public static final int id2131363281 = 2131363281;
        public static final int id2131363292 = 2131363292;
        public static final int id2131362409 = 2131362409;
        public static final int id2131362108 = 2131362108;
        public static final int id2131362832 = 2131362832;
        public static final int id2131361868 = 2131361868;
        public static final int id2131363241 = 2131363241;
        public static final int id2131361874 = 2131361874;
        public static final int id2131361998 = 2131361998;
        public static final int id2131362952 = 2131362952;
        public static final int id2131363047 = 2131363047;
        public static final int id2131362096 = 2131362096;
        public static final int id2131363005 = 2131363005;
        public static final int id2131362976 = 2131362976;
        public static final int id2131363057 = 2131363057;
        public static final int id2131363052 = 2131363052;
        public static final int id2131361838 = 2131361838;
        public static final int id2131363300 = 2131363300;
        public static final int id2131361826 = 2131361826;
        /**
         * Blank final, as is id2131362037 one value below it; both are assigned in the closing
         * static block.
         */
        public static final int id2131362038;
        public static final int id2131361841 = 2131361841;
        public static final int id2131362166 = 2131362166;
        public static final int id2131362800 = 2131362800;
        public static final int id2131362534 = 2131362534;
        public static final int id2131362956 = 2131362956;
        public static final int id2131362119 = 2131362119;
        public static final int id2131362150 = 2131362150;
        public static final int id2131362756 = 2131362756;
        public static final int id2131362538 = 2131362538;
        public static final int id2131362411 = 2131362411;
        /**
         * Blank final two values below id2131362898; assigned in the closing static block.
         */
        public static final int id2131362896;
        public static final int id2131363053 = 2131363053;
        public static final int id2131361824 = 2131361824;
        public static final int id2131362122 = 2131362122;
        public static final int id2131361859 = 2131361859;
        /**
         * Blank final; assigned in the closing static block.
         */
        public static final int id2131362400;
        public static final int id2131361843 = 2131361843;
        public static final int id2131363016 = 2131363016;
        public static final int id2131362211 = 2131362211;
        public static final int id2131362953 = 2131362953;
        public static final int id2131362179 = 2131362179;
        public static final int id2131363055 = 2131363055;
        public static final int id2131362377 = 2131362377;
        public static final int id2131362111 = 2131362111;
        public static final int id2131362848 = 2131362848;
        public static final int id2131362176 = 2131362176;
        public static final int id2131363291 = 2131363291;
        public static final int id2131361880 = 2131361880;
        public static final int id2131361864 = 2131361864;
        public static final int id2131362134 = 2131362134;
        public static final int id2131362000 = 2131362000;
        public static final int id2131363014 = 2131363014;
        public static final int id2131362944 = 2131362944;
        public static final int id2131361882 = 2131361882;
        public static final int id2131361978 = 2131361978;
        public static final int id2131363029 = 2131363029;
        public static final int id2131362831 = 2131362831;
        public static final int id2131362829 = 2131362829;
        public static final int id2131361947 = 2131361947;
        public static final int id2131361831 = 2131361831;
        public static final int id2131362911 = 2131362911;
        public static final int id2131363015 = 2131363015;
        public static final int id2131361865 = 2131361865;
        public static final int id2131362156 = 2131362156;
        public static final int id2131362971 = 2131362971;
        public static final int id2131363004 = 2131363004;
        public static final int id2131363061 = 2131363061;
        public static final int id2131362954 = 2131362954;
        public static final int id2131362328 = 2131362328;
        public static final int id2131362914 = 2131362914;
        public static final int id2131361853 = 2131361853;
        public static final int id2131362913 = 2131362913;
        public static final int id2131363036 = 2131363036;
        public static final int id2131363285 = 2131363285;
        public static final int id2131363284 = 2131363284;
        public static final int id2131361856 = 2131361856;
        public static final int id2131362118 = 2131362118;
        public static final int id2131361863 = 2131361863;
        public static final int id2131363110 = 2131363110;
        public static final int id2131362555 = 2131362555;
        public static final int id2131361829 = 2131361829;
        public static final int id2131362123 = 2131362123;
        public static final int id2131361839 = 2131361839;
        public static final int id2131363299 = 2131363299;
        public static final int id2131363017 = 2131363017;
        public static final int id2131361830 = 2131361830;
        public static final int id2131361994 = 2131361994;
        public static final int id2131363058 = 2131363058;
        public static final int id2131362770 = 2131362770;
        public static final int id2131362133 = 2131362133;
        /**
         * Highest value in the group.
         */
        public static final int id2131363302 = 2131363302;
        public static final int id2131362873 = 2131362873;
        public static final int id2131363059 = 2131363059;
        public static final int id2131362862 = 2131362862;
        public static final int id2131361852 = 2131361852;
        public static final int id2131361810 = 2131361810;
        /**
         * Blank final, paired in value with id2131362038; assigned in the closing static block.
         */
        public static final int id2131362037;
        public static final int id2131362209 = 2131362209;
        public static final int id2131362853 = 2131362853;
        public static final int id2131361822 = 2131361822;
        public static final int id2131361875 = 2131361875;
        public static final int id2131361980 = 2131361980;
        public static final int id2131361840 = 2131361840;
        public static final int id2131361837 = 2131361837;
        public static final int id2131362854 = 2131362854;
        public static final int id2131363094 = 2131363094;
        public static final int id2131362957 = 2131362957;
        public static final int id2131363048 = 2131363048;
        public static final int id2131362291 = 2131362291;
        public static final int id2131362218 = 2131362218;
        public static final int id2131362155 = 2131362155;
        public static final int id2131362293 = 2131362293;
        public static final int id2131362187 = 2131362187;
        public static final int id2131362949 = 2131362949;
        public static final int id2131362955 = 2131362955;
        public static final int id2131361854 = 2131361854;
        public static final int id2131361827 = 2131361827;
        public static final int id2131363030 = 2131363030;
        public static final int id2131362951 = 2131362951;
        public static final int id2131362871 = 2131362871;
        public static final int id2131361870 = 2131361870;
        public static final int id2131361881 = 2131361881;
        public static final int id2131362825 = 2131362825;
        public static final int id2131362554 = 2131362554;
        public static final int id2131361857 = 2131361857;
        public static final int id2131362843 = 2131362843;
        public static final int id2131361834 = 2131361834;
        public static final int id2131362338 = 2131362338;
        public static final int id2131361848 = 2131361848;
        public static final int id2131361861 = 2131361861;
        public static final int id2131361860 = 2131361860;
        public static final int id2131361976 = 2131361976;
        public static final int id2131362828 = 2131362828;
        public static final int id2131361851 = 2131361851;
        public static final int id2131362234 = 2131362234;
        public static final int id2131362996 = 2131362996;
        public static final int id2131361977 = 2131361977;
        public static final int id2131363038 = 2131363038;
        public static final int id2131363064 = 2131363064;
        public static final int id2131362864 = 2131362864;
        public static final int id2131362113 = 2131362113;
        public static final int id2131362353 = 2131362353;
        public static final int id2131363006 = 2131363006;
        public static final int id2131362876 = 2131362876;
        public static final int id2131361828 = 2131361828;
        public static final int id2131362219 = 2131362219;
        public static final int id2131363050 = 2131363050;
        public static final int id2131362993 = 2131362993;
        public static final int id2131362945 = 2131362945;
        public static final int id2131362168 = 2131362168;
        public static final int id2131362161 = 2131362161;
        public static final int id2131362325 = 2131362325;
        public static final int id2131362503 = 2131362503;
        public static final int id2131363099 = 2131363099;
        public static final int id2131362415 = 2131362415;
        public static final int id2131362384 = 2131362384;
        public static final int id2131361997 = 2131361997;
        public static final int id2131362398 = 2131362398;
        public static final int id2131362210 = 2131362210;
        public static final int id2131363290 = 2131363290;
        public static final int id2131363011 = 2131363011;
        public static final int id2131362381 = 2131362381;
        public static final int id2131363236 = 2131363236;
        public static final int id2131361821 = 2131361821;
        public static final int id2131362824 = 2131362824;
        public static final int id2131362936 = 2131362936;
        public static final int id2131362175 = 2131362175;
        public static final int id2131363282 = 2131363282;
        public static final int id2131361981 = 2131361981;
        public static final int id2131362535 = 2131362535;
        public static final int id2131362169 = 2131362169;
        /**
         * Blank final; assigned in the closing static block, alongside id2131363231.
         */
        public static final int id2131363227;
        public static final int id2131362412 = 2131362412;
        public static final int id2131363018 = 2131363018;
        public static final int id2131363298 = 2131363298;
        public static final int id2131361825 = 2131361825;
        public static final int id2131362334 = 2131362334;
        public static final int id2131361871 = 2131361871;
        public static final int id2131362820 = 2131362820;
        public static final int id2131363054 = 2131363054;
        public static final int id2131362333 = 2131362333;
        public static final int id2131362380 = 2131362380;
        public static final int id2131362212 = 2131362212;
        public static final int id2131363060 = 2131363060;
        public static final int id2131362946 = 2131362946;
        public static final int id2131361812 = 2131361812;
        public static final int id2131361950 = 2131361950;
        /**
         * Lowest value in the group.
         */
        public static final int id2131361804 = 2131361804;
        public static final int id2131361842 = 2131361842;
        public static final int id2131362985 = 2131362985;
        public static final int id2131362301 = 2131362301;
        public static final int id2131361833 = 2131361833;
        public static final int id2131363301 = 2131363301;
        public static final int id2131362982 = 2131362982;
        public static final int id2131362349 = 2131362349;
        /**
         * Blank final; assigned in the closing static block.
         */
        public static final int id2131362300;
        public static final int id2131362539 = 2131362539;
        public static final int id2131362817 = 2131362817;
        public static final int id2131363283 = 2131363283;
        public static final int id2131361991 = 2131361991;
        public static final int id2131362529 = 2131362529;
        public static final int id2131361876 = 2131361876;
        public static final int id2131361846 = 2131361846;
        public static final int id2131363049 = 2131363049;
        public static final int id2131363039 = 2131363039;
        public static final int id2131362948 = 2131362948;
        public static final int id2131361952 = 2131361952;
        public static final int id2131362149 = 2131362149;
        public static final int id2131361847 = 2131361847;
        public static final int id2131361873 = 2131361873;
        public static final int id2131362428 = 2131362428;
        public static final int id2131362207 = 2131362207;
        public static final int id2131363013 = 2131363013;
        public static final int id2131362217 = 2131362217;
        public static final int id2131362208 = 2131362208;
        public static final int id2131362158 = 2131362158;
        public static final int id2131363093 = 2131363093;
        public static final int id2131362001 = 2131362001;
        public static final int id2131362844 = 2131362844;
        public static final int id2131361836 = 2131361836;
        public static final int id2131363095 = 2131363095;
        public static final int id2131362942 = 2131362942;
        public static final int id2131363092 = 2131363092;
        public static final int id2131362351 = 2131362351;
        public static final int id2131362141 = 2131362141;
        public static final int id2131362856 = 2131362856;
        public static final int id2131363024 = 2131363024;
        public static final int id2131362222 = 2131362222;
        public static final int id2131361823 = 2131361823;
        public static final int id2131361849 = 2131361849;
        public static final int id2131361872 = 2131361872;
        public static final int id2131361979 = 2131361979;
        public static final int id2131362847 = 2131362847;
        public static final int id2131363239 = 2131363239;
        public static final int id2131361832 = 2131361832;
        public static final int id2131361945 = 2131361945;
        public static final int id2131362205 = 2131362205;
        public static final int id2131361811 = 2131361811;
        public static final int id2131361858 = 2131361858;
        public static final int id2131362220 = 2131362220;
        public static final int id2131362830 = 2131362830;
        public static final int id2131361951 = 2131361951;
        public static final int id2131362177 = 2131362177;
        public static final int id2131362154 = 2131362154;
        public static final int id2131363051 = 2131363051;
        public static final int id2131362762 = 2131362762;
        public static final int id2131362761 = 2131362761;
        public static final int id2131361835 = 2131361835;
        public static final int id2131362376 = 2131362376;
        public static final int id2131363063 = 2131363063;
        public static final int id2131362121 = 2131362121;
        public static final int id2131363009 = 2131363009;
        public static final int id2131361850 = 2131361850;
        public static final int id2131363237 = 2131363237;
        public static final int id2131362818 = 2131362818;
        public static final int id2131362319 = 2131362319;
        public static final int id2131362983 = 2131362983;
        public static final int id2131362408 = 2131362408;
        public static final int id2131362502 = 2131362502;
        public static final int id2131362324 = 2131362324;
        public static final int id2131361896 = 2131361896;
        public static final int id2131362418 = 2131362418;
        public static final int id2131361845 = 2131361845;
        public static final int id2131361862 = 2131361862;
        /**
         * Last of the eight blank finals, four values above id2131363227.
         */
        public static final int id2131363231;
        public static final int id2131362174 = 2131362174;
        public static final int id2131363045 = 2131363045;
        public static final int id2131363012 = 2131363012;
        public static final int id2131361953 = 2131361953;

        static {
            // Runs once, when IdIds is first initialized, and gives each of the eight blank finals
            // the value written in its name, in declaration order. Code that reads these fields
            // before IdIds is initialized triggers that initialization first, so it never sees a
            // blank final unassigned.
            id2131362898 = 2131362898;
            id2131362038 = 2131362038;
            id2131362896 = 2131362896;
            id2131362400 = 2131362400;
            id2131362037 = 2131362037;
            id2131363227 = 2131363227;
            id2131362300 = 2131362300;
            id2131363231 = 2131363231;
        }

        /**
         * Keeps IdIds uninstantiable.
         */
        private IdIds() {}
    }

    /**
     * Five literal constants: 2131427328, 2131427329, 2131427334, 2131427335 and 2131427399.
     */
    public static final class IntegerIds {
        public static final int integer2131427329 = 2131427329;
        public static final int integer2131427399 = 2131427399;
        public static final int integer2131427335 = 2131427335;
        public static final int integer2131427328 = 2131427328;
        public static final int integer2131427334 = 2131427334;

        private IntegerIds() {}
    }

    /**
     * Seven constants covering the unbroken range 2131492864 to 2131492870, each value once,
     * declared out of order.
     */
    public static final class InterpolatorIds {
        public static final int interpolator2131492865 = 2131492865;
        public static final int interpolator2131492869 = 2131492869;
        public static final int interpolator2131492868 = 2131492868;
        public static final int interpolator2131492867 = 2131492867;
        /**
         * Lowest of the seven values; interpolator2131492870 holds the highest.
         */
        public static final int interpolator2131492864 = 2131492864;
        public static final int interpolator2131492870 = 2131492870;
        public static final int interpolator2131492866 = 2131492866;

        private InterpolatorIds() {}
    }

    /**
     * Holds 43 constants. Every value from 2131558400 through 2131558427 has one, and fifteen more
     * lie between 2131558462 and 2131558745. Three are blank finals set in the static block at the
     * end of the class.
     */
    public static final class LayoutIds {
        public static final int layout2131558427 = 2131558427;
        public static final int layout2131558421 = 2131558421;
        public static final int layout2131558409 = 2131558409;
        public static final int layout2131558424 = 2131558424;
        public static final int layout2131558407 = 2131558407;
        public static final int layout2131558741 = 2131558741;
        public static final int layout2131558426 = 2131558426;
        public static final int layout2131558414 = 2131558414;
        public static final int layout2131558731 = 2131558731;
        public static final int layout2131558736 = 2131558736;
        public static final int layout2131558412 = 2131558412;
        public static final int layout2131558422 = 2131558422;
        public static final int layout2131558413 = 2131558413;
        public static final int layout2131558727 = 2131558727;
        public static final int layout2131558401 = 2131558401;
        public static final int layout2131558405 = 2131558405;
        public static final int layout2131558423 = 2131558423;
        public static final int layout2131558420 = 2131558420;
        public static final int layout2131558732 = 2131558732;
        public static final int layout2131558410 = 2131558410;
        public static final int layout2131558737 = 2131558737;
        public static final int layout2131558417 = 2131558417;
        /**
         * Blank final; assigned in the closing static block, and so read at run time rather than
         * copied into callers.
         */
        public static final int layout2131558530;
        /**
         * Blank final holding the highest value in the group, 2131558745, once the static block
         * has run.
         */
        public static final int layout2131558745;
        public static final int layout2131558726 = 2131558726;
        public static final int layout2131558411 = 2131558411;
        public static final int layout2131558404 = 2131558404;
        public static final int layout2131558408 = 2131558408;
        public static final int layout2131558403 = 2131558403;
        /**
         * Lowest value in the group and the start of the unbroken run up to 2131558427.
         */
        public static final int layout2131558400 = 2131558400;
        public static final int layout2131558425 = 2131558425;
        public static final int layout2131558416 = 2131558416;
        /**
         * Blank final; its neighbour layout2131558513, one value higher, is a literal constant.
         */
        public static final int layout2131558512;
        public static final int layout2131558513 = 2131558513;
        public static final int layout2131558419 = 2131558419;
        public static final int layout2131558406 = 2131558406;
        public static final int layout2131558718 = 2131558718;
        public static final int layout2131558415 = 2131558415;
        public static final int layout2131558402 = 2131558402;
        public static final int layout2131558738 = 2131558738;
        public static final int layout2131558418 = 2131558418;
        public static final int layout2131558719 = 2131558719;
        public static final int layout2131558462 = 2131558462;

        static {
            // Runs once, on first initialization of LayoutIds, and assigns the three blank finals
            // in declaration order.
            layout2131558530 = 2131558530;
            layout2131558745 = 2131558745;
            layout2131558512 = 2131558512;
        }

        private LayoutIds() {}
    }

    /**
     * Holds 34 constants. Every value from 2131951619 through 2131951645 has one, and seven more
     * lie higher, up to 2131952718. One, string2131952638, is a blank final.
     */
    public static final class StringIds {
        public static final int string2131951655 = 2131951655;
        public static final int string2131951640 = 2131951640;
        public static final int string2131951628 = 2131951628;
        public static final int string2131951643 = 2131951643;
        public static final int string2131951626 = 2131951626;
        public static final int string2131951645 = 2131951645;
        public static final int string2131951633 = 2131951633;
        public static final int string2131951631 = 2131951631;
        public static final int string2131951641 = 2131951641;
        public static final int string2131951632 = 2131951632;
        public static final int string2131951620 = 2131951620;
        public static final int string2131951624 = 2131951624;
        public static final int string2131951642 = 2131951642;
        public static final int string2131951639 = 2131951639;
        public static final int string2131951629 = 2131951629;
        public static final int string2131951636 = 2131951636;
        /**
         * Blank final; assigned in the static block below, so other classes fetch it from the
         * initialized StringIds rather than inlining it.
         */
        public static final int string2131952638;
        public static final int string2131951630 = 2131951630;
        public static final int string2131951623 = 2131951623;
        public static final int string2131951627 = 2131951627;
        public static final int string2131951622 = 2131951622;
        /**
         * Lowest value in the group and the bottom of the unbroken run that ends at 2131951645.
         */
        public static final int string2131951619 = 2131951619;
        public static final int string2131951644 = 2131951644;
        public static final int string2131951635 = 2131951635;
        public static final int string2131951816 = 2131951816;
        public static final int string2131951916 = 2131951916;
        public static final int string2131951638 = 2131951638;
        public static final int string2131951625 = 2131951625;
        public static final int string2131952697 = 2131952697;
        public static final int string2131951634 = 2131951634;
        public static final int string2131951621 = 2131951621;
        public static final int string2131951637 = 2131951637;
        /**
         * Highest value in the group.
         */
        public static final int string2131952718 = 2131952718;
        public static final int string2131951716 = 2131951716;

        static {
            // Runs once, on first initialization of StringIds; the only assignment
            // string2131952638 may receive.
            string2131952638 = 2131952638;
        }

        private StringIds() {}
    }

    /**
     * Holds 355 constants, declared out of order. Apart from style2132018363, which stands well
     * apart, the values lie between 2132017152 and 2132018054. One member, style2132017152, is a
     * blank final set in the closing static block.
     */
    public static final class StyleIds {
        public static final int style2132017682 = 2132017682;
        public static final int style2132017642 = 2132017642;
        public static final int style2132017388 = 2132017388;
        public static final int style2132017227 = 2132017227;
        public static final int style2132018053 = 2132018053;
        public static final int style2132017641 = 2132017641;
        public static final int style2132017639 = 2132017639;
        public static final int style2132017871 = 2132017871;
        public static final int style2132017569 = 2132017569;
        public static final int style2132017266 = 2132017266;
        public static final int style2132017769 = 2132017769;
        public static final int style2132017671 = 2132017671;
        public static final int style2132018051 = 2132018051;
        /**
         * Highest value in the group, several hundred above the next highest, 2132018054.
         */
        public static final int style2132018363 = 2132018363;
        public static final int style2132017992 = 2132017992;
        public static final int style2132017431 = 2132017431;
        public static final int style2132017681 = 2132017681;
        public static final int style2132017437 = 2132017437;
        public static final int style2132017558 = 2132017558;
        public static final int style2132017248 = 2132017248;
        public static final int style2132018043 = 2132018043;
        public static final int style2132017779 = 2132017779;
        public static final int style2132017980 = 2132017980;
        public static final int style2132017423 = 2132017423;
        public static final int style2132017280 = 2132017280;
        public static final int style2132017564 = 2132017564;
        public static final int style2132017249 = 2132017249;
        public static final int style2132017778 = 2132017778;
        public static final int style2132017254 = 2132017254;
        public static final int style2132017275 = 2132017275;
        public static final int style2132017654 = 2132017654;
        public static final int style2132017690 = 2132017690;
        public static final int style2132017279 = 2132017279;
        public static final int style2132017668 = 2132017668;
        public static final int style2132017661 = 2132017661;
        public static final int style2132017872 = 2132017872;
        public static final int style2132017763 = 2132017763;
        public static final int style2132017221 = 2132017221;
        public static final int style2132017983 = 2132017983;
        public static final int style2132017205 = 2132017205;
        public static final int style2132018052 = 2132018052;
        public static final int style2132017278 = 2132017278;
        public static final int style2132017224 = 2132017224;
        public static final int style2132017377 = 2132017377;
        public static final int style2132018027 = 2132018027;
        public static final int style2132017552 = 2132017552;
        public static final int style2132017433 = 2132017433;
        public static final int style2132017658 = 2132017658;
        public static final int style2132018028 = 2132018028;
        public static final int style2132018047 = 2132018047;
        public static final int style2132018026 = 2132018026;
        public static final int style2132017352 = 2132017352;
        public static final int style2132017372 = 2132017372;
        public static final int style2132017440 = 2132017440;
        public static final int style2132017435 = 2132017435;
        public static final int style2132017424 = 2132017424;
        public static final int style2132018020 = 2132018020;
        public static final int style2132018000 = 2132018000;
        public static final int style2132017640 = 2132017640;
        public static final int style2132017868 = 2132017868;
        public static final int style2132018007 = 2132018007;
        public static final int style2132017159 = 2132017159;
        public static final int style2132018044 = 2132018044;
        public static final int style2132018003 = 2132018003;
        public static final int style2132017362 = 2132017362;
        public static final int style2132017241 = 2132017241;
        public static final int style2132017421 = 2132017421;
        public static final int style2132017226 = 2132017226;
        public static final int style2132017677 = 2132017677;
        public static final int style2132017393 = 2132017393;
        public static final int style2132017655 = 2132017655;
        public static final int style2132017385 = 2132017385;
        public static final int style2132018033 = 2132018033;
        public static final int style2132017870 = 2132017870;
        public static final int style2132017416 = 2132017416;
        public static final int style2132018030 = 2132018030;
        public static final int style2132018032 = 2132018032;
        public static final int style2132017358 = 2132017358;
        public static final int style2132017568 = 2132017568;
        public static final int style2132017994 = 2132017994;
        public static final int style2132017383 = 2132017383;
        public static final int style2132017998 = 2132017998;
        public static final int style2132017997 = 2132017997;
        public static final int style2132017785 = 2132017785;
        public static final int style2132017257 = 2132017257;
        public static final int style2132017246 = 2132017246;
        public static final int style2132018009 = 2132018009;
        public static final int style2132017365 = 2132017365;
        public static final int style2132017276 = 2132017276;
        public static final int style2132017675 = 2132017675;
        public static final int style2132018018 = 2132018018;
        public static final int style2132018049 = 2132018049;
        public static final int style2132017648 = 2132017648;
        public static final int style2132017259 = 2132017259;
        public static final int style2132017268 = 2132017268;
        public static final int style2132017683 = 2132017683;
        public static final int style2132017563 = 2132017563;
        public static final int style2132017561 = 2132017561;
        public static final int style2132017309 = 2132017309;
        public static final int style2132017210 = 2132017210;
        public static final int style2132017643 = 2132017643;
        public static final int style2132017676 = 2132017676;
        public static final int style2132018005 = 2132018005;
        public static final int style2132017247 = 2132017247;
        public static final int style2132018011 = 2132018011;
        public static final int style2132017379 = 2132017379;
        public static final int style2132017660 = 2132017660;
        public static final int style2132017667 = 2132017667;
        public static final int style2132017876 = 2132017876;
        public static final int style2132017656 = 2132017656;
        public static final int style2132017408 = 2132017408;
        public static final int style2132017989 = 2132017989;
        public static final int style2132017645 = 2132017645;
        public static final int style2132017236 = 2132017236;
        public static final int style2132017644 = 2132017644;
        public static final int style2132017685 = 2132017685;
        public static final int style2132017782 = 2132017782;
        public static final int style2132017781 = 2132017781;
        public static final int style2132017238 = 2132017238;
        public static final int style2132017351 = 2132017351;
        public static final int style2132017995 = 2132017995;
        public static final int style2132018038 = 2132018038;
        public static final int style2132017245 = 2132017245;
        public static final int style2132017988 = 2132017988;
        public static final int style2132017772 = 2132017772;
        public static final int style2132017439 = 2132017439;
        public static final int style2132017990 = 2132017990;
        public static final int style2132017208 = 2132017208;
        public static final int style2132017363 = 2132017363;
        public static final int style2132017222 = 2132017222;
        public static final int style2132017982 = 2132017982;
        public static final int style2132017678 = 2132017678;
        public static final int style2132017211 = 2132017211;
        public static final int style2132017272 = 2132017272;
        public static final int style2132017873 = 2132017873;
        public static final int style2132017547 = 2132017547;
        public static final int style2132017364 = 2132017364;
        public static final int style2132017985 = 2132017985;
        public static final int style2132017576 = 2132017576;
        public static final int style2132017874 = 2132017874;
        public static final int style2132017572 = 2132017572;
        public static final int style2132017235 = 2132017235;
        public static final int style2132017153 = 2132017153;
        public static final int style2132017281 = 2132017281;
        public static final int style2132017391 = 2132017391;
        public static final int style2132017575 = 2132017575;
        public static final int style2132017157 = 2132017157;
        public static final int style2132017255 = 2132017255;
        public static final int style2132017270 = 2132017270;
        public static final int style2132017223 = 2132017223;
        public static final int style2132017220 = 2132017220;
        public static final int style2132017570 = 2132017570;
        public static final int style2132017768 = 2132017768;
        public static final int style2132017659 = 2132017659;
        public static final int style2132017693 = 2132017693;
        public static final int style2132017399 = 2132017399;
        public static final int style2132018035 = 2132018035;
        public static final int style2132017401 = 2132017401;
        public static final int style2132017374 = 2132017374;
        public static final int style2132018037 = 2132018037;
        public static final int style2132017402 = 2132017402;
        public static final int style2132017386 = 2132017386;
        public static final int style2132017652 = 2132017652;
        public static final int style2132017657 = 2132017657;
        public static final int style2132018014 = 2132018014;
        public static final int style2132017237 = 2132017237;
        public static final int style2132017206 = 2132017206;
        public static final int style2132018036 = 2132018036;
        public static final int style2132017684 = 2132017684;
        public static final int style2132017653 = 2132017653;
        public static final int style2132017574 = 2132017574;
        public static final int style2132017250 = 2132017250;
        public static final int style2132017258 = 2132017258;
        public static final int style2132018054 = 2132018054;
        public static final int style2132018045 = 2132018045;
        public static final int style2132017557 = 2132017557;
        public static final int style2132017438 = 2132017438;
        public static final int style2132017239 = 2132017239;
        public static final int style2132017565 = 2132017565;
        public static final int style2132017217 = 2132017217;
        public static final int style2132018017 = 2132018017;
        public static final int style2132017411 = 2132017411;
        public static final int style2132017231 = 2132017231;
        public static final int style2132017243 = 2132017243;
        public static final int style2132017993 = 2132017993;
        public static final int style2132018006 = 2132018006;
        public static final int style2132017242 = 2132017242;
        public static final int style2132017314 = 2132017314;
        public static final int style2132017559 = 2132017559;
        public static final int style2132017234 = 2132017234;
        public static final int style2132018046 = 2132018046;
        public static final int style2132017398 = 2132017398;
        public static final int style2132017991 = 2132017991;
        public static final int style2132018022 = 2132018022;
        public static final int style2132017666 = 2132017666;
        public static final int style2132017315 = 2132017315;
        public static final int style2132017686 = 2132017686;
        public static final int style2132017765 = 2132017765;
        public static final int style2132017573 = 2132017573;
        public static final int style2132017350 = 2132017350;
        public static final int style2132017414 = 2132017414;
        public static final int style2132017669 = 2132017669;
        public static final int style2132017577 = 2132017577;
        public static final int style2132017207 = 2132017207;
        public static final int style2132017395 = 2132017395;
        public static final int style2132017761 = 2132017761;
        public static final int style2132017665 = 2132017665;
        public static final int style2132018041 = 2132018041;
        public static final int style2132017649 = 2132017649;
        public static final int style2132017378 = 2132017378;
        public static final int style2132017376 = 2132017376;
        public static final int style2132017407 = 2132017407;
        public static final int style2132018008 = 2132018008;
        public static final int style2132018004 = 2132018004;
        public static final int style2132018024 = 2132018024;
        public static final int style2132017430 = 2132017430;
        public static final int style2132017770 = 2132017770;
        public static final int style2132018031 = 2132018031;
        public static final int style2132018002 = 2132018002;
        public static final int style2132018019 = 2132018019;
        public static final int style2132017426 = 2132017426;
        public static final int style2132017419 = 2132017419;
        public static final int style2132017273 = 2132017273;
        public static final int style2132017420 = 2132017420;
        public static final int style2132017987 = 2132017987;
        public static final int style2132017392 = 2132017392;
        public static final int style2132017784 = 2132017784;
        public static final int style2132017672 = 2132017672;
        public static final int style2132017418 = 2132017418;
        public static final int style2132017774 = 2132017774;
        public static final int style2132017156 = 2132017156;
        public static final int style2132017556 = 2132017556;
        public static final int style2132017646 = 2132017646;
        public static final int style2132017382 = 2132017382;
        public static final int style2132017780 = 2132017780;
        public static final int style2132017274 = 2132017274;
        public static final int style2132017434 = 2132017434;
        public static final int style2132017380 = 2132017380;
        public static final int style2132017773 = 2132017773;
        public static final int style2132017425 = 2132017425;
        public static final int style2132017679 = 2132017679;
        public static final int style2132017981 = 2132017981;
        public static final int style2132018034 = 2132018034;
        public static final int style2132018015 = 2132018015;
        public static final int style2132017204 = 2132017204;
        public static final int style2132017410 = 2132017410;
        public static final int style2132017251 = 2132017251;
        public static final int style2132017555 = 2132017555;
        public static final int style2132017869 = 2132017869;
        public static final int style2132017409 = 2132017409;
        public static final int style2132017417 = 2132017417;
        public static final int style2132018048 = 2132018048;
        public static final int style2132017394 = 2132017394;
        public static final int style2132017875 = 2132017875;
        public static final int style2132017996 = 2132017996;
        public static final int style2132017986 = 2132017986;
        public static final int style2132017650 = 2132017650;
        public static final int style2132017155 = 2132017155;
        public static final int style2132017310 = 2132017310;
        /**
         * Blank final holding the lowest value in the group once initialized; unlike the literal
         * constants here, it cannot serve as a switch case label.
         */
        public static final int style2132017152;
        public static final int style2132017225 = 2132017225;
        public static final int style2132017664 = 2132017664;
        public static final int style2132018001 = 2132018001;
        public static final int style2132017404 = 2132017404;
        public static final int style2132017216 = 2132017216;
        public static final int style2132017999 = 2132017999;
        public static final int style2132017984 = 2132017984;
        public static final int style2132017662 = 2132017662;
        public static final int style2132017412 = 2132017412;
        public static final int style2132017403 = 2132017403;
        public static final int style2132017436 = 2132017436;
        public static final int style2132017553 = 2132017553;
        public static final int style2132017783 = 2132017783;
        public static final int style2132017271 = 2132017271;
        public static final int style2132018050 = 2132018050;
        public static final int style2132017432 = 2132017432;
        public static final int style2132018016 = 2132018016;
        public static final int style2132017256 = 2132017256;
        public static final int style2132017229 = 2132017229;
        public static final int style2132017695 = 2132017695;
        public static final int style2132017687 = 2132017687;
        public static final int style2132017651 = 2132017651;
        public static final int style2132017312 = 2132017312;
        public static final int style2132017371 = 2132017371;
        public static final int style2132017230 = 2132017230;
        public static final int style2132017253 = 2132017253;
        public static final int style2132018013 = 2132018013;
        public static final int style2132018021 = 2132018021;
        public static final int style2132017428 = 2132017428;
        public static final int style2132018029 = 2132018029;
        public static final int style2132017389 = 2132017389;
        public static final int style2132017674 = 2132017674;
        public static final int style2132017400 = 2132017400;
        public static final int style2132017390 = 2132017390;
        public static final int style2132017375 = 2132017375;
        public static final int style2132018025 = 2132018025;
        public static final int style2132017767 = 2132017767;
        public static final int style2132018012 = 2132018012;
        public static final int style2132017277 = 2132017277;
        public static final int style2132017566 = 2132017566;
        public static final int style2132017219 = 2132017219;
        public static final int style2132017771 = 2132017771;
        public static final int style2132017647 = 2132017647;
        public static final int style2132017766 = 2132017766;
        public static final int style2132017413 = 2132017413;
        public static final int style2132018023 = 2132018023;
        public static final int style2132018040 = 2132018040;
        public static final int style2132017370 = 2132017370;
        public static final int style2132017571 = 2132017571;
        public static final int style2132017680 = 2132017680;
        public static final int style2132017397 = 2132017397;
        public static final int style2132017158 = 2132017158;
        public static final int style2132017232 = 2132017232;
        public static final int style2132017252 = 2132017252;
        public static final int style2132017269 = 2132017269;
        public static final int style2132017567 = 2132017567;
        public static final int style2132017777 = 2132017777;
        public static final int style2132017215 = 2132017215;
        public static final int style2132017267 = 2132017267;
        public static final int style2132017387 = 2132017387;
        public static final int style2132017154 = 2132017154;
        public static final int style2132017240 = 2132017240;
        public static final int style2132017396 = 2132017396;
        public static final int style2132017562 = 2132017562;
        public static final int style2132017311 = 2132017311;
        public static final int style2132017384 = 2132017384;
        public static final int style2132017373 = 2132017373;
        public static final int style2132017762 = 2132017762;
        public static final int style2132017546 = 2132017546;
        public static final int style2132017476 = 2132017476;
        public static final int style2132017218 = 2132017218;
        public static final int style2132017415 = 2132017415;
        public static final int style2132017764 = 2132017764;
        public static final int style2132017353 = 2132017353;
        public static final int style2132017670 = 2132017670;
        public static final int style2132018010 = 2132018010;
        public static final int style2132017233 = 2132017233;
        public static final int style2132017775 = 2132017775;
        public static final int style2132018039 = 2132018039;
        public static final int style2132017554 = 2132017554;
        public static final int style2132017405 = 2132017405;
        public static final int style2132017663 = 2132017663;
        public static final int style2132017422 = 2132017422;
        public static final int style2132017429 = 2132017429;
        public static final int style2132017406 = 2132017406;
        public static final int style2132017265 = 2132017265;
        public static final int style2132017427 = 2132017427;
        public static final int style2132017228 = 2132017228;
        public static final int style2132017244 = 2132017244;
        public static final int style2132017776 = 2132017776;
        public static final int style2132017381 = 2132017381;
        public static final int style2132018042 = 2132018042;
        public static final int style2132017688 = 2132017688;
        public static final int style2132017673 = 2132017673;
        public static final int style2132017313 = 2132017313;

        static {
            // Runs once, on first initialization of StyleIds, and gives style2132017152 its only
            // assignment.
            style2132017152 = 2132017152;
        }

        /**
         * Keeps StyleIds uninstantiable.
         */
        private StyleIds() {}
    }

    /**
     * Holds two sets of members: 1300 int fields named styleableIndex1 to styleableIndex1300,
     * whose small values run from 0 to 126, and 88 int arrays named styleableAttrs1 to
     * styleableAttrs88. Nothing here ties any index field to any array. Six index fields and all
     * arrays are assigned in the closing static block; the rest of the index fields are literal
     * constants.
     */
    public static final class StyleableIds {
        /**
         * The number in each index field's name rises by one per line from 1 to 1300 and bears no
         * relation to its value. Values repeat freely: 1 is held by styleableIndex1,
         * styleableIndex9, styleableIndex14, styleableIndex15 and styleableIndex19, among others,
         * so a value alone does not identify a field.
         */
        public static final int styleableIndex1 = 1;
        public static final int styleableIndex2 = 50;
        public static final int styleableIndex3 = 102;
        public static final int styleableIndex4 = 45;
        public static final int styleableIndex5 = 97;
        public static final int styleableIndex6 = 3;
        public static final int styleableIndex7 = 4;
        public static final int styleableIndex8 = 51;
        public static final int styleableIndex9 = 1;
        public static final int styleableIndex10 = 116;
        public static final int styleableIndex11 = 123;
        public static final int styleableIndex12 = 76;
        public static final int styleableIndex13 = 15;
        public static final int styleableIndex14 = 1;
        public static final int styleableIndex15 = 1;
        public static final int styleableIndex16 = 2;
        public static final int styleableIndex17 = 6;
        public static final int styleableIndex18 = 11;
        public static final int styleableIndex19 = 1;
        public static final int styleableIndex20 = 19;
        public static final int styleableIndex21 = 9;
        public static final int styleableIndex22 = 51;
        public static final int styleableIndex23 = 103;
        public static final int styleableIndex24 = 46;
        public static final int styleableIndex25 = 98;
        public static final int styleableIndex26 = 4;
        public static final int styleableIndex27 = 5;
        /**
         * First index field holding 0, the smallest value found among them.
         */
        public static final int styleableIndex28 = 0;
        public static final int styleableIndex29 = 52;
        public static final int styleableIndex30 = 2;
        public static final int styleableIndex31 = 73;
        public static final int styleableIndex32 = 93;
        public static final int styleableIndex33 = 75;
        public static final int styleableIndex34 = 85;
        public static final int styleableIndex35 = 2;
        public static final int styleableIndex36 = 3;
        public static final int styleableIndex37 = 7;
        public static final int styleableIndex38 = 12;
        public static final int styleableIndex39 = 2;
        public static final int styleableIndex40 = 73;
        public static final int styleableIndex41 = 64;
        public static final int styleableIndex42 = 0;
        public static final int styleableIndex43 = 52;
        public static final int styleableIndex44 = 104;
        public static final int styleableIndex45 = 47;
        public static final int styleableIndex46 = 99;
        public static final int styleableIndex47 = 5;
        public static final int styleableIndex48 = 6;
        public static final int styleableIndex49 = 1;
        public static final int styleableIndex50 = 53;
        public static final int styleableIndex51 = 3;
        public static final int styleableIndex52 = 0;
        public static final int styleableIndex53 = 67;
        public static final int styleableIndex54 = 3;
        public static final int styleableIndex55 = 0;
        public static final int styleableIndex56 = 4;
        public static final int styleableIndex57 = 8;
        public static final int styleableIndex58 = 13;
        public static final int styleableIndex59 = 3;
        public static final int styleableIndex60 = 105;
        public static final int styleableIndex61 = 71;
        public static final int styleableIndex62 = 75;
        public static final int styleableIndex63 = 1;
        public static final int styleableIndex64 = 53;
        public static final int styleableIndex65 = 105;
        public static final int styleableIndex66 = 48;
        public static final int styleableIndex67 = 100;
        public static final int styleableIndex68 = 6;
        public static final int styleableIndex69 = 7;
        public static final int styleableIndex70 = 2;
        public static final int styleableIndex71 = 54;
        public static final int styleableIndex72 = 4;
        public static final int styleableIndex73 = 14;
        public static final int styleableIndex74 = 35;
        public static final int styleableIndex75 = 115;
        public static final int styleableIndex76 = 41;
        public static final int styleableIndex77 = 54;
        public static final int styleableIndex78 = 4;
        public static final int styleableIndex79 = 1;
        public static final int styleableIndex80 = 5;
        public static final int styleableIndex81 = 9;
        public static final int styleableIndex82 = 14;
        public static final int styleableIndex83 = 4;
        public static final int styleableIndex84 = 89;
        public static final int styleableIndex85 = 5;
        public static final int styleableIndex86 = 2;
        public static final int styleableIndex87 = 54;
        public static final int styleableIndex88 = 106;
        public static final int styleableIndex89 = 49;
        public static final int styleableIndex90 = 101;
        public static final int styleableIndex91 = 7;
        public static final int styleableIndex92 = 8;
        public static final int styleableIndex93 = 0;
        public static final int styleableIndex94 = 3;
        public static final int styleableIndex95 = 55;
        public static final int styleableIndex96 = 5;
        public static final int styleableIndex97 = 63;
        public static final int styleableIndex98 = 37;
        public static final int styleableIndex99 = 5;
        public static final int styleableIndex100 = 2;
        public static final int styleableIndex101 = 6;
        public static final int styleableIndex102 = 10;
        public static final int styleableIndex103 = 15;
        public static final int styleableIndex104 = 4;
        public static final int styleableIndex105 = 0;
        public static final int styleableIndex106 = 27;
        public static final int styleableIndex107 = 0;
        public static final int styleableIndex108 = 118;
        public static final int styleableIndex109 = 3;
        public static final int styleableIndex110 = 55;
        public static final int styleableIndex111 = 107;
        public static final int styleableIndex112 = 50;
        public static final int styleableIndex113 = 102;
        public static final int styleableIndex114 = 9;
        public static final int styleableIndex115 = 1;
        public static final int styleableIndex116 = 4;
        public static final int styleableIndex117 = 56;
        public static final int styleableIndex118 = 6;
        public static final int styleableIndex119 = 103;
        public static final int styleableIndex120 = 59;
        public static final int styleableIndex121 = 85;
        public static final int styleableIndex122 = 54;
        public static final int styleableIndex123 = 112;
        public static final int styleableIndex124 = 63;
        public static final int styleableIndex125 = 6;
        public static final int styleableIndex126 = 3;
        public static final int styleableIndex127 = 7;
        public static final int styleableIndex128 = 11;
        public static final int styleableIndex129 = 16;
        public static final int styleableIndex130 = 0;
        public static final int styleableIndex131 = 59;
        public static final int styleableIndex132 = 3;
        public static final int styleableIndex133 = 56;
        public static final int styleableIndex134 = 31;
        public static final int styleableIndex135 = 89;
        public static final int styleableIndex136 = 4;
        public static final int styleableIndex137 = 56;
        public static final int styleableIndex138 = 51;
        public static final int styleableIndex139 = 103;
        public static final int styleableIndex140 = 0;
        public static final int styleableIndex141 = 10;
        public static final int styleableIndex142 = 2;
        public static final int styleableIndex143 = 5;
        public static final int styleableIndex144 = 57;
        public static final int styleableIndex145 = 7;
        public static final int styleableIndex146 = 77;
        public static final int styleableIndex147 = 1;
        public static final int styleableIndex148 = 93;
        public static final int styleableIndex149 = 7;
        public static final int styleableIndex150 = 4;
        public static final int styleableIndex151 = 8;
        public static final int styleableIndex152 = 12;
        public static final int styleableIndex153 = 17;
        public static final int styleableIndex154 = 1;
        public static final int styleableIndex155 = 88;
        public static final int styleableIndex156 = 123;
        public static final int styleableIndex157 = 102;
        public static final int styleableIndex158 = 5;
        public static final int styleableIndex159 = 57;
        public static final int styleableIndex160 = 0;
        public static final int styleableIndex161 = 52;
        public static final int styleableIndex162 = 104;
        public static final int styleableIndex163 = 1;
        public static final int styleableIndex164 = 11;
        public static final int styleableIndex165 = 3;
        public static final int styleableIndex166 = 6;
        public static final int styleableIndex167 = 58;
        public static final int styleableIndex168 = 8;
        public static final int styleableIndex169 = 95;
        public static final int styleableIndex170 = 0;
        public static final int styleableIndex171 = 5;
        public static final int styleableIndex172 = 9;
        public static final int styleableIndex173 = 13;
        public static final int styleableIndex174 = 18;
        public static final int styleableIndex175 = 2;
        public static final int styleableIndex176 = 79;
        public static final int styleableIndex177 = 0;
        public static final int styleableIndex178 = 88;
        public static final int styleableIndex179 = 13;
        public static final int styleableIndex180 = 3;
        public static final int styleableIndex181 = 110;
        public static final int styleableIndex182 = 6;
        public static final int styleableIndex183 = 58;
        public static final int styleableIndex184 = 1;
        public static final int styleableIndex185 = 53;
        public static final int styleableIndex186 = 105;
        public static final int styleableIndex187 = 2;
        public static final int styleableIndex188 = 12;
        public static final int styleableIndex189 = 4;
        public static final int styleableIndex190 = 7;
        public static final int styleableIndex191 = 59;
        public static final int styleableIndex192 = 9;
        public static final int styleableIndex193 = 1;
        public static final int styleableIndex194 = 72;
        public static final int styleableIndex195 = 3;
        public static final int styleableIndex196 = 16;
        public static final int styleableIndex197 = 5;
        public static final int styleableIndex198 = 47;
        public static final int styleableIndex199 = 48;
        public static final int styleableIndex200 = 33;
        public static final int styleableIndex201 = 37;
        public static final int styleableIndex202 = 0;
        public static final int styleableIndex203 = 6;
        public static final int styleableIndex204 = 10;
        public static final int styleableIndex205 = 19;
        public static final int styleableIndex206 = 92;
        public static final int styleableIndex207 = 48;
        public static final int styleableIndex208 = 7;
        public static final int styleableIndex209 = 59;
        public static final int styleableIndex210 = 2;
        public static final int styleableIndex211 = 54;
        public static final int styleableIndex212 = 106;
        public static final int styleableIndex213 = 3;
        public static final int styleableIndex214 = 13;
        public static final int styleableIndex215 = 5;
        public static final int styleableIndex216 = 8;
        public static final int styleableIndex217 = 60;
        public static final int styleableIndex218 = 10;
        public static final int styleableIndex219 = 3;
        public static final int styleableIndex220 = 67;
        public static final int styleableIndex221 = 46;
        public static final int styleableIndex222 = 76;
        public static final int styleableIndex223 = 1;
        public static final int styleableIndex224 = 7;
        public static final int styleableIndex225 = 11;
        public static final int styleableIndex226 = 0;
        public static final int styleableIndex227 = 20;
        public static final int styleableIndex228 = 0;
        public static final int styleableIndex229 = 44;
        public static final int styleableIndex230 = 39;
        public static final int styleableIndex231 = 28;
        public static final int styleableIndex232 = 8;
        public static final int styleableIndex233 = 60;
        public static final int styleableIndex234 = 3;
        public static final int styleableIndex235 = 55;
        public static final int styleableIndex236 = 107;
        public static final int styleableIndex237 = 4;
        public static final int styleableIndex238 = 6;
        public static final int styleableIndex239 = 9;
        public static final int styleableIndex240 = 61;
        public static final int styleableIndex241 = 11;
        public static final int styleableIndex242 = 40;
        public static final int styleableIndex243 = 20;
        public static final int styleableIndex244 = 74;
        public static final int styleableIndex245 = 8;
        public static final int styleableIndex246 = 12;
        public static final int styleableIndex247 = 1;
        public static final int styleableIndex248 = 21;
        public static final int styleableIndex249 = 1;
        public static final int styleableIndex250 = 27;
        public static final int styleableIndex251 = 9;
        public static final int styleableIndex252 = 61;
        public static final int styleableIndex253 = 4;
        public static final int styleableIndex254 = 56;
        public static final int styleableIndex255 = 108;
        public static final int styleableIndex256 = 5;
        public static final int styleableIndex257 = 0;
        public static final int styleableIndex258 = 7;
        public static final int styleableIndex259 = 10;
        public static final int styleableIndex260 = 62;
        public static final int styleableIndex261 = 12;
        public static final int styleableIndex262 = 64;
        public static final int styleableIndex263 = 44;
        public static final int styleableIndex264 = 23;
        public static final int styleableIndex265 = 1;
        public static final int styleableIndex266 = 25;
        public static final int styleableIndex267 = 10;
        public static final int styleableIndex268 = 0;
        public static final int styleableIndex269 = 18;
        public static final int styleableIndex270 = 9;
        public static final int styleableIndex271 = 13;
        public static final int styleableIndex272 = 111;
        public static final int styleableIndex273 = 2;
        public static final int styleableIndex274 = 22;
        public static final int styleableIndex275 = 2;
        public static final int styleableIndex276 = 94;
        public static final int styleableIndex277 = 78;
        public static final int styleableIndex278 = 10;
        public static final int styleableIndex279 = 62;
        public static final int styleableIndex280 = 5;
        public static final int styleableIndex281 = 57;
        public static final int styleableIndex282 = 109;
        public static final int styleableIndex283 = 6;
        public static final int styleableIndex284 = 1;
        public static final int styleableIndex285 = 8;
        public static final int styleableIndex286 = 11;
        public static final int styleableIndex287 = 63;
        public static final int styleableIndex288 = 13;
        public static final int styleableIndex289 = 120;
        public static final int styleableIndex290 = 20;
        public static final int styleableIndex291 = 89;
        public static final int styleableIndex292 = 1;
        public static final int styleableIndex293 = 10;
        public static final int styleableIndex294 = 14;
        public static final int styleableIndex295 = 3;
        public static final int styleableIndex296 = 70;
        public static final int styleableIndex297 = 23;
        public static final int styleableIndex298 = 12;
        public static final int styleableIndex299 = 115;
        public static final int styleableIndex300 = 53;
        public static final int styleableIndex301 = 1;
        public static final int styleableIndex302 = 20;
        public static final int styleableIndex303 = 50;
        public static final int styleableIndex304 = 52;
        public static final int styleableIndex305 = 11;
        public static final int styleableIndex306 = 63;
        public static final int styleableIndex307 = 6;
        public static final int styleableIndex308 = 58;
        public static final int styleableIndex309 = 110;
        public static final int styleableIndex310 = 2;
        public static final int styleableIndex311 = 9;
        public static final int styleableIndex312 = 12;
        public static final int styleableIndex313 = 64;
        public static final int styleableIndex314 = 14;
        public static final int styleableIndex315 = 1;
        public static final int styleableIndex316 = 63;
        public static final int styleableIndex317 = 16;
        public static final int styleableIndex318 = 10;
        public static final int styleableIndex319 = 40;
        public static final int styleableIndex320 = 87;
        public static final int styleableIndex321 = 2;
        public static final int styleableIndex322 = 11;
        public static final int styleableIndex323 = 13;
        public static final int styleableIndex324 = 15;
        public static final int styleableIndex325 = 4;
        public static final int styleableIndex326 = 79;
        public static final int styleableIndex327 = 24;
        public static final int styleableIndex328 = 0;
        public static final int styleableIndex329 = 12;
        public static final int styleableIndex330 = 12;
        public static final int styleableIndex331 = 64;
        public static final int styleableIndex332 = 7;
        public static final int styleableIndex333 = 59;
        public static final int styleableIndex334 = 111;
        public static final int styleableIndex335 = 0;
        public static final int styleableIndex336 = 3;
        public static final int styleableIndex337 = 10;
        public static final int styleableIndex338 = 13;
        public static final int styleableIndex339 = 65;
        public static final int styleableIndex340 = 15;
        public static final int styleableIndex341 = 102;
        public static final int styleableIndex342 = 86;
        public static final int styleableIndex343 = 15;
        public static final int styleableIndex344 = 3;
        public static final int styleableIndex345 = 12;
        public static final int styleableIndex346 = 4;
        public static final int styleableIndex347 = 16;
        public static final int styleableIndex348 = 5;
        public static final int styleableIndex349 = 25;
        public static final int styleableIndex350 = 1;
        public static final int styleableIndex351 = 3;
        public static final int styleableIndex352 = 29;
        public static final int styleableIndex353 = 4;
        public static final int styleableIndex354 = 12;
        public static final int styleableIndex355 = 0;
        public static final int styleableIndex356 = 13;
        public static final int styleableIndex357 = 65;
        public static final int styleableIndex358 = 8;
        public static final int styleableIndex359 = 60;
        public static final int styleableIndex360 = 112;
        public static final int styleableIndex361 = 1;
        public static final int styleableIndex362 = 4;
        public static final int styleableIndex363 = 11;
        public static final int styleableIndex364 = 14;
        public static final int styleableIndex365 = 66;
        public static final int styleableIndex366 = 16;
        public static final int styleableIndex367 = 91;
        public static final int styleableIndex368 = 109;
        public static final int styleableIndex369 = 38;
        public static final int styleableIndex370 = 55;
        public static final int styleableIndex371 = 4;
        public static final int styleableIndex372 = 69;
        public static final int styleableIndex373 = 13;
        public static final int styleableIndex374 = 17;
        public static final int styleableIndex375 = 82;
        public static final int styleableIndex376 = 6;
        public static final int styleableIndex377 = 26;
        public static final int styleableIndex378 = 2;
        public static final int styleableIndex379 = 121;
        public static final int styleableIndex380 = 24;
        public static final int styleableIndex381 = 6;
        public static final int styleableIndex382 = 1;
        public static final int styleableIndex383 = 117;
        public static final int styleableIndex384 = 26;
        public static final int styleableIndex385 = 58;
        public static final int styleableIndex386 = 56;
        public static final int styleableIndex387 = 1;
        public static final int styleableIndex388 = 14;
        public static final int styleableIndex389 = 66;
        public static final int styleableIndex390 = 9;
        public static final int styleableIndex391 = 61;
        public static final int styleableIndex392 = 113;
        public static final int styleableIndex393 = 2;
        public static final int styleableIndex394 = 5;
        public static final int styleableIndex395 = 15;
        public static final int styleableIndex396 = 67;
        public static final int styleableIndex397 = 17;
        public static final int styleableIndex398 = 6;
        public static final int styleableIndex399 = 77;
        public static final int styleableIndex400 = 110;
        public static final int styleableIndex401 = 25;
        public static final int styleableIndex402 = 5;
        public static final int styleableIndex403 = 14;
        public static final int styleableIndex404 = 4;
        public static final int styleableIndex405 = 18;
        public static final int styleableIndex406 = 31;
        public static final int styleableIndex407 = 7;
        public static final int styleableIndex408 = 27;
        public static final int styleableIndex409 = 3;
        public static final int styleableIndex410 = 2;
        public static final int styleableIndex411 = 94;
        public static final int styleableIndex412 = 101;
        public static final int styleableIndex413 = 15;
        public static final int styleableIndex414 = 67;
        public static final int styleableIndex415 = 10;
        public static final int styleableIndex416 = 62;
        public static final int styleableIndex417 = 114;
        public static final int styleableIndex418 = 3;
        public static final int styleableIndex419 = 6;
        public static final int styleableIndex420 = 0;
        public static final int styleableIndex421 = 16;
        public static final int styleableIndex422 = 68;
        public static final int styleableIndex423 = 18;
        public static final int styleableIndex424 = 4;
        public static final int styleableIndex425 = 90;
        public static final int styleableIndex426 = 25;
        public static final int styleableIndex427 = 12;
        public static final int styleableIndex428 = 18;
        public static final int styleableIndex429 = 9;
        public static final int styleableIndex430 = 79;
        public static final int styleableIndex431 = 6;
        public static final int styleableIndex432 = 90;
        public static final int styleableIndex433 = 15;
        public static final int styleableIndex434 = 19;
        public static final int styleableIndex435 = 8;
        public static final int styleableIndex436 = 28;
        public static final int styleableIndex437 = 4;
        public static final int styleableIndex438 = 48;
        public static final int styleableIndex439 = 28;
        public static final int styleableIndex440 = 78;
        public static final int styleableIndex441 = 119;
        public static final int styleableIndex442 = 2;
        public static final int styleableIndex443 = 16;
        public static final int styleableIndex444 = 68;
        public static final int styleableIndex445 = 11;
        public static final int styleableIndex446 = 63;
        public static final int styleableIndex447 = 115;
        public static final int styleableIndex448 = 4;
        public static final int styleableIndex449 = 7;
        public static final int styleableIndex450 = 1;
        public static final int styleableIndex451 = 17;
        public static final int styleableIndex452 = 69;
        public static final int styleableIndex453 = 19;
        public static final int styleableIndex454 = 98;
        public static final int styleableIndex455 = 86;
        public static final int styleableIndex456 = 80;
        public static final int styleableIndex457 = 46;
        public static final int styleableIndex458 = 38;
        public static final int styleableIndex459 = 7;
        public static final int styleableIndex460 = 16;
        public static final int styleableIndex461 = 20;
        public static final int styleableIndex462 = 96;
        public static final int styleableIndex463 = 9;
        public static final int styleableIndex464 = 29;
        public static final int styleableIndex465 = 5;
        public static final int styleableIndex466 = 1;
        public static final int styleableIndex467 = 35;
        public static final int styleableIndex468 = 66;
        public static final int styleableIndex469 = 113;
        public static final int styleableIndex470 = 82;
        public static final int styleableIndex471 = 17;
        public static final int styleableIndex472 = 69;
        public static final int styleableIndex473 = 12;
        public static final int styleableIndex474 = 64;
        public static final int styleableIndex475 = 116;
        public static final int styleableIndex476 = 5;
        public static final int styleableIndex477 = 8;
        public static final int styleableIndex478 = 2;
        public static final int styleableIndex479 = 18;
        public static final int styleableIndex480 = 70;
        public static final int styleableIndex481 = 20;
        public static final int styleableIndex482 = 0;
        public static final int styleableIndex483 = 3;
        public static final int styleableIndex484 = 28;
        public static final int styleableIndex485 = 17;
        public static final int styleableIndex486 = 41;
        public static final int styleableIndex487 = 58;
        public static final int styleableIndex488 = 8;
        public static final int styleableIndex489 = 17;
        public static final int styleableIndex490 = 21;
        public static final int styleableIndex491 = 10;
        public static final int styleableIndex492 = 6;
        public static final int styleableIndex493 = 76;
        public static final int styleableIndex494 = 2;
        public static final int styleableIndex495 = 8;
        public static final int styleableIndex496 = 2;
        public static final int styleableIndex497 = 7;
        public static final int styleableIndex498 = 43;
        public static final int styleableIndex499 = 95;
        public static final int styleableIndex500 = 122;
        public static final int styleableIndex501 = 18;
        public static final int styleableIndex502 = 70;
        public static final int styleableIndex503 = 13;
        public static final int styleableIndex504 = 65;
        public static final int styleableIndex505 = 117;
        public static final int styleableIndex506 = 6;
        public static final int styleableIndex507 = 9;
        public static final int styleableIndex508 = 3;
        public static final int styleableIndex509 = 19;
        public static final int styleableIndex510 = 71;
        public static final int styleableIndex511 = 21;
        public static final int styleableIndex512 = 10;
        public static final int styleableIndex513 = 4;
        public static final int styleableIndex514 = 2;
        public static final int styleableIndex515 = 14;
        public static final int styleableIndex516 = 2;
        public static final int styleableIndex517 = 112;
        public static final int styleableIndex518 = 82;
        public static final int styleableIndex519 = 111;
        public static final int styleableIndex520 = 9;
        public static final int styleableIndex521 = 18;
        public static final int styleableIndex522 = 5;
        public static final int styleableIndex523 = 22;
        public static final int styleableIndex524 = 11;
        public static final int styleableIndex525 = 3;
        public static final int styleableIndex526 = 0;
        public static final int styleableIndex527 = 7;
        public static final int styleableIndex528 = 1;
        public static final int styleableIndex529 = 83;
        public static final int styleableIndex530 = 47;
        public static final int styleableIndex531 = 3;
        public static final int styleableIndex532 = 19;
        public static final int styleableIndex533 = 71;
        public static final int styleableIndex534 = 14;
        public static final int styleableIndex535 = 66;
        public static final int styleableIndex536 = 118;
        public static final int styleableIndex537 = 7;
        public static final int styleableIndex538 = 10;
        public static final int styleableIndex539 = 4;
        public static final int styleableIndex540 = 20;
        public static final int styleableIndex541 = 72;
        public static final int styleableIndex542 = 22;
        public static final int styleableIndex543 = 5;
        public static final int styleableIndex544 = 71;
        public static final int styleableIndex545 = 2;
        public static final int styleableIndex546 = 68;
        public static final int styleableIndex547 = 27;
        /**
         * Blank final, given 0 in the closing static block. Unlike its literal neighbours, such as
         * styleableIndex547, it is not a compile-time constant, so it cannot be a case label in a
         * switch over these indexes, and readers fetch it from the initialized class.
         */
        public static final int styleableIndex548;
        public static final int styleableIndex549 = 2;
        public static final int styleableIndex550 = 10;
        public static final int styleableIndex551 = 23;
        public static final int styleableIndex552 = 114;
        public static final int styleableIndex553 = 18;
        public static final int styleableIndex554 = 12;
        public static final int styleableIndex555 = 1;
        public static final int styleableIndex556 = 8;
        public static final int styleableIndex557 = 94;
        public static final int styleableIndex558 = 65;
        public static final int styleableIndex559 = 20;
        public static final int styleableIndex560 = 72;
        public static final int styleableIndex561 = 15;
        public static final int styleableIndex562 = 67;
        public static final int styleableIndex563 = 119;
        public static final int styleableIndex564 = 8;
        public static final int styleableIndex565 = 11;
        public static final int styleableIndex566 = 5;
        public static final int styleableIndex567 = 21;
        public static final int styleableIndex568 = 73;
        /**
         * Blank final, set to 4 in the closing static block; styleableIndex568 just above it is a
         * literal constant.
         */
        public static final int styleableIndex569;
        public static final int styleableIndex570 = 5;
        public static final int styleableIndex571 = 2;
        public static final int styleableIndex572 = 0;
        public static final int styleableIndex573 = 11;
        public static final int styleableIndex574 = 0;
        public static final int styleableIndex575 = 24;
        public static final int styleableIndex576 = 13;
        public static final int styleableIndex577 = 15;
        public static final int styleableIndex578 = 2;
        public static final int styleableIndex579 = 9;
        public static final int styleableIndex580 = 12;
        public static final int styleableIndex581 = 66;
        public static final int styleableIndex582 = 97;
        public static final int styleableIndex583 = 9;
        public static final int styleableIndex584 = 21;
        public static final int styleableIndex585 = 73;
        public static final int styleableIndex586 = 16;
        public static final int styleableIndex587 = 68;
        public static final int styleableIndex588 = 120;
        public static final int styleableIndex589 = 9;
        public static final int styleableIndex590 = 12;
        public static final int styleableIndex591 = 6;
        public static final int styleableIndex592 = 22;
        public static final int styleableIndex593 = 74;
        public static final int styleableIndex594 = 0;
        public static final int styleableIndex595 = 93;
        public static final int styleableIndex596 = 124;
        public static final int styleableIndex597 = 5;
        public static final int styleableIndex598 = 55;
        public static final int styleableIndex599 = 12;
        public static final int styleableIndex600 = 1;
        public static final int styleableIndex601 = 25;
        public static final int styleableIndex602 = 14;
        public static final int styleableIndex603 = 3;
        public static final int styleableIndex604 = 10;
        public static final int styleableIndex605 = 0;
        public static final int styleableIndex606 = 22;
        public static final int styleableIndex607 = 74;
        public static final int styleableIndex608 = 17;
        public static final int styleableIndex609 = 69;
        public static final int styleableIndex610 = 121;
        public static final int styleableIndex611 = 13;
        public static final int styleableIndex612 = 7;
        public static final int styleableIndex613 = 23;
        public static final int styleableIndex614 = 75;
        public static final int styleableIndex615 = 1;
        public static final int styleableIndex616 = 1;
        public static final int styleableIndex617 = 57;
        public static final int styleableIndex618 = 6;
        public static final int styleableIndex619 = 13;
        public static final int styleableIndex620 = 86;
        public static final int styleableIndex621 = 39;
        public static final int styleableIndex622 = 13;
        public static final int styleableIndex623 = 2;
        public static final int styleableIndex624 = 26;
        public static final int styleableIndex625 = 15;
        public static final int styleableIndex626 = 4;
        public static final int styleableIndex627 = 11;
        public static final int styleableIndex628 = 104;
        public static final int styleableIndex629 = 23;
        public static final int styleableIndex630 = 75;
        public static final int styleableIndex631 = 18;
        public static final int styleableIndex632 = 70;
        public static final int styleableIndex633 = 0;
        public static final int styleableIndex634 = 14;
        public static final int styleableIndex635 = 8;
        public static final int styleableIndex636 = 24;
        public static final int styleableIndex637 = 2;
        public static final int styleableIndex638 = 91;
        public static final int styleableIndex639 = 34;
        public static final int styleableIndex640 = 2;
        public static final int styleableIndex641 = 14;
        public static final int styleableIndex642 = 5;
        public static final int styleableIndex643 = 12;
        public static final int styleableIndex644 = 56;
        public static final int styleableIndex645 = 118;
        public static final int styleableIndex646 = 87;
        public static final int styleableIndex647 = 96;
        public static final int styleableIndex648 = 24;
        public static final int styleableIndex649 = 76;
        public static final int styleableIndex650 = 19;
        public static final int styleableIndex651 = 71;
        public static final int styleableIndex652 = 0;
        public static final int styleableIndex653 = 1;
        public static final int styleableIndex654 = 15;
        public static final int styleableIndex655 = 9;
        public static final int styleableIndex656 = 25;
        public static final int styleableIndex657 = 0;
        public static final int styleableIndex658 = 70;
        public static final int styleableIndex659 = 0;
        public static final int styleableIndex660 = 5;
        public static final int styleableIndex661 = 74;
        public static final int styleableIndex662 = 3;
        public static final int styleableIndex663 = 15;
        public static final int styleableIndex664 = 0;
        public static final int styleableIndex665 = 90;
        public static final int styleableIndex666 = 65;
        public static final int styleableIndex667 = 0;
        public static final int styleableIndex668 = 0;
        public static final int styleableIndex669 = 6;
        public static final int styleableIndex670 = 13;
        public static final int styleableIndex671 = 53;
        public static final int styleableIndex672 = 42;
        public static final int styleableIndex673 = 105;
        public static final int styleableIndex674 = 60;
        public static final int styleableIndex675 = 9;
        public static final int styleableIndex676 = 37;
        public static final int styleableIndex677 = 106;
        public static final int styleableIndex678 = 15;
        public static final int styleableIndex679 = 23;
        public static final int styleableIndex680 = 97;
        public static final int styleableIndex681 = 25;
        public static final int styleableIndex682 = 77;
        public static final int styleableIndex683 = 20;
        public static final int styleableIndex684 = 72;
        public static final int styleableIndex685 = 1;
        public static final int styleableIndex686 = 2;
        public static final int styleableIndex687 = 16;
        public static final int styleableIndex688 = 10;
        public static final int styleableIndex689 = 26;
        public static final int styleableIndex690 = 1;
        public static final int styleableIndex691 = 0;
        public static final int styleableIndex692 = 108;
        public static final int styleableIndex693 = 15;
        public static final int styleableIndex694 = 4;
        public static final int styleableIndex695 = 16;
        public static final int styleableIndex696 = 1;
        public static final int styleableIndex697 = 1;
        public static final int styleableIndex698 = 7;
        public static final int styleableIndex699 = 14;
        public static final int styleableIndex700 = 26;
        public static final int styleableIndex701 = 92;
        public static final int styleableIndex702 = 100;
        public static final int styleableIndex703 = 98;
        public static final int styleableIndex704 = 26;
        public static final int styleableIndex705 = 78;
        public static final int styleableIndex706 = 21;
        public static final int styleableIndex707 = 73;
        public static final int styleableIndex708 = 17;
        public static final int styleableIndex709 = 11;
        public static final int styleableIndex710 = 27;
        public static final int styleableIndex711 = 2;
        public static final int styleableIndex712 = 55;
        public static final int styleableIndex713 = 64;
        public static final int styleableIndex714 = 26;
        public static final int styleableIndex715 = 30;
        public static final int styleableIndex716 = 5;
        public static final int styleableIndex717 = 17;
        public static final int styleableIndex718 = 0;
        public static final int styleableIndex719 = 2;
        public static final int styleableIndex720 = 2;
        public static final int styleableIndex721 = 66;
        public static final int styleableIndex722 = 8;
        public static final int styleableIndex723 = 92;
        public static final int styleableIndex724 = 4;
        public static final int styleableIndex725 = 99;
        public static final int styleableIndex726 = 27;
        public static final int styleableIndex727 = 79;
        public static final int styleableIndex728 = 22;
        public static final int styleableIndex729 = 74;
        public static final int styleableIndex730 = 0;
        public static final int styleableIndex731 = 0;
        public static final int styleableIndex732 = 18;
        public static final int styleableIndex733 = 12;
        public static final int styleableIndex734 = 28;
        public static final int styleableIndex735 = 3;
        public static final int styleableIndex736 = 11;
        public static final int styleableIndex737 = 69;
        public static final int styleableIndex738 = 42;
        public static final int styleableIndex739 = 100;
        public static final int styleableIndex740 = 6;
        public static final int styleableIndex741 = 72;
        public static final int styleableIndex742 = 18;
        public static final int styleableIndex743 = 1;
        public static final int styleableIndex744 = 3;
        public static final int styleableIndex745 = 3;
        public static final int styleableIndex746 = 9;
        public static final int styleableIndex747 = 0;
        public static final int styleableIndex748 = 0;
        public static final int styleableIndex749 = 120;
        public static final int styleableIndex750 = 17;
        public static final int styleableIndex751 = 49;
        public static final int styleableIndex752 = 100;
        public static final int styleableIndex753 = 28;
        public static final int styleableIndex754 = 80;
        public static final int styleableIndex755 = 23;
        public static final int styleableIndex756 = 75;
        public static final int styleableIndex757 = 1;
        public static final int styleableIndex758 = 1;
        public static final int styleableIndex759 = 13;
        public static final int styleableIndex760 = 29;
        public static final int styleableIndex761 = 4;
        public static final int styleableIndex762 = 6;
        public static final int styleableIndex763 = 69;
        public static final int styleableIndex764 = 2;
        public static final int styleableIndex765 = 18;
        public static final int styleableIndex766 = 103;
        public static final int styleableIndex767 = 72;
        public static final int styleableIndex768 = 7;
        public static final int styleableIndex769 = 3;
        public static final int styleableIndex770 = 19;
        public static final int styleableIndex771 = 2;
        public static final int styleableIndex772 = 4;
        public static final int styleableIndex773 = 1;
        public static final int styleableIndex774 = 4;
        public static final int styleableIndex775 = 10;
        public static final int styleableIndex776 = 107;
        /**
         * Holds 126, the largest value among the index fields, one less than the 127 entries of
         * styleableAttrs17, the longest array.
         */
        public static final int styleableIndex777 = 126;
        public static final int styleableIndex778 = 101;
        public static final int styleableIndex779 = 29;
        public static final int styleableIndex780 = 81;
        public static final int styleableIndex781 = 24;
        public static final int styleableIndex782 = 76;
        public static final int styleableIndex783 = 2;
        public static final int styleableIndex784 = 0;
        public static final int styleableIndex785 = 14;
        public static final int styleableIndex786 = 30;
        public static final int styleableIndex787 = 5;
        public static final int styleableIndex788 = 99;
        public static final int styleableIndex789 = 57;
        public static final int styleableIndex790 = 61;
        public static final int styleableIndex791 = 117;
        public static final int styleableIndex792 = 83;
        public static final int styleableIndex793 = 6;
        public static final int styleableIndex794 = 8;
        public static final int styleableIndex795 = 4;
        public static final int styleableIndex796 = 20;
        public static final int styleableIndex797 = 3;
        public static final int styleableIndex798 = 95;
        public static final int styleableIndex799 = 5;
        public static final int styleableIndex800 = 11;
        public static final int styleableIndex801 = 11;
        public static final int styleableIndex802 = 28;
        public static final int styleableIndex803 = 24;
        public static final int styleableIndex804 = 44;
        public static final int styleableIndex805 = 102;
        public static final int styleableIndex806 = 30;
        public static final int styleableIndex807 = 82;
        public static final int styleableIndex808 = 25;
        public static final int styleableIndex809 = 77;
        public static final int styleableIndex810 = 3;
        public static final int styleableIndex811 = 0;
        public static final int styleableIndex812 = 1;
        public static final int styleableIndex813 = 15;
        public static final int styleableIndex814 = 31;
        public static final int styleableIndex815 = 6;
        public static final int styleableIndex816 = 34;
        public static final int styleableIndex817 = 58;
        public static final int styleableIndex818 = 1;
        public static final int styleableIndex819 = 45;
        public static final int styleableIndex820 = 51;
        public static final int styleableIndex821 = 22;
        public static final int styleableIndex822 = 39;
        public static final int styleableIndex823 = 30;
        public static final int styleableIndex824 = 21;
        public static final int styleableIndex825 = 4;
        public static final int styleableIndex826 = 0;
        public static final int styleableIndex827 = 6;
        public static final int styleableIndex828 = 23;
        public static final int styleableIndex829 = 24;
        public static final int styleableIndex830 = 103;
        public static final int styleableIndex831 = 31;
        public static final int styleableIndex832 = 83;
        public static final int styleableIndex833 = 26;
        public static final int styleableIndex834 = 78;
        public static final int styleableIndex835 = 4;
        public static final int styleableIndex836 = 1;
        public static final int styleableIndex837 = 2;
        public static final int styleableIndex838 = 16;
        public static final int styleableIndex839 = 32;
        public static final int styleableIndex840 = 7;
        public static final int styleableIndex841 = 74;
        public static final int styleableIndex842 = 7;
        public static final int styleableIndex843 = 19;
        public static final int styleableIndex844 = 3;
        public static final int styleableIndex845 = 0;
        public static final int styleableIndex846 = 22;
        public static final int styleableIndex847 = 1;
        public static final int styleableIndex848 = 7;
        public static final int styleableIndex849 = 0;
        public static final int styleableIndex850 = 91;
        public static final int styleableIndex851 = 106;
        public static final int styleableIndex852 = 22;
        public static final int styleableIndex853 = 0;
        public static final int styleableIndex854 = 68;
        public static final int styleableIndex855 = 42;
        /**
         * Blank final, set to 3 in the closing static block.
         */
        public static final int styleableIndex856;
        public static final int styleableIndex857 = 65;
        public static final int styleableIndex858 = 104;
        public static final int styleableIndex859 = 32;
        public static final int styleableIndex860 = 84;
        public static final int styleableIndex861 = 27;
        public static final int styleableIndex862 = 79;
        public static final int styleableIndex863 = 5;
        public static final int styleableIndex864 = 2;
        public static final int styleableIndex865 = 3;
        public static final int styleableIndex866 = 17;
        public static final int styleableIndex867 = 33;
        public static final int styleableIndex868 = 8;
        public static final int styleableIndex869 = 84;
        public static final int styleableIndex870 = 52;
        public static final int styleableIndex871 = 53;
        public static final int styleableIndex872 = 80;
        public static final int styleableIndex873 = 52;
        public static final int styleableIndex874 = 14;
        public static final int styleableIndex875 = 9;
        public static final int styleableIndex876 = 27;
        public static final int styleableIndex877 = 1;
        public static final int styleableIndex878 = 23;
        public static final int styleableIndex879 = 1;
        public static final int styleableIndex880 = 0;
        public static final int styleableIndex881 = 8;
        public static final int styleableIndex882 = 38;
        public static final int styleableIndex883 = 1;
        public static final int styleableIndex884 = 34;
        public static final int styleableIndex885 = 7;
        public static final int styleableIndex886 = 3;
        public static final int styleableIndex887 = 101;
        public static final int styleableIndex888 = 105;
        public static final int styleableIndex889 = 33;
        public static final int styleableIndex890 = 85;
        public static final int styleableIndex891 = 28;
        public static final int styleableIndex892 = 80;
        public static final int styleableIndex893 = 6;
        public static final int styleableIndex894 = 3;
        public static final int styleableIndex895 = 4;
        public static final int styleableIndex896 = 18;
        public static final int styleableIndex897 = 34;
        public static final int styleableIndex898 = 29;
        public static final int styleableIndex899 = 113;
        public static final int styleableIndex900 = 1;
        public static final int styleableIndex901 = 54;
        public static final int styleableIndex902 = 77;
        public static final int styleableIndex903 = 2;
        public static final int styleableIndex904 = 24;
        public static final int styleableIndex905 = 1;
        public static final int styleableIndex906 = 0;
        public static final int styleableIndex907 = 9;
        public static final int styleableIndex908 = 2;
        public static final int styleableIndex909 = 35;
        public static final int styleableIndex910 = 0;
        public static final int styleableIndex911 = 14;
        public static final int styleableIndex912 = 1;
        public static final int styleableIndex913 = 51;
        public static final int styleableIndex914 = 0;
        public static final int styleableIndex915 = 106;
        public static final int styleableIndex916 = 34;
        public static final int styleableIndex917 = 86;
        public static final int styleableIndex918 = 29;
        public static final int styleableIndex919 = 81;
        public static final int styleableIndex920 = 4;
        public static final int styleableIndex921 = 5;
        public static final int styleableIndex922 = 19;
        public static final int styleableIndex923 = 35;
        public static final int styleableIndex924 = 0;
        public static final int styleableIndex925 = 13;
        public static final int styleableIndex926 = 62;
        public static final int styleableIndex927 = 21;
        public static final int styleableIndex928 = 68;
        public static final int styleableIndex929 = 3;
        public static final int styleableIndex930 = 21;
        public static final int styleableIndex931 = 1;
        public static final int styleableIndex932 = 10;
        public static final int styleableIndex933 = 3;
        public static final int styleableIndex934 = 3;
        public static final int styleableIndex935 = 18;
        public static final int styleableIndex936 = 107;
        public static final int styleableIndex937 = 35;
        public static final int styleableIndex938 = 87;
        public static final int styleableIndex939 = 30;
        public static final int styleableIndex940 = 82;
        public static final int styleableIndex941 = 0;
        public static final int styleableIndex942 = 5;
        public static final int styleableIndex943 = 6;
        public static final int styleableIndex944 = 20;
        public static final int styleableIndex945 = 36;
        public static final int styleableIndex946 = 1;
        public static final int styleableIndex947 = 6;
        public static final int styleableIndex948 = 84;
        /**
         * Blank final, set to 2 in the closing static block.
         */
        public static final int styleableIndex949;
        public static final int styleableIndex950 = 2;
        public static final int styleableIndex951 = 4;
        public static final int styleableIndex952 = 0;
        public static final int styleableIndex953 = 0;
        public static final int styleableIndex954 = 2;
        public static final int styleableIndex955 = 11;
        public static final int styleableIndex956 = 4;
        public static final int styleableIndex957 = 17;
        public static final int styleableIndex958 = 98;
        public static final int styleableIndex959 = 21;
        public static final int styleableIndex960 = 108;
        public static final int styleableIndex961 = 36;
        public static final int styleableIndex962 = 88;
        public static final int styleableIndex963 = 31;
        public static final int styleableIndex964 = 83;
        public static final int styleableIndex965 = 1;
        public static final int styleableIndex966 = 6;
        public static final int styleableIndex967 = 7;
        public static final int styleableIndex968 = 37;
        public static final int styleableIndex969 = 2;
        public static final int styleableIndex970 = 8;
        public static final int styleableIndex971 = 8;
        public static final int styleableIndex972 = 109;
        public static final int styleableIndex973 = 5;
        public static final int styleableIndex974 = 1;
        public static final int styleableIndex975 = 23;
        public static final int styleableIndex976 = 1;
        public static final int styleableIndex977 = 3;
        public static final int styleableIndex978 = 12;
        public static final int styleableIndex979 = 5;
        public static final int styleableIndex980 = 19;
        public static final int styleableIndex981 = 109;
        public static final int styleableIndex982 = 37;
        public static final int styleableIndex983 = 89;
        public static final int styleableIndex984 = 32;
        public static final int styleableIndex985 = 84;
        public static final int styleableIndex986 = 2;
        public static final int styleableIndex987 = 7;
        public static final int styleableIndex988 = 8;
        public static final int styleableIndex989 = 0;
        public static final int styleableIndex990 = 38;
        public static final int styleableIndex991 = 3;
        public static final int styleableIndex992 = 4;
        public static final int styleableIndex993 = 84;
        public static final int styleableIndex994 = 22;
        public static final int styleableIndex995 = 96;
        public static final int styleableIndex996 = 83;
        public static final int styleableIndex997 = 2;
        public static final int styleableIndex998 = 2;
        public static final int styleableIndex999 = 4;
        public static final int styleableIndex1000 = 13;
        public static final int styleableIndex1001 = 6;
        public static final int styleableIndex1002 = 16;
        public static final int styleableIndex1003 = 8;
        public static final int styleableIndex1004 = 7;
        public static final int styleableIndex1005 = 40;
        public static final int styleableIndex1006 = 4;
        public static final int styleableIndex1007 = 49;
        public static final int styleableIndex1008 = 0;
        public static final int styleableIndex1009 = 110;
        public static final int styleableIndex1010 = 38;
        public static final int styleableIndex1011 = 90;
        public static final int styleableIndex1012 = 33;
        public static final int styleableIndex1013 = 85;
        public static final int styleableIndex1014 = 3;
        public static final int styleableIndex1015 = 8;
        public static final int styleableIndex1016 = 9;
        public static final int styleableIndex1017 = 1;
        public static final int styleableIndex1018 = 39;
        public static final int styleableIndex1019 = 2;
        public static final int styleableIndex1020 = 0;
        public static final int styleableIndex1021 = 3;
        public static final int styleableIndex1022 = 3;
        public static final int styleableIndex1023 = 5;
        public static final int styleableIndex1024 = 7;
        public static final int styleableIndex1025 = 70;
        public static final int styleableIndex1026 = 73;
        public static final int styleableIndex1027 = 21;
        public static final int styleableIndex1028 = 0;
        public static final int styleableIndex1029 = 111;
        public static final int styleableIndex1030 = 39;
        public static final int styleableIndex1031 = 91;
        public static final int styleableIndex1032 = 34;
        public static final int styleableIndex1033 = 86;
        public static final int styleableIndex1034 = 4;
        public static final int styleableIndex1035 = 9;
        public static final int styleableIndex1036 = 10;
        public static final int styleableIndex1037 = 2;
        public static final int styleableIndex1038 = 40;
        public static final int styleableIndex1039 = 0;
        public static final int styleableIndex1040 = 36;
        public static final int styleableIndex1041 = 1;
        public static final int styleableIndex1042 = 4;
        public static final int styleableIndex1043 = 4;
        public static final int styleableIndex1044 = 0;
        public static final int styleableIndex1045 = 8;
        public static final int styleableIndex1046 = 36;
        public static final int styleableIndex1047 = 3;
        public static final int styleableIndex1048 = 21;
        public static final int styleableIndex1049 = 112;
        public static final int styleableIndex1050 = 40;
        public static final int styleableIndex1051 = 92;
        public static final int styleableIndex1052 = 35;
        public static final int styleableIndex1053 = 87;
        public static final int styleableIndex1054 = 5;
        public static final int styleableIndex1055 = 10;
        public static final int styleableIndex1056 = 11;
        public static final int styleableIndex1057 = 3;
        public static final int styleableIndex1058 = 41;
        public static final int styleableIndex1059 = 1;
        public static final int styleableIndex1060 = 125;
        public static final int styleableIndex1061 = 121;
        public static final int styleableIndex1062 = 80;
        public static final int styleableIndex1063 = 85;
        public static final int styleableIndex1064 = 4;
        public static final int styleableIndex1065 = 119;
        public static final int styleableIndex1066 = 2;
        public static final int styleableIndex1067 = 5;
        public static final int styleableIndex1068 = 5;
        public static final int styleableIndex1069 = 0;
        public static final int styleableIndex1070 = 19;
        public static final int styleableIndex1071 = 1;
        public static final int styleableIndex1072 = 9;
        public static final int styleableIndex1073 = 6;
        public static final int styleableIndex1074 = 43;
        public static final int styleableIndex1075 = 22;
        public static final int styleableIndex1076 = 0;
        public static final int styleableIndex1077 = 113;
        public static final int styleableIndex1078 = 41;
        public static final int styleableIndex1079 = 93;
        public static final int styleableIndex1080 = 36;
        public static final int styleableIndex1081 = 88;
        public static final int styleableIndex1082 = 6;
        public static final int styleableIndex1083 = 11;
        public static final int styleableIndex1084 = 12;
        public static final int styleableIndex1085 = 4;
        public static final int styleableIndex1086 = 42;
        public static final int styleableIndex1087 = 33;
        public static final int styleableIndex1088 = 36;
        public static final int styleableIndex1089 = 41;
        public static final int styleableIndex1090 = 32;
        public static final int styleableIndex1091 = 49;
        public static final int styleableIndex1092 = 16;
        public static final int styleableIndex1093 = 108;
        public static final int styleableIndex1094 = 50;
        public static final int styleableIndex1095 = 3;
        public static final int styleableIndex1096 = 6;
        public static final int styleableIndex1097 = 2;
        public static final int styleableIndex1098 = 10;
        public static final int styleableIndex1099 = 116;
        public static final int styleableIndex1100 = 17;
        public static final int styleableIndex1101 = 114;
        public static final int styleableIndex1102 = 42;
        public static final int styleableIndex1103 = 94;
        public static final int styleableIndex1104 = 37;
        public static final int styleableIndex1105 = 89;
        public static final int styleableIndex1106 = 7;
        public static final int styleableIndex1107 = 13;
        public static final int styleableIndex1108 = 5;
        public static final int styleableIndex1109 = 43;
        public static final int styleableIndex1110 = 0;
        public static final int styleableIndex1111 = 60;
        public static final int styleableIndex1112 = 3;
        public static final int styleableIndex1113 = 45;
        public static final int styleableIndex1114 = 8;
        public static final int styleableIndex1115 = 32;
        public static final int styleableIndex1116 = 1;
        public static final int styleableIndex1117 = 61;
        public static final int styleableIndex1118 = 11;
        public static final int styleableIndex1119 = 4;
        public static final int styleableIndex1120 = 0;
        public static final int styleableIndex1121 = 6;
        public static final int styleableIndex1122 = 7;
        public static final int styleableIndex1123 = 0;
        public static final int styleableIndex1124 = 3;
        public static final int styleableIndex1125 = 99;
        public static final int styleableIndex1126 = 81;
        public static final int styleableIndex1127 = 43;
        public static final int styleableIndex1128 = 95;
        public static final int styleableIndex1129 = 38;
        public static final int styleableIndex1130 = 90;
        public static final int styleableIndex1131 = 8;
        public static final int styleableIndex1132 = 0;
        public static final int styleableIndex1133 = 14;
        public static final int styleableIndex1134 = 6;
        public static final int styleableIndex1135 = 44;
        public static final int styleableIndex1136 = 1;
        public static final int styleableIndex1137 = 32;
        public static final int styleableIndex1138 = 7;
        public static final int styleableIndex1139 = 17;
        public static final int styleableIndex1140 = 29;
        public static final int styleableIndex1141 = 13;
        public static final int styleableIndex1142 = 5;
        public static final int styleableIndex1143 = 1;
        public static final int styleableIndex1144 = 8;
        public static final int styleableIndex1145 = 11;
        public static final int styleableIndex1146 = 4;
        public static final int styleableIndex1147 = 43;
        public static final int styleableIndex1148 = 0;
        public static final int styleableIndex1149 = 60;
        public static final int styleableIndex1150 = 0;
        public static final int styleableIndex1151 = 44;
        public static final int styleableIndex1152 = 96;
        public static final int styleableIndex1153 = 39;
        public static final int styleableIndex1154 = 91;
        public static final int styleableIndex1155 = 9;
        public static final int styleableIndex1156 = 1;
        public static final int styleableIndex1157 = 15;
        public static final int styleableIndex1158 = 7;
        public static final int styleableIndex1159 = 45;
        public static final int styleableIndex1160 = 2;
        public static final int styleableIndex1161 = 87;
        public static final int styleableIndex1162 = 5;
        public static final int styleableIndex1163 = 61;
        public static final int styleableIndex1164 = 67;
        public static final int styleableIndex1165 = 114;
        public static final int styleableIndex1166 = 3;
        public static final int styleableIndex1167 = 6;
        /**
         * Blank final, set to 5 in the closing static block.
         */
        public static final int styleableIndex1168;
        public static final int styleableIndex1169 = 9;
        public static final int styleableIndex1170 = 0;
        public static final int styleableIndex1171 = 5;
        public static final int styleableIndex1172 = 1;
        public static final int styleableIndex1173 = 24;
        public static final int styleableIndex1174 = 20;
        public static final int styleableIndex1175 = 75;
        public static final int styleableIndex1176 = 71;
        public static final int styleableIndex1177 = 62;
        public static final int styleableIndex1178 = 2;
        public static final int styleableIndex1179 = 7;
        public static final int styleableIndex1180 = 1;
        public static final int styleableIndex1181 = 45;
        public static final int styleableIndex1182 = 97;
        public static final int styleableIndex1183 = 40;
        public static final int styleableIndex1184 = 92;
        public static final int styleableIndex1185 = 10;
        public static final int styleableIndex1186 = 16;
        public static final int styleableIndex1187 = 8;
        public static final int styleableIndex1188 = 46;
        public static final int styleableIndex1189 = 3;
        public static final int styleableIndex1190 = 81;
        public static final int styleableIndex1191 = 0;
        public static final int styleableIndex1192 = 14;
        /**
         * Blank final, set to 1 in the closing static block.
         */
        public static final int styleableIndex1193;
        public static final int styleableIndex1194 = 0;
        public static final int styleableIndex1195 = 2;
        public static final int styleableIndex1196 = 51;
        public static final int styleableIndex1197 = 57;
        public static final int styleableIndex1198 = 3;
        public static final int styleableIndex1199 = 7;
        public static final int styleableIndex1200 = 0;
        public static final int styleableIndex1201 = 10;
        public static final int styleableIndex1202 = 1;
        public static final int styleableIndex1203 = 6;
        public static final int styleableIndex1204 = 2;
        public static final int styleableIndex1205 = 2;
        public static final int styleableIndex1206 = 46;
        public static final int styleableIndex1207 = 98;
        public static final int styleableIndex1208 = 41;
        public static final int styleableIndex1209 = 93;
        public static final int styleableIndex1210 = 0;
        public static final int styleableIndex1211 = 17;
        public static final int styleableIndex1212 = 9;
        public static final int styleableIndex1213 = 47;
        public static final int styleableIndex1214 = 4;
        public static final int styleableIndex1215 = 11;
        public static final int styleableIndex1216 = 0;
        public static final int styleableIndex1217 = 81;
        public static final int styleableIndex1218 = 46;
        public static final int styleableIndex1219 = 45;
        public static final int styleableIndex1220 = 8;
        public static final int styleableIndex1221 = 1;
        public static final int styleableIndex1222 = 11;
        public static final int styleableIndex1223 = 2;
        public static final int styleableIndex1224 = 7;
        public static final int styleableIndex1225 = 3;
        public static final int styleableIndex1226 = 10;
        public static final int styleableIndex1227 = 16;
        public static final int styleableIndex1228 = 19;
        public static final int styleableIndex1229 = 3;
        public static final int styleableIndex1230 = 47;
        public static final int styleableIndex1231 = 99;
        public static final int styleableIndex1232 = 42;
        public static final int styleableIndex1233 = 94;
        public static final int styleableIndex1234 = 0;
        public static final int styleableIndex1235 = 1;
        public static final int styleableIndex1236 = 18;
        public static final int styleableIndex1237 = 10;
        public static final int styleableIndex1238 = 48;
        public static final int styleableIndex1239 = 5;
        public static final int styleableIndex1240 = 5;
        public static final int styleableIndex1241 = 0;
        public static final int styleableIndex1242 = 1;
        public static final int styleableIndex1243 = 9;
        public static final int styleableIndex1244 = 2;
        public static final int styleableIndex1245 = 3;
        public static final int styleableIndex1246 = 8;
        public static final int styleableIndex1247 = 4;
        public static final int styleableIndex1248 = 104;
        public static final int styleableIndex1249 = 2;
        public static final int styleableIndex1250 = 88;
        public static final int styleableIndex1251 = 48;
        public static final int styleableIndex1252 = 100;
        public static final int styleableIndex1253 = 43;
        public static final int styleableIndex1254 = 95;
        public static final int styleableIndex1255 = 1;
        public static final int styleableIndex1256 = 2;
        public static final int styleableIndex1257 = 19;
        public static final int styleableIndex1258 = 11;
        public static final int styleableIndex1259 = 49;
        public static final int styleableIndex1260 = 30;
        public static final int styleableIndex1261 = 25;
        public static final int styleableIndex1262 = 1;
        public static final int styleableIndex1263 = 59;
        public static final int styleableIndex1264 = 0;
        public static final int styleableIndex1265 = 4;
        public static final int styleableIndex1266 = 50;
        public static final int styleableIndex1267 = 9;
        public static final int styleableIndex1268 = 9;
        public static final int styleableIndex1269 = 97;
        public static final int styleableIndex1270 = 26;
        public static final int styleableIndex1271 = 47;
        public static final int styleableIndex1272 = 33;
        public static final int styleableIndex1273 = 0;
        public static final int styleableIndex1274 = 49;
        public static final int styleableIndex1275 = 101;
        public static final int styleableIndex1276 = 44;
        public static final int styleableIndex1277 = 96;
        public static final int styleableIndex1278 = 2;
        public static final int styleableIndex1279 = 3;
        public static final int styleableIndex1280 = 20;
        public static final int styleableIndex1281 = 12;
        public static final int styleableIndex1282 = 50;
        public static final int styleableIndex1283 = 0;
        public static final int styleableIndex1284 = 10;
        public static final int styleableIndex1285 = 7;
        public static final int styleableIndex1286 = 31;
        public static final int styleableIndex1287 = 20;
        public static final int styleableIndex1288 = 1;
        public static final int styleableIndex1289 = 0;
        public static final int styleableIndex1290 = 0;
        public static final int styleableIndex1291 = 1;
        public static final int styleableIndex1292 = 5;
        public static final int styleableIndex1293 = 10;
        public static final int styleableIndex1294 = 0;
        public static final int styleableIndex1295 = 8;
        public static final int styleableIndex1296 = 78;
        public static final int styleableIndex1297 = 62;
        public static final int styleableIndex1298 = 122;
        public static final int styleableIndex1299 = 107;
        /**
         * Last index field; after it come only the array declarations.
         */
        public static final int styleableIndex1300 = 5;
        /**
         * None of the 88 arrays has an initializer; the static block at the end assigns each
         * exactly once. Final fixes only the reference, not the contents: any code that reaches a
         * field can overwrite its elements, and every reader shares the one array created at class
         * initialization.
         */
        public static final int[] styleableAttrs1;
        public static final int[] styleableAttrs2;
        public static final int[] styleableAttrs3;
        public static final int[] styleableAttrs4;
        public static final int[] styleableAttrs5;
        public static final int[] styleableAttrs6;
        public static final int[] styleableAttrs7;
        public static final int[] styleableAttrs8;
        public static final int[] styleableAttrs9;
        public static final int[] styleableAttrs10;
        public static final int[] styleableAttrs11;
        public static final int[] styleableAttrs12;
        public static final int[] styleableAttrs13;
        public static final int[] styleableAttrs14;
        public static final int[] styleableAttrs15;
        public static final int[] styleableAttrs16;
        public static final int[] styleableAttrs17;
        public static final int[] styleableAttrs18;
        public static final int[] styleableAttrs19;
        public static final int[] styleableAttrs20;
        public static final int[] styleableAttrs21;
        public static final int[] styleableAttrs22;
        public static final int[] styleableAttrs23;
        public static final int[] styleableAttrs24;
        public static final int[] styleableAttrs25;
        public static final int[] styleableAttrs26;
        public static final int[] styleableAttrs27;
        public static final int[] styleableAttrs28;
        public static final int[] styleableAttrs29;
        public static final int[] styleableAttrs30;
        public static final int[] styleableAttrs31;
        public static final int[] styleableAttrs32;
        public static final int[] styleableAttrs33;
        public static final int[] styleableAttrs34;
        public static final int[] styleableAttrs35;
        public static final int[] styleableAttrs36;
        public static final int[] styleableAttrs37;
        public static final int[] styleableAttrs38;
        public static final int[] styleableAttrs39;
        public static final int[] styleableAttrs40;
        public static final int[] styleableAttrs41;
        public static final int[] styleableAttrs42;
        public static final int[] styleableAttrs43;
        public static final int[] styleableAttrs44;
        public static final int[] styleableAttrs45;
        public static final int[] styleableAttrs46;
        public static final int[] styleableAttrs47;
        public static final int[] styleableAttrs48;
        public static final int[] styleableAttrs49;
        public static final int[] styleableAttrs50;
        public static final int[] styleableAttrs51;
        public static final int[] styleableAttrs52;
        public static final int[] styleableAttrs53;
        public static final int[] styleableAttrs54;
        public static final int[] styleableAttrs55;
        public static final int[] styleableAttrs56;
        public static final int[] styleableAttrs57;
        public static final int[] styleableAttrs58;
        public static final int[] styleableAttrs59;
        public static final int[] styleableAttrs60;
        public static final int[] styleableAttrs61;
        public static final int[] styleableAttrs62;
        public static final int[] styleableAttrs63;
        public static final int[] styleableAttrs64;
        public static final int[] styleableAttrs65;
        public static final int[] styleableAttrs66;
        public static final int[] styleableAttrs67;
        public static final int[] styleableAttrs68;
        public static final int[] styleableAttrs69;
        public static final int[] styleableAttrs70;
        public static final int[] styleableAttrs71;
        public static final int[] styleableAttrs72;
        public static final int[] styleableAttrs73;
        public static final int[] styleableAttrs74;
        public static final int[] styleableAttrs75;
        public static final int[] styleableAttrs76;
        public static final int[] styleableAttrs77;
        public static final int[] styleableAttrs78;
        public static final int[] styleableAttrs79;
        public static final int[] styleableAttrs80;
        public static final int[] styleableAttrs81;
        public static final int[] styleableAttrs82;
        public static final int[] styleableAttrs83;
        public static final int[] styleableAttrs84;
        public static final int[] styleableAttrs85;
        public static final int[] styleableAttrs86;
        public static final int[] styleableAttrs87;
        public static final int[] styleableAttrs88;

        static {
            // Runs once, when StyleableIds is first initialized. It first gives the six
            // blank-final index fields their values, then builds the 88 arrays in numeric order.
            // Each array is a fresh object, so arrays with equal contents, such as styleableAttrs9
            // and styleableAttrs74, remain independent and writing to one leaves the other
            // unchanged.
            styleableIndex548 = 0;
            // styleableIndex569 receives 4 here; like the other five blank finals, it keeps the
            // default 0 only until this block reaches its assignment.
            styleableIndex569 = 4;
            styleableIndex856 = 3;
            styleableIndex949 = 2;
            styleableIndex1168 = 5;
            styleableIndex1193 = 1;
            // Six values, each matching an AttrIds constant. This array, like every array below,
            // lists its values in strictly ascending order with no repeats, so an added value
            // keeps that property only when inserted at its sorted position.
            styleableAttrs1 = new int[]{2130969259, 2130969263, 2130969484, 2130969488, 2130969500, 2130969504};
            // 29 values, all in the 2130968696 to 2130970009 range; includes the unbroken run
            // 2130968969 to 2130968974, which styleableAttrs80 also contains.
            styleableAttrs2 = new int[]{2130968696, 2130968703, 2130968704, 2130968969, 2130968970, 2130968971, 2130968972,
                    2130968973, 2130968974, 2130969016, 2130969039, 2130969040, 2130969097, 2130969215, 2130969223,
                    2130969231, 2130969232, 2130969236, 2130969258, 2130969282, 2130969406, 2130969605, 2130969657,
                    2130969664, 2130969665, 2130969848, 2130969852, 2130969995, 2130970009};
            // One element, 16842931; the same value opens styleableAttrs31 and styleableAttrs51.
            styleableAttrs3 = new int[]{16842931};
            // One element, 16843071, a value that also sits inside styleableAttrs24, 25, 28 and
            // 29.
            styleableAttrs4 = new int[]{16843071};
            // Zero-length array: loops over it do nothing, and reading any index throws
            // ArrayIndexOutOfBoundsException. styleableAttrs12, 43, 44 and 45 are built the same
            // way, each as a separate object.
            styleableAttrs5 = new int[0];
            // Six values, five of which (all but 2130968884) also appear in styleableAttrs2.
            styleableAttrs6 = new int[]{2130968696, 2130968703, 2130968884, 2130969215, 2130969852, 2130970009};
            // Two values, 2130969124 and 2130969265, both matching AttrIds constants.
            styleableAttrs7 = new int[]{2130969124, 2130969265};
            // Eight values: one below 16843000, then seven from the larger range.
            styleableAttrs8 = new int[]{16842994, 2130968776, 2130968779, 2130969395, 2130969396, 2130969601, 2130969779,
                    2130969797};
            // Six values, identical in content and order to styleableAttrs74 but a separate array.
            styleableAttrs9 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
            // Two values; the second, 16843161, is also the only element of styleableAttrs75 and
            // the first of styleableAttrs11.
            styleableAttrs10 = new int[]{16842960, 16843161};
            // Four values, opening with 16843161, followed by three adjacent values 16843849 to
            // 16843851.
            styleableAttrs11 = new int[]{16843161, 16843849, 16843850, 16843851};
            // Zero-length, like styleableAttrs5.
            styleableAttrs12 = new int[0];
            // Four values: 16843033, then three matching AttrIds constants, the last two adjacent.
            styleableAttrs13 = new int[]{16843033, 2130969816, 2130969992, 2130969993};
            // Four values; its first, 16843074, also appears in styleableAttrs77, and the other
            // three are adjacent, 2130969985 to 2130969987.
            styleableAttrs14 = new int[]{16843074, 2130969985, 2130969986, 2130969987};
            // Seven values, all below 2130968576, and including the adjacent runs 16843117 to
            // 16843120 and 16843666 to 16843667.
            styleableAttrs15 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
            // 22 values, opening with 16842804 as styleableAttrs15 and 71 do. It ends with
            // 2130969193, 2130969202, 2130969896 and 2130969951, the same four values that close
            // styleableAttrs78.
            styleableAttrs16 = new int[]{16842804, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130969061,
                    2130969062, 2130969063, 2130969064, 2130969066, 2130969067, 2130969068, 2130969069, 2130969101,
                    2130969157, 2130969193, 2130969202, 2130969309, 2130969388, 2130969896, 2130969951};
            // 127 values, the longest array: two small ones, then 125 from the larger range,
            // ending at 2130970092. Index positions here run from 0 to 126.
            styleableAttrs17 = new int[]{16842839, 16842926, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
                    2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592,
                    2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
                    2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
                    2130968610, 2130968611, 2130968612, 2130968618, 2130968664, 2130968665, 2130968666, 2130968667,
                    2130968687, 2130968747, 2130968768, 2130968769, 2130968770, 2130968771, 2130968772, 2130968781,
                    2130968782, 2130968827, 2130968838, 2130968897, 2130968898, 2130968899, 2130968901, 2130968902,
                    2130968903, 2130968904, 2130968929, 2130968931, 2130968953, 2130968984, 2130969035, 2130969036,
                    2130969037, 2130969042, 2130969047, 2130969073, 2130969074, 2130969094, 2130969095, 2130969096,
                    2130969231, 2130969252, 2130969391, 2130969392, 2130969393, 2130969394, 2130969397, 2130969398,
                    2130969399, 2130969400, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405, 2130969631,
                    2130969632, 2130969633, 2130969656, 2130969658, 2130969673, 2130969675, 2130969676, 2130969677,
                    2130969728, 2130969729, 2130969730, 2130969731, 2130969808, 2130969809, 2130969860, 2130969919,
                    2130969921, 2130969922, 2130969923, 2130969925, 2130969926, 2130969927, 2130969928, 2130969939,
                    2130969940, 2130970012, 2130970013, 2130970015, 2130970016, 2130970069, 2130970083, 2130970084,
                    2130970085, 2130970086, 2130970087, 2130970088, 2130970089, 2130970090, 2130970091, 2130970092};
            // One element, 2130968668.
            styleableAttrs18 = new int[]{2130968668};
            // Two values, 2130969672 and 2130969767.
            styleableAttrs19 = new int[]{2130969672, 2130969767};
            // Ten consecutive values, 2130968812 through 2130968821, with none missing.
            styleableAttrs20 = new int[]{2130968812, 2130968813, 2130968814, 2130968815, 2130968816, 2130968817, 2130968818,
                    2130968819, 2130968820, 2130968821};
            // Four values: 16843016 followed by the adjacent 2130968824 to 2130968826.
            styleableAttrs21 = new int[]{16843016, 2130968824, 2130968825, 2130968826};
            // Five values; the first, 16843173, also opens styleableAttrs39.
            styleableAttrs22 = new int[]{16843173, 16843551, 16844359, 2130968669, 2130969305};
            // Four values: 16843015, then 2130968773, 2130968783 and 2130968784.
            styleableAttrs23 = new int[]{16843015, 2130968773, 2130968783, 2130968784};
            // 124 values: 27 below 16844000, then 97 from the larger range. Includes every value
            // from 2130969320 to 2130969365 with none skipped.
            styleableAttrs24 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                    16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
                    16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968673,
                    2130968676, 2130968726, 2130968727, 2130968728, 2130968823, 2130968964, 2130968965, 2130969060,
                    2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180,
                    2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969187, 2130969188, 2130969189,
                    2130969190, 2130969191, 2130969211, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324,
                    2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332,
                    2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340,
                    2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348,
                    2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356,
                    2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364,
                    2130969365, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373,
                    2130969374, 2130969375, 2130969378, 2130969383, 2130969551, 2130969552, 2130969639, 2130969646,
                    2130969654, 2130969667, 2130969668, 2130969669, 2130970036, 2130970038, 2130970040, 2130970074};
            // 107 values. It shares the unbroken run 2130969320 to 2130969365 with
            // styleableAttrs24, and also includes small values, such as 16842965 to 16842969, that
            // styleableAttrs24 lacks.
            styleableAttrs25 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
                    16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
                    16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968726, 2130968727, 2130968728,
                    2130968823, 2130968862, 2130968863, 2130968864, 2130968865, 2130968866, 2130968961, 2130968964,
                    2130968965, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179,
                    2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969187, 2130969188,
                    2130969189, 2130969190, 2130969191, 2130969211, 2130969312, 2130969320, 2130969321, 2130969322,
                    2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330,
                    2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338,
                    2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346,
                    2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354,
                    2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362,
                    2130969363, 2130969364, 2130969365, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371,
                    2130969372, 2130969373, 2130969374, 2130969375, 2130969378, 2130969379, 2130969383};
            // Four consecutive values, 2130969678 to 2130969681.
            styleableAttrs26 = new int[]{2130969678, 2130969679, 2130969680, 2130969681};
            // Two values, 2130968967 and 2130969650.
            styleableAttrs27 = new int[]{2130968967, 2130969650};
            // 108 values, close to styleableAttrs24. It lacks 2130968965, 2130969323 to
            // 2130969325, 2130969327 to 2130969329, 2130969333, 2130969334, 2130969347,
            // 2130969348, 2130969350 to 2130969353, 2130969356 and 2130969357, and adds
            // 2130969553. Worked count: 124 minus those 17, plus 1, gives 108.
            styleableAttrs28 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                    16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
                    16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968673,
                    2130968676, 2130968726, 2130968727, 2130968728, 2130968823, 2130968964, 2130969060, 2130969173,
                    2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181,
                    2130969182, 2130969183, 2130969184, 2130969185, 2130969187, 2130969188, 2130969189, 2130969190,
                    2130969191, 2130969211, 2130969320, 2130969321, 2130969322, 2130969326, 2130969330, 2130969331,
                    2130969332, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341,
                    2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969349, 2130969354, 2130969355,
                    2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365,
                    2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374,
                    2130969375, 2130969378, 2130969383, 2130969551, 2130969552, 2130969553, 2130969639, 2130969646,
                    2130969654, 2130969667, 2130969668, 2130969669, 2130970036, 2130970038, 2130970040, 2130970074};
            // 122 values. Like styleableAttrs24 it opens with small values, but it also holds
            // 16843189 and 16843190. Inside the 2130969320 to 2130969365 stretch it skips
            // 2130969338 and 2130969361.
            styleableAttrs29 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                    16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
                    16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                    2130968673, 2130968676, 2130968726, 2130968727, 2130968728, 2130968823, 2130968960, 2130968964,
                    2130968965, 2130969034, 2130969060, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177,
                    2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185,
                    2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969211, 2130969320, 2130969321,
                    2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329,
                    2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337,
                    2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346,
                    2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354,
                    2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969362, 2130969363,
                    2130969364, 2130969365, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372,
                    2130969373, 2130969374, 2130969375, 2130969378, 2130969383, 2130969551, 2130969552, 2130969639,
                    2130969646, 2130969654, 2130969669, 2130970038, 2130970040};
            // Two values, 2130969304 and 2130969835.
            styleableAttrs30 = new int[]{2130969304, 2130969835};
            // Seven values: 16842931, then 2130969315 to 2130969317, 2130969366, 2130969376 and
            // 2130969377.
            styleableAttrs31 = new int[]{16842931, 2130969315, 2130969316, 2130969317, 2130969366, 2130969376, 2130969377};
            // Eleven values. Its 2130969010 to 2130969019 stretch skips 2130969016, a value that
            // styleableAttrs2 holds.
            styleableAttrs32 = new int[]{2130968685, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015,
                    2130969017, 2130969018, 2130969019, 2130969499};
            // Eight values, all from the larger range.
            styleableAttrs33 = new int[]{2130968682, 2130968683, 2130968723, 2130968896, 2130969065, 2130969208, 2130969807,
                    2130969962};
            // Seven consecutive values, 2130969194 to 2130969200.
            styleableAttrs34 = new int[]{2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200};
            // Ten values: five below 16844200, then five from the larger range.
            styleableAttrs35 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969192, 2130969201, 2130969202,
                    2130969203, 2130970045};
            // Three values; styleableAttrs37 on the next line holds the same first and last values
            // without the middle one.
            styleableAttrs36 = new int[]{16842755, 16842960, 16842961};
            // Two values, 16842755 and 16842961, each also in styleableAttrs36.
            styleableAttrs37 = new int[]{16842755, 16842961};
            // Twelve values, all below 16844100, ending with the adjacent run 16844048 to
            // 16844051.
            styleableAttrs38 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
                    16844049, 16844050, 16844051};
            // Two values; the first, 16843173, also opens styleableAttrs22.
            styleableAttrs39 = new int[]{16843173, 16844052};
            // Fourteen values, all from the larger range, ending at 2130970076.
            styleableAttrs40 = new int[]{2130968671, 2130968741, 2130968765, 2130968983, 2130969007, 2130969253, 2130969254,
                    2130969255, 2130969256, 2130969622, 2130969693, 2130969694, 2130969695, 2130970076};
            // 19 values: the ten adjacent values 16843551 to 16843560, then 16843770, 16843840 and
            // seven from the larger range.
            styleableAttrs41 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                    16843560, 16843770, 16843840, 2130969009, 2130969207, 2130969551, 2130969553, 2130970036,
                    2130970038, 2130970040};
            // 21 values. The first 16 match styleableAttrs47 entry for entry; after them this
            // array has 2130970078 to 2130970082, while styleableAttrs47 has 2130970077 to
            // 2130970081.
            styleableAttrs42 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                    16843840, 2130969009, 2130969207, 2130969551, 2130969553, 2130970038, 2130970040, 2130970078,
                    2130970079, 2130970080, 2130970081, 2130970082};
            // Zero-length, like styleableAttrs44 and styleableAttrs45 that follow; each is its own
            // object.
            styleableAttrs43 = new int[0];
            styleableAttrs44 = new int[0];
            styleableAttrs45 = new int[0];
            // Twelve values, all from the larger range, including the adjacent run 2130969641 to
            // 2130969644.
            styleableAttrs46 = new int[]{2130969009, 2130969060, 2130969207, 2130969302, 2130969553, 2130969639, 2130969641,
                    2130969642, 2130969643, 2130969644, 2130969801, 2130970038};
            // 21 values; see styleableAttrs42 for how the two differ only in their last five
            // entries.
            styleableAttrs47 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                    16843840, 2130969009, 2130969207, 2130969551, 2130969553, 2130970038, 2130970040, 2130970077,
                    2130970078, 2130970079, 2130970080, 2130970081};
            // Thirteen values, all from the larger range, with three adjacent runs near the top:
            // 2130970042 to 2130970044 and 2130970071 to 2130970073 among them.
            styleableAttrs48 = new int[]{2130969207, 2130969553, 2130969554, 2130969555, 2130969614, 2130969616, 2130969617,
                    2130970042, 2130970043, 2130970044, 2130970071, 2130970072, 2130970073};
            // 76 values: nine small ones, then 67 from the larger range. In the 2130969320 to
            // 2130969365 stretch, only 2130969354 is skipped. It ends with the same four values
            // that end styleableAttrs1.
            styleableAttrs49 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
                    2130968726, 2130968727, 2130968728, 2130968823, 2130968964, 2130968965, 2130969211, 2130969320,
                    2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328,
                    2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336,
                    2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344,
                    2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352,
                    2130969353, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361,
                    2130969362, 2130969363, 2130969364, 2130969365, 2130969367, 2130969368, 2130969369, 2130969370,
                    2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969378, 2130969383, 2130969484,
                    2130969488, 2130969500, 2130969504};
            // Nine values: five small ones, including the adjacent 16843046 to 16843048, then four
            // from the larger range.
            styleableAttrs50 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130969040, 2130969045, 2130969495,
                    2130969773};
            // Four values; its first, 16842931, matches the single element of styleableAttrs3.
            styleableAttrs51 = new int[]{16842931, 16842996, 16842997, 16843137};
            // Two adjacent values, 16843436 and 16843437.
            styleableAttrs52 = new int[]{16843436, 16843437};
            // Six values, five of which also appear in styleableAttrs54; only 16843232 does not.
            styleableAttrs53 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
            // 23 values: thirteen below 16843400, then ten from the larger range.
            styleableAttrs54 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                    16843235, 16843236, 16843237, 16843375, 2130968593, 2130968613, 2130968615, 2130968670, 2130968968,
                    2130969245, 2130969246, 2130969612, 2130969770, 2130970018};
            // Nine values, including the adjacent run 16843052 to 16843057.
            styleableAttrs55 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969662, 2130969842};
            // Six consecutive values, 2130969505 to 2130969510.
            styleableAttrs56 = new int[]{2130969505, 2130969506, 2130969507, 2130969508, 2130969509, 2130969510};
            // Ten values, all from the larger range.
            styleableAttrs57 = new int[]{2130968673, 2130968676, 2130969060, 2130969550, 2130969552, 2130969639, 2130969667,
                    2130969668, 2130969669, 2130970038};
            // Eight consecutive values, 2130969540 to 2130969547.
            styleableAttrs58 = new int[]{2130969540, 2130969541, 2130969542, 2130969543, 2130969544, 2130969545, 2130969546,
                    2130969547};
            // Two values, 2130969615 and 2130969618.
            styleableAttrs59 = new int[]{2130969615, 2130969618};
            // 25 values: nine small ones, then sixteen from the larger range. It shares 16842901
            // to 16842903 and 2130968744 to 2130968745 with styleableAttrs79.
            styleableAttrs60 = new int[]{16842901, 16842902, 16842903, 16842904, 16842927, 16843087, 16843108, 16843692, 16844085,
                    2130968744, 2130968745, 2130969696, 2130969934, 2130969935, 2130969936, 2130969937, 2130969938,
                    2130969952, 2130969953, 2130969954, 2130969955, 2130969957, 2130969958, 2130969959, 2130969960};
            // Six values, all from the larger range.
            styleableAttrs61 = new int[]{2130968680, 2130969008, 2130969312, 2130969511, 2130969551, 2130969777};
            // Two values, 2130969026 and 2130969313.
            styleableAttrs62 = new int[]{2130969026, 2130969313};
            // Three consecutive values, 2130969892 to 2130969894.
            styleableAttrs63 = new int[]{2130969892, 2130969893, 2130969894};
            // Two values, 2130968872 and 2130969891.
            styleableAttrs64 = new int[]{2130968872, 2130969891};
            // 19 values, all from the larger range, ending with the adjacent runs 2130969811 to
            // 2130969815 and 2130970020 to 2130970022.
            styleableAttrs65 = new int[]{2130968686, 2130969057, 2130969058, 2130969059, 2130969387, 2130969480, 2130969487,
                    2130969556, 2130969608, 2130969620, 2130969692, 2130969811, 2130969812, 2130969813, 2130969814,
                    2130969815, 2130970020, 2130970021, 2130970022};
            // Three values: two small ones, then 2130969621.
            styleableAttrs66 = new int[]{16843126, 16843465, 2130969621};
            // One element, 2130969826.
            styleableAttrs67 = new int[]{2130969826};
            // Five values; 16843551 and 2130969551 both recur in several longer arrays above.
            styleableAttrs68 = new int[]{16842972, 16843551, 2130969354, 2130969551, 2130970074};
            // Two values, 2130969623 and 2130969629.
            styleableAttrs69 = new int[]{2130969623, 2130969629};
            // Twelve values: three small ones, then nine, including the adjacent run 2130969152 to
            // 2130969156.
            styleableAttrs70 = new int[]{16842948, 16842987, 16842993, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156,
                    2130969314, 2130969690, 2130969806, 2130969817};
            // 27 values: seven below 16843400, then twenty from the larger range, ending at
            // 2130970075.
            styleableAttrs71 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968674, 2130968675,
                    2130968688, 2130968877, 2130968958, 2130969028, 2130969210, 2130969214, 2130969222, 2130969247,
                    2130969311, 2130969670, 2130969671, 2130969725, 2130969726, 2130969727, 2130969847, 2130969856,
                    2130970061, 2130970075};
            // Five values: four small ones, then 2130969657.
            styleableAttrs72 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969657};
            // Two values; the second, 2130968966, also opens styleableAttrs83.
            styleableAttrs73 = new int[]{16842960, 2130968966};
            // Same six values, in the same order, as styleableAttrs9, held in a separate array
            // object.
            styleableAttrs74 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
            // One element, 16843161.
            styleableAttrs75 = new int[]{16843161};
            // One element, 2130969030.
            styleableAttrs76 = new int[]{2130969030};
            // Fourteen values: three small ones, then eleven from the larger range, including
            // 2130969979 to 2130969981.
            styleableAttrs77 = new int[]{16843044, 16843045, 16843074, 2130969778, 2130969810, 2130969858, 2130969859, 2130969861,
                    2130969979, 2130969980, 2130969981, 2130970024, 2130970034, 2130970035};
            // Sixteen values: twelve small ones, then the same four large values that close
            // styleableAttrs16.
            styleableAttrs78 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                    16843108, 16843692, 16844165, 2130969193, 2130969202, 2130969896, 2130969951};
            // Fourteen values: nine small ones, then five from the larger range.
            styleableAttrs79 = new int[]{16842901, 16842902, 16842903, 16843087, 16843105, 16843106, 16843107, 16843108, 16843692,
                    2130968744, 2130968745, 2130969942, 2130969952, 2130969953};
            // Thirty values: two small ones, then 28 from the larger range, including 2130968969
            // to 2130968974 and 2130970000 to 2130970004.
            styleableAttrs80 = new int[]{16842927, 16843072, 2130968774, 2130968885, 2130968886, 2130968969, 2130968970, 2130968971,
                    2130968972, 2130968973, 2130968974, 2130969406, 2130969408, 2130969482, 2130969496, 2130969602,
                    2130969603, 2130969657, 2130969848, 2130969850, 2130969851, 2130969995, 2130969999, 2130970000,
                    2130970001, 2130970002, 2130970003, 2130970004, 2130970006, 2130970007};
            // Twelve values: the nine adjacent values 16843552 to 16843560, then 16843770,
            // 16843840 and 2130970036.
            styleableAttrs81 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                    16843770, 16843840, 2130970036};
            // Eleven values: 16842960, then ten from the larger range.
            styleableAttrs82 = new int[]{16842960, 2130968694, 2130968962, 2130968963, 2130969092, 2130969313, 2130969548, 2130969639,
                    2130969818, 2130970037, 2130970039};
            // Five values: 2130968966, then the four adjacent values 2130969683 to 2130969686.
            styleableAttrs83 = new int[]{2130968966, 2130969683, 2130969684, 2130969685, 2130969686};
            // Five values: two small ones, then 2130969625, 2130969628 and 2130969961.
            styleableAttrs84 = new int[]{16842752, 16842970, 2130969625, 2130969628, 2130969961};
            // Three values: 16842964, then the adjacent 2130968705 and 2130968706.
            styleableAttrs85 = new int[]{16842964, 2130968705, 2130968706};
            // Three values: 16842960, then the adjacent 16842994 and 16842995.
            styleableAttrs86 = new int[]{16842960, 16842994, 16842995};
            // Fifteen values: 16842960, then fourteen from the larger range, starting with the two
            // lowest attr values, 2130968576 and 2130968577.
            styleableAttrs87 = new int[]{16842960, 2130968576, 2130968577, 2130968871, 2130969092, 2130969248, 2130969249, 2130969548,
                    2130969553, 2130969619, 2130969639, 2130969735, 2130970037, 2130970059, 2130970070};
            // One element, 2130968961; the last array the static block builds.
            styleableAttrs88 = new int[]{2130968961};
        }

        /**
         * Private, so StyleableIds is never instantiated; all of its index fields and arrays are
         * reached statically.
         */
        private StyleableIds() {}
    }
}
