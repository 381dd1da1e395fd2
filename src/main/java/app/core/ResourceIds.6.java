package app.core;

// Resource id constants for dimensions and drawables.
public final class ResourceIds {

    /**
     * Holder for dimension resource ids. The hex suffix of each field name equals the field's
     * value. For example, 0x7f0705a7 is 2131166631, which is what dimen_7f0705a7 gets in the
     * static block below. Every value here shares the top half 0x7f07, so the class spans
     * 2131165944 (dimen_7f0702f8) up to 2131166886 (dimen_7f0706a6). Java forbids two fields with
     * one name, so as long as that naming holds, no two constants in this class can share a value.
     * A new entry should keep the suffix and value in step, or that guarantee is lost.
     */
    public static final class DimenIds {
        /**
         * This field and every other one declared without an initializer is a blank final. The
         * static block below must assign each of them exactly once, or the class will not compile.
         * Their values are read from this class at run time rather than copied into callers, so
         * they are not constant expressions. They cannot appear as switch case labels or
         * annotation values; only the fields initialized in place can.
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
         * Fields initialized in place with a literal are compile-time constants. The compiler
         * copies their values into every class that reads them. If one of these numbers changes,
         * all users must be recompiled, or they keep the old value. The blank finals do not have
         * this problem.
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
        /**
         * This is the smallest value in this class: 0x7f0702f8 is 2131165944.
         */
        public static final int dimen_7f0702fb = 2131165947;
        public static final int dimen_7f070339 = 2131166009;
        public static final int dimen_7f0702f8 = 2131165944;
        public static final int dimen_7f070312 = 2131165970;
        public static final int dimen_7f07045d = 2131166301;
        public static final int dimen_7f0704b0 = 2131166384;
        public static final int dimen_7f070584 = 2131166596;
        /**
         * A blank final sits among the initialized constants. Declaration order carries no meaning
         * here, and neither kind depends on the other.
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
         * This is the largest value in this class: 0x7f0706a6 is 2131166886.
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
            // Assignment order does not need to follow declaration order. No assignment reads
            // another field, so reordering these lines changes nothing. Each blank final gets its
            // value when DimenIds is first initialized. Other classes that read a field trigger
            // that initialization first, so they see the assigned value and not the default zero.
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
            // From here on, the assignments cover the blank finals that are interleaved with
            // initialized constants higher up. Each still matches its name, for example 0x7f0705cd
            // is 2131166669.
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
            // Removing any assignment in this block is a compile error, because its blank final
            // would be left unassigned. Adding a second assignment to the same field is also an
            // error.
            dimen_7f070380 = 2131166080;
        }

        /**
         * The private constructor keeps this class from being instantiated, so it is used only
         * through its static fields.
         */
        private DimenIds() {}
    }

    /**
     * Holder for drawable resource ids, following the same rule as DimenIds: the hex suffix of
     * each name equals the value. For example, 0x7f080324 is 2131231524. All values share the top
     * half 0x7f08, so they run from 2131230771 (drawable_7f080033) to 2131231694
     * (drawable_7f0803ce). This range lies wholly above the dimension range, so a value from one
     * class never equals a value from the other.
     */
    public static final class DrawableIds {
        /**
         * This is an inlined compile-time constant. Changing its value means recompiling every
         * class that reads it.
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
         * This blank final is assigned in the static block below, and it is not a constant
         * expression. It cannot be used as a case label, and callers read it at run time.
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
            // Each blank final in DrawableIds is assigned exactly once here, and each value
            // matches its name: 0x7f080340 is 2131231552. The order of these lines has no effect.
            drawable_7f080340 = 2131231552;
            drawable_7f080174 = 2131231092;
            drawable_7f08032d = 2131231533;
            drawable_7f080337 = 2131231543;
            drawable_7f080343 = 2131231555;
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
         * The private constructor blocks instances; the class only carries static fields.
         */
        private DrawableIds() {}
    }
}
