/*
 * Groups integer identifiers into nested holder classes, one per kind, and has no behaviour: every
 * member is a static field, and every class, the outer one included, has only a private
 * constructor that nothing in the file calls. Most fields are compile-time constants, so javac
 * copies their values into each class that reads them, and an edited value reaches those callers
 * only after they are recompiled. A few Integer and Layout fields have no initializer and get
 * their values in static blocks, so they are read at run time instead. Styleable adds small ints
 * that repeat freely, plus int arrays, many of whose large entries equal Attribute values.
 */
package app.core;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed and only code
 * in this file could create an instance. Nested classes named String and Integer are declared
 * here, so within this class body those simple names resolve to the nested classes rather than to
 * java.lang.String and java.lang.Integer. Any code added inside must spell out java.lang.String or
 * java.lang.Integer, for example in a main method's parameter list or in a call such as
 * Integer.parseInt.
 */
public final class ResourceIds11 {

    /**
     * Declaring this constructor replaces the implicit public one, so writing new ResourceIds11()
     * anywhere outside this file fails to compile; no code in the file calls it.
     */
    private ResourceIds11() {}

    /**
     * Holds 25 distinct values. Twenty-four of them fill 2130771968 through 2130771994, with only
     * 2130771980 to 2130771982 left out, and attr3 alone sits higher, at 2130772005. Field order
     * does not follow value order: attr1 is 2130771992 while attr19 is the smallest value. None of
     * these values appears in any Styleable array, since no array element is above 2130970092.
     */
    public static final class Attr {

        public static final int attr1 = 2130771992;

        public static final int attr2 = 2130771977;

        /**
         * At 2130772005 this is eleven above the next-highest Attr value, 2130771994 (attr11), so
         * a check that assumes the Attr values form one unbroken block from 2130771968 would leave
         * this field out.
         */
        public static final int attr3 = 2130772005;

        public static final int attr4 = 2130771975;

        public static final int attr5 = 2130771985;

        public static final int attr6 = 2130771983;

        public static final int attr7 = 2130771993;

        public static final int attr8 = 2130771984;

        public static final int attr9 = 2130771969;

        public static final int attr10 = 2130771973;

        public static final int attr11 = 2130771994;

        public static final int attr12 = 2130771991;

        public static final int attr13 = 2130771978;

        public static final int attr14 = 2130771988;

        public static final int attr15 = 2130771979;

        public static final int attr16 = 2130771972;

        public static final int attr17 = 2130771976;

        public static final int attr18 = 2130771971;

        /**
         * The smallest Attr value, 2130771968; attr24 (2130771970) and attr9 (2130771969) follow
         * just above it even though they are declared far apart in the file.
         */
        public static final int attr19 = 2130771968;

        public static final int attr20 = 2130771987;

        public static final int attr21 = 2130771990;

        public static final int attr22 = 2130771974;

        public static final int attr23 = 2130771986;

        public static final int attr24 = 2130771970;

        public static final int attr25 = 2130771989;

        /**
         * Besides blocking instances, note that a read of a constant field such as Attr.attr1 does
         * not trigger Attr's class initialization at all, because the compiler has already
         * replaced the read with the literal value.
         */
        private Attr() {}
    }

    /**
     * Six values that are exactly the consecutive run 2130837507 to 2130837512, each used once, in
     * the order shown: drawable5 is the lowest and drawable2 the highest. The run has no gaps, so
     * any new value chosen from inside it would equal one of these six fields.
     */
    public static final class Drawable2 {

        public static final int drawable1 = 2130837508;

        public static final int drawable2 = 2130837512;

        public static final int drawable3 = 2130837511;

        public static final int drawable4 = 2130837510;

        public static final int drawable5 = 2130837507;

        public static final int drawable6 = 2130837509;

        private Drawable2() {}
    }

    /**
     * Holds 299 constants, from 2130968580 (attribute217) up to 2130970092 (attribute222). Many of
     * these numbers reappear as literal elements of Styleable arrays; for example attribute205,
     * 2130968696, is the first element of both styleableArray1 and styleableArray5. Those arrays
     * repeat the number rather than referring to the field, so changing a value here leaves the
     * array entries as they were, and the two no longer match.
     */
    public static final class Attribute {

        /**
         * 2130969842 is also the last element of styleableArray34, written there as a literal.
         */
        public static final int attribute1 = 2130969842;

        public static final int attribute2 = 2130969628;

        public static final int attribute3 = 2130969062;

        public static final int attribute4 = 2130968607;

        public static final int attribute5 = 2130969625;

        public static final int attribute6 = 2130969621;

        public static final int attribute7 = 2130969925;

        public static final int attribute8 = 2130969482;

        public static final int attribute9 = 2130968771;

        /**
         * The same number, 2130969985, is the second element of styleableArray13, which follows
         * its leading lower value with three consecutive Attribute values, 2130969985 to
         * 2130969987.
         */
        public static final int attribute10 = 2130969985;

        public static final int attribute11 = 2130969778;

        public static final int attribute12 = 2130970087;

        public static final int attribute13 = 2130969246;

        public static final int attribute14 = 2130969826;

        public static final int attribute15 = 2130969282;

        public static final int attribute16 = 2130969398;

        public static final int attribute17 = 2130968691;

        public static final int attribute18 = 2130970002;

        public static final int attribute19 = 2130970013;

        public static final int attribute20 = 2130969208;

        public static final int attribute21 = 2130968899;

        public static final int attribute22 = 2130969403;

        public static final int attribute23 = 2130968692;

        public static final int attribute24 = 2130970001;

        public static final int attribute25 = 2130968705;

        public static final int attribute26 = 2130968884;

        public static final int attribute27 = 2130969671;

        public static final int attribute28 = 2130969858;

        public static final int attribute29 = 2130968898;

        public static final int attribute30 = 2130969767;

        public static final int attribute31 = 2130969690;

        public static final int attribute32 = 2130969926;

        public static final int attribute33 = 2130969919;

        public static final int attribute34 = 2130968601;

        public static final int attribute35 = 2130970018;

        public static final int attribute36 = 2130968589;

        public static final int attribute37 = 2130968897;

        public static final int attribute38 = 2130968604;

        public static final int attribute39 = 2130969028;

        public static final int attribute40 = 2130969392;

        public static final int attribute41 = 2130969252;

        public static final int attribute42 = 2130969676;

        public static final int attribute43 = 2130968904;

        public static final int attribute44 = 2130968971;

        public static final int attribute45 = 2130969311;

        public static final int attribute46 = 2130969265;

        public static final int attribute47 = 2130969210;

        public static final int attribute48 = 2130969623;

        public static final int attribute49 = 2130969921;

        public static final int attribute50 = 2130968587;

        public static final int attribute51 = 2130968931;

        public static final int attribute52 = 2130968669;

        public static final int attribute53 = 2130969202;

        public static final int attribute54 = 2130968606;

        public static final int attribute55 = 2130969809;

        public static final int attribute56 = 2130969067;

        public static final int attribute57 = 2130969672;

        public static final int attribute58 = 2130969045;

        public static final int attribute59 = 2130969923;

        public static final int attribute60 = 2130969197;

        public static final int attribute61 = 2130968901;

        public static final int attribute62 = 2130969408;

        public static final int attribute63 = 2130970089;

        public static final int attribute64 = 2130969040;

        public static final int attribute65 = 2130970086;

        public static final int attribute66 = 2130970085;

        public static final int attribute67 = 2130970012;

        public static final int attribute68 = 2130968747;

        public static final int attribute69 = 2130968689;

        public static final int attribute70 = 2130968968;

        public static final int attribute71 = 2130968885;

        public static final int attribute72 = 2130969807;

        public static final int attribute73 = 2130969657;

        public static final int attribute74 = 2130968769;

        public static final int attribute75 = 2130968784;

        public static final int attribute76 = 2130969847;

        public static final int attribute77 = 2130969402;

        public static final int attribute78 = 2130969400;

        public static final int attribute79 = 2130968773;

        public static final int attribute80 = 2130968594;

        public static final int attribute81 = 2130969629;

        public static final int attribute82 = 2130969808;

        public static final int attribute83 = 2130968690;

        public static final int attribute84 = 2130968974;

        public static final int attribute85 = 2130969682;

        public static final int attribute86 = 2130969731;

        public static final int attribute87 = 2130969940;

        public static final int attribute88 = 2130969673;

        public static final int attribute89 = 2130969155;

        public static final int attribute90 = 2130970075;

        public static final int attribute91 = 2130969632;

        public static final int attribute92 = 2130968664;

        public static final int attribute93 = 2130969631;

        public static final int attribute94 = 2130969850;

        public static final int attribute95 = 2130970007;

        public static final int attribute96 = 2130970006;

        public static final int attribute97 = 2130968666;

        public static final int attribute98 = 2130968903;

        public static final int attribute99 = 2130970090;

        public static final int attribute100 = 2130968687;

        public static final int attribute101 = 2130970069;

        public static final int attribute102 = 2130969987;

        public static final int attribute103 = 2130969309;

        public static final int attribute104 = 2130970083;

        public static final int attribute105 = 2130968592;

        public static final int attribute106 = 2130968953;

        public static final int attribute107 = 2130968602;

        public static final int attribute108 = 2130970016;

        public static final int attribute109 = 2130969810;

        public static final int attribute110 = 2130968593;

        public static final int attribute111 = 2130968838;

        public static final int attribute112 = 2130969927;

        public static final int attribute113 = 2130969391;

        public static final int attribute114 = 2130968958;

        public static final int attribute115 = 2130970034;

        public static final int attribute116 = 2130969609;

        public static final int attribute117 = 2130969928;

        public static final int attribute118 = 2130969602;

        public static final int attribute119 = 2130968618;

        public static final int attribute120 = 2130968581;

        public static final int attribute121 = 2130968896;

        public static final int attribute122 = 2130969065;

        public static final int attribute123 = 2130969495;

        public static final int attribute124 = 2130968585;

        public static final int attribute125 = 2130968706;

        public static final int attribute126 = 2130968825;

        public static final int attribute127 = 2130968603;

        public static final int attribute128 = 2130968600;

        public static final int attribute129 = 2130969496;

        public static final int attribute130 = 2130969980;

        public static final int attribute131 = 2130969677;

        public static final int attribute132 = 2130969859;

        public static final int attribute133 = 2130969096;

        public static final int attribute134 = 2130969070;

        public static final int attribute135 = 2130968973;

        public static final int attribute136 = 2130969097;

        public static final int attribute137 = 2130969047;

        public static final int attribute138 = 2130969665;

        public static final int attribute139 = 2130969675;

        public static final int attribute140 = 2130968665;

        public static final int attribute141 = 2130968590;

        public static final int attribute142 = 2130969848;

        public static final int attribute143 = 2130969670;

        public static final int attribute144 = 2130969605;

        public static final int attribute145 = 2130968693;

        public static final int attribute146 = 2130968768;

        public static final int attribute147 = 2130969397;

        public static final int attribute148 = 2130969305;

        public static final int attribute149 = 2130968667;

        public static final int attribute150 = 2130969404;

        public static final int attribute151 = 2130968597;

        public static final int attribute152 = 2130969192;

        public static final int attribute153 = 2130968611;

        public static final int attribute154 = 2130968682;

        public static final int attribute155 = 2130970088;

        public static final int attribute156 = 2130968670;

        public static final int attribute157 = 2130968782;

        public static final int attribute158 = 2130969399;

        public static final int attribute159 = 2130968615;

        public static final int attribute160 = 2130969095;

        public static final int attribute161 = 2130970084;

        public static final int attribute162 = 2130969730;

        public static final int attribute163 = 2130968783;

        public static final int attribute164 = 2130969851;

        public static final int attribute165 = 2130969961;

        public static final int attribute166 = 2130969603;

        public static final int attribute167 = 2130968902;

        public static final int attribute168 = 2130969195;

        public static final int attribute169 = 2130969770;

        public static final int attribute170 = 2130969612;

        public static final int attribute171 = 2130968591;

        public static final int attribute172 = 2130969073;

        public static final int attribute173 = 2130969861;

        public static final int attribute174 = 2130969729;

        public static final int attribute175 = 2130969658;

        public static final int attribute176 = 2130969035;

        public static final int attribute177 = 2130969016;

        public static final int attribute178 = 2130969154;

        public static final int attribute179 = 2130969245;

        public static final int attribute180 = 2130969986;

        public static final int attribute181 = 2130969223;

        public static final int attribute182 = 2130969200;

        public static final int attribute183 = 2130968877;

        public static final int attribute184 = 2130969201;

        public static final int attribute185 = 2130970045;

        public static final int attribute186 = 2130969066;

        public static final int attribute187 = 2130970009;

        public static final int attribute188 = 2130969779;

        public static final int attribute189 = 2130969199;

        public static final int attribute190 = 2130969995;

        public static final int attribute191 = 2130968584;

        public static final int attribute192 = 2130969396;

        public static final int attribute193 = 2130969633;

        public static final int attribute194 = 2130969039;

        public static final int attribute195 = 2130970003;

        public static final int attribute196 = 2130968826;

        public static final int attribute197 = 2130969258;

        public static final int attribute198 = 2130969036;

        public static final int attribute199 = 2130969992;

        public static final int attribute200 = 2130969215;

        public static final int attribute201 = 2130969816;

        public static final int attribute202 = 2130970015;

        public static final int attribute203 = 2130968588;

        public static final int attribute204 = 2130969157;

        public static final int attribute205 = 2130968696;

        public static final int attribute206 = 2130969395;

        public static final int attribute207 = 2130969922;

        public static final int attribute208 = 2130969156;

        public static final int attribute209 = 2130969198;

        public static final int attribute210 = 2130969068;

        public static final int attribute211 = 2130969939;

        public static final int attribute212 = 2130970091;

        public static final int attribute213 = 2130970035;

        public static final int attribute214 = 2130969662;

        public static final int attribute215 = 2130968583;

        public static final int attribute216 = 2130968774;

        /**
         * 2130968580 is the smallest Attribute value, and it sits at position 2 of
         * styleableArray16, directly after that array's two lower values.
         */
        public static final int attribute217 = 2130968580;

        public static final int attribute218 = 2130968605;

        public static final int attribute219 = 2130969728;

        public static final int attribute220 = 2130969124;

        public static final int attribute221 = 2130968596;

        /**
         * 2130970092 is the largest Attribute value and the last element, at position 126, of
         * styleableArray16.
         */
        public static final int attribute222 = 2130970092;

        public static final int attribute223 = 2130970024;

        public static final int attribute224 = 2130969725;

        public static final int attribute225 = 2130969193;

        public static final int attribute226 = 2130969101;

        public static final int attribute227 = 2130969268;

        public static final int attribute228 = 2130969393;

        public static final int attribute229 = 2130970004;

        public static final int attribute230 = 2130968827;

        public static final int attribute231 = 2130969247;

        public static final int attribute232 = 2130968723;

        public static final int attribute233 = 2130968609;

        public static final int attribute234 = 2130969860;

        public static final int attribute235 = 2130969852;

        public static final int attribute236 = 2130969664;

        public static final int attribute237 = 2130968779;

        public static final int attribute238 = 2130968970;

        public static final int attribute239 = 2130968610;

        public static final int attribute240 = 2130968704;

        public static final int attribute241 = 2130969232;

        public static final int attribute242 = 2130969063;

        public static final int attribute243 = 2130969806;

        public static final int attribute244 = 2130969069;

        public static final int attribute245 = 2130969064;

        public static final int attribute246 = 2130968984;

        public static final int attribute247 = 2130969979;

        public static final int attribute248 = 2130968886;

        public static final int attribute249 = 2130969405;

        public static final int attribute250 = 2130968599;

        public static final int attribute251 = 2130969981;

        public static final int attribute252 = 2130969656;

        public static final int attribute253 = 2130969962;

        public static final int attribute254 = 2130969194;

        public static final int attribute255 = 2130968969;

        public static final int attribute256 = 2130969601;

        public static final int attribute257 = 2130969817;

        public static final int attribute258 = 2130969094;

        public static final int attribute259 = 2130968586;

        public static final int attribute260 = 2130968612;

        public static final int attribute261 = 2130968703;

        public static final int attribute262 = 2130968824;

        public static final int attribute263 = 2130969406;

        public static final int attribute264 = 2130970000;

        public static final int attribute265 = 2130968595;

        public static final int attribute266 = 2130968772;

        public static final int attribute267 = 2130969061;

        public static final int attribute268 = 2130968582;

        public static final int attribute269 = 2130968668;

        public static final int attribute270 = 2130969074;

        public static final int attribute271 = 2130969401;

        public static final int attribute272 = 2130968776;

        public static final int attribute273 = 2130969042;

        public static final int attribute274 = 2130968972;

        public static final int attribute275 = 2130969896;

        public static final int attribute276 = 2130969388;

        public static final int attribute277 = 2130969314;

        public static final int attribute278 = 2130968598;

        public static final int attribute279 = 2130969196;

        public static final int attribute280 = 2130969951;

        public static final int attribute281 = 2130968929;

        public static final int attribute282 = 2130969773;

        public static final int attribute283 = 2130968613;

        public static final int attribute284 = 2130969999;

        public static final int attribute285 = 2130969394;

        public static final int attribute286 = 2130969152;

        public static final int attribute287 = 2130969726;

        public static final int attribute288 = 2130969203;

        public static final int attribute289 = 2130969236;

        public static final int attribute290 = 2130969153;

        public static final int attribute291 = 2130968770;

        public static final int attribute292 = 2130969231;

        public static final int attribute293 = 2130968608;

        public static final int attribute294 = 2130968683;

        public static final int attribute295 = 2130969993;

        public static final int attribute296 = 2130969037;

        public static final int attribute297 = 2130969856;

        public static final int attribute298 = 2130969797;

        public static final int attribute299 = 2130968781;

        /**
         * Private like every other constructor here; because Attribute has only static constant
         * fields, references such as Attribute.attribute1 compile to the literal value, and this
         * class may never be loaded at run time merely for that read.
         */
        private Attribute() {}
    }

    /**
     * Two consecutive values, 2131034112 and 2131034113, declared with the higher one first. Both
     * fields are of type int like everything else in the file, so code compares them as integer
     * identifiers; nothing here holds a true or false value.
     */
    public static final class Bool {

        public static final int bool1 = 2131034113;

        public static final int bool2 = 2131034112;

        private Bool() {}
    }

    /**
     * Holds 89 constants, from 2131099648 (color63) to 2131100625 (color84). The values fall into
     * several separate clusters, for example color1 is 2131099683 while color2 is 2131100344, so
     * there is no arithmetic link such as a fixed base plus the field's number that code could use
     * to compute one field from another.
     */
    public static final class Color2 {

        public static final int color1 = 2131099683;

        public static final int color2 = 2131100344;

        public static final int color3 = 2131099835;

        public static final int color4 = 2131100559;

        public static final int color5 = 2131099839;

        public static final int color6 = 2131100271;

        public static final int color7 = 2131100553;

        public static final int color8 = 2131100558;

        public static final int color9 = 2131099669;

        public static final int color10 = 2131099657;

        public static final int color11 = 2131100557;

        public static final int color12 = 2131099672;

        public static final int color13 = 2131100624;

        public static final int color14 = 2131099655;

        public static final int color15 = 2131099806;

        public static final int color16 = 2131099674;

        public static final int color17 = 2131100560;

        public static final int color18 = 2131100340;

        public static final int color19 = 2131099821;

        public static final int color20 = 2131100554;

        public static final int color21 = 2131100342;

        public static final int color22 = 2131100545;

        public static final int color23 = 2131100536;

        public static final int color24 = 2131099662;

        public static final int color25 = 2131099834;

        public static final int color26 = 2131099720;

        public static final int color27 = 2131099722;

        public static final int color28 = 2131100563;

        public static final int color29 = 2131099820;

        public static final int color30 = 2131099660;

        public static final int color31 = 2131099670;

        public static final int color32 = 2131099661;

        public static final int color33 = 2131100551;

        public static final int color34 = 2131099719;

        public static final int color35 = 2131099649;

        public static final int color36 = 2131100556;

        public static final int color37 = 2131099653;

        public static final int color38 = 2131100272;

        public static final int color39 = 2131100547;

        public static final int color40 = 2131099671;

        public static final int color41 = 2131099668;

        public static final int color42 = 2131099721;

        public static final int color43 = 2131099658;

        public static final int color44 = 2131099840;

        public static final int color45 = 2131100341;

        public static final int color46 = 2131099728;

        public static final int color47 = 2131099665;

        public static final int color48 = 2131099710;

        public static final int color49 = 2131099808;

        public static final int color50 = 2131099807;

        public static final int color51 = 2131100543;

        public static final int color52 = 2131099718;

        public static final int color53 = 2131100544;

        public static final int color54 = 2131100562;

        public static final int color55 = 2131099659;

        public static final int color56 = 2131100552;

        public static final int color57 = 2131099652;

        public static final int color58 = 2131100549;

        public static final int color59 = 2131099656;

        public static final int color60 = 2131100267;

        public static final int color61 = 2131099651;

        public static final int color62 = 2131100537;

        /**
         * 2131099648 is the lowest value in Color2, with color35 (2131099649) and color80
         * (2131099650) directly above it.
         */
        public static final int color63 = 2131099648;

        public static final int color64 = 2131099673;

        public static final int color65 = 2131099664;

        public static final int color66 = 2131100550;

        public static final int color67 = 2131100339;

        public static final int color68 = 2131099707;

        public static final int color69 = 2131100541;

        public static final int color70 = 2131099708;

        public static final int color71 = 2131100269;

        public static final int color72 = 2131100555;

        public static final int color73 = 2131099667;

        public static final int color74 = 2131099654;

        public static final int color75 = 2131099711;

        public static final int color76 = 2131100268;

        public static final int color77 = 2131100546;

        public static final int color78 = 2131099663;

        public static final int color79 = 2131100345;

        public static final int color80 = 2131099650;

        public static final int color81 = 2131099729;

        public static final int color82 = 2131100540;

        public static final int color83 = 2131099666;

        /**
         * 2131100625 is the highest value in Color2, one above color13 (2131100624); none of the
         * Color2 values appears in any Styleable array.
         */
        public static final int color84 = 2131100625;

        public static final int color85 = 2131099717;

        public static final int color86 = 2131100343;

        public static final int color87 = 2131099684;

        public static final int color88 = 2131099809;

        public static final int color89 = 2131100542;

        private Color2() {}
    }

    /**
     * Holds 130 constants, from 2131165944 (dimen88) to 2131166927 (dimen125). As in the other
     * groups, the numeric suffix in a field name gives no clue about its value or about its
     * neighbours, so adding or reordering fields never changes any existing value.
     */
    public static final class Dimen {

        public static final int dimen1 = 2131166883;

        public static final int dimen2 = 2131165972;

        public static final int dimen3 = 2131166006;

        public static final int dimen4 = 2131165993;

        public static final int dimen5 = 2131166094;

        public static final int dimen6 = 2131165994;

        public static final int dimen7 = 2131165999;

        public static final int dimen8 = 2131166022;

        public static final int dimen9 = 2131166093;

        public static final int dimen10 = 2131165966;

        public static final int dimen11 = 2131165954;

        public static final int dimen12 = 2131166092;

        public static final int dimen13 = 2131165969;

        public static final int dimen14 = 2131166244;

        public static final int dimen15 = 2131166098;

        public static final int dimen16 = 2131166220;

        public static final int dimen17 = 2131165951;

        public static final int dimen18 = 2131166154;

        public static final int dimen19 = 2131165986;

        public static final int dimen20 = 2131165971;

        public static final int dimen21 = 2131166888;

        public static final int dimen22 = 2131166880;

        public static final int dimen23 = 2131166095;

        public static final int dimen24 = 2131166878;

        public static final int dimen25 = 2131166002;

        public static final int dimen26 = 2131165991;

        public static final int dimen27 = 2131166197;

        public static final int dimen28 = 2131166023;

        public static final int dimen29 = 2131166004;

        public static final int dimen30 = 2131166015;

        public static final int dimen31 = 2131166008;

        public static final int dimen32 = 2131165959;

        public static final int dimen33 = 2131165992;

        public static final int dimen34 = 2131166223;

        public static final int dimen35 = 2131165981;

        public static final int dimen36 = 2131165983;

        public static final int dimen37 = 2131166097;

        public static final int dimen38 = 2131165990;

        public static final int dimen39 = 2131165957;

        public static final int dimen40 = 2131166195;

        public static final int dimen41 = 2131165967;

        public static final int dimen42 = 2131165958;

        public static final int dimen43 = 2131166020;

        public static final int dimen44 = 2131166196;

        public static final int dimen45 = 2131165980;

        public static final int dimen46 = 2131165945;

        public static final int dimen47 = 2131166025;

        public static final int dimen48 = 2131166886;

        public static final int dimen49 = 2131165949;

        public static final int dimen50 = 2131166000;

        public static final int dimen51 = 2131166017;

        public static final int dimen52 = 2131165968;

        public static final int dimen53 = 2131165965;

        public static final int dimen54 = 2131166902;

        public static final int dimen55 = 2131166897;

        public static final int dimen56 = 2131166222;

        public static final int dimen57 = 2131166903;

        public static final int dimen58 = 2131166881;

        public static final int dimen59 = 2131165982;

        public static final int dimen60 = 2131165955;

        public static final int dimen61 = 2131165995;

        public static final int dimen62 = 2131166003;

        public static final int dimen63 = 2131165984;

        public static final int dimen64 = 2131165962;

        public static final int dimen65 = 2131165976;

        public static final int dimen66 = 2131165988;

        public static final int dimen67 = 2131165987;

        public static final int dimen68 = 2131166013;

        public static final int dimen69 = 2131165979;

        public static final int dimen70 = 2131166901;

        public static final int dimen71 = 2131166014;

        public static final int dimen72 = 2131166096;

        public static final int dimen73 = 2131165956;

        public static final int dimen74 = 2131166898;

        public static final int dimen75 = 2131166245;

        public static final int dimen76 = 2131166243;

        public static final int dimen77 = 2131166021;

        public static final int dimen78 = 2131166887;

        public static final int dimen79 = 2131165948;

        public static final int dimen80 = 2131166877;

        public static final int dimen81 = 2131166018;

        public static final int dimen82 = 2131166875;

        public static final int dimen83 = 2131165952;

        public static final int dimen84 = 2131165996;

        public static final int dimen85 = 2131166889;

        public static final int dimen86 = 2131165947;

        public static final int dimen87 = 2131166009;

        /**
         * 2131165944 is the smallest Dimen value; dimen46 (2131165945) and dimen115 (2131165946)
         * follow it.
         */
        public static final int dimen88 = 2131165944;

        public static final int dimen89 = 2131165970;

        public static final int dimen90 = 2131166925;

        public static final int dimen91 = 2131165961;

        public static final int dimen92 = 2131166924;

        public static final int dimen93 = 2131166019;

        public static final int dimen94 = 2131166001;

        public static final int dimen95 = 2131165974;

        public static final int dimen96 = 2131166011;

        public static final int dimen97 = 2131166219;

        public static final int dimen98 = 2131165975;

        public static final int dimen99 = 2131165998;

        public static final int dimen100 = 2131166884;

        public static final int dimen101 = 2131166896;

        public static final int dimen102 = 2131166885;

        public static final int dimen103 = 2131166224;

        public static final int dimen104 = 2131166024;

        public static final int dimen105 = 2131165964;

        public static final int dimen106 = 2131166218;

        public static final int dimen107 = 2131166900;

        public static final int dimen108 = 2131165950;

        public static final int dimen109 = 2131165977;

        public static final int dimen110 = 2131165997;

        public static final int dimen111 = 2131166016;

        public static final int dimen112 = 2131165960;

        public static final int dimen113 = 2131166007;

        public static final int dimen114 = 2131166882;

        public static final int dimen115 = 2131165946;

        public static final int dimen116 = 2131165985;

        public static final int dimen117 = 2131166899;

        public static final int dimen118 = 2131166010;

        public static final int dimen119 = 2131166879;

        public static final int dimen120 = 2131166221;

        public static final int dimen121 = 2131165963;

        public static final int dimen122 = 2131166153;

        public static final int dimen123 = 2131165978;

        public static final int dimen124 = 2131166926;

        /**
         * 2131166927 is the largest Dimen value, one above dimen124 (2131166926).
         */
        public static final int dimen125 = 2131166927;

        public static final int dimen126 = 2131166005;

        public static final int dimen127 = 2131165973;

        public static final int dimen128 = 2131165989;

        public static final int dimen129 = 2131166876;

        public static final int dimen130 = 2131166012;

        private Dimen() {}
    }

    /**
     * Holds 106 constants, from 2131230771 (string75) to 2131231955 (string68). Other files reach
     * them as ResourceIds11.String.string1 and so on. A file that adds a single-type import of
     * this nested String class makes its own simple name String mean this holder instead of
     * java.lang.String, so its ordinary String declarations would stop compiling.
     */
    public static final class String {

        public static final int string1 = 2131230798;

        public static final int string2 = 2131230832;

        public static final int string3 = 2131230819;

        public static final int string4 = 2131231055;

        public static final int string5 = 2131230820;

        public static final int string6 = 2131230825;

        public static final int string7 = 2131230848;

        public static final int string8 = 2131231054;

        public static final int string9 = 2131230792;

        public static final int string10 = 2131230780;

        public static final int string11 = 2131231053;

        public static final int string12 = 2131230795;

        public static final int string13 = 2131231756;

        public static final int string14 = 2131231681;

        public static final int string15 = 2131231689;

        public static final int string16 = 2131230778;

        public static final int string17 = 2131231683;

        public static final int string18 = 2131230812;

        public static final int string19 = 2131230797;

        public static final int string20 = 2131231056;

        public static final int string21 = 2131230828;

        public static final int string22 = 2131230817;

        public static final int string23 = 2131231686;

        public static final int string24 = 2131230849;

        public static final int string25 = 2131230830;

        public static final int string26 = 2131230841;

        public static final int string27 = 2131230834;

        public static final int string28 = 2131230785;

        public static final int string29 = 2131230818;

        public static final int string30 = 2131231692;

        public static final int string31 = 2131230807;

        public static final int string32 = 2131230809;

        public static final int string33 = 2131231058;

        public static final int string34 = 2131230816;

        public static final int string35 = 2131230783;

        public static final int string36 = 2131231684;

        public static final int string37 = 2131230793;

        public static final int string38 = 2131230784;

        public static final int string39 = 2131230846;

        public static final int string40 = 2131231685;

        public static final int string41 = 2131230806;

        public static final int string42 = 2131230772;

        public static final int string43 = 2131231052;

        public static final int string44 = 2131230776;

        public static final int string45 = 2131230826;

        public static final int string46 = 2131230843;

        public static final int string47 = 2131230794;

        public static final int string48 = 2131230791;

        public static final int string49 = 2131231691;

        public static final int string50 = 2131230808;

        public static final int string51 = 2131230781;

        public static final int string52 = 2131230821;

        public static final int string53 = 2131230829;

        public static final int string54 = 2131230810;

        public static final int string55 = 2131230788;

        public static final int string56 = 2131230802;

        public static final int string57 = 2131230814;

        public static final int string58 = 2131230813;

        public static final int string59 = 2131230839;

        public static final int string60 = 2131230805;

        public static final int string61 = 2131230840;

        public static final int string62 = 2131231057;

        public static final int string63 = 2131230782;

        public static final int string64 = 2131231952;

        public static final int string65 = 2131231755;

        public static final int string66 = 2131230847;

        public static final int string67 = 2131230775;

        /**
         * 2131231955 is the highest value in String, directly above string105 (2131231954);
         * string64 (2131231952) and string70 (2131231953) complete that small cluster.
         */
        public static final int string68 = 2131231955;

        public static final int string69 = 2131230844;

        public static final int string70 = 2131231953;

        public static final int string71 = 2131230779;

        public static final int string72 = 2131230822;

        public static final int string73 = 2131230774;

        public static final int string74 = 2131230835;

        /**
         * 2131230771 is the lowest value in String, one below string42 (2131230772).
         */
        public static final int string75 = 2131230771;

        public static final int string76 = 2131230796;

        public static final int string77 = 2131230787;

        public static final int string78 = 2131230845;

        public static final int string79 = 2131230827;

        public static final int string80 = 2131230800;

        public static final int string81 = 2131230837;

        public static final int string82 = 2131231688;

        public static final int string83 = 2131230801;

        public static final int string84 = 2131230824;

        public static final int string85 = 2131231721;

        public static final int string86 = 2131231051;

        public static final int string87 = 2131230790;

        public static final int string88 = 2131231687;

        public static final int string89 = 2131230777;

        public static final int string90 = 2131230803;

        public static final int string91 = 2131230823;

        public static final int string92 = 2131230842;

        public static final int string93 = 2131230786;

        public static final int string94 = 2131230833;

        public static final int string95 = 2131230773;

        public static final int string96 = 2131230811;

        public static final int string97 = 2131230836;

        public static final int string98 = 2131231690;

        public static final int string99 = 2131230789;

        public static final int string100 = 2131231682;

        public static final int string101 = 2131230804;

        public static final int string102 = 2131230831;

        public static final int string103 = 2131230799;

        public static final int string104 = 2131230815;

        public static final int string105 = 2131231954;

        public static final int string106 = 2131230838;

        private String() {}
    }

    /**
     * Holds 158 fields, from 2131361822 (integer108) upward. Most have literal initializers, but
     * integer17, integer88, integer97 and integer115 are blank finals that the static block near
     * the end of the class assigns. Inside ResourceIds11 the simple name Integer means this class,
     * so boxing helpers must be written as java.lang.Integer.valueOf in any code added to the
     * file.
     */
    public static final class Integer {

        public static final int integer1 = 2131362957;

        public static final int integer2 = 2131361849;

        public static final int integer3 = 2131362155;

        public static final int integer4 = 2131363299;

        public static final int integer5 = 2131361876;

        public static final int integer6 = 2131363236;

        public static final int integer7 = 2131362541;

        public static final int integer8 = 2131361880;

        public static final int integer9 = 2131361977;

        public static final int integer10 = 2131362412;

        public static final int integer11 = 2131362539;

        public static final int integer12 = 2131361843;

        public static final int integer13 = 2131361831;

        public static final int integer14 = 2131362535;

        public static final int integer15 = 2131361846;

        public static final int integer16 = 2131362945;

        /**
         * A blank final with no initializer, so it is not a constant variable: javac cannot inline
         * it, every read goes through the field at run time and first triggers Integer's class
         * initialization, and it cannot be used as a switch case label the way integer16 can. The
         * static block below sets it to 2131363304.
         */
        public static final int integer17;

        public static final int integer18 = 2131362825;

        public static final int integer19 = 2131362873;

        public static final int integer20 = 2131363237;

        public static final int integer21 = 2131361829;

        public static final int integer22 = 2131362829;

        public static final int integer23 = 2131361868;

        public static final int integer24 = 2131363095;

        public static final int integer25 = 2131361848;

        public static final int integer26 = 2131363006;

        public static final int integer27 = 2131362954;

        public static final int integer28 = 2131363063;

        public static final int integer29 = 2131362761;

        public static final int integer30 = 2131362952;

        public static final int integer31 = 2131362121;

        public static final int integer32 = 2131361874;

        public static final int integer33 = 2131362832;

        public static final int integer34 = 2131362418;

        public static final int integer35 = 2131362123;

        public static final int integer36 = 2131362324;

        public static final int integer37 = 2131362169;

        public static final int integer38 = 2131361836;

        public static final int integer39 = 2131361875;

        public static final int integer40 = 2131362914;

        public static final int integer41 = 2131363054;

        public static final int integer42 = 2131361862;

        public static final int integer43 = 2131361864;

        public static final int integer44 = 2131362824;

        public static final int integer45 = 2131361873;

        public static final int integer46 = 2131361834;

        public static final int integer47 = 2131362830;

        public static final int integer48 = 2131361844;

        public static final int integer49 = 2131361835;

        public static final int integer50 = 2131362377;

        public static final int integer51 = 2131362831;

        public static final int integer52 = 2131361861;

        public static final int integer53 = 2131361823;

        public static final int integer54 = 2131362534;

        public static final int integer55 = 2131362985;

        public static final int integer56 = 2131361827;

        public static final int integer57 = 2131361997;

        public static final int integer58 = 2131362338;

        public static final int integer59 = 2131361845;

        public static final int integer60 = 2131361842;

        public static final int integer61 = 2131363047;

        public static final int integer62 = 2131363016;

        public static final int integer63 = 2131362913;

        public static final int integer64 = 2131363048;

        public static final int integer65 = 2131362955;

        public static final int integer66 = 2131361863;

        public static final int integer67 = 2131361832;

        public static final int integer68 = 2131361881;

        public static final int integer69 = 2131362122;

        public static final int integer70 = 2131361865;

        public static final int integer71 = 2131361839;

        public static final int integer72 = 2131363057;

        public static final int integer73 = 2131361853;

        public static final int integer74 = 2131361871;

        public static final int integer75 = 2131361870;

        public static final int integer76 = 2131362291;

        public static final int integer77 = 2131361860;

        public static final int integer78 = 2131363045;

        public static final int integer79 = 2131362293;

        public static final int integer80 = 2131362800;

        public static final int integer81 = 2131363060;

        public static final int integer82 = 2131361833;

        public static final int integer83 = 2131363017;

        public static final int integer84 = 2131362946;

        public static final int integer85 = 2131362944;

        public static final int integer86 = 2131363053;

        public static final int integer87 = 2131363291;

        /**
         * Same blank-final rule as integer17: its value, 2131363275, is supplied only by the
         * static block, and code reading it sees that value at run time rather than a copy made at
         * compile time.
         */
        public static final int integer88;

        public static final int integer89 = 2131363093;

        public static final int integer90 = 2131362384;

        public static final int integer91 = 2131363094;

        public static final int integer92 = 2131363005;

        public static final int integer93 = 2131363092;

        public static final int integer94 = 2131361826;

        public static final int integer95 = 2131362951;

        public static final int integer96 = 2131362349;

        /**
         * Assigned 2131363305 in the static block, which is the largest value any Integer field
         * holds; every field with a literal initializer is at most 2131363299 (integer4).
         */
        public static final int integer97;

        public static final int integer98 = 2131362948;

        public static final int integer99 = 2131363239;

        public static final int integer100 = 2131361830;

        public static final int integer101 = 2131363056;

        public static final int integer102 = 2131361882;

        public static final int integer103 = 2131363055;

        public static final int integer104 = 2131363064;

        public static final int integer105 = 2131363010;

        public static final int integer106 = 2131361825;

        public static final int integer107 = 2131362176;

        public static final int integer108 = 2131361822;

        public static final int integer109 = 2131361847;

        public static final int integer110 = 2131363050;

        public static final int integer111 = 2131361838;

        public static final int integer112 = 2131363058;

        public static final int integer113 = 2131363049;

        public static final int integer114 = 2131362376;

        /**
         * Assigned 2131363303 in the static block; together with integer17 and integer97 this
         * fills the consecutive run 2131363303 to 2131363305.
         */
        public static final int integer115;

        public static final int integer116 = 2131362096;

        public static final int integer117 = 2131361851;

        public static final int integer118 = 2131362187;

        public static final int integer119 = 2131362871;

        public static final int integer120 = 2131361852;

        public static final int integer121 = 2131361944;

        public static final int integer122 = 2131363284;

        public static final int integer123 = 2131362971;

        public static final int integer124 = 2131363015;

        public static final int integer125 = 2131362976;

        public static final int integer126 = 2131362942;

        public static final int integer127 = 2131362428;

        public static final int integer128 = 2131361841;

        public static final int integer129 = 2131363059;

        public static final int integer130 = 2131362848;

        public static final int integer131 = 2131363039;

        public static final int integer132 = 2131361828;

        public static final int integer133 = 2131361854;

        public static final int integer134 = 2131361896;

        public static final int integer135 = 2131362325;

        public static final int integer136 = 2131361837;

        public static final int integer137 = 2131362168;

        public static final int integer138 = 2131362956;

        public static final int integer139 = 2131361824;

        public static final int integer140 = 2131361867;

        public static final int integer141 = 2131363038;

        public static final int integer142 = 2131362177;

        public static final int integer143 = 2131362953;

        public static final int integer144 = 2131362876;

        public static final int integer145 = 2131361840;

        public static final int integer146 = 2131363061;

        public static final int integer147 = 2131362828;

        public static final int integer148 = 2131361859;

        public static final int integer149 = 2131363051;

        public static final int integer150 = 2131363099;

        public static final int integer151 = 2131363285;

        public static final int integer152 = 2131363052;

        public static final int integer153 = 2131362154;

        public static final int integer154 = 2131363282;

        public static final int integer155 = 2131361850;

        public static final int integer156 = 2131361872;

        public static final int integer157 = 2131362949;

        public static final int integer158 = 2131362222;

        static {
            // Java requires every blank final static field to be assigned exactly once in a static
            // initializer. Deleting one of these four lines, or assigning one of the fields a
            // second time, is a compile error. The block runs once, when Integer is first
            // initialized, so no reader can ever see these fields still holding the default zero
            // from outside the class.
            integer17 = 2131363304;
            // integer88 gets 2131363275, which is lower than some fields with literal
            // initializers, such as integer4 at 2131363299, so the value alone does not show
            // whether a field is assigned here or in its own declaration.
            integer88 = 2131363275;
            integer97 = 2131363305;
            integer115 = 2131363303;
        }

        private Integer() {}
    }

    /**
     * Five values: four lie between 2131427328 (group1_4) and 2131427335 (group1_3), and group1_2
     * stands apart at 2131427399.
     */
    public static final class Group1 {

        public static final int group1_1 = 2131427329;

        public static final int group1_2 = 2131427399;

        public static final int group1_3 = 2131427335;

        public static final int group1_4 = 2131427328;

        public static final int group1_5 = 2131427334;

        private Group1() {}
    }

    /**
     * Seven values that are exactly the consecutive run 2131492864 (group2_5) to 2131492870
     * (group2_6), each used once.
     */
    public static final class Group2 {

        public static final int group2_1 = 2131492865;

        public static final int group2_2 = 2131492869;

        public static final int group2_3 = 2131492868;

        public static final int group2_4 = 2131492867;

        public static final int group2_5 = 2131492864;

        public static final int group2_6 = 2131492870;

        public static final int group2_7 = 2131492866;

        private Group2() {}
    }

    /**
     * Holds 42 fields. Most values cluster between 2131558400 (layout29) and 2131558427 (layout1),
     * with a few more from 2131558462 up to 2131558741. layout6, layout21 and layout39 are blank
     * finals assigned in the static block below, so they are not compile-time constants and cannot
     * be used as switch case labels.
     */
    public static final class Layout {

        public static final int layout1 = 2131558427;

        public static final int layout2 = 2131558421;

        public static final int layout3 = 2131558409;

        public static final int layout4 = 2131558424;

        public static final int layout5 = 2131558407;

        /**
         * No initializer: the static block sets it to 2131558749, and every read of it happens at
         * run time after Layout is initialized.
         */
        public static final int layout6;

        public static final int layout7 = 2131558426;

        public static final int layout8 = 2131558414;

        public static final int layout9 = 2131558737;

        public static final int layout10 = 2131558741;

        public static final int layout11 = 2131558412;

        public static final int layout12 = 2131558422;

        public static final int layout13 = 2131558413;

        public static final int layout14 = 2131558736;

        public static final int layout15 = 2131558401;

        public static final int layout16 = 2131558405;

        public static final int layout17 = 2131558423;

        public static final int layout18 = 2131558420;

        public static final int layout19 = 2131558738;

        public static final int layout20 = 2131558410;

        /**
         * Blank final like layout6, assigned 2131558747 in the static block; a change to that
         * assignment takes effect for callers without recompiling them, unlike a change to a
         * literal field such as layout22.
         */
        public static final int layout21;

        public static final int layout22 = 2131558417;

        public static final int layout23 = 2131558726;

        public static final int layout24 = 2131558732;

        public static final int layout25 = 2131558411;

        public static final int layout26 = 2131558404;

        public static final int layout27 = 2131558408;

        public static final int layout28 = 2131558403;

        public static final int layout29 = 2131558400;

        public static final int layout30 = 2131558425;

        public static final int layout31 = 2131558416;

        public static final int layout32 = 2131558718;

        public static final int layout33 = 2131558719;

        public static final int layout34 = 2131558419;

        public static final int layout35 = 2131558406;

        public static final int layout36 = 2131558727;

        public static final int layout37 = 2131558415;

        public static final int layout38 = 2131558402;

        /**
         * Blank final, assigned 2131558748; removing it from the static block is a compile error
         * because a static final field must be definitely assigned by the end of class
         * initialization.
         */
        public static final int layout39;

        public static final int layout40 = 2131558418;

        public static final int layout41 = 2131558731;

        public static final int layout42 = 2131558462;

        static {
            // The three values set here, 2131558749, 2131558747 and 2131558748, are the highest in
            // Layout; every field with a literal initializer is at most 2131558741 (layout10).
            // Because these three are read at run time, callers always see what this block
            // assigns, whereas edits to the literal fields reach callers only after recompilation.
            layout6 = 2131558749;
            layout21 = 2131558747;
            layout39 = 2131558748;
        }

        private Layout() {}
    }

    /**
     * Holds 30 values. Twenty-seven of them fill the consecutive run 2131951619 (group3_21) to
     * 2131951645 (group3_6) exactly, once each, and three stand apart: group3_1 at 2131952697,
     * group3_30 at 2131952718 and group3_24 at 2131952908. A new value taken from inside that run
     * would duplicate an existing field.
     */
    public static final class Group3 {

        public static final int group3_1 = 2131952697;

        public static final int group3_2 = 2131951640;

        public static final int group3_3 = 2131951628;

        public static final int group3_4 = 2131951643;

        public static final int group3_5 = 2131951626;

        public static final int group3_6 = 2131951645;

        public static final int group3_7 = 2131951633;

        public static final int group3_8 = 2131951631;

        public static final int group3_9 = 2131951641;

        public static final int group3_10 = 2131951632;

        public static final int group3_11 = 2131951620;

        public static final int group3_12 = 2131951624;

        public static final int group3_13 = 2131951642;

        public static final int group3_14 = 2131951639;

        public static final int group3_15 = 2131951629;

        public static final int group3_16 = 2131951636;

        public static final int group3_17 = 2131951630;

        public static final int group3_18 = 2131951623;

        public static final int group3_19 = 2131951627;

        public static final int group3_20 = 2131951622;

        public static final int group3_21 = 2131951619;

        public static final int group3_22 = 2131951644;

        public static final int group3_23 = 2131951635;

        public static final int group3_24 = 2131952908;

        public static final int group3_25 = 2131951638;

        public static final int group3_26 = 2131951625;

        public static final int group3_27 = 2131951634;

        public static final int group3_28 = 2131951621;

        public static final int group3_29 = 2131951637;

        public static final int group3_30 = 2131952718;

        private Group3() {}
    }

    /**
     * Holds 350 constants, from 2132017155 (scan255) to 2132018054 (scan270). As in the other
     * holders, each field is an independent literal, so inserting a new field with any name shifts
     * no existing value.
     */
    public static final class Scan {

        public static final int scan1 = 2132017686;

        public static final int scan2 = 2132017646;

        public static final int scan3 = 2132017391;

        public static final int scan4 = 2132017230;

        public static final int scan5 = 2132017645;

        public static final int scan6 = 2132017643;

        public static final int scan7 = 2132017875;

        public static final int scan8 = 2132017572;

        public static final int scan9 = 2132017310;

        public static final int scan10 = 2132017776;

        public static final int scan11 = 2132017675;

        public static final int scan12 = 2132017996;

        public static final int scan13 = 2132017434;

        public static final int scan14 = 2132017685;

        public static final int scan15 = 2132017440;

        public static final int scan16 = 2132017563;

        public static final int scan17 = 2132017251;

        public static final int scan18 = 2132018047;

        public static final int scan19 = 2132017782;

        public static final int scan20 = 2132017984;

        public static final int scan21 = 2132017426;

        public static final int scan22 = 2132017351;

        public static final int scan23 = 2132017568;

        public static final int scan24 = 2132017252;

        public static final int scan25 = 2132017781;

        public static final int scan26 = 2132017257;

        public static final int scan27 = 2132017281;

        public static final int scan28 = 2132017658;

        public static final int scan29 = 2132017762;

        public static final int scan30 = 2132017350;

        public static final int scan31 = 2132017672;

        public static final int scan32 = 2132017665;

        public static final int scan33 = 2132017876;

        public static final int scan34 = 2132017871;

        public static final int scan35 = 2132017224;

        public static final int scan36 = 2132017987;

        public static final int scan37 = 2132017208;

        public static final int scan38 = 2132017358;

        public static final int scan39 = 2132017227;

        public static final int scan40 = 2132017381;

        public static final int scan41 = 2132018031;

        public static final int scan42 = 2132017556;

        public static final int scan43 = 2132017436;

        public static final int scan44 = 2132017662;

        public static final int scan45 = 2132018032;

        public static final int scan46 = 2132018051;

        public static final int scan47 = 2132018030;

        public static final int scan48 = 2132017363;

        public static final int scan49 = 2132017379;

        public static final int scan50 = 2132017552;

        public static final int scan51 = 2132017438;

        public static final int scan52 = 2132017427;

        public static final int scan53 = 2132018024;

        public static final int scan54 = 2132018004;

        public static final int scan55 = 2132017644;

        public static final int scan56 = 2132017872;

        public static final int scan57 = 2132018011;

        public static final int scan58 = 2132017206;

        public static final int scan59 = 2132018048;

        public static final int scan60 = 2132018007;

        public static final int scan61 = 2132017365;

        public static final int scan62 = 2132017244;

        public static final int scan63 = 2132017424;

        public static final int scan64 = 2132017229;

        public static final int scan65 = 2132017681;

        public static final int scan66 = 2132017401;

        public static final int scan67 = 2132017659;

        public static final int scan68 = 2132017388;

        public static final int scan69 = 2132018037;

        public static final int scan70 = 2132017874;

        public static final int scan71 = 2132017419;

        public static final int scan72 = 2132018034;

        public static final int scan73 = 2132018036;

        public static final int scan74 = 2132017352;

        public static final int scan75 = 2132017571;

        public static final int scan76 = 2132018000;

        public static final int scan77 = 2132017386;

        public static final int scan78 = 2132017995;

        public static final int scan79 = 2132017994;

        public static final int scan80 = 2132017983;

        public static final int scan81 = 2132017265;

        public static final int scan82 = 2132017249;

        public static final int scan83 = 2132018013;

        public static final int scan84 = 2132017372;

        public static final int scan85 = 2132017278;

        public static final int scan86 = 2132017679;

        public static final int scan87 = 2132018022;

        public static final int scan88 = 2132018053;

        public static final int scan89 = 2132017652;

        public static final int scan90 = 2132017267;

        public static final int scan91 = 2132017274;

        public static final int scan92 = 2132017687;

        public static final int scan93 = 2132017567;

        public static final int scan94 = 2132017565;

        public static final int scan95 = 2132017312;

        public static final int scan96 = 2132017217;

        public static final int scan97 = 2132017647;

        public static final int scan98 = 2132017680;

        public static final int scan99 = 2132018009;

        public static final int scan100 = 2132017250;

        public static final int scan101 = 2132018015;

        public static final int scan102 = 2132017377;

        public static final int scan103 = 2132017664;

        public static final int scan104 = 2132017671;

        public static final int scan105 = 2132017767;

        public static final int scan106 = 2132017660;

        public static final int scan107 = 2132017411;

        public static final int scan108 = 2132017998;

        public static final int scan109 = 2132017649;

        public static final int scan110 = 2132017239;

        public static final int scan111 = 2132017648;

        public static final int scan112 = 2132017690;

        public static final int scan113 = 2132017981;

        public static final int scan114 = 2132017980;

        public static final int scan115 = 2132017241;

        public static final int scan116 = 2132017362;

        public static final int scan117 = 2132018001;

        public static final int scan118 = 2132018042;

        public static final int scan119 = 2132017248;

        public static final int scan120 = 2132017997;

        public static final int scan121 = 2132017775;

        public static final int scan122 = 2132017547;

        public static final int scan123 = 2132017992;

        public static final int scan124 = 2132017215;

        public static final int scan125 = 2132017370;

        public static final int scan126 = 2132017225;

        public static final int scan127 = 2132017986;

        public static final int scan128 = 2132017682;

        public static final int scan129 = 2132017216;

        public static final int scan130 = 2132017276;

        public static final int scan131 = 2132017764;

        public static final int scan132 = 2132017555;

        public static final int scan133 = 2132017371;

        public static final int scan134 = 2132017989;

        public static final int scan135 = 2132017641;

        public static final int scan136 = 2132017765;

        public static final int scan137 = 2132017577;

        public static final int scan138 = 2132017238;

        public static final int scan139 = 2132017156;

        public static final int scan140 = 2132017280;

        public static final int scan141 = 2132017394;

        public static final int scan142 = 2132017573;

        public static final int scan143 = 2132017204;

        public static final int scan144 = 2132017258;

        public static final int scan145 = 2132017272;

        public static final int scan146 = 2132017226;

        public static final int scan147 = 2132017223;

        public static final int scan148 = 2132017574;

        public static final int scan149 = 2132017772;

        public static final int scan150 = 2132017663;

        public static final int scan151 = 2132017763;

        public static final int scan152 = 2132017404;

        public static final int scan153 = 2132018039;

        public static final int scan154 = 2132017397;

        public static final int scan155 = 2132017376;

        public static final int scan156 = 2132018041;

        public static final int scan157 = 2132017405;

        public static final int scan158 = 2132017389;

        public static final int scan159 = 2132017656;

        public static final int scan160 = 2132017661;

        public static final int scan161 = 2132018018;

        public static final int scan162 = 2132017240;

        public static final int scan163 = 2132017211;

        public static final int scan164 = 2132018040;

        public static final int scan165 = 2132017688;

        public static final int scan166 = 2132017657;

        public static final int scan167 = 2132017640;

        public static final int scan168 = 2132017253;

        public static final int scan169 = 2132017266;

        public static final int scan170 = 2132018049;

        public static final int scan171 = 2132017562;

        public static final int scan172 = 2132017546;

        public static final int scan173 = 2132017242;

        public static final int scan174 = 2132017569;

        public static final int scan175 = 2132017220;

        public static final int scan176 = 2132018021;

        public static final int scan177 = 2132017414;

        public static final int scan178 = 2132017234;

        public static final int scan179 = 2132017246;

        public static final int scan180 = 2132017999;

        public static final int scan181 = 2132018010;

        public static final int scan182 = 2132017245;

        public static final int scan183 = 2132017269;

        public static final int scan184 = 2132017564;

        public static final int scan185 = 2132017237;

        public static final int scan186 = 2132018050;

        public static final int scan187 = 2132017403;

        public static final int scan188 = 2132017993;

        public static final int scan189 = 2132018026;

        public static final int scan190 = 2132017670;

        public static final int scan191 = 2132017270;

        public static final int scan192 = 2132017693;

        public static final int scan193 = 2132017771;

        public static final int scan194 = 2132017639;

        public static final int scan195 = 2132017353;

        public static final int scan196 = 2132017417;

        public static final int scan197 = 2132017673;

        public static final int scan198 = 2132017642;

        public static final int scan199 = 2132017210;

        public static final int scan200 = 2132017398;

        public static final int scan201 = 2132017869;

        public static final int scan202 = 2132017669;

        public static final int scan203 = 2132018045;

        public static final int scan204 = 2132017653;

        public static final int scan205 = 2132017382;

        public static final int scan206 = 2132017380;

        public static final int scan207 = 2132017410;

        public static final int scan208 = 2132018012;

        public static final int scan209 = 2132018008;

        public static final int scan210 = 2132018028;

        public static final int scan211 = 2132017433;

        public static final int scan212 = 2132017774;

        public static final int scan213 = 2132018035;

        public static final int scan214 = 2132018006;

        public static final int scan215 = 2132018023;

        public static final int scan216 = 2132017429;

        public static final int scan217 = 2132017422;

        public static final int scan218 = 2132017277;

        public static final int scan219 = 2132017423;

        public static final int scan220 = 2132017991;

        public static final int scan221 = 2132017400;

        public static final int scan222 = 2132017982;

        public static final int scan223 = 2132017676;

        public static final int scan224 = 2132017421;

        public static final int scan225 = 2132017779;

        public static final int scan226 = 2132017159;

        public static final int scan227 = 2132017561;

        public static final int scan228 = 2132017650;

        public static final int scan229 = 2132017385;

        public static final int scan230 = 2132017784;

        public static final int scan231 = 2132017273;

        public static final int scan232 = 2132017437;

        public static final int scan233 = 2132017383;

        public static final int scan234 = 2132017777;

        public static final int scan235 = 2132017428;

        public static final int scan236 = 2132017683;

        public static final int scan237 = 2132017985;

        public static final int scan238 = 2132018038;

        public static final int scan239 = 2132018019;

        public static final int scan240 = 2132017207;

        public static final int scan241 = 2132017413;

        public static final int scan242 = 2132017254;

        public static final int scan243 = 2132017559;

        public static final int scan244 = 2132017873;

        public static final int scan245 = 2132017412;

        public static final int scan246 = 2132017420;

        public static final int scan247 = 2132018052;

        public static final int scan248 = 2132017395;

        public static final int scan249 = 2132017766;

        public static final int scan250 = 2132018002;

        public static final int scan251 = 2132017990;

        public static final int scan252 = 2132017654;

        public static final int scan253 = 2132017158;

        public static final int scan254 = 2132017313;

        /**
         * 2132017155 is the smallest Scan value; scan139 (2132017156), scan316 (2132017157),
         * scan253 (2132017158) and scan226 (2132017159) follow it.
         */
        public static final int scan255 = 2132017155;

        public static final int scan256 = 2132017228;

        public static final int scan257 = 2132017668;

        public static final int scan258 = 2132018005;

        public static final int scan259 = 2132017407;

        public static final int scan260 = 2132017219;

        public static final int scan261 = 2132018003;

        public static final int scan262 = 2132017988;

        public static final int scan263 = 2132017666;

        public static final int scan264 = 2132017415;

        public static final int scan265 = 2132017406;

        public static final int scan266 = 2132017439;

        public static final int scan267 = 2132017557;

        public static final int scan268 = 2132017785;

        public static final int scan269 = 2132017275;

        /**
         * 2132018054 is the largest Scan value, directly above scan88 (2132018053) and scan247
         * (2132018052).
         */
        public static final int scan270 = 2132018054;

        public static final int scan271 = 2132017435;

        public static final int scan272 = 2132018020;

        public static final int scan273 = 2132017259;

        public static final int scan274 = 2132017232;

        public static final int scan275 = 2132017868;

        public static final int scan276 = 2132017695;

        public static final int scan277 = 2132017655;

        public static final int scan278 = 2132017315;

        public static final int scan279 = 2132017374;

        public static final int scan280 = 2132017233;

        public static final int scan281 = 2132017256;

        public static final int scan282 = 2132018017;

        public static final int scan283 = 2132018025;

        public static final int scan284 = 2132017431;

        public static final int scan285 = 2132018033;

        public static final int scan286 = 2132017392;

        public static final int scan287 = 2132017678;

        public static final int scan288 = 2132017396;

        public static final int scan289 = 2132017393;

        public static final int scan290 = 2132017378;

        public static final int scan291 = 2132018029;

        public static final int scan292 = 2132017770;

        public static final int scan293 = 2132018016;

        public static final int scan294 = 2132017279;

        public static final int scan295 = 2132017575;

        public static final int scan296 = 2132017222;

        public static final int scan297 = 2132017773;

        public static final int scan298 = 2132017651;

        public static final int scan299 = 2132017769;

        public static final int scan300 = 2132017416;

        public static final int scan301 = 2132018027;

        public static final int scan302 = 2132018044;

        public static final int scan303 = 2132017373;

        public static final int scan304 = 2132017576;

        public static final int scan305 = 2132017684;

        public static final int scan306 = 2132017402;

        public static final int scan307 = 2132017205;

        public static final int scan308 = 2132017235;

        public static final int scan309 = 2132017255;

        public static final int scan310 = 2132017271;

        public static final int scan311 = 2132017570;

        public static final int scan312 = 2132017783;

        public static final int scan313 = 2132017218;

        public static final int scan314 = 2132017311;

        public static final int scan315 = 2132017390;

        public static final int scan316 = 2132017157;

        public static final int scan317 = 2132017243;

        public static final int scan318 = 2132017399;

        public static final int scan319 = 2132017566;

        public static final int scan320 = 2132017314;

        public static final int scan321 = 2132017387;

        public static final int scan322 = 2132017375;

        public static final int scan323 = 2132017870;

        public static final int scan324 = 2132017554;

        public static final int scan325 = 2132017553;

        public static final int scan326 = 2132017221;

        public static final int scan327 = 2132017418;

        public static final int scan328 = 2132017768;

        public static final int scan329 = 2132017364;

        public static final int scan330 = 2132017674;

        public static final int scan331 = 2132018014;

        public static final int scan332 = 2132017236;

        public static final int scan333 = 2132017780;

        public static final int scan334 = 2132018043;

        public static final int scan335 = 2132017558;

        public static final int scan336 = 2132017408;

        public static final int scan337 = 2132017667;

        public static final int scan338 = 2132017425;

        public static final int scan339 = 2132017432;

        public static final int scan340 = 2132017409;

        public static final int scan341 = 2132017309;

        public static final int scan342 = 2132017430;

        public static final int scan343 = 2132017231;

        public static final int scan344 = 2132017247;

        public static final int scan345 = 2132017778;

        public static final int scan346 = 2132017384;

        public static final int scan347 = 2132018046;

        public static final int scan348 = 2132017761;

        public static final int scan349 = 2132017677;

        public static final int scan350 = 2132017268;

        private Scan() {}
    }

    /**
     * Holds two kinds of member: 464 int fields with small values from 0 to 126, and 48 int
     * arrays. Unlike the other holders, the small values repeat freely; for example styleable13,
     * styleable24 and styleable27 are all 2. Putting two such fields in one switch statement is
     * therefore a duplicate case label compile error, and two equal values here do not identify
     * one particular field.
     */
    public static final class Styleable {

        /**
         * 123 is past the end of most arrays below: styleableArray1 has 29 elements, positions 0
         * to 28, so reading position 123 there throws ArrayIndexOutOfBoundsException. Only
         * styleableArray16, with 127 elements, has a position 123.
         */
        public static final int styleable1 = 123;

        public static final int styleable2 = 9;

        public static final int styleable3 = 83;

        public static final int styleable4 = 26;

        public static final int styleable5 = 20;

        public static final int styleable6 = 15;

        public static final int styleable7 = 29;

        public static final int styleable8 = 82;

        public static final int styleable9 = 3;

        public static final int styleable10 = 80;

        public static final int styleable11 = 1;

        public static final int styleable12 = 71;

        public static final int styleable13 = 2;

        public static final int styleable14 = 3;

        public static final int styleable15 = 112;

        public static final int styleable16 = 13;

        public static final int styleable17 = 17;

        public static final int styleable18 = 0;

        public static final int styleable19 = 42;

        public static final int styleable20 = 122;

        public static final int styleable21 = 48;

        public static final int styleable22 = 61;

        public static final int styleable23 = 7;

        public static final int styleable24 = 2;

        /**
         * styleable25 and styleable26, declared next to each other, both hold 5; nothing in the
         * class ties a value to a single field.
         */
        public static final int styleable25 = 5;

        public static final int styleable26 = 5;

        public static final int styleable27 = 2;

        public static final int styleable28 = 1;

        public static final int styleable29 = 34;

        public static final int styleable30 = 2;

        public static final int styleable31 = 4;

        public static final int styleable32 = 2;

        public static final int styleable33 = 66;

        public static final int styleable34 = 3;

        public static final int styleable35 = 21;

        public static final int styleable36 = 7;

        public static final int styleable37 = 11;

        public static final int styleable38 = 12;

        public static final int styleable39 = 1;

        public static final int styleable40 = 9;

        public static final int styleable41 = 25;

        public static final int styleable42 = 19;

        public static final int styleable43 = 1;

        public static final int styleable44 = 1;

        public static final int styleable45 = 95;

        public static final int styleable46 = 0;

        public static final int styleable47 = 1;

        public static final int styleable48 = 109;

        public static final int styleable49 = 102;

        public static final int styleable50 = 2;

        public static final int styleable51 = 21;

        public static final int styleable52 = 2;

        public static final int styleable53 = 6;

        public static final int styleable54 = 20;

        public static final int styleable55 = 4;

        public static final int styleable56 = 9;

        public static final int styleable57 = 8;

        public static final int styleable58 = 14;

        public static final int styleable59 = 0;

        public static final int styleable60 = 23;

        public static final int styleable61 = 12;

        public static final int styleable62 = 55;

        public static final int styleable63 = 1;

        public static final int styleable64 = 44;

        public static final int styleable65 = 99;

        public static final int styleable66 = 0;

        public static final int styleable67 = 14;

        public static final int styleable68 = 9;

        public static final int styleable69 = 3;

        public static final int styleable70 = 6;

        public static final int styleable71 = 12;

        public static final int styleable72 = 6;

        public static final int styleable73 = 51;

        public static final int styleable74 = 46;

        public static final int styleable75 = 35;

        public static final int styleable76 = 7;

        public static final int styleable77 = 3;

        public static final int styleable78 = 81;

        public static final int styleable79 = 3;

        public static final int styleable80 = 10;

        public static final int styleable81 = 6;

        public static final int styleable82 = 6;

        public static final int styleable83 = 12;

        public static final int styleable84 = 6;

        public static final int styleable85 = 0;

        public static final int styleable86 = 5;

        public static final int styleable87 = 32;

        public static final int styleable88 = 21;

        public static final int styleable89 = 25;

        public static final int styleable90 = 118;

        public static final int styleable91 = 2;

        public static final int styleable92 = 20;

        public static final int styleable93 = 6;

        public static final int styleable94 = 4;

        public static final int styleable95 = 96;

        public static final int styleable96 = 6;

        public static final int styleable97 = 19;

        public static final int styleable98 = 1;

        public static final int styleable99 = 2;

        public static final int styleable100 = 0;

        public static final int styleable101 = 27;

        public static final int styleable102 = 1;

        public static final int styleable103 = 3;

        public static final int styleable104 = 70;

        public static final int styleable105 = 17;

        public static final int styleable106 = 8;

        public static final int styleable107 = 5;

        public static final int styleable108 = 15;

        public static final int styleable109 = 2;

        public static final int styleable110 = 1;

        public static final int styleable111 = 0;

        public static final int styleable112 = 22;

        public static final int styleable113 = 26;

        public static final int styleable114 = 2;

        public static final int styleable115 = 0;

        public static final int styleable116 = 3;

        public static final int styleable117 = 23;

        public static final int styleable118 = 2;

        public static final int styleable119 = 116;

        public static final int styleable120 = 5;

        public static final int styleable121 = 8;

        public static final int styleable122 = 11;

        public static final int styleable123 = 89;

        public static final int styleable124 = 7;

        public static final int styleable125 = 1;

        public static final int styleable126 = 4;

        public static final int styleable127 = 124;

        public static final int styleable128 = 3;

        public static final int styleable129 = 65;

        public static final int styleable130 = 63;

        public static final int styleable131 = 1;

        public static final int styleable132 = 13;

        public static final int styleable133 = 84;

        public static final int styleable134 = 117;

        public static final int styleable135 = 8;

        public static final int styleable136 = 1;

        public static final int styleable137 = 1;

        public static final int styleable138 = 9;

        public static final int styleable139 = 101;

        public static final int styleable140 = 108;

        public static final int styleable141 = 0;

        public static final int styleable142 = 97;

        public static final int styleable143 = 2;

        public static final int styleable144 = 19;

        public static final int styleable145 = 1;

        public static final int styleable146 = 86;

        public static final int styleable147 = 8;

        public static final int styleable148 = 1;

        public static final int styleable149 = 0;

        public static final int styleable150 = 85;

        /**
         * 126 is the largest value among the Styleable int fields, exactly one less than the 127
         * elements of styleableArray16, the longest array in the class.
         */
        public static final int styleable151 = 126;

        public static final int styleable152 = 6;

        public static final int styleable153 = 0;

        public static final int styleable154 = 4;

        public static final int styleable155 = 16;

        public static final int styleable156 = 6;

        public static final int styleable157 = 0;

        public static final int styleable158 = 5;

        public static final int styleable159 = 3;

        public static final int styleable160 = 2;

        public static final int styleable161 = 0;

        public static final int styleable162 = 2;

        public static final int styleable163 = 5;

        public static final int styleable164 = 5;

        public static final int styleable165 = 0;

        public static final int styleable166 = 9;

        public static final int styleable167 = 0;

        public static final int styleable168 = 18;

        public static final int styleable169 = 9;

        public static final int styleable170 = 4;

        public static final int styleable171 = 18;

        public static final int styleable172 = 50;

        public static final int styleable173 = 0;

        public static final int styleable174 = 8;

        public static final int styleable175 = 0;

        public static final int styleable176 = 11;

        public static final int styleable177 = 1;

        public static final int styleable178 = 21;

        public static final int styleable179 = 3;

        public static final int styleable180 = 119;

        public static final int styleable181 = 18;

        public static final int styleable182 = 10;

        public static final int styleable183 = 12;

        public static final int styleable184 = 3;

        public static final int styleable185 = 19;

        public static final int styleable186 = 54;

        public static final int styleable187 = 2;

        public static final int styleable188 = 6;

        public static final int styleable189 = 78;

        public static final int styleable190 = 4;

        public static final int styleable191 = 75;

        public static final int styleable192 = 0;

        public static final int styleable193 = 0;

        public static final int styleable194 = 2;

        public static final int styleable195 = 72;

        public static final int styleable196 = 4;

        public static final int styleable197 = 16;

        public static final int styleable198 = 0;

        public static final int styleable199 = 1;

        public static final int styleable200 = 22;

        public static final int styleable201 = 19;

        public static final int styleable202 = 73;

        public static final int styleable203 = 0;

        public static final int styleable204 = 100;

        public static final int styleable205 = 1;

        public static final int styleable206 = 12;

        public static final int styleable207 = 4;

        public static final int styleable208 = 7;

        public static final int styleable209 = 8;

        public static final int styleable210 = 13;

        public static final int styleable211 = 20;

        public static final int styleable212 = 93;

        public static final int styleable213 = 7;

        public static final int styleable214 = 3;

        public static final int styleable215 = 98;

        public static final int styleable216 = 1;

        public static final int styleable217 = 1;

        public static final int styleable218 = 9;

        public static final int styleable219 = 5;

        public static final int styleable220 = 125;

        public static final int styleable221 = 94;

        public static final int styleable222 = 1;

        public static final int styleable223 = 77;

        public static final int styleable224 = 4;

        public static final int styleable225 = 3;

        public static final int styleable226 = 16;

        public static final int styleable227 = 26;

        public static final int styleable228 = 7;

        public static final int styleable229 = 60;

        public static final int styleable230 = 49;

        public static final int styleable231 = 3;

        public static final int styleable232 = 4;

        public static final int styleable233 = 67;

        public static final int styleable234 = 16;

        public static final int styleable235 = 4;

        public static final int styleable236 = 5;

        public static final int styleable237 = 22;

        public static final int styleable238 = 0;

        public static final int styleable239 = 2;

        public static final int styleable240 = 0;

        public static final int styleable241 = 7;

        public static final int styleable242 = 1;

        public static final int styleable243 = 9;

        public static final int styleable244 = 28;

        public static final int styleable245 = 3;

        public static final int styleable246 = 3;

        public static final int styleable247 = 62;

        public static final int styleable248 = 0;

        public static final int styleable249 = 0;

        public static final int styleable250 = 8;

        public static final int styleable251 = 0;

        public static final int styleable252 = 11;

        public static final int styleable253 = 4;

        public static final int styleable254 = 1;

        public static final int styleable255 = 5;

        public static final int styleable256 = 107;

        public static final int styleable257 = 8;

        public static final int styleable258 = 0;

        public static final int styleable259 = 2;

        public static final int styleable260 = 2;

        public static final int styleable261 = 76;

        public static final int styleable262 = 4;

        public static final int styleable263 = 25;

        public static final int styleable264 = 110;

        public static final int styleable265 = 79;

        public static final int styleable266 = 10;

        public static final int styleable267 = 8;

        public static final int styleable268 = 6;

        public static final int styleable269 = 0;

        public static final int styleable270 = 0;

        public static final int styleable271 = 106;

        public static final int styleable272 = 10;

        public static final int styleable273 = 3;

        public static final int styleable274 = 3;

        public static final int styleable275 = 90;

        public static final int styleable276 = 13;

        public static final int styleable277 = 11;

        public static final int styleable278 = 18;

        public static final int styleable279 = 11;

        public static final int styleable280 = 7;

        public static final int styleable281 = 1;

        public static final int styleable282 = 1;

        public static final int styleable283 = 41;

        public static final int styleable284 = 11;

        public static final int styleable285 = 3;

        public static final int styleable286 = 13;

        public static final int styleable287 = 0;

        public static final int styleable288 = 5;

        public static final int styleable289 = 6;

        public static final int styleable290 = 37;

        public static final int styleable291 = 30;

        public static final int styleable292 = 0;

        public static final int styleable293 = 31;

        public static final int styleable294 = 2;

        public static final int styleable295 = 10;

        public static final int styleable296 = 8;

        public static final int styleable297 = 3;

        public static final int styleable298 = 10;

        public static final int styleable299 = 27;

        public static final int styleable300 = 113;

        public static final int styleable301 = 29;

        public static final int styleable302 = 7;

        public static final int styleable303 = 4;

        public static final int styleable304 = 10;

        public static final int styleable305 = 3;

        public static final int styleable306 = 1;

        public static final int styleable307 = 2;

        public static final int styleable308 = 59;

        public static final int styleable309 = 6;

        public static final int styleable310 = 87;

        public static final int styleable311 = 5;

        public static final int styleable312 = 25;

        public static final int styleable313 = 16;

        public static final int styleable314 = 3;

        public static final int styleable315 = 4;

        public static final int styleable316 = 2;

        public static final int styleable317 = 45;

        public static final int styleable318 = 2;

        public static final int styleable319 = 14;

        public static final int styleable320 = 5;

        public static final int styleable321 = 0;

        public static final int styleable322 = 0;

        public static final int styleable323 = 36;

        public static final int styleable324 = 120;

        public static final int styleable325 = 2;

        public static final int styleable326 = 3;

        public static final int styleable327 = 13;

        public static final int styleable328 = 2;

        public static final int styleable329 = 7;

        public static final int styleable330 = 21;

        public static final int styleable331 = 5;

        public static final int styleable332 = 58;

        public static final int styleable333 = 1;

        public static final int styleable334 = 20;

        public static final int styleable335 = 15;

        public static final int styleable336 = 28;

        public static final int styleable337 = 10;

        public static final int styleable338 = 5;

        public static final int styleable339 = 1;

        public static final int styleable340 = 2;

        public static final int styleable341 = 7;

        public static final int styleable342 = 91;

        public static final int styleable343 = 2;

        public static final int styleable344 = 24;

        public static final int styleable345 = 105;

        public static final int styleable346 = 4;

        public static final int styleable347 = 15;

        public static final int styleable348 = 15;

        public static final int styleable349 = 8;

        public static final int styleable350 = 0;

        public static final int styleable351 = 2;

        public static final int styleable352 = 5;

        public static final int styleable353 = 20;

        public static final int styleable354 = 103;

        public static final int styleable355 = 1;

        public static final int styleable356 = 23;

        public static final int styleable357 = 19;

        public static final int styleable358 = 14;

        public static final int styleable359 = 47;

        public static final int styleable360 = 15;

        public static final int styleable361 = 56;

        public static final int styleable362 = 4;

        public static final int styleable363 = 3;

        public static final int styleable364 = 12;

        public static final int styleable365 = 9;

        public static final int styleable366 = 4;

        public static final int styleable367 = 11;

        public static final int styleable368 = 43;

        public static final int styleable369 = 3;

        public static final int styleable370 = 1;

        public static final int styleable371 = 28;

        public static final int styleable372 = 0;

        public static final int styleable373 = 22;

        public static final int styleable374 = 92;

        public static final int styleable375 = 1;

        public static final int styleable376 = 5;

        public static final int styleable377 = 2;

        public static final int styleable378 = 5;

        public static final int styleable379 = 11;

        public static final int styleable380 = 7;

        public static final int styleable381 = 0;

        public static final int styleable382 = 4;

        public static final int styleable383 = 8;

        public static final int styleable384 = 39;

        public static final int styleable385 = 1;

        public static final int styleable386 = 0;

        public static final int styleable387 = 115;

        public static final int styleable388 = 3;

        public static final int styleable389 = 6;

        public static final int styleable390 = 2;

        public static final int styleable391 = 1;

        public static final int styleable392 = 13;

        public static final int styleable393 = 10;

        public static final int styleable394 = 2;

        public static final int styleable395 = 3;

        public static final int styleable396 = 68;

        public static final int styleable397 = 18;

        public static final int styleable398 = 1;

        public static final int styleable399 = 17;

        public static final int styleable400 = 1;

        public static final int styleable401 = 88;

        public static final int styleable402 = 0;

        public static final int styleable403 = 3;

        public static final int styleable404 = 24;

        /**
         * styleable404 and styleable405 both hold 24, another adjacent pair with the same value.
         */
        public static final int styleable405 = 24;

        public static final int styleable406 = 22;

        public static final int styleable407 = 0;

        public static final int styleable408 = 2;

        public static final int styleable409 = 23;

        public static final int styleable410 = 4;

        public static final int styleable411 = 14;

        public static final int styleable412 = 74;

        public static final int styleable413 = 121;

        public static final int styleable414 = 10;

        public static final int styleable415 = 5;

        public static final int styleable416 = 3;

        public static final int styleable417 = 11;

        public static final int styleable418 = 6;

        public static final int styleable419 = 0;

        public static final int styleable420 = 7;

        public static final int styleable421 = 69;

        public static final int styleable422 = 0;

        public static final int styleable423 = 14;

        public static final int styleable424 = 0;

        public static final int styleable425 = 21;

        public static final int styleable426 = 1;

        public static final int styleable427 = 4;

        public static final int styleable428 = 9;

        public static final int styleable429 = 4;

        public static final int styleable430 = 64;

        public static final int styleable431 = 0;

        public static final int styleable432 = 18;

        public static final int styleable433 = 7;

        public static final int styleable434 = 1;

        public static final int styleable435 = 17;

        public static final int styleable436 = 53;

        public static final int styleable437 = 52;

        public static final int styleable438 = 17;

        public static final int styleable439 = 26;

        public static final int styleable440 = 1;

        public static final int styleable441 = 12;

        public static final int styleable442 = 111;

        public static final int styleable443 = 13;

        public static final int styleable444 = 24;

        public static final int styleable445 = 0;

        public static final int styleable446 = 0;

        public static final int styleable447 = 1;

        public static final int styleable448 = 57;

        public static final int styleable449 = 16;

        public static final int styleable450 = 104;

        public static final int styleable451 = 33;

        public static final int styleable452 = 0;

        public static final int styleable453 = 40;

        public static final int styleable454 = 17;

        public static final int styleable455 = 5;

        public static final int styleable456 = 38;

        public static final int styleable457 = 27;

        public static final int styleable458 = 1;

        public static final int styleable459 = 6;

        public static final int styleable460 = 15;

        public static final int styleable461 = 14;

        public static final int styleable462 = 4;

        public static final int styleable463 = 114;

        public static final int styleable464 = 2;

        /**
         * Has 29 elements, all taken from the Attribute range: the first, 2130968696, equals
         * attribute205 and the last, 2130970009, equals attribute187. This array, like every other
         * non-empty array in the class, is in strictly ascending order with no repeats, which is
         * the order java.util.Arrays.binarySearch requires; inserting an element out of place
         * would make such a search give wrong answers.
         */
        public static final int[] styleableArray1 = { 2130968696, 2130968703, 2130968704, 2130968969, 2130968970, 2130968971,
                2130968972, 2130968973, 2130968974, 2130969016, 2130969039, 2130969040, 2130969097, 2130969215, 2130969223,
                2130969231, 2130969232, 2130969236, 2130969258, 2130969282, 2130969406, 2130969605, 2130969657, 2130969664,
                2130969665, 2130969848, 2130969852, 2130969995, 2130970009 };

        /**
         * Its single element, 16842931, comes from the lower band, which no named field in this
         * file holds; the same number is also the first element of styleableArray30.
         */
        public static final int[] styleableArray2 = { 16842931 };

        /**
         * One element, 16843071, so position 0 is its only valid index; this number appears in no
         * other array here.
         */
        public static final int[] styleableArray3 = { 16843071 };

        /**
         * Empty, with length 0, so a for-each loop over it runs zero times and any indexed read
         * throws ArrayIndexOutOfBoundsException. It is a separate object from styleableArray11,
         * which is also empty, so the two compare unequal with == even though Arrays.equals
         * reports them equal.
         */
        public static final int[] styleableArray4 = {};

        /**
         * Six elements, five of which also occur in styleableArray1 (2130968696, 2130968703,
         * 2130969215, 2130969852, 2130970009); the remaining one, 2130968884, equals attribute26.
         */
        public static final int[] styleableArray5 = { 2130968696, 2130968703, 2130968884, 2130969215, 2130969852, 2130970009 };

        /**
         * Both elements are Attribute values: 2130969124 equals attribute220 and 2130969265 equals
         * attribute46.
         */
        public static final int[] styleableArray6 = { 2130969124, 2130969265 };

        /**
         * Leads with the lower value 16842994, followed by seven Attribute values, from 2130968776
         * (attribute272) to 2130969797 (attribute298). Ascending order places the lower-band
         * entries first in every mixed array, because all of them are smaller than any Attribute
         * value.
         */
        public static final int[] styleableArray7 = { 16842994, 2130968776, 2130968779, 2130969395, 2130969396, 2130969601,
                2130969779, 2130969797 };

        /**
         * Six lower-band values and no Attribute values. Its contents match styleableArray41
         * element for element, yet the two are separate objects: styleableArray8 ==
         * styleableArray41 is false while Arrays.equals on them is true, and a write into one is
         * not seen through the other.
         */
        public static final int[] styleableArray8 = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };

        /**
         * 16842960 also occurs in styleableArray25, 32, 33 and 48, and 16843161 also occurs in
         * styleableArray10 and 42.
         */
        public static final int[] styleableArray9 = { 16842960, 16843161 };

        /**
         * Four lower-band values starting with 16843161, the sole element of styleableArray42; the
         * other three, 16843849 to 16843851, are consecutive.
         */
        public static final int[] styleableArray10 = { 16843161, 16843849, 16843850, 16843851 };

        /**
         * The second empty array. final stops the field from being pointed at another array, and
         * with no elements there is nothing inside it to change either.
         */
        public static final int[] styleableArray11 = {};

        /**
         * One lower value, 16843033, then three Attribute values: 2130969816 (attribute201),
         * 2130969992 (attribute199) and 2130969993 (attribute295).
         */
        public static final int[] styleableArray12 = { 16843033, 2130969816, 2130969992, 2130969993 };

        /**
         * 16843074 also occurs in styleableArray43; the three Attribute values that follow are the
         * consecutive numbers 2130969985 to 2130969987 (attribute10, attribute180, attribute102).
         */
        public static final int[] styleableArray13 = { 16843074, 2130969985, 2130969986, 2130969987 };

        /**
         * Seven lower-band values only. Its first element, 16842804, is also the first element of
         * styleableArray15 and styleableArray39.
         */
        public static final int[] styleableArray14 = { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };

        /**
         * Has 22 elements: 16842804 and then 21 Attribute values, starting with the consecutive
         * 2130968689 (attribute69) to 2130968693 (attribute145). Its entries 2130969193,
         * 2130969202, 2130969896 and 2130969951 are also the four large entries of
         * styleableArray44.
         */
        public static final int[] styleableArray15 = { 16842804, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693,
                2130969061, 2130969062, 2130969063, 2130969064, 2130969066, 2130969067, 2130969068, 2130969069, 2130969101,
                2130969157, 2130969193, 2130969202, 2130969309, 2130969388, 2130969896, 2130969951 };

        /**
         * The longest array here, with 127 elements at positions 0 to 126: two lower-band values,
         * then 125 Attribute values. Position 2 holds 2130968580, the smallest Attribute value
         * (attribute217), and position 126 holds 2130970092, the largest (attribute222). Adding or
         * removing an element moves every later element to a different position.
         */
        public static final int[] styleableArray16 = { 16842839, 16842926, 2130968580, 2130968581, 2130968582, 2130968583,
                2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592,
                2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602,
                2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611,
                2130968612, 2130968618, 2130968664, 2130968665, 2130968666, 2130968667, 2130968687, 2130968747, 2130968768,
                2130968769, 2130968770, 2130968771, 2130968772, 2130968781, 2130968782, 2130968827, 2130968838, 2130968897,
                2130968898, 2130968899, 2130968901, 2130968902, 2130968903, 2130968904, 2130968929, 2130968931, 2130968953,
                2130968984, 2130969035, 2130969036, 2130969037, 2130969042, 2130969047, 2130969073, 2130969074, 2130969094,
                2130969095, 2130969096, 2130969231, 2130969252, 2130969391, 2130969392, 2130969393, 2130969394, 2130969397,
                2130969398, 2130969399, 2130969400, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405, 2130969631,
                2130969632, 2130969633, 2130969656, 2130969658, 2130969673, 2130969675, 2130969676, 2130969677, 2130969728,
                2130969729, 2130969730, 2130969731, 2130969808, 2130969809, 2130969860, 2130969919, 2130969921, 2130969922,
                2130969923, 2130969925, 2130969926, 2130969927, 2130969928, 2130969939, 2130969940, 2130970012, 2130970013,
                2130970015, 2130970016, 2130970069, 2130970083, 2130970084, 2130970085, 2130970086, 2130970087, 2130970088,
                2130970089, 2130970090, 2130970091, 2130970092 };

        /**
         * Single element 2130968668, the value of attribute269.
         */
        public static final int[] styleableArray17 = { 2130968668 };

        /**
         * 2130969672 equals attribute57 and 2130969767 equals attribute30; both are literals, so
         * they do not follow a change to those fields.
         */
        public static final int[] styleableArray18 = { 2130969672, 2130969767 };

        /**
         * 16843016, then the consecutive Attribute values 2130968824 to 2130968826 (attribute262,
         * attribute126, attribute196).
         */
        public static final int[] styleableArray19 = { 16843016, 2130968824, 2130968825, 2130968826 };

        /**
         * Three lower values, then 2130968669 (attribute52) and 2130969305 (attribute148); its
         * first element, 16843173, is also the first element of styleableArray28.
         */
        public static final int[] styleableArray20 = { 16843173, 16843551, 16844359, 2130968669, 2130969305 };

        /**
         * 16843015, then 2130968773 (attribute79), 2130968783 (attribute163) and 2130968784
         * (attribute75).
         */
        public static final int[] styleableArray21 = { 16843015, 2130968773, 2130968783, 2130968784 };

        /**
         * Eight Attribute values with no lower-band entry, from 2130968682 (attribute154) to
         * 2130969962 (attribute253).
         */
        public static final int[] styleableArray22 = { 2130968682, 2130968683, 2130968723, 2130968896, 2130969065, 2130969208,
                2130969807, 2130969962 };

        /**
         * Seven elements that are exactly the consecutive run 2130969194 to 2130969200, equal in
         * order to attribute254, 168, 279, 60, 209, 189 and 182.
         */
        public static final int[] styleableArray23 = { 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199,
                2130969200 };

        /**
         * Ten elements: five lower values, then 2130969192 (attribute152), 2130969201 to
         * 2130969203 (attribute184, attribute53, attribute288) and 2130970045 (attribute185).
         * 2130969201 is the next number after the last element of styleableArray23.
         */
        public static final int[] styleableArray24 = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969192, 2130969201,
                2130969202, 2130969203, 2130970045 };

        /**
         * Three lower values; styleableArray26 holds the same first and last values without the
         * middle one, 16842960.
         */
        public static final int[] styleableArray25 = { 16842755, 16842960, 16842961 };

        /**
         * Two lower values, 16842755 and 16842961, both also in styleableArray25, in the same
         * order.
         */
        public static final int[] styleableArray26 = { 16842755, 16842961 };

        /**
         * Twelve lower-band values and no Attribute values; they include the consecutive runs
         * 16843169 to 16843172 and 16844048 to 16844051.
         */
        public static final int[] styleableArray27 = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051 };

        /**
         * Two lower values; 16843173 is shared with the first position of styleableArray20.
         */
        public static final int[] styleableArray28 = { 16843173, 16844052 };

        /**
         * Nine elements: five lower values, then 2130969040 (attribute64), 2130969045
         * (attribute58), 2130969495 (attribute123) and 2130969773 (attribute282).
         */
        public static final int[] styleableArray29 = { 16842927, 16842948, 16843046, 16843047, 16843048, 2130969040, 2130969045,
                2130969495, 2130969773 };

        /**
         * Four lower values, beginning with 16842931, the sole element of styleableArray2.
         */
        public static final int[] styleableArray30 = { 16842931, 16842996, 16842997, 16843137 };

        /**
         * Two consecutive lower values, 16843436 and 16843437.
         */
        public static final int[] styleableArray31 = { 16843436, 16843437 };

        /**
         * Six lower values; five of them also occur in styleableArray33, but 16843232 does not.
         */
        public static final int[] styleableArray32 = { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };

        /**
         * Has 23 elements: 13 lower-band values, including the run 16843233 to 16843237, then 10
         * Attribute values, ending with 2130970018 (attribute35).
         */
        public static final int[] styleableArray33 = { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
                16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968593, 2130968613, 2130968615, 2130968670,
                2130968968, 2130969245, 2130969246, 2130969612, 2130969770, 2130970018 };

        /**
         * Seven lower values, including the run 16843052 to 16843057, then 2130969662
         * (attribute214) and 2130969842 (attribute1).
         */
        public static final int[] styleableArray34 = { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
                2130969662, 2130969842 };

        /**
         * 16843126 is shared with styleableArray40; the last element, 2130969621, equals
         * attribute6.
         */
        public static final int[] styleableArray35 = { 16843126, 16843465, 2130969621 };

        /**
         * Single element 2130969826, the value of attribute14.
         */
        public static final int[] styleableArray36 = { 2130969826 };

        /**
         * 2130969623 equals attribute48 and 2130969629 equals attribute81.
         */
        public static final int[] styleableArray37 = { 2130969623, 2130969629 };

        /**
         * Twelve elements: three lower values, the consecutive Attribute values 2130969152 to
         * 2130969156 (attribute286, 290, 178, 89, 208), then attribute277, attribute31,
         * attribute243 and attribute257.
         */
        public static final int[] styleableArray38 = { 16842948, 16842987, 16842993, 2130969152, 2130969153, 2130969154,
                2130969155, 2130969156, 2130969314, 2130969690, 2130969806, 2130969817 };

        /**
         * Has 27 elements: seven lower-band values, then twenty in the Attribute range, up to
         * 2130970075, which equals attribute90.
         */
        public static final int[] styleableArray39 = { 16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364,
                2130968674, 2130968675, 2130968688, 2130968877, 2130968958, 2130969028, 2130969210, 2130969214, 2130969222,
                2130969247, 2130969311, 2130969670, 2130969671, 2130969725, 2130969726, 2130969727, 2130969847, 2130969856,
                2130970061, 2130970075 };

        /**
         * Four lower values, then 2130969657 (attribute73), which also appears in styleableArray1
         * and styleableArray45.
         */
        public static final int[] styleableArray40 = { 16842930, 16843126, 16843131, 16843362, 2130969657 };

        /**
         * Holds the same six values, in the same order, as styleableArray8. Each array is its own
         * literal list, so an edit to one is not copied into the other and the two can drift
         * apart.
         */
        public static final int[] styleableArray41 = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };

        /**
         * Single element 16843161, which is also the last element of styleableArray9 and the first
         * of styleableArray10.
         */
        public static final int[] styleableArray42 = { 16843161 };

        /**
         * Fourteen elements: three lower values, then eleven Attribute values, from 2130969778
         * (attribute11) to 2130970035 (attribute213).
         */
        public static final int[] styleableArray43 = { 16843044, 16843045, 16843074, 2130969778, 2130969810, 2130969858,
                2130969859, 2130969861, 2130969979, 2130969980, 2130969981, 2130970024, 2130970034, 2130970035 };

        /**
         * Sixteen elements: twelve lower-band values, then four Attribute values, all four of
         * which also occur in styleableArray15.
         */
        public static final int[] styleableArray44 = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
                16843106, 16843107, 16843108, 16843692, 16844165, 2130969193, 2130969202, 2130969896, 2130969951 };

        /**
         * Has 30 elements: two lower values, then 28 Attribute values. It contains the run
         * 2130968969 to 2130968974 (attribute255, 238, 44, 274, 135, 84), which also appears, in
         * the same order, in styleableArray1.
         */
        public static final int[] styleableArray45 = { 16842927, 16843072, 2130968774, 2130968885, 2130968886, 2130968969,
                2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130969406, 2130969408, 2130969482, 2130969496,
                2130969602, 2130969603, 2130969657, 2130969848, 2130969850, 2130969851, 2130969995, 2130969999, 2130970000,
                2130970001, 2130970002, 2130970003, 2130970004, 2130970006, 2130970007 };

        /**
         * Two lower values, then 2130969625 (attribute5), 2130969628 (attribute2) and 2130969961
         * (attribute165).
         */
        public static final int[] styleableArray46 = { 16842752, 16842970, 2130969625, 2130969628, 2130969961 };

        /**
         * 16842964, then the consecutive Attribute values 2130968705 (attribute25) and 2130968706
         * (attribute125).
         */
        public static final int[] styleableArray47 = { 16842964, 2130968705, 2130968706 };

        /**
         * Three lower values; 16842994 is also the first element of styleableArray7, and 16842960
         * occurs in several other arrays.
         */
        public static final int[] styleableArray48 = { 16842960, 16842994, 16842995 };

        /**
         * With no instances, the arrays are shared static state: every reader in the program gets
         * the same array objects. final fixes only each field's reference, so an element written
         * through any reference is what every later reader sees.
         */
        private Styleable() {}
    }
}
