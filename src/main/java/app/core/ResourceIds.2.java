package app.core;

/**
 * Holder for int constants grouped by kind in nested classes. It has no state and no methods, so
 * every use is a plain field read.
 */
public final class ResourceIds {

    /**
     * Each initialised field here is a compile-time constant (static final int with a literal), so
     * javac copies the number into every class that reads it. If a value changes, every class that
     * uses it must be recompiled, or it keeps the old number.
     */
    public static final class Layout2 {

        /**
         * Every initialised name ends in the same digits as its value, e.g. layout2130968691 holds
         * 2130968691. Keep the two in step when editing: the name is the only label a reader has.
         * A name whose digits differ from its value would point searches at the wrong number.
         */
        public static final int  layout2130968691 = 2130968691;

        /**
         * Declaration order is not numeric order. 2130969249 here, 2130969250 and 2130969251 below
         * sit in separate runs about twenty fields apart. Find a value by searching for its
         * digits, not by counting positions from a neighbour.
         */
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

        public static final int  layoutUnset1;

        /**
         * Values below 2130968691 appear further down, e.g. 2130968617 here and 2130968583 next.
         * Nothing in this class relies on the fields being sorted, so a new constant can go
         * anywhere. Code that needs them ordered has to sort them itself.
         */
        public static final int  layout2130968617 = 2130968617;

        public static final int  layout2130968583 = 2130968583;

        public static final int  layout2130968677 = 2130968677;

        /**
         * The initialised values fall between 2130968582 and 2130970070, a span of 1488. The top
         * is 2147483647 − 2130970070 = 16513577 below Integer.MAX_VALUE. Arithmetic on these ints
         * that adds more than that wraps to a negative number. Widen to long before adding large
         * offsets.
         */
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

        /**
         * As int fields these can be used as case labels in a switch, because each is a
         * compile-time constant. Two labels with the same value in one switch will not compile, so
         * a repeated value shows up there first.
         */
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

        /**
         * Reading these fields by reflection returns them in no fixed order. Code that lists the
         * initialised fields that way must not assume the order written here.
         */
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

        /**
         * The 21300700xx run (2130970052 at the top up to 2130970070 near the end) counts up
         * through the file. A new value from that run fits after the highest one already present.
         */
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
         * 2130968582 is the smallest initialised value in this class. It is the lower end of the
         * 1488-wide span noted at the top.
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

        /**
         * 2130970070 is the largest initialised value in this class. It is the number used for the
         * headroom worked out at the top of the class.
         */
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

        /**
         * Last initialised field of this nested class. Fields added after it follow the same
         * name-equals-value rule as the rest.
         */
        public static final int  layout2130969626 = 2130969626;

        } 
}
