package app.core;

/**
 * Outer holder for identifier tables kept as nested classes. Each field is an int whose value is
 * what counts; the field name is only a label for it.
 */
public final class ResourceIds {

    // Resource identifiers, named after the entry index within their value (0x7F07xxxx).
    // Constants without an initializer receive their value outside their declaration.
    public static final class DimenIds {
        /**
         * Worked example: 2131166840 is 0x7F070678. Subtracting the base 0x7F070000 (2131165184)
         * leaves 0x678 = 1656, which is the suffix in the name. Editing a value without renaming
         * the field breaks that match.
         */
        public static final int DIMEN_0678 = 2131166840;
        /**
         * Declaration order follows neither name nor value. Here 0x4E4 comes right after 0x678, so
         * find a constant by name, never by its position in the list.
         */
        public static final int DIMEN_04E4 = 2131166436;
        public static final int DIMEN_0575 = 2131166581;
        /**
         * A blank final like this is not a compile-time constant. Readers get its value only once
         * DimenIds has initialized, and it cannot serve as a switch case label. Java also requires
         * every blank static final here to be assigned exactly once before that initialization
         * ends; a second assignment does not compile.
         */
        public static final int DIMEN_DEFERRED_01;
        /**
         * Fields that have an initializer are compile-time constants, so javac copies the literal
         * into every class that reads them. After changing a number here, recompile those classes
         * too, or they keep the old value.
         */
        public static final int DIMEN_04F0 = 2131166448;
        public static final int DIMEN_0444 = 2131166276;
        public static final int DIMEN_047F = 2131166335;
        public static final int DIMEN_043B = 2131166267;
        /**
         * Runs such as 05A9, 05DD, 0611, 0645, 0679 recur through this class, spaced 0x34 (52)
         * apart. For example, 2131166685 - 2131166633 = 52, and 0x611 = 1553 gives 2131165184 +
         * 1553 = 2131166737.
         */
        public static final int DIMEN_05A9 = 2131166633;
        public static final int DIMEN_05DD = 2131166685;
        public static final int DIMEN_0611 = 2131166737;
        public static final int DIMEN_0645 = 2131166789;
        /**
         * Adjacent entry indexes differ by exactly 1 in value: DIMEN_0678 is 2131166840 and
         * DIMEN_0679 is 2131166841.
         */
        public static final int DIMEN_0679 = 2131166841;
        public static final int DIMEN_0336 = 2131166006;
        public static final int DIMEN_048B = 2131166347;
        /**
         * Deferred fields are numbered in declaration order, 01 through 68. Their suffix says
         * nothing about their value, unlike the hex-named fields.
         */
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
        /**
         * Names always use four uppercase hex digits with leading zeros, so 0x41D is written 041D.
         * New fields should follow the same form, or a lookup by name will miss them.
         */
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
         * This is the smallest entry index in the class: 0x2F9 = 761, so 2131165184 + 761 =
         * 2131165945.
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
        /**
         * Because each name encodes its own value, two distinct hex-named fields can never share a
         * value. A second field with the same name would not compile.
         */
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
        /**
         * Every value keeps 0x7F in the top byte and 0x07 in the next, so all of them are positive
         * ints. Only the low 16 bits vary from field to field.
         */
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
        /**
         * The step of 0x34 holds across the run: 05F9 (2131166713) + 52 = 062D (2131166765), and +
         * 52 again = 0661 (2131166817).
         */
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
         * 0x69F = 1695, so 2131165184 + 1695 = 2131166879. The suffix skips past 0x698 here
         * without breaking the name and value rule.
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
        /**
         * This is the largest entry index in the class: 0x6A2 = 1698, giving 2131166882. All
         * values lie between this and DIMEN_02F9 (2131165945), far below Integer.MAX_VALUE
         * (2147483647). An entry index past 0xFFFF would spill into the 0x07 byte and no longer
         * fit the 0x7F07xxxx form.
         */
        public static final int DIMEN_06A2 = 2131166882;
        public static final int DIMEN_039C = 2131166108;
        public static final int DIMEN_0556 = 2131166550;
        public static final int DIMEN_DEFERRED_68;
        public static final int DIMEN_04DF = 2131166431;
        public static final int DIMEN_038D = 2131166093;
        public static final int DIMEN_0483 = 2131166339;
    }
}
