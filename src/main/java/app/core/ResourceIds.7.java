package app.core;

/*
 * This file is one part of the ResourceIds class. It holds nested constant classes
 * that group resource identifiers by kind. The other parts hold the remaining members
 * of the class.
 */
public final class ResourceIds {

    /**
     * Nested holder of int identifiers. Each value written in decimal matches the hex digits in
     * the field's name; for example, 0x7F0B001E is 2131427358. Anyone adding or renumbering an
     * entry should keep the name and the value in step, since nothing here checks the match.
     */
    public static final class Integers {
        /**
         * Fields that get their value in the declaration are compile-time constants. The Java
         * compiler copies such values into every class that reads them, so changing one means
         * recompiling its readers, or they keep the old number.
         */
        public static final int ID_7F0B001E = 2131427358;
        public static final int ID_7F0B0040 = 2131427392;
        public static final int ID_7F0B0033 = 2131427379;
        /**
         * This field has no value in its declaration, so it is not a compile-time constant.
         * Readers fetch it at run time instead of holding a copied number, and it cannot be used
         * as a switch case label or an annotation value. It must be assigned exactly once, in the
         * static block below.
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
        public static final int ID_7F0B0000 = 2131427328;
        public static final int ID_7F0B001C = 2131427356;
        public static final int ID_7F0B0013 = 2131427347;
        public static final int ID_7F0B003B = 2131427387;
        public static final int ID_7F0B0020 = 2131427360;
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
            // These assignments run when the class is initialized. Reading one of these fields
            // starts that initialization, while reading an inline-valued field does not. Code that
            // reads these fields during a circular class initialization could see 0 before this
            // block has run. Each value still follows the name-to-value rule: 0x7F0B0034 is
            // 2131427380.
            ID_7F0B0034 = 2131427380;
            ID_7F0B0028 = 2131427368;
            ID_7F0B0002 = 2131427330;
        }

        /**
         * The private constructor keeps this a pure constant holder that cannot be instantiated.
         */
        private Integers() {
        }
    }

    /**
     * Menu identifiers run without gaps from 0x7F0C0000 (2131492864) to 0x7F0C0011 (2131492881),
     * one more per entry. A new entry placed after the last would follow the same step.
     */
    public static final class Menus {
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
        public static final int ID_7F0C0011 = 2131492881;

        /**
         * The private constructor keeps this class from being instantiated.
         */
        private Menus() {
        }
    }

    /**
     * Color identifiers follow the same name-to-value rule; for example, 0x7F0D0000 is 2131558400
     * and 0x7F0D001B is 2131558427. Declaration order does not follow the numbers. Moving a line
     * therefore changes nothing, as long as each field keeps its own value.
     */
    public static final class Colors {
        public static final int ID_7F0D001B = 2131558427;
        /**
         * This is a blank final that gets its value in the static block, so it is read at run time
         * rather than copied into callers. The same applies to every entry in this class declared
         * without a value.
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
        public static final int ID_7F0D0170 = 2131558768;
        public static final int ID_7F0D013B = 2131558715;

        static {
            // Each blank final above must be assigned here exactly once. A missing assignment or a
            // second one for the same field is a compile error. For example, 0x7F0D0121 gives
            // 2131558689.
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

        /**
         * The private constructor keeps this class from being instantiated.
         */
        private Colors() {
        }
    }

    /**
     * This holder has a single entry, and it is set in a static block rather than inline.
     */
    public static final class Raw {
        /**
         * This field is not a compile-time constant, so it is left out of switch labels and
         * annotation values. Because it is read at run time, a change here reaches callers without
         * recompiling them.
         */
        public static final int ID_7F110002;

        static {
            // The value is 0x7F110002, which is 2131820546. That is 0x7F110000 (2131820544) plus
            // 2.
            ID_7F110002 = 2131820546;
        }

        /**
         * The private constructor keeps this class from being instantiated.
         */
        private Raw() {
        }
    }

    /**
     * String identifiers follow the name-to-value rule; for example, 0x7F13004E is 2131951694.
     * That is the base 0x7F130000 (2131951616) plus 78. Entries mix inline values and blank finals
     * set in the static block below. Only the inline ones are compile-time constants copied into
     * callers.
     */
    public static final class Strings {
        /**
         * This is a blank final that gets its value in the static block below. A reader who uses
         * it triggers initialization of this class.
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
        public static final int ID_7F130067 = 2131951719;
        public static final int ID_7F13030A = 2131952394;
        public static final int ID_7F1303CB = 2131952587;
        public static final int ID_7F130374;

        static {
            // Every blank final in this class is assigned here exactly once. For example,
            // 0x7F1303D2 is 2131952594, which is 2131951616 plus 978. Class initialization runs
            // these assignments in written order. Their order only matters if one of them comes to
            // read another field of this class.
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
            ID_7F13041F = 2131952671;
            ID_7F1303E4 = 2131952612;
            ID_7F130374 = 2131952500;
        }

        /**
         * The private constructor keeps this class from being instantiated.
         */
        private Strings() {
        }
    }

    /**
     * Plurals identifiers keep the name-to-value rule against the base 0x7F140000 (2132017152).
     * For example, 0x7F1402C7 is 2132017152 plus 711, which gives 2132017863. Declaration order is
     * not numeric order, so an entry's position in the list says nothing about its value.
     */
    public static final class Plurals {
        /**
         * This is an inline value, so it is a compile-time constant that the compiler copies into
         * readers. Changing it requires recompiling every class that uses it.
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
         * The name of this field holds no hex digits to check a value against. Give it a value
         * with care, and keep it apart from the entries that follow the name-to-value rule.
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
    }
}
