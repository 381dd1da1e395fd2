package app.core;

// Holds integer resource identifiers as constants, grouped into nested classes.
public final class ResourceIds {

    /**
     * Every field in this class holds the number spelled by the hex digits in its own name, and
     * all of them fall in the 0x7f06 block. The lowest, res_7f060000, is 2131099648, which is
     * 0x7f060000. res_7f0602d0 adds 0x2d0 (720) to that base, giving 2131100368. No two names
     * share digits, so no two fields share a value. Declaration order carries no meaning, because
     * no initializer reads another field.
     */
    public static final class ResourceIdsThird {
        /**
         * This field, like every other one here declared without a value, is a blank final. Java
         * requires each blank final to be assigned exactly once in the static block below. Leaving
         * out that assignment or adding a second one stops the class from compiling. These fields
         * are not compile-time constants, so callers read them from this class at run time. That
         * read triggers the class's initialization. They also cannot serve as switch case labels
         * or as annotation values.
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
         * A field given a value where it is declared, like this one, is a compile-time constant,
         * and javac copies its number into every class that uses it. Editing the number here has
         * no effect on already compiled callers until they are rebuilt. Turning such a field into
         * a blank final, or the reverse, changes whether it may appear in a switch case.
         */
        public static final int res_7f0602d0 = 2131100368;
        public static final int res_7f060304;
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
        /**
         * Blank finals are mixed in among the initialized fields. Their numbers appear only in the
         * static block, so check both places when matching a name to its value.
         */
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
        /**
         * The name-equals-value rule holds here as well: 0x350 is 848, and 2131099648 + 848 =
         * 2131100496.
         */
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
         * This field sits at the base of the block, with offset 0. Every other value in the class
         * is this number plus the last three hex digits of its name.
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
            // These assignments run once, in textual order, when the class is first initialized.
            // Every right-hand side is a literal, so reordering the lines changes no value. Each
            // value again matches its field's name. For example, res_7f0602f0 is 2131099648 +
            // 0x2f0 (752) = 2131100400, and res_7f060078 is 2131099648 + 120 = 2131099768. Code
            // running inside this class's own initialization would see 0 for a field not yet
            // assigned, but nothing here reads these fields before assigning them.
            res_7f0602f0 = 2131100400;
            res_7f0602f1 = 2131100401;
            res_7f0602f2 = 2131100402;
            res_7f060326 = 2131100454;
            res_7f0602f3 = 2131100403;
            res_7f0602f4 = 2131100404;
            res_7f0602f5 = 2131100405;
            res_7f0602f6 = 2131100406;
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
            res_7f0602ef = 2131100399;
        }

        /**
         * The private constructor blocks instances. The class exists only to carry static fields.
         */
        private ResourceIdsThird() {}
    }

    /**
     * The same name-equals-value rule applies here, in the 0x7f07 block. Its base, 0x7f070000, is
     * 2131165184. res_7f0705db adds 0x5db (1499) to get 2131166683, and res_7f070644 adds 0x644
     * (1604) to get 2131166788.
     */
    public static final class DimenIds {
        public static final int res_blank1;
        /**
         * Each field here that carries a hex name is initialized in place, which makes it a
         * compile-time constant inlined into callers. Changing its number takes effect in a caller
         * only after that caller is recompiled.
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
    }
}
