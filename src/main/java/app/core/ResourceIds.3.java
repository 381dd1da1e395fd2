package app.core;

// Nested holder classes of resource id constants.
public final class ResourceIds {

  /**
   * Holds only static int constants. Written in hex, every value here starts with 0x7F04, running
   * from 0x7F040008 (2130968584) to 0x7F040599 (2130970009). The declarations are not in numeric
   * order, so a new entry can go anywhere and nothing can infer a value from its neighbours.
   */
  public static final class Layout2 {
    /**
     * Each name is "resId" followed by its own decimal value, e.g. resId2130968716 holds
     * 2130968716 (0x7F04008C). An int field with a literal initializer is a compile-time constant,
     * so Java copies its value into every class that reads it. If a value changes, callers keep
     * the old number until they are recompiled, and the name no longer matches.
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
    public static final int resId2130968664 = 2130968664;

    /**
     * The private constructor stops instances being made outside the class, which serves only as a
     * namespace for the constants above.
     */
    private Layout2() {}
  }

  /**
   * Three constants: 0x7F050000, 0x7F050001 and 0x7F050005. Because of the gaps, the set is not a
   * contiguous range and cannot be rebuilt by counting up from the first value.
   */
  public static final class BoolIds {
    /**
     * 2131034113 is 0x7F050001, one above the resId2131034112 declared next. As in Layout2,
     * declaration order is not numeric order.
     */
    public static final int resId2131034113 = 2131034113;
    public static final int resId2131034112 = 2131034112;
    public static final int resId2131034117 = 2131034117;

    /**
     * As in Layout2, the private constructor keeps this class from being instantiated outside it.
     */
    private BoolIds() {}
  }

  /**
   * Mixes literal constants, all between 0x7F060007 (2131099655) and 0x7F06036D (2131100525), with
   * blank finals that have no initializer. No constructor is declared here, so Java supplies a
   * public no-argument one, unlike Layout2 and BoolIds.
   */
  public static final class ColorIds {
    /**
     * Decimal int literals must stay at or below 2147483647 (0x7FFFFFFF). Every value in this
     * class has top byte 0x7F, so all are positive, and their signed order matches their hex
     * order.
     */
    public static final int resId2131100296 = 2131100296;
    public static final int resId2131100348 = 2131100348;
    /**
     * A static final field with no initializer is a blank final. Java requires it to be definitely
     * assigned exactly once in a static initializer of this class, and a read during class
     * initialization that comes before that assignment sees 0. It is not a compile-time constant,
     * so it cannot be a switch case label and is read at run time rather than copied into callers.
     * Every other resIdAfter..., resIdBefore... and lateAssigned... field below follows the same
     * rule.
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
     * Also a blank final. The number in its name is not its value, which comes only from the
     * single assignment in a static initializer.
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
     * A blank final with no number in its name. It can be set only by one assignment in a static
     * initializer, and until then a read sees 0.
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
     * Same rule as lateAssignedResIdA: one assignment in a static initializer, and not usable
     * where a constant expression is required.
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
    /**
     * From here the values step by exactly 52 with no blank final between them: 2131100312,
     * 2131100364, 2131100416, 2131100468. The next groups repeat this, e.g. 2131100313,
     * 2131100365, 2131100417, 2131100469.
     */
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
     * Same rule as the other lateAssigned fields: one assignment in a static initializer, and not
     * usable where a constant expression is required.
     */
    public static final int lateAssignedResIdC;
    public static final int resId2131100057 = 2131100057;
    public static final int resId2131100035 = 2131100035;
    public static final int resId2131100181 = 2131100181;
    public static final int resId2131099932 = 2131099932;
    public static final int resId2131100269 = 2131100269;
    public static final int resId2131100171 = 2131100171;
    public static final int resId2131100316 = 2131100316;
  }
}
