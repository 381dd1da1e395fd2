package app.core;

/**
 * Holder for integer resource IDs, grouped by kind in nested classes. Every member is static, so
 * callers read the IDs through the class name and never need an instance.
 */
public final class ResourceIds {

    public static final class Plurals {
        /**
         * Each resId field is named after its own value, so the name and the number must change
         * together. A field renamed without its value, or the reverse, would make call sites read
         * as one ID while using another. Every field of this form is a compile-time constant,
         * because it is static, final, primitive and initialised from a literal. The compiler
         * therefore copies the number into each class that reads it. If a value changes here, the
         * new number reaches only the classes that are recompiled, and older compiled callers keep
         * the old number. Reading one of these constants does not start initialisation of this
         * class.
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
         * The deferredResId fields are blank finals with no initialiser. They are not constant
         * variables, so the compiler cannot inline them. Callers read the field at run time, and
         * each such read may trigger initialisation of this class, which the resId constants never
         * do. Because their value is not known at compile time, they also cannot be used as switch
         * case labels or as annotation element values, where the resId constants can.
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
        /**
         * Also a blank final: it is read at run time like the other deferredResId fields, so the
         * inlining and switch-label rules for the resId constants do not apply to it.
         */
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
        /**
         * Blank final, handled like the other deferredResId fields. Moving it between the literal
         * constants changes nothing, because declaration order has no effect on constant values.
         */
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
        /**
         * Blank final. Code that switches over IDs from this class has to test this field with an
         * if-else chain rather than a case label.
         */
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
        /**
         * Blank final, read at run time. Its value is not copied into callers, unlike the resId
         * fields around it.
         */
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
        /**
         * Two blank finals in a row. They are still separate fields, and nothing in this class
         * requires them to hold different values.
         */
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
        /**
         * Blank final. Giving it an initialiser with a literal would make it a compile-time
         * constant. Callers would then inline it, and they would need recompiling whenever it
         * changed.
         */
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
        /**
         * Blank final among the resId constants. The same inlining difference applies as for the
         * other deferredResId fields.
         */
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
        /**
         * Blank final. A read of this field goes through the class at run time and can trigger
         * initialisation of Plurals.
         */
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
        /**
         * 2132017156 is the smallest value shown, which puts the lower end of the range at this
         * line.
         */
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
        /**
         * Blank final. Like every deferredResId field, it cannot be a switch case label.
         */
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
        /**
         * Blank final. It is read at run time, not inlined into callers.
         */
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
        /**
         * Blank final. It is read at run time, not inlined into callers.
         */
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
         * Last constant of the group. A new ID can go anywhere in the class, since nothing depends
         * on order. It should follow the same rule of name matching value.
         */
        public static final int resId2132017366 = 2132017366;
    }
}
