/*
 * Holds integer identifiers sorted by kind into twelve nested holder classes that have no methods,
 * so callers simply read static fields. The first eleven classes hold only int constants, and
 * their value bands do not overlap: they rise in the order the classes appear, from AnimResource
 * at 2130771968 up to StyleResource at 2132018363. StyleableResource holds small ints from 0 to
 * 126 together with int arrays whose elements are in ascending order and often equal AttrResource
 * values. Every int field here is a compile-time constant, so the compiler copies its value into
 * each class that reads it, and changing a value here takes effect there only after that class is
 * recompiled.
 */
package app.core;

/**
 * Outer holder that carries no state of its own; it is final and cannot be instantiated from
 * outside, so it serves only as a namespace for the nested groups. Because every nested class is
 * public, static and final, a field is reached by a two-level name such as
 * AppResources2.AnimResource.anim0, and no group can be extended by subclassing.
 */
public final class AppResources2 {

	/**
	 * Private and never called anywhere in the shown code, so no instance of the outer class
	 * exists. Note that Java still lets code inside AppResources2 call the private constructors of
	 * its nested classes; none does.
	 */
	private AppResources2() {}

	/**
	 * Twelve animation-group constants whose values are exactly the twelve consecutive integers
	 * 2130771968 through 2130771979, each used once. The numeric suffix of a field name does not
	 * follow value order, so sorting by name and sorting by value give different sequences, and
	 * nothing here maps one to the other.
	 */
	public final static class AnimResource {
		/**
		 * Like every field in this group, this is a constant variable: a switch case label may use
		 * it, and a class that reads it keeps the literal 2130771977 in its own bytecode instead
		 * of loading it from this class.
		 */
		public static final int anim0 = 2130771977;
		
		public static final int anim1 = 2130771975;
		
		public static final int anim2 = 2130771969;
		
		public static final int anim3 = 2130771973;
		
		public static final int anim4 = 2130771978;
		
		/**
		 * Largest value in the group, 2130771979; anim0 is two below it at 2130771977.
		 */
		public static final int anim5 = 2130771979;
		
		public static final int anim6 = 2130771972;
		
		public static final int anim7 = 2130771976;
		
		public static final int anim8 = 2130771971;
		
		/**
		 * Smallest value in the group, 2130771968, the lower edge of the band; it is also the
		 * smallest value of any identifier group in the file, since AttrResource starts at
		 * 2130968580.
		 */
		public static final int anim9 = 2130771968;
		
		public static final int anim10 = 2130771974;
		
		public static final int anim11 = 2130771970;
		
		/**
		 * Private and never called, so the group exists only for static access; reading any field
		 * does not create an instance.
		 */
		private AnimResource() {}
	}

	/**
	 * Largest identifier group in the file, with 272 constants from attr0 to attr271, all between
	 * 2130968580 and 2130970092. Many of these values reappear as elements of the
	 * StyleableResource arrays, so a value here can be matched against an array element by plain
	 * int comparison, as the notes on attr19 and attr128 show.
	 */
	public final static class AttrResource {
		/**
		 * Fields are in no value order: this first field, 2130969981, lies near the top of the
		 * band while the smallest value sits on attr192.
		 */
		public static final int attr0 = 2130969981;
		
		public static final int attr1 = 2130969730;
		
		public static final int attr2 = 2130969096;
		
		public static final int attr3 = 2130968608;
		
		public static final int attr4 = 2130969729;
		
		public static final int attr5 = 2130969726;
		
		public static final int attr6 = 2130970012;
		
		public static final int attr7 = 2130969664;
		
		public static final int attr8 = 2130968774;
		
		public static final int attr9 = 2130970084;
		
		public static final int attr10 = 2130969923;
		
		public static final int attr11 = 2130969396;
		
		public static final int attr12 = 2130969980;
		
		public static final int attr13 = 2130969403;
		
		public static final int attr14 = 2130969625;
		
		public static final int attr15 = 2130968693;
		
		public static final int attr16 = 2130969317;
		
		public static final int attr17 = 2130968931;
		
		public static final int attr18 = 2130969633;
		
		/**
		 * Value 2130968696 is the first element of both styleableArray0 and styleableArray4, and
		 * it also appears inside styleableArray1? No: styleableArray1 holds only 16842931; this
		 * value's two array appearances are the ones in styleableArray0 and styleableArray4.
		 */
		public static final int attr19 = 2130968696;
		
		/**
		 * Largest value of the group, 2130970092; it is also the last of the 127 elements of
		 * styleableArray14.
		 */
		public static final int attr20 = 2130970092;
		
		public static final int attr21 = 2130968723;
		
		public static final int attr22 = 2130968899;
		
		public static final int attr23 = 2130969826;
		
		public static final int attr24 = 2130969999;
		
		public static final int attr25 = 2130968929;
		
		public static final int attr26 = 2130969919;
		
		public static final int attr27 = 2130969852;
		
		public static final int attr28 = 2130970013;
		
		public static final int attr29 = 2130970004;
		
		public static final int attr30 = 2130968602;
		
		public static final int attr31 = 2130968589;
		
		public static final int attr32 = 2130968904;
		
		public static final int attr33 = 2130968605;
		
		public static final int attr34 = 2130969040;
		
		public static final int attr35 = 2130969602;
		
		public static final int attr36 = 2130969398;
		
		public static final int attr37 = 2130969848;
		
		public static final int attr38 = 2130968969;
		
		public static final int attr39 = 2130969016;
		
		public static final int attr40 = 2130969408;
		
		public static final int attr41 = 2130969400;
		
		public static final int attr42 = 2130969366;
		
		public static final int attr43 = 2130969728;
		
		public static final int attr44 = 2130970006;
		
		public static final int attr45 = 2130968587;
		
		public static final int attr46 = 2130968971;
		
		public static final int attr47 = 2130968682;
		
		public static final int attr48 = 2130969315;
		
		public static final int attr49 = 2130968607;
		
		public static final int attr50 = 2130969940;
		
		public static final int attr51 = 2130969193;
		
		public static final int attr52 = 2130969835;
		
		public static final int attr53 = 2130969074;
		
		public static final int attr54 = 2130970009;
		
		public static final int attr55 = 2130969268;
		
		public static final int attr56 = 2130968953;
		
		public static final int attr57 = 2130969662;
		
		public static final int attr58 = 2130969070;
		
		public static final int attr59 = 2130968769;
		
		public static final int attr60 = 2130968691;
		
		public static final int attr61 = 2130968974;
		
		public static final int attr62 = 2130968901;
		
		public static final int attr63 = 2130969928;
		
		public static final int attr64 = 2130969797;
		
		public static final int attr65 = 2130968771;
		
		public static final int attr66 = 2130968877;
		
		public static final int attr67 = 2130969985;
		
		public static final int attr68 = 2130969632;
		
		public static final int attr69 = 2130969629;
		
		public static final int attr70 = 2130968779;
		
		public static final int attr71 = 2130968594;
		
		public static final int attr72 = 2130969731;
		
		public static final int attr73 = 2130969939;
		
		public static final int attr74 = 2130968692;
		
		public static final int attr75 = 2130969036;
		
		public static final int attr76 = 2130969851;
		
		public static final int attr77 = 2130969896;
		
		public static final int attr78 = 2130970024;
		
		public static final int attr79 = 2130969842;
		
		public static final int attr80 = 2130969232;
		
		public static final int attr81 = 2130969773;
		
		public static final int attr82 = 2130968666;
		
		public static final int attr83 = 2130969770;
		
		public static final int attr84 = 2130969987;
		
		public static final int attr85 = 2130968668;
		
		public static final int attr86 = 2130968968;
		
		public static final int attr87 = 2130968690;
		
		public static final int attr88 = 2130970086;
		
		public static final int attr89 = 2130969406;
		
		public static final int attr90 = 2130968592;
		
		public static final int attr91 = 2130968972;
		
		public static final int attr92 = 2130968603;
		
		public static final int attr93 = 2130969961;
		
		public static final int attr94 = 2130968593;
		
		public static final int attr95 = 2130968897;
		
		public static final int attr96 = 2130970015;
		
		public static final int attr97 = 2130969601;
		
		public static final int attr98 = 2130968973;
		
		public static final int attr99 = 2130969677;
		
		public static final int attr100 = 2130970016;
		
		public static final int attr101 = 2130969673;
		
		public static final int attr102 = 2130968665;
		
		public static final int attr103 = 2130968581;
		
		public static final int attr104 = 2130968903;
		
		public static final int attr105 = 2130969157;
		
		public static final int attr106 = 2130969665;
		
		public static final int attr107 = 2130968585;
		
		public static final int attr108 = 2130968747;
		
		public static final int attr109 = 2130968885;
		
		public static final int attr110 = 2130968604;
		
		public static final int attr111 = 2130968601;
		
		public static final int attr112 = 2130969670;
		
		public static final int attr113 = 2130970075;
		
		public static final int attr114 = 2130969850;
		
		public static final int attr115 = 2130970000;
		
		public static final int attr116 = 2130969202;
		
		public static final int attr117 = 2130969196;
		
		public static final int attr118 = 2130969035;
		
		public static final int attr119 = 2130969203;
		
		public static final int attr120 = 2130969094;
		
		public static final int attr121 = 2130969810;
		
		public static final int attr122 = 2130969847;
		
		public static final int attr123 = 2130968667;
		
		public static final int attr124 = 2130968590;
		
		public static final int attr125 = 2130969986;
		
		public static final int attr126 = 2130969816;
		
		public static final int attr127 = 2130969676;
		
		/**
		 * Value 2130968703 is the second element of both styleableArray0 and styleableArray4,
		 * directly after attr19's 2130968696, which fits the ascending order those arrays keep.
		 */
		public static final int attr128 = 2130968703;
		
		public static final int attr129 = 2130968770;
		
		public static final int attr130 = 2130969623;
		
		public static final int attr131 = 2130969404;
		
		public static final int attr132 = 2130968669;
		
		public static final int attr133 = 2130969656;
		
		public static final int attr134 = 2130968597;
		
		public static final int attr135 = 2130969246;
		
		public static final int attr136 = 2130968613;
		
		public static final int attr137 = 2130968687;
		
		public static final int attr138 = 2130968683;
		
		public static final int attr139 = 2130968827;
		
		public static final int attr140 = 2130969628;
		
		public static final int attr141 = 2130968664;
		
		public static final int attr142 = 2130969201;
		
		public static final int attr143 = 2130969861;
		
		public static final int attr144 = 2130968838;
		
		public static final int attr145 = 2130969992;
		
		public static final int attr146 = 2130970035;
		
		public static final int attr147 = 2130969675;
		
		public static final int attr148 = 2130968958;
		
		public static final int attr149 = 2130969258;
		
		public static final int attr150 = 2130969921;
		
		public static final int attr151 = 2130969725;
		
		public static final int attr152 = 2130968591;
		
		public static final int attr153 = 2130969197;
		
		public static final int attr154 = 2130970002;
		
		public static final int attr155 = 2130969860;
		
		public static final int attr156 = 2130969807;
		
		public static final int attr157 = 2130969042;
		
		public static final int attr158 = 2130969039;
		
		public static final int attr159 = 2130969231;
		
		public static final int attr160 = 2130969395;
		
		public static final int attr161 = 2130970085;
		
		public static final int attr162 = 2130969377;
		
		public static final int attr163 = 2130969309;
		
		public static final int attr164 = 2130968898;
		
		public static final int attr165 = 2130969311;
		
		public static final int attr166 = 2130969192;
		
		public static final int attr167 = 2130969925;
		
		public static final int attr168 = 2130969304;
		
		public static final int attr169 = 2130970089;
		
		public static final int attr170 = 2130968584;
		
		public static final int attr171 = 2130969621;
		
		public static final int attr172 = 2130969778;
		
		public static final int attr173 = 2130969065;
		
		public static final int attr174 = 2130968886;
		
		public static final int attr175 = 2130969399;
		
		public static final int attr176 = 2130969045;
		
		public static final int attr177 = 2130970087;
		
		public static final int attr178 = 2130969376;
		
		public static final int attr179 = 2130969962;
		
		public static final int attr180 = 2130968588;
		
		public static final int attr181 = 2130969245;
		
		public static final int attr182 = 2130968704;
		
		public static final int attr183 = 2130969612;
		
		public static final int attr184 = 2130970007;
		
		public static final int attr185 = 2130969236;
		
		public static final int attr186 = 2130969282;
		
		public static final int attr187 = 2130969194;
		
		public static final int attr188 = 2130970018;
		
		public static final int attr189 = 2130969808;
		
		public static final int attr190 = 2130968583;
		
		public static final int attr191 = 2130968781;
		
		/**
		 * Smallest value of the group, 2130968580; it is the third element of styleableArray14,
		 * directly after the two smaller values 16842839 and 16842926 that open that array.
		 */
		public static final int attr192 = 2130968580;
		
		public static final int attr193 = 2130968606;
		
		public static final int attr194 = 2130969859;
		
		public static final int attr195 = 2130969210;
		
		public static final int attr196 = 2130968596;
		
		public static final int attr197 = 2130969856;
		
		public static final int attr198 = 2130969247;
		
		public static final int attr199 = 2130969208;
		
		public static final int attr200 = 2130969401;
		
		public static final int attr201 = 2130969603;
		
		public static final int attr202 = 2130968896;
		
		public static final int attr203 = 2130969397;
		
		public static final int attr204 = 2130968768;
		
		public static final int attr205 = 2130968611;
		
		public static final int attr206 = 2130970001;
		
		public static final int attr207 = 2130969993;
		
		public static final int attr208 = 2130969809;
		
		public static final int attr209 = 2130968783;
		
		public static final int attr210 = 2130968986;
		
		public static final int attr211 = 2130968612;
		
		public static final int attr212 = 2130968706;
		
		public static final int attr213 = 2130969391;
		
		public static final int attr214 = 2130969097;
		
		public static final int attr215 = 2130969927;
		
		public static final int attr216 = 2130969195;
		
		public static final int attr217 = 2130969124;
		
		public static final int attr218 = 2130969037;
		
		public static final int attr219 = 2130970069;
		
		public static final int attr220 = 2130968902;
		
		public static final int attr221 = 2130969657;
		
		public static final int attr222 = 2130968600;
		
		public static final int attr223 = 2130970083;
		
		public static final int attr224 = 2130969779;
		
		public static final int attr225 = 2130970045;
		
		public static final int attr226 = 2130969252;
		
		public static final int attr227 = 2130968984;
		
		public static final int attr228 = 2130969671;
		
		public static final int attr229 = 2130969979;
		
		public static final int attr230 = 2130969199;
		
		public static final int attr231 = 2130968586;
		
		public static final int attr232 = 2130968615;
		
		public static final int attr233 = 2130968705;
		
		public static final int attr234 = 2130968884;
		
		public static final int attr235 = 2130969658;
		
		public static final int attr236 = 2130970091;
		
		public static final int attr237 = 2130968595;
		
		public static final int attr238 = 2130968776;
		
		public static final int attr239 = 2130969095;
		
		public static final int attr240 = 2130968582;
		
		public static final int attr241 = 2130968670;
		
		public static final int attr242 = 2130969198;
		
		public static final int attr243 = 2130969631;
		
		public static final int attr244 = 2130968782;
		
		public static final int attr245 = 2130969073;
		
		public static final int attr246 = 2130969028;
		
		public static final int attr247 = 2130970003;
		
		public static final int attr248 = 2130969495;
		
		public static final int attr249 = 2130969482;
		
		public static final int attr250 = 2130968599;
		
		public static final int attr251 = 2130969265;
		
		public static final int attr252 = 2130970034;
		
		public static final int attr253 = 2130968970;
		
		public static final int attr254 = 2130969922;
		
		public static final int attr255 = 2130968618;
		
		public static final int attr256 = 2130970090;
		
		public static final int attr257 = 2130969605;
		
		public static final int attr258 = 2130969215;
		
		public static final int attr259 = 2130969858;
		
		public static final int attr260 = 2130969316;
		
		public static final int attr261 = 2130969394;
		
		public static final int attr262 = 2130969223;
		
		public static final int attr263 = 2130968772;
		
		public static final int attr264 = 2130969388;
		
		public static final int attr265 = 2130968610;
		
		public static final int attr266 = 2130968689;
		
		public static final int attr267 = 2130970088;
		
		public static final int attr268 = 2130969047;
		
		public static final int attr269 = 2130969995;
		
		public static final int attr270 = 2130969926;
		
		public static final int attr271 = 2130968784;
		
		/**
		 * Private and never called; the group is used only through its static fields.
		 */
		private AttrResource() {}
	}

	/**
	 * Two constants in the band 2131034112 to 2131034113, placed between the AttrResource band and
	 * the ColorResource band.
	 */
	public final static class BoolResource {
		/**
		 * Holds 2131034113, one above bool1; the field with the lower suffix carries the higher
		 * value.
		 */
		public static final int bool0 = 2131034113;
		
		/**
		 * Holds 2131034112, the lower of the two values in this group.
		 */
		public static final int bool1 = 2131034112;
		
		/**
		 * Private and never called; no instance of this group exists.
		 */
		private BoolResource() {}
	}

	/**
	 * Eighty-three constants from color0 to color82, all between 2131099648 and 2131100563. The
	 * values sit in two clusters, one from 2131099648 to 2131099840 and one from 2131100267 to
	 * 2131100563; field order mixes the two freely, so a field's position says nothing about its
	 * cluster.
	 */
	public final static class ColorResource {
		/**
		 * First field but not the smallest value: 2131099710 lies in the lower cluster, 62 above
		 * the band's floor held by color57.
		 */
		public static final int color0 = 2131099710;
		
		public static final int color1 = 2131100540;
		
		public static final int color2 = 2131100268;
		
		public static final int color3 = 2131100269;
		
		public static final int color4 = 2131100341;
		
		public static final int color5 = 2131100557;
		
		/**
		 * Largest value of the group, 2131100563; color9 is one below it at 2131100562.
		 */
		public static final int color6 = 2131100563;
		
		public static final int color7 = 2131099671;
		
		public static final int color8 = 2131099659;
		
		public static final int color9 = 2131100562;
		
		public static final int color10 = 2131099674;
		
		public static final int color11 = 2131099657;
		
		public static final int color12 = 2131099820;
		
		public static final int color13 = 2131099708;
		
		public static final int color14 = 2131100344;
		
		public static final int color15 = 2131099840;
		
		public static final int color16 = 2131100558;
		
		public static final int color17 = 2131100536;
		
		public static final int color18 = 2131100550;
		
		public static final int color19 = 2131100542;
		
		public static final int color20 = 2131099664;
		
		public static final int color21 = 2131100267;
		
		public static final int color22 = 2131099729;
		
		public static final int color23 = 2131099807;
		
		public static final int color24 = 2131099839;
		
		public static final int color25 = 2131099662;
		
		public static final int color26 = 2131099672;
		
		public static final int color27 = 2131099663;
		
		public static final int color28 = 2131100555;
		
		public static final int color29 = 2131099728;
		
		public static final int color30 = 2131099649;
		
		public static final int color31 = 2131100560;
		
		public static final int color32 = 2131099655;
		
		public static final int color33 = 2131100342;
		
		public static final int color34 = 2131100552;
		
		public static final int color35 = 2131099673;
		
		public static final int color36 = 2131099670;
		
		public static final int color37 = 2131099806;
		
		public static final int color38 = 2131099660;
		
		public static final int color39 = 2131100271;
		
		public static final int color40 = 2131100345;
		
		public static final int color41 = 2131099808;
		
		public static final int color42 = 2131099667;
		
		public static final int color43 = 2131099719;
		
		public static final int color44 = 2131099834;
		
		public static final int color45 = 2131099821;
		
		public static final int color46 = 2131100547;
		
		public static final int color47 = 2131099722;
		
		public static final int color48 = 2131100549;
		
		public static final int color49 = 2131099661;
		
		public static final int color50 = 2131100556;
		
		public static final int color51 = 2131099652;
		
		public static final int color52 = 2131100553;
		
		public static final int color53 = 2131099658;
		
		public static final int color54 = 2131100272;
		
		public static final int color55 = 2131099651;
		
		public static final int color56 = 2131100543;
		
		/**
		 * Smallest value of the group, 2131099648, the lower edge of the band.
		 */
		public static final int color57 = 2131099648;
		
		public static final int color58 = 2131099707;
		
		public static final int color59 = 2131099666;
		
		public static final int color60 = 2131100554;
		
		public static final int color61 = 2131100343;
		
		public static final int color62 = 2131099717;
		
		public static final int color63 = 2131100545;
		
		public static final int color64 = 2131099718;
		
		public static final int color65 = 2131100340;
		
		public static final int color66 = 2131100559;
		
		public static final int color67 = 2131099669;
		
		public static final int color68 = 2131099656;
		
		public static final int color69 = 2131099720;
		
		public static final int color70 = 2131100339;
		
		public static final int color71 = 2131100551;
		
		public static final int color72 = 2131099665;
		
		public static final int color73 = 2131100541;
		
		public static final int color74 = 2131099650;
		
		public static final int color75 = 2131099809;
		
		public static final int color76 = 2131100544;
		
		public static final int color77 = 2131099668;
		
		public static final int color78 = 2131099721;
		
		public static final int color79 = 2131100537;
		
		public static final int color80 = 2131099711;
		
		public static final int color81 = 2131099835;
		
		public static final int color82 = 2131100546;
		
		/**
		 * Private and never called; the group serves only static reads.
		 */
		private ColorResource() {}
	}

	/**
	 * One hundred fourteen constants from dimen0 to dimen113, all between 2131165944 and
	 * 2131166903. The band lies wholly above ColorResource and below DrawableResource, so any
	 * value found here cannot also be a valid value of those neighbouring groups.
	 */
	public final static class DimenResource {
		public static final int dimen0 = 2131166901;
		
		public static final int dimen1 = 2131165972;
		
		public static final int dimen2 = 2131166012;
		
		public static final int dimen3 = 2131165996;
		
		public static final int dimen4 = 2131166154;
		
		public static final int dimen5 = 2131165997;
		
		public static final int dimen6 = 2131166002;
		
		public static final int dimen7 = 2131166094;
		
		public static final int dimen8 = 2131166153;
		
		public static final int dimen9 = 2131165966;
		
		public static final int dimen10 = 2131165954;
		
		public static final int dimen11 = 2131166098;
		
		public static final int dimen12 = 2131165969;
		
		public static final int dimen13 = 2131166885;
		
		public static final int dimen14 = 2131166221;
		
		public static final int dimen15 = 2131166879;
		
		public static final int dimen16 = 2131165951;
		
		public static final int dimen17 = 2131166223;
		
		public static final int dimen18 = 2131165986;
		
		public static final int dimen19 = 2131165971;
		
		public static final int dimen20 = 2131166898;
		
		public static final int dimen21 = 2131166218;
		
		public static final int dimen22 = 2131166896;
		
		public static final int dimen23 = 2131166008;
		
		public static final int dimen24 = 2131165991;
		
		public static final int dimen25 = 2131166876;
		
		public static final int dimen26 = 2131166095;
		
		public static final int dimen27 = 2131166010;
		
		public static final int dimen28 = 2131166021;
		
		public static final int dimen29 = 2131166014;
		
		public static final int dimen30 = 2131165959;
		
		public static final int dimen31 = 2131165992;
		
		public static final int dimen32 = 2131166882;
		
		public static final int dimen33 = 2131165981;
		
		public static final int dimen34 = 2131165983;
		
		public static final int dimen35 = 2131166220;
		
		public static final int dimen36 = 2131165990;
		
		public static final int dimen37 = 2131165957;
		
		public static final int dimen38 = 2131166224;
		
		public static final int dimen39 = 2131165967;
		
		public static final int dimen40 = 2131165958;
		
		public static final int dimen41 = 2131166092;
		
		public static final int dimen42 = 2131166875;
		
		public static final int dimen43 = 2131165980;
		
		public static final int dimen44 = 2131165945;
		
		public static final int dimen45 = 2131166097;
		
		public static final int dimen46 = 2131165949;
		
		public static final int dimen47 = 2131166003;
		
		public static final int dimen48 = 2131166023;
		
		public static final int dimen49 = 2131165968;
		
		public static final int dimen50 = 2131165965;
		
		public static final int dimen51 = 2131166881;
		
		public static final int dimen52 = 2131166899;
		
		public static final int dimen53 = 2131165982;
		
		public static final int dimen54 = 2131165955;
		
		public static final int dimen55 = 2131165998;
		
		public static final int dimen56 = 2131166009;
		
		public static final int dimen57 = 2131165984;
		
		public static final int dimen58 = 2131165962;
		
		public static final int dimen59 = 2131165976;
		
		public static final int dimen60 = 2131165988;
		
		public static final int dimen61 = 2131165987;
		
		public static final int dimen62 = 2131166019;
		
		public static final int dimen63 = 2131165979;
		
		public static final int dimen64 = 2131166020;
		
		public static final int dimen65 = 2131166219;
		
		public static final int dimen66 = 2131165956;
		
		public static final int dimen67 = 2131166886;
		
		public static final int dimen68 = 2131166884;
		
		public static final int dimen69 = 2131166093;
		
		public static final int dimen70 = 2131165948;
		
		public static final int dimen71 = 2131166889;
		
		public static final int dimen72 = 2131166024;
		
		public static final int dimen73 = 2131166887;
		
		public static final int dimen74 = 2131165952;
		
		public static final int dimen75 = 2131165999;
		
		public static final int dimen76 = 2131165947;
		
		public static final int dimen77 = 2131166015;
		
		/**
		 * Smallest value of the group, 2131165944, the lower edge of the band.
		 */
		public static final int dimen78 = 2131165944;
		
		public static final int dimen79 = 2131165970;
		
		public static final int dimen80 = 2131165961;
		
		public static final int dimen81 = 2131166025;
		
		public static final int dimen82 = 2131166007;
		
		public static final int dimen83 = 2131165974;
		
		public static final int dimen84 = 2131166017;
		
		public static final int dimen85 = 2131166878;
		
		public static final int dimen86 = 2131165975;
		
		public static final int dimen87 = 2131166001;
		
		public static final int dimen88 = 2131166902;
		
		/**
		 * Largest value of the group, 2131166903; dimen88 holds the next value down, 2131166902.
		 */
		public static final int dimen89 = 2131166903;
		
		public static final int dimen90 = 2131166883;
		
		public static final int dimen91 = 2131166096;
		
		public static final int dimen92 = 2131165964;
		
		public static final int dimen93 = 2131166877;
		
		public static final int dimen94 = 2131165950;
		
		public static final int dimen95 = 2131165977;
		
		public static final int dimen96 = 2131166000;
		
		public static final int dimen97 = 2131166022;
		
		public static final int dimen98 = 2131165960;
		
		public static final int dimen99 = 2131166013;
		
		public static final int dimen100 = 2131166900;
		
		public static final int dimen101 = 2131165946;
		
		public static final int dimen102 = 2131165985;
		
		public static final int dimen103 = 2131166016;
		
		public static final int dimen104 = 2131166897;
		
		public static final int dimen105 = 2131166880;
		
		public static final int dimen106 = 2131165963;
		
		public static final int dimen107 = 2131166222;
		
		public static final int dimen108 = 2131165978;
		
		public static final int dimen109 = 2131166011;
		
		public static final int dimen110 = 2131165973;
		
		public static final int dimen111 = 2131165989;
		
		public static final int dimen112 = 2131166888;
		
		public static final int dimen113 = 2131166018;
		
		/**
		 * Private and never called; only the static constants are meant to be used.
		 */
		private DimenResource() {}
	}

	/**
	 * Eighty-six constants from drawable0 to drawable85, all between 2131230771 and 2131231756.
	 * Most values fall between 2131230771 and 2131230849, with a smaller set between 2131231681
	 * and 2131231692 plus drawable15 and drawable51 near the top.
	 */
	public final static class DrawableResource {
		public static final int drawable0 = 2131230800;
		
		public static final int drawable1 = 2131230836;
		
		public static final int drawable2 = 2131230821;
		
		/**
		 * Belongs to the upper set: 2131231692 is the largest value from 2131231681 to 2131231692,
		 * below only drawable15 and drawable51.
		 */
		public static final int drawable3 = 2131231692;
		
		public static final int drawable4 = 2131230822;
		
		public static final int drawable5 = 2131230827;
		
		public static final int drawable6 = 2131231686;
		
		public static final int drawable7 = 2131231691;
		
		public static final int drawable8 = 2131230794;
		
		public static final int drawable9 = 2131230782;
		
		public static final int drawable10 = 2131231690;
		
		public static final int drawable11 = 2131230797;
		
		public static final int drawable12 = 2131230779;
		
		public static final int drawable13 = 2131230814;
		
		public static final int drawable14 = 2131230799;
		
		public static final int drawable15 = 2131231755;
		
		public static final int drawable16 = 2131230830;
		
		public static final int drawable17 = 2131230819;
		
		public static final int drawable18 = 2131231687;
		
		public static final int drawable19 = 2131230832;
		
		public static final int drawable20 = 2131230848;
		
		public static final int drawable21 = 2131230838;
		
		public static final int drawable22 = 2131230787;
		
		public static final int drawable23 = 2131230820;
		
		public static final int drawable24 = 2131230809;
		
		public static final int drawable25 = 2131230811;
		
		public static final int drawable26 = 2131230818;
		
		public static final int drawable27 = 2131230785;
		
		public static final int drawable28 = 2131230795;
		
		public static final int drawable29 = 2131230786;
		
		public static final int drawable30 = 2131231684;
		
		public static final int drawable31 = 2131230808;
		
		public static final int drawable32 = 2131230772;
		
		public static final int drawable33 = 2131231689;
		
		public static final int drawable34 = 2131230777;
		
		public static final int drawable35 = 2131230828;
		
		public static final int drawable36 = 2131231681;
		
		public static final int drawable37 = 2131230796;
		
		public static final int drawable38 = 2131230793;
		
		public static final int drawable39 = 2131230810;
		
		public static final int drawable40 = 2131230783;
		
		public static final int drawable41 = 2131230823;
		
		public static final int drawable42 = 2131230831;
		
		public static final int drawable43 = 2131230812;
		
		public static final int drawable44 = 2131230790;
		
		public static final int drawable45 = 2131230804;
		
		public static final int drawable46 = 2131230816;
		
		public static final int drawable47 = 2131230815;
		
		public static final int drawable48 = 2131230846;
		
		public static final int drawable49 = 2131230807;
		
		public static final int drawable50 = 2131230847;
		
		/**
		 * Largest value of the group, 2131231756; drawable15 is one below it at 2131231755.
		 */
		public static final int drawable51 = 2131231756;
		
		public static final int drawable52 = 2131230784;
		
		public static final int drawable53 = 2131231685;
		
		public static final int drawable54 = 2131230776;
		
		public static final int drawable55 = 2131231682;
		
		public static final int drawable56 = 2131230780;
		
		public static final int drawable57 = 2131230824;
		
		public static final int drawable58 = 2131230774;
		
		public static final int drawable59 = 2131230839;
		
		/**
		 * Smallest value of the group, 2131230771, the lower edge of the band.
		 */
		public static final int drawable60 = 2131230771;
		
		public static final int drawable61 = 2131230798;
		
		public static final int drawable62 = 2131230789;
		
		public static final int drawable63 = 2131231683;
		
		public static final int drawable64 = 2131230829;
		
		public static final int drawable65 = 2131230802;
		
		public static final int drawable66 = 2131230844;
		
		public static final int drawable67 = 2131230803;
		
		public static final int drawable68 = 2131230826;
		
		public static final int drawable69 = 2131231688;
		
		public static final int drawable70 = 2131230792;
		
		public static final int drawable71 = 2131230778;
		
		public static final int drawable72 = 2131230805;
		
		public static final int drawable73 = 2131230825;
		
		public static final int drawable74 = 2131230849;
		
		public static final int drawable75 = 2131230788;
		
		public static final int drawable76 = 2131230837;
		
		public static final int drawable77 = 2131230773;
		
		public static final int drawable78 = 2131230813;
		
		public static final int drawable79 = 2131230840;
		
		public static final int drawable80 = 2131230791;
		
		public static final int drawable81 = 2131230806;
		
		public static final int drawable82 = 2131230833;
		
		public static final int drawable83 = 2131230801;
		
		public static final int drawable84 = 2131230817;
		
		public static final int drawable85 = 2131230845;
		
		/**
		 * Private and never called; the group is a plain holder of static constants.
		 */
		private DrawableResource() {}
	}

	/**
	 * One hundred five constants from id0 to id104, all between 2131361859 and 2131363299. As
	 * compile-time constants they can serve directly as case labels in a switch over an int, and a
	 * switch on any value outside this band simply matches none of them.
	 */
	public final static class IdResource {
		/**
		 * First field but not the smallest: 2131362154 lies inside the band; it is one below
		 * id101, 2131362155.
		 */
		public static final int id0 = 2131362154;
		
		public static final int id1 = 2131362911;
		
		public static final int id2 = 2131362539;
		
		public static final int id3 = 2131363016;
		
		public static final int id4 = 2131362541;
		
		public static final int id5 = 2131362828;
		
		public static final int id6 = 2131362971;
		
		public static final int id7 = 2131363015;
		
		public static final int id8 = 2131361977;
		
		public static final int id9 = 2131361870;
		
		public static final int id10 = 2131363010;
		
		public static final int id11 = 2131362096;
		
		public static final int id12 = 2131363099;
		
		public static final int id13 = 2131363039;
		
		public static final int id14 = 2131363064;
		
		public static final int id15 = 2131361867;
		
		public static final int id16 = 2131363056;
		
		public static final int id17 = 2131362377;
		
		public static final int id18 = 2131362123;
		
		public static final int id19 = 2131363017;
		
		public static final int id20 = 2131362848;
		
		public static final int id21 = 2131362534;
		
		public static final int id22 = 2131363060;
		
		public static final int id23 = 2131362976;
		
		public static final int id24 = 2131362873;
		
		public static final int id25 = 2131362951;
		
		public static final int id26 = 2131362914;
		
		public static final int id27 = 2131361875;
		
		public static final int id28 = 2131362535;
		
		public static final int id29 = 2131363094;
		
		public static final int id30 = 2131362293;
		
		public static final int id31 = 2131362338;
		
		public static final int id32 = 2131363038;
		
		public static final int id33 = 2131362529;
		
		public static final int id34 = 2131361873;
		
		public static final int id35 = 2131363057;
		
		public static final int id36 = 2131361997;
		
		public static final int id37 = 2131361874;
		
		public static final int id38 = 2131362956;
		
		public static final int id39 = 2131363058;
		
		public static final int id40 = 2131362291;
		
		public static final int id41 = 2131361860;
		
		public static final int id42 = 2131363005;
		
		public static final int id43 = 2131361864;
		
		public static final int id44 = 2131362829;
		
		public static final int id45 = 2131362953;
		
		public static final int id46 = 2131361998;
		
		public static final int id47 = 2131361944;
		
		public static final int id48 = 2131363093;
		
		public static final int id49 = 2131362324;
		
		public static final int id50 = 2131361871;
		
		public static final int id51 = 2131362761;
		
		public static final int id52 = 2131362871;
		
		public static final int id53 = 2131362349;
		
		public static final int id54 = 2131361881;
		
		public static final int id55 = 2131362176;
		
		public static final int id56 = 2131362412;
		
		public static final int id57 = 2131362384;
		
		public static final int id58 = 2131362948;
		
		public static final int id59 = 2131362234;
		
		public static final int id60 = 2131362949;
		
		public static final int id61 = 2131363024;
		
		public static final int id62 = 2131361872;
		
		public static final int id63 = 2131363237;
		
		public static final int id64 = 2131363098;
		
		public static final int id65 = 2131362957;
		
		public static final int id66 = 2131361863;
		
		public static final int id67 = 2131362954;
		
		public static final int id68 = 2131363239;
		
		public static final int id69 = 2131361868;
		
		public static final int id70 = 2131362800;
		
		public static final int id71 = 2131361862;
		
		public static final int id72 = 2131362942;
		
		/**
		 * Smallest value of the group, 2131361859; id41 is one above it at 2131361860.
		 */
		public static final int id73 = 2131361859;
		
		public static final int id74 = 2131362121;
		
		public static final int id75 = 2131361880;
		
		public static final int id76 = 2131362955;
		
		public static final int id77 = 2131362830;
		
		public static final int id78 = 2131362168;
		
		public static final int id79 = 2131362945;
		
		public static final int id80 = 2131363063;
		
		public static final int id81 = 2131362169;
		
		public static final int id82 = 2131362825;
		
		public static final int id83 = 2131363095;
		
		public static final int id84 = 2131362985;
		
		public static final int id85 = 2131361896;
		
		public static final int id86 = 2131363061;
		
		public static final int id87 = 2131361865;
		
		public static final int id88 = 2131362177;
		
		public static final int id89 = 2131362824;
		
		public static final int id90 = 2131362952;
		
		public static final int id91 = 2131361876;
		
		public static final int id92 = 2131362913;
		
		public static final int id93 = 2131361861;
		
		public static final int id94 = 2131362376;
		
		public static final int id95 = 2131362944;
		
		public static final int id96 = 2131363092;
		
		public static final int id97 = 2131361882;
		
		public static final int id98 = 2131363045;
		
		public static final int id99 = 2131362222;
		
		public static final int id100 = 2131362876;
		
		public static final int id101 = 2131362155;
		
		public static final int id102 = 2131362418;
		
		/**
		 * Largest value of the group, 2131363299, 60 above the next value down, id68 at
		 * 2131363239.
		 */
		public static final int id103 = 2131363299;
		
		public static final int id104 = 2131362946;
		
		/**
		 * Private and never called; no instance of this group is ever made.
		 */
		private IdResource() {}
	}

	/**
	 * Five constants, all between 2131427328 and 2131427399, each value used once.
	 */
	public final static class IntegerResource {
		/**
		 * Holds 2131427329, one above integer3; the two form a consecutive pair.
		 */
		public static final int integer0 = 2131427329;
		
		/**
		 * Largest value of the group, 2131427399, 64 above the next value down, integer2 at
		 * 2131427335.
		 */
		public static final int integer1 = 2131427399;
		
		public static final int integer2 = 2131427335;
		
		/**
		 * Smallest value of the group, 2131427328, the lower edge of the band.
		 */
		public static final int integer3 = 2131427328;
		
		public static final int integer4 = 2131427334;
		
		/**
		 * Private and never called; the group is read only through its fields.
		 */
		private IntegerResource() {}
	}

	/**
	 * Thirty-eight constants from layout0 to layout37, all between 2131558400 and 2131558741. The
	 * values form a dense lower cluster from 2131558400 to 2131558427 and a sparser upper one from
	 * 2131558718 to 2131558741.
	 */
	public final static class LayoutResource {
		/**
		 * Top of the lower cluster: 2131558427 is its largest value, and the next value up in the
		 * group is layout37 at 2131558718.
		 */
		public static final int layout0 = 2131558427;
		
		public static final int layout1 = 2131558421;
		
		public static final int layout2 = 2131558409;
		
		public static final int layout3 = 2131558424;
		
		public static final int layout4 = 2131558407;
		
		public static final int layout5 = 2131558426;
		
		public static final int layout6 = 2131558414;
		
		public static final int layout7 = 2131558738;
		
		public static final int layout8 = 2131558412;
		
		public static final int layout9 = 2131558422;
		
		public static final int layout10 = 2131558413;
		
		public static final int layout11 = 2131558737;
		
		public static final int layout12 = 2131558401;
		
		public static final int layout13 = 2131558405;
		
		public static final int layout14 = 2131558423;
		
		public static final int layout15 = 2131558420;
		
		/**
		 * Largest value of the group, 2131558741, the top of the upper cluster.
		 */
		public static final int layout16 = 2131558741;
		
		public static final int layout17 = 2131558410;
		
		public static final int layout18 = 2131558417;
		
		public static final int layout19 = 2131558727;
		
		public static final int layout20 = 2131558736;
		
		public static final int layout21 = 2131558411;
		
		public static final int layout22 = 2131558404;
		
		public static final int layout23 = 2131558408;
		
		public static final int layout24 = 2131558403;
		
		/**
		 * Smallest value of the group, 2131558400, the lower edge of the band.
		 */
		public static final int layout25 = 2131558400;
		
		public static final int layout26 = 2131558425;
		
		public static final int layout27 = 2131558416;
		
		public static final int layout28 = 2131558719;
		
		public static final int layout29 = 2131558726;
		
		public static final int layout30 = 2131558419;
		
		public static final int layout31 = 2131558406;
		
		public static final int layout32 = 2131558731;
		
		public static final int layout33 = 2131558415;
		
		public static final int layout34 = 2131558402;
		
		public static final int layout35 = 2131558418;
		
		public static final int layout36 = 2131558732;
		
		public static final int layout37 = 2131558718;
		
		/**
		 * Private and never called; only static field access is intended.
		 */
		private LayoutResource() {}
	}

	/**
	 * Twenty-nine constants. string1 to string27 are exactly the consecutive values 2131951619 to
	 * 2131951645, each used once, while string0 and string28 lie apart at 2131952697 and
	 * 2131952718. Because of that gap, a loop over the consecutive range reaches all fields except
	 * the first and the last.
	 */
	public final static class StringResource {
		/**
		 * Lies outside the consecutive run of string1 to string27: 2131952697 is 1052 above that
		 * run's top, 2131951645.
		 */
		public static final int string0 = 2131952697;
		
		public static final int string1 = 2131951640;
		
		public static final int string2 = 2131951628;
		
		public static final int string3 = 2131951643;
		
		public static final int string4 = 2131951626;
		
		public static final int string5 = 2131951645;
		
		public static final int string6 = 2131951633;
		
		public static final int string7 = 2131951631;
		
		public static final int string8 = 2131951641;
		
		public static final int string9 = 2131951632;
		
		public static final int string10 = 2131951620;
		
		public static final int string11 = 2131951624;
		
		public static final int string12 = 2131951642;
		
		public static final int string13 = 2131951639;
		
		public static final int string14 = 2131951629;
		
		public static final int string15 = 2131951636;
		
		public static final int string16 = 2131951630;
		
		public static final int string17 = 2131951623;
		
		public static final int string18 = 2131951627;
		
		public static final int string19 = 2131951622;
		
		/**
		 * Smallest value of the group, 2131951619, the start of the consecutive run.
		 */
		public static final int string20 = 2131951619;
		
		public static final int string21 = 2131951644;
		
		public static final int string22 = 2131951635;
		
		public static final int string23 = 2131951638;
		
		public static final int string24 = 2131951625;
		
		public static final int string25 = 2131951634;
		
		public static final int string26 = 2131951621;
		
		public static final int string27 = 2131951637;
		
		/**
		 * Largest value of the group, 2131952718, 21 above string0.
		 */
		public static final int string28 = 2131952718;
		
		/**
		 * Private and never called; the group is a static namespace only.
		 */
		private StringResource() {}
	}

	/**
	 * Three hundred forty-six constants from style0 to style345, all between 2132017155 and
	 * 2132018363, forming the highest band in the file. Most values lie below 2132018055; style183
	 * stands alone well above the rest.
	 */
	public final static class StyleResource {
		/**
		 * Field order follows neither value order nor any visible grouping: this first field,
		 * 2132017687, sits in the middle of the band.
		 */
		public static final int style0 = 2132017687;
		
		public static final int style1 = 2132017647;
		
		public static final int style2 = 2132017391;
		
		public static final int style3 = 2132017230;
		
		public static final int style4 = 2132017646;
		
		public static final int style5 = 2132017644;
		
		public static final int style6 = 2132017765;
		
		public static final int style7 = 2132017573;
		
		public static final int style8 = 2132017310;
		
		public static final int style9 = 2132017778;
		
		public static final int style10 = 2132017676;
		
		public static final int style11 = 2132018002;
		
		public static final int style12 = 2132017434;
		
		public static final int style13 = 2132017686;
		
		public static final int style14 = 2132017546;
		
		public static final int style15 = 2132017564;
		
		public static final int style16 = 2132017251;
		
		public static final int style17 = 2132018052;
		
		public static final int style18 = 2132017981;
		
		public static final int style19 = 2132017988;
		
		public static final int style20 = 2132017426;
		
		public static final int style21 = 2132017351;
		
		public static final int style22 = 2132017569;
		
		public static final int style23 = 2132017252;
		
		public static final int style24 = 2132017980;
		
		public static final int style25 = 2132017257;
		
		public static final int style26 = 2132017281;
		
		public static final int style27 = 2132017659;
		
		public static final int style28 = 2132017763;
		
		public static final int style29 = 2132017350;
		
		public static final int style30 = 2132017673;
		
		public static final int style31 = 2132017666;
		
		public static final int style32 = 2132017766;
		
		public static final int style33 = 2132017874;
		
		public static final int style34 = 2132017224;
		
		public static final int style35 = 2132017991;
		
		public static final int style36 = 2132017208;
		
		public static final int style37 = 2132017358;
		
		public static final int style38 = 2132017227;
		
		public static final int style39 = 2132017381;
		
		public static final int style40 = 2132018035;
		
		public static final int style41 = 2132017557;
		
		public static final int style42 = 2132017436;
		
		public static final int style43 = 2132017663;
		
		public static final int style44 = 2132018036;
		
		public static final int style45 = 2132018034;
		
		public static final int style46 = 2132017363;
		
		public static final int style47 = 2132017379;
		
		public static final int style48 = 2132017553;
		
		public static final int style49 = 2132017439;
		
		public static final int style50 = 2132017427;
		
		public static final int style51 = 2132018028;
		
		public static final int style52 = 2132018008;
		
		public static final int style53 = 2132017645;
		
		public static final int style54 = 2132017875;
		
		public static final int style55 = 2132018015;
		
		public static final int style56 = 2132017206;
		
		public static final int style57 = 2132018053;
		
		public static final int style58 = 2132018011;
		
		public static final int style59 = 2132017365;
		
		public static final int style60 = 2132017244;
		
		public static final int style61 = 2132017424;
		
		public static final int style62 = 2132017229;
		
		public static final int style63 = 2132017682;
		
		public static final int style64 = 2132017401;
		
		public static final int style65 = 2132017660;
		
		public static final int style66 = 2132017388;
		
		public static final int style67 = 2132018041;
		
		public static final int style68 = 2132017764;
		
		public static final int style69 = 2132017419;
		
		public static final int style70 = 2132018038;
		
		public static final int style71 = 2132018040;
		
		public static final int style72 = 2132017352;
		
		public static final int style73 = 2132017572;
		
		public static final int style74 = 2132018004;
		
		public static final int style75 = 2132017386;
		
		public static final int style76 = 2132018001;
		
		public static final int style77 = 2132018000;
		
		public static final int style78 = 2132017987;
		
		public static final int style79 = 2132017265;
		
		public static final int style80 = 2132017249;
		
		public static final int style81 = 2132018017;
		
		public static final int style82 = 2132017372;
		
		public static final int style83 = 2132017278;
		
		public static final int style84 = 2132017680;
		
		public static final int style85 = 2132018026;
		
		public static final int style86 = 2132017653;
		
		public static final int style87 = 2132017267;
		
		public static final int style88 = 2132017274;
		
		public static final int style89 = 2132017688;
		
		public static final int style90 = 2132017568;
		
		public static final int style91 = 2132017566;
		
		public static final int style92 = 2132017312;
		
		public static final int style93 = 2132017217;
		
		public static final int style94 = 2132017648;
		
		public static final int style95 = 2132017681;
		
		public static final int style96 = 2132018013;
		
		public static final int style97 = 2132017250;
		
		public static final int style98 = 2132018019;
		
		public static final int style99 = 2132017377;
		
		public static final int style100 = 2132017665;
		
		public static final int style101 = 2132017672;
		
		public static final int style102 = 2132017769;
		
		public static final int style103 = 2132017661;
		
		public static final int style104 = 2132017411;
		
		public static final int style105 = 2132017995;
		
		public static final int style106 = 2132017650;
		
		public static final int style107 = 2132017239;
		
		public static final int style108 = 2132017649;
		
		public static final int style109 = 2132017693;
		
		public static final int style110 = 2132017985;
		
		public static final int style111 = 2132017984;
		
		public static final int style112 = 2132017241;
		
		public static final int style113 = 2132017362;
		
		public static final int style114 = 2132018005;
		
		public static final int style115 = 2132018046;
		
		public static final int style116 = 2132017248;
		
		public static final int style117 = 2132017994;
		
		public static final int style118 = 2132017780;
		
		public static final int style119 = 2132017552;
		
		public static final int style120 = 2132017996;
		
		public static final int style121 = 2132017215;
		
		public static final int style122 = 2132017370;
		
		public static final int style123 = 2132017225;
		
		public static final int style124 = 2132017990;
		
		public static final int style125 = 2132017683;
		
		public static final int style126 = 2132017216;
		
		public static final int style127 = 2132017276;
		
		public static final int style128 = 2132017767;
		
		public static final int style129 = 2132017556;
		
		public static final int style130 = 2132017371;
		
		public static final int style131 = 2132017998;
		
		public static final int style132 = 2132017642;
		
		public static final int style133 = 2132017768;
		
		public static final int style134 = 2132017639;
		
		public static final int style135 = 2132017238;
		
		public static final int style136 = 2132017156;
		
		public static final int style137 = 2132017280;
		
		public static final int style138 = 2132017394;
		
		public static final int style139 = 2132017574;
		
		public static final int style140 = 2132017204;
		
		public static final int style141 = 2132017258;
		
		public static final int style142 = 2132017272;
		
		public static final int style143 = 2132017226;
		
		public static final int style144 = 2132017223;
		
		public static final int style145 = 2132017576;
		
		public static final int style146 = 2132017774;
		
		public static final int style147 = 2132017664;
		
		public static final int style148 = 2132017868;
		
		public static final int style149 = 2132017404;
		
		public static final int style150 = 2132018043;
		
		public static final int style151 = 2132017397;
		
		public static final int style152 = 2132017376;
		
		public static final int style153 = 2132018045;
		
		public static final int style154 = 2132017405;
		
		public static final int style155 = 2132017389;
		
		public static final int style156 = 2132017657;
		
		public static final int style157 = 2132017662;
		
		public static final int style158 = 2132018022;
		
		public static final int style159 = 2132017240;
		
		public static final int style160 = 2132017211;
		
		public static final int style161 = 2132018044;
		
		public static final int style162 = 2132017690;
		
		public static final int style163 = 2132017658;
		
		public static final int style164 = 2132017641;
		
		public static final int style165 = 2132017253;
		
		public static final int style166 = 2132017266;
		
		public static final int style167 = 2132018054;
		
		public static final int style168 = 2132017563;
		
		public static final int style169 = 2132017547;
		
		public static final int style170 = 2132017242;
		
		public static final int style171 = 2132017575;
		
		public static final int style172 = 2132017220;
		
		public static final int style173 = 2132018025;
		
		public static final int style174 = 2132017414;
		
		public static final int style175 = 2132017234;
		
		public static final int style176 = 2132017246;
		
		public static final int style177 = 2132018003;
		
		public static final int style178 = 2132018014;
		
		public static final int style179 = 2132017245;
		
		public static final int style180 = 2132017269;
		
		public static final int style181 = 2132017565;
		
		public static final int style182 = 2132017237;
		
		/**
		 * Largest value of the group, 2132018363, 309 above the next value down, style167 at
		 * 2132018054, and so the upper edge of every identifier band in the file.
		 */
		public static final int style183 = 2132018363;
		
		public static final int style184 = 2132017403;
		
		public static final int style185 = 2132017999;
		
		public static final int style186 = 2132018030;
		
		public static final int style187 = 2132017671;
		
		public static final int style188 = 2132017270;
		
		public static final int style189 = 2132017695;
		
		public static final int style190 = 2132017772;
		
		public static final int style191 = 2132017640;
		
		public static final int style192 = 2132017353;
		
		public static final int style193 = 2132017417;
		
		public static final int style194 = 2132017674;
		
		public static final int style195 = 2132017643;
		
		public static final int style196 = 2132017210;
		
		public static final int style197 = 2132017398;
		
		public static final int style198 = 2132017870;
		
		public static final int style199 = 2132017670;
		
		public static final int style200 = 2132018050;
		
		public static final int style201 = 2132017654;
		
		public static final int style202 = 2132017382;
		
		public static final int style203 = 2132017380;
		
		public static final int style204 = 2132017410;
		
		public static final int style205 = 2132018016;
		
		public static final int style206 = 2132018012;
		
		public static final int style207 = 2132018032;
		
		public static final int style208 = 2132017433;
		
		public static final int style209 = 2132017779;
		
		public static final int style210 = 2132018039;
		
		public static final int style211 = 2132018010;
		
		public static final int style212 = 2132018027;
		
		public static final int style213 = 2132017429;
		
		public static final int style214 = 2132017422;
		
		public static final int style215 = 2132017277;
		
		public static final int style216 = 2132017423;
		
		public static final int style217 = 2132017993;
		
		public static final int style218 = 2132017400;
		
		public static final int style219 = 2132017986;
		
		public static final int style220 = 2132017677;
		
		public static final int style221 = 2132017421;
		
		public static final int style222 = 2132017782;
		
		/**
		 * One of five values at the very bottom of the band: 2132017159, with style249, style311,
		 * style136 and style251 holding 2132017158 down to 2132017155.
		 */
		public static final int style223 = 2132017159;
		
		public static final int style224 = 2132017562;
		
		public static final int style225 = 2132017651;
		
		public static final int style226 = 2132017385;
		
		public static final int style227 = 2132017982;
		
		public static final int style228 = 2132017273;
		
		public static final int style229 = 2132017438;
		
		public static final int style230 = 2132017383;
		
		public static final int style231 = 2132017783;
		
		public static final int style232 = 2132017428;
		
		public static final int style233 = 2132017684;
		
		public static final int style234 = 2132017989;
		
		public static final int style235 = 2132018042;
		
		public static final int style236 = 2132018023;
		
		public static final int style237 = 2132017207;
		
		public static final int style238 = 2132017413;
		
		public static final int style239 = 2132017254;
		
		public static final int style240 = 2132017561;
		
		public static final int style241 = 2132017876;
		
		public static final int style242 = 2132017412;
		
		public static final int style243 = 2132017420;
		
		public static final int style244 = 2132017395;
		
		public static final int style245 = 2132017771;
		
		public static final int style246 = 2132018006;
		
		public static final int style247 = 2132017992;
		
		public static final int style248 = 2132017655;
		
		public static final int style249 = 2132017158;
		
		public static final int style250 = 2132017313;
		
		/**
		 * Smallest value of the group, 2132017155, the lower edge of the band.
		 */
		public static final int style251 = 2132017155;
		
		public static final int style252 = 2132017228;
		
		public static final int style253 = 2132017669;
		
		public static final int style254 = 2132018009;
		
		public static final int style255 = 2132017407;
		
		public static final int style256 = 2132017219;
		
		public static final int style257 = 2132018007;
		
		public static final int style258 = 2132017997;
		
		public static final int style259 = 2132017667;
		
		public static final int style260 = 2132017415;
		
		public static final int style261 = 2132017406;
		
		public static final int style262 = 2132017440;
		
		public static final int style263 = 2132017558;
		
		public static final int style264 = 2132017983;
		
		public static final int style265 = 2132017275;
		
		public static final int style266 = 2132017435;
		
		public static final int style267 = 2132018024;
		
		public static final int style268 = 2132017259;
		
		public static final int style269 = 2132017232;
		
		public static final int style270 = 2132017869;
		
		public static final int style271 = 2132017761;
		
		public static final int style272 = 2132017656;
		
		public static final int style273 = 2132017315;
		
		public static final int style274 = 2132017374;
		
		public static final int style275 = 2132017233;
		
		public static final int style276 = 2132017256;
		
		public static final int style277 = 2132018021;
		
		public static final int style278 = 2132018029;
		
		public static final int style279 = 2132017431;
		
		public static final int style280 = 2132018037;
		
		public static final int style281 = 2132017392;
		
		public static final int style282 = 2132017679;
		
		public static final int style283 = 2132017396;
		
		public static final int style284 = 2132017393;
		
		public static final int style285 = 2132017378;
		
		public static final int style286 = 2132018033;
		
		public static final int style287 = 2132017776;
		
		public static final int style288 = 2132018020;
		
		public static final int style289 = 2132017279;
		
		public static final int style290 = 2132017570;
		
		public static final int style291 = 2132017222;
		
		public static final int style292 = 2132017775;
		
		public static final int style293 = 2132017652;
		
		public static final int style294 = 2132017773;
		
		public static final int style295 = 2132017416;
		
		public static final int style296 = 2132018031;
		
		public static final int style297 = 2132018048;
		
		public static final int style298 = 2132017373;
		
		public static final int style299 = 2132017577;
		
		public static final int style300 = 2132017685;
		
		public static final int style301 = 2132017402;
		
		public static final int style302 = 2132017205;
		
		public static final int style303 = 2132017235;
		
		public static final int style304 = 2132017255;
		
		public static final int style305 = 2132017271;
		
		public static final int style306 = 2132017571;
		
		public static final int style307 = 2132017785;
		
		public static final int style308 = 2132017218;
		
		public static final int style309 = 2132017311;
		
		public static final int style310 = 2132017390;
		
		public static final int style311 = 2132017157;
		
		public static final int style312 = 2132017243;
		
		public static final int style313 = 2132017399;
		
		public static final int style314 = 2132017567;
		
		public static final int style315 = 2132017314;
		
		public static final int style316 = 2132017387;
		
		public static final int style317 = 2132017375;
		
		public static final int style318 = 2132017871;
		
		public static final int style319 = 2132017555;
		
		public static final int style320 = 2132017554;
		
		public static final int style321 = 2132017221;
		
		public static final int style322 = 2132017418;
		
		public static final int style323 = 2132017770;
		
		public static final int style324 = 2132017364;
		
		public static final int style325 = 2132017675;
		
		public static final int style326 = 2132018018;
		
		public static final int style327 = 2132017236;
		
		public static final int style328 = 2132017784;
		
		public static final int style329 = 2132018047;
		
		public static final int style330 = 2132017559;
		
		public static final int style331 = 2132017408;
		
		public static final int style332 = 2132017668;
		
		public static final int style333 = 2132017425;
		
		public static final int style334 = 2132017432;
		
		public static final int style335 = 2132017409;
		
		public static final int style336 = 2132017309;
		
		public static final int style337 = 2132017430;
		
		public static final int style338 = 2132017231;
		
		public static final int style339 = 2132017247;
		
		public static final int style340 = 2132017781;
		
		public static final int style341 = 2132017384;
		
		public static final int style342 = 2132018051;
		
		public static final int style343 = 2132017762;
		
		public static final int style344 = 2132017678;
		
		public static final int style345 = 2132017268;
		
		/**
		 * Private and never called; no instance of this group exists.
		 */
		private StyleResource() {}
	}

	/**
	 * Holds 450 int constants from styleable0 to styleable449 and 44 int arrays from
	 * styleableArray0 to styleableArray43. The ints all lie between 0 and 126, far below every
	 * identifier band, and many repeat, so they cannot serve as unique keys. The arrays are not
	 * compile-time constants: the first read of one initialises this class and builds all 44
	 * arrays, whereas reading only the int fields does not, since their values are inlined into
	 * the reader.
	 */
	public final static class StyleableResource {
		/**
		 * Value 124, one of the highest in the group; like every int here it lies within 0 to 126.
		 */
		public static final int styleable0 = 124;
		
		public static final int styleable1 = 84;
		
		/**
		 * Value 0, shared with styleable10, styleable24 and several later fields, so a given
		 * number can belong to many fields.
		 */
		public static final int styleable2 = 0;
		
		public static final int styleable3 = 26;
		
		public static final int styleable4 = 4;
		
		public static final int styleable5 = 20;
		
		public static final int styleable6 = 83;
		
		public static final int styleable7 = 8;
		
		public static final int styleable8 = 81;
		
		public static final int styleable9 = 72;
		
		/**
		 * Repeats the value 0 already held by styleable2; two fields with equal values are
		 * indistinguishable to any code that sees only the int.
		 */
		public static final int styleable10 = 0;
		
		public static final int styleable11 = 21;
		
		public static final int styleable12 = 113;
		
		public static final int styleable13 = 18;
		
		public static final int styleable14 = 22;
		
		/**
		 * Value 2, the most repeated number in the group: styleable20, styleable21, styleable31
		 * and many others hold it too.
		 */
		public static final int styleable15 = 2;
		
		public static final int styleable16 = 43;
		
		public static final int styleable17 = 123;
		
		public static final int styleable18 = 49;
		
		public static final int styleable19 = 62;
		
		public static final int styleable20 = 2;
		
		public static final int styleable21 = 2;
		
		public static final int styleable22 = 10;
		
		public static final int styleable23 = 8;
		
		public static final int styleable24 = 0;
		
		public static final int styleable25 = 35;
		
		public static final int styleable26 = 3;
		
		public static final int styleable27 = 22;
		
		public static final int styleable28 = 7;
		
		public static final int styleable29 = 67;
		
		public static final int styleable30 = 3;
		
		public static final int styleable31 = 2;
		
		public static final int styleable32 = 8;
		
		public static final int styleable33 = 16;
		
		public static final int styleable34 = 17;
		
		public static final int styleable35 = 13;
		
		public static final int styleable36 = 10;
		
		public static final int styleable37 = 2;
		
		public static final int styleable38 = 2;
		
		public static final int styleable39 = 0;
		
		public static final int styleable40 = 0;
		
		public static final int styleable41 = 2;
		
		public static final int styleable42 = 96;
		
		public static final int styleable43 = 1;
		
		public static final int styleable44 = 2;
		
		public static final int styleable45 = 110;
		
		public static final int styleable46 = 103;
		
		public static final int styleable47 = 0;
		
		public static final int styleable48 = 2;
		
		public static final int styleable49 = 0;
		
		public static final int styleable50 = 1;
		
		public static final int styleable51 = 20;
		
		public static final int styleable52 = 2;
		
		public static final int styleable53 = 14;
		
		public static final int styleable54 = 8;
		
		public static final int styleable55 = 19;
		
		public static final int styleable56 = 1;
		
		public static final int styleable57 = 23;
		
		public static final int styleable58 = 13;
		
		public static final int styleable59 = 1;
		
		public static final int styleable60 = 56;
		
		public static final int styleable61 = 4;
		
		public static final int styleable62 = 45;
		
		public static final int styleable63 = 100;
		
		public static final int styleable64 = 2;
		
		public static final int styleable65 = 4;
		
		public static final int styleable66 = 14;
		
		public static final int styleable67 = 0;
		
		public static final int styleable68 = 7;
		
		public static final int styleable69 = 52;
		
		public static final int styleable70 = 47;
		
		public static final int styleable71 = 36;
		
		public static final int styleable72 = 2;
		
		public static final int styleable73 = 8;
		
		public static final int styleable74 = 82;
		
		public static final int styleable75 = 1;
		
		public static final int styleable76 = 6;
		
		public static final int styleable77 = 11;
		
		public static final int styleable78 = 15;
		
		public static final int styleable79 = 11;
		
		public static final int styleable80 = 1;
		
		public static final int styleable81 = 5;
		
		public static final int styleable82 = 33;
		
		public static final int styleable83 = 5;
		
		public static final int styleable84 = 25;
		
		public static final int styleable85 = 119;
		
		public static final int styleable86 = 1;
		
		public static final int styleable87 = 1;
		
		public static final int styleable88 = 24;
		
		public static final int styleable89 = 5;
		
		public static final int styleable90 = 97;
		
		public static final int styleable91 = 24;
		
		public static final int styleable92 = 20;
		
		public static final int styleable93 = 19;
		
		public static final int styleable94 = 0;
		
		public static final int styleable95 = 3;
		
		public static final int styleable96 = 28;
		
		public static final int styleable97 = 4;
		
		public static final int styleable98 = 4;
		
		public static final int styleable99 = 71;
		
		public static final int styleable100 = 4;
		
		public static final int styleable101 = 18;
		
		public static final int styleable102 = 11;
		
		public static final int styleable103 = 0;
		
		public static final int styleable104 = 1;
		
		public static final int styleable105 = 2;
		
		public static final int styleable106 = 0;
		
		public static final int styleable107 = 6;
		
		public static final int styleable108 = 6;
		
		public static final int styleable109 = 1;
		
		public static final int styleable110 = 2;
		
		public static final int styleable111 = 0;
		
		public static final int styleable112 = 1;
		
		public static final int styleable113 = 4;
		
		public static final int styleable114 = 0;
		
		public static final int styleable115 = 3;
		
		public static final int styleable116 = 0;
		
		public static final int styleable117 = 117;
		
		public static final int styleable118 = 0;
		
		public static final int styleable119 = 9;
		
		public static final int styleable120 = 16;
		
		public static final int styleable121 = 90;
		
		public static final int styleable122 = 25;
		
		public static final int styleable123 = 10;
		
		public static final int styleable124 = 4;
		
		public static final int styleable125 = 0;
		
		/**
		 * Value 125, one below the group's maximum held by styleable218.
		 */
		public static final int styleable126 = 125;
		
		public static final int styleable127 = 12;
		
		public static final int styleable128 = 66;
		
		public static final int styleable129 = 64;
		
		public static final int styleable130 = 1;
		
		public static final int styleable131 = 13;
		
		public static final int styleable132 = 85;
		
		public static final int styleable133 = 118;
		
		public static final int styleable134 = 0;
		
		public static final int styleable135 = 1;
		
		public static final int styleable136 = 3;
		
		public static final int styleable137 = 10;
		
		public static final int styleable138 = 102;
		
		public static final int styleable139 = 109;
		
		public static final int styleable140 = 1;
		
		public static final int styleable141 = 98;
		
		public static final int styleable142 = 11;
		
		public static final int styleable143 = 20;
		
		public static final int styleable144 = 4;
		
		public static final int styleable145 = 8;
		
		public static final int styleable146 = 87;
		
		public static final int styleable147 = 2;
		
		public static final int styleable148 = 0;
		
		public static final int styleable149 = 86;
		
		public static final int styleable150 = 4;
		
		public static final int styleable151 = 2;
		
		public static final int styleable152 = 3;
		
		public static final int styleable153 = 0;
		
		public static final int styleable154 = 9;
		
		public static final int styleable155 = 0;
		
		public static final int styleable156 = 3;
		
		public static final int styleable157 = 6;
		
		public static final int styleable158 = 20;
		
		public static final int styleable159 = 17;
		
		public static final int styleable160 = 5;
		
		public static final int styleable161 = 2;
		
		public static final int styleable162 = 6;
		
		public static final int styleable163 = 5;
		
		public static final int styleable164 = 12;
		
		public static final int styleable165 = 5;
		
		public static final int styleable166 = 7;
		
		public static final int styleable167 = 2;
		
		public static final int styleable168 = 2;
		
		public static final int styleable169 = 51;
		
		public static final int styleable170 = 26;
		
		public static final int styleable171 = 9;
		
		public static final int styleable172 = 11;
		
		public static final int styleable173 = 2;
		
		public static final int styleable174 = 21;
		
		public static final int styleable175 = 1;
		
		public static final int styleable176 = 120;
		
		public static final int styleable177 = 15;
		
		public static final int styleable178 = 12;
		
		public static final int styleable179 = 0;
		
		public static final int styleable180 = 1;
		
		public static final int styleable181 = 0;
		
		public static final int styleable182 = 55;
		
		public static final int styleable183 = 3;
		
		public static final int styleable184 = 4;
		
		public static final int styleable185 = 79;
		
		public static final int styleable186 = 76;
		
		public static final int styleable187 = 0;
		
		public static final int styleable188 = 0;
		
		public static final int styleable189 = 18;
		
		public static final int styleable190 = 3;
		
		public static final int styleable191 = 73;
		
		public static final int styleable192 = 4;
		
		public static final int styleable193 = 0;
		
		public static final int styleable194 = 0;
		
		public static final int styleable195 = 2;
		
		public static final int styleable196 = 22;
		
		public static final int styleable197 = 19;
		
		public static final int styleable198 = 74;
		
		public static final int styleable199 = 1;
		
		public static final int styleable200 = 6;
		
		public static final int styleable201 = 101;
		
		public static final int styleable202 = 2;
		
		public static final int styleable203 = 13;
		
		public static final int styleable204 = 2;
		
		public static final int styleable205 = 8;
		
		public static final int styleable206 = 9;
		
		public static final int styleable207 = 4;
		
		public static final int styleable208 = 14;
		
		public static final int styleable209 = 21;
		
		public static final int styleable210 = 94;
		
		public static final int styleable211 = 10;
		
		public static final int styleable212 = 8;
		
		public static final int styleable213 = 99;
		
		public static final int styleable214 = 6;
		
		public static final int styleable215 = 1;
		
		public static final int styleable216 = 9;
		
		public static final int styleable217 = 3;
		
		/**
		 * Largest int in the group, 126. styleableArray14, the longest array with 127 elements, is
		 * the only one for which 126 is a valid position; there it picks 2130970092, equal to
		 * attr20.
		 */
		public static final int styleable218 = 126;
		
		public static final int styleable219 = 95;
		
		public static final int styleable220 = 78;
		
		public static final int styleable221 = 4;
		
		public static final int styleable222 = 3;
		
		public static final int styleable223 = 21;
		
		public static final int styleable224 = 12;
		
		public static final int styleable225 = 61;
		
		public static final int styleable226 = 50;
		
		public static final int styleable227 = 3;
		
		public static final int styleable228 = 9;
		
		public static final int styleable229 = 68;
		
		public static final int styleable230 = 16;
		
		public static final int styleable231 = 10;
		
		public static final int styleable232 = 23;
		
		public static final int styleable233 = 0;
		
		public static final int styleable234 = 0;
		
		public static final int styleable235 = 12;
		
		public static final int styleable236 = 3;
		
		public static final int styleable237 = 1;
		
		public static final int styleable238 = 4;
		
		public static final int styleable239 = 3;
		
		public static final int styleable240 = 63;
		
		public static final int styleable241 = 18;
		
		public static final int styleable242 = 1;
		
		public static final int styleable243 = 13;
		
		public static final int styleable244 = 12;
		
		public static final int styleable245 = 23;
		
		public static final int styleable246 = 108;
		
		public static final int styleable247 = 26;
		
		public static final int styleable248 = 0;
		
		public static final int styleable249 = 3;
		
		public static final int styleable250 = 3;
		
		public static final int styleable251 = 3;
		
		public static final int styleable252 = 77;
		
		public static final int styleable253 = 5;
		
		public static final int styleable254 = 26;
		
		public static final int styleable255 = 111;
		
		public static final int styleable256 = 80;
		
		public static final int styleable257 = 10;
		
		public static final int styleable258 = 9;
		
		public static final int styleable259 = 11;
		
		public static final int styleable260 = 4;
		
		public static final int styleable261 = 107;
		
		public static final int styleable262 = 11;
		
		public static final int styleable263 = 8;
		
		public static final int styleable264 = 21;
		
		public static final int styleable265 = 91;
		
		public static final int styleable266 = 14;
		
		public static final int styleable267 = 12;
		
		public static final int styleable268 = 19;
		
		public static final int styleable269 = 0;
		
		public static final int styleable270 = 1;
		
		public static final int styleable271 = 42;
		
		public static final int styleable272 = 12;
		
		public static final int styleable273 = 1;
		
		public static final int styleable274 = 5;
		
		public static final int styleable275 = 10;
		
		public static final int styleable276 = 1;
		
		public static final int styleable277 = 38;
		
		public static final int styleable278 = 31;
		
		public static final int styleable279 = 1;
		
		public static final int styleable280 = 32;
		
		public static final int styleable281 = 28;
		
		public static final int styleable282 = 6;
		
		public static final int styleable283 = 4;
		
		public static final int styleable284 = 0;
		
		public static final int styleable285 = 5;
		
		public static final int styleable286 = 114;
		
		public static final int styleable287 = 30;
		
		public static final int styleable288 = 5;
		
		public static final int styleable289 = 22;
		
		public static final int styleable290 = 13;
		
		public static final int styleable291 = 3;
		
		public static final int styleable292 = 19;
		
		public static final int styleable293 = 7;
		
		public static final int styleable294 = 60;
		
		public static final int styleable295 = 7;
		
		public static final int styleable296 = 88;
		
		public static final int styleable297 = 6;
		
		public static final int styleable298 = 0;
		
		public static final int styleable299 = 17;
		
		public static final int styleable300 = 1;
		
		public static final int styleable301 = 13;
		
		public static final int styleable302 = 3;
		
		public static final int styleable303 = 46;
		
		public static final int styleable304 = 5;
		
		public static final int styleable305 = 15;
		
		public static final int styleable306 = 3;
		
		public static final int styleable307 = 5;
		
		public static final int styleable308 = 37;
		
		public static final int styleable309 = 121;
		
		public static final int styleable310 = 0;
		
		public static final int styleable311 = 1;
		
		public static final int styleable312 = 0;
		
		public static final int styleable313 = 7;
		
		public static final int styleable314 = 7;
		
		public static final int styleable315 = 22;
		
		public static final int styleable316 = 5;
		
		public static final int styleable317 = 59;
		
		public static final int styleable318 = 2;
		
		public static final int styleable319 = 21;
		
		public static final int styleable320 = 16;
		
		public static final int styleable321 = 29;
		
		public static final int styleable322 = 15;
		
		public static final int styleable323 = 6;
		
		public static final int styleable324 = 0;
		
		public static final int styleable325 = 6;
		
		public static final int styleable326 = 5;
		
		public static final int styleable327 = 92;
		
		public static final int styleable328 = 2;
		
		public static final int styleable329 = 24;
		
		public static final int styleable330 = 106;
		
		public static final int styleable331 = 9;
		
		public static final int styleable332 = 16;
		
		public static final int styleable333 = 15;
		
		public static final int styleable334 = 13;
		
		public static final int styleable335 = 9;
		
		public static final int styleable336 = 7;
		
		public static final int styleable337 = 3;
		
		public static final int styleable338 = 1;
		
		public static final int styleable339 = 8;
		
		public static final int styleable340 = 104;
		
		public static final int styleable341 = 6;
		
		public static final int styleable342 = 24;
		
		public static final int styleable343 = 3;
		
		public static final int styleable344 = 15;
		
		public static final int styleable345 = 48;
		
		public static final int styleable346 = 57;
		
		public static final int styleable347 = 2;
		
		public static final int styleable348 = 17;
		
		public static final int styleable349 = 27;
		
		public static final int styleable350 = 7;
		
		public static final int styleable351 = 1;
		
		public static final int styleable352 = 44;
		
		public static final int styleable353 = 8;
		
		public static final int styleable354 = 1;
		
		public static final int styleable355 = 28;
		
		public static final int styleable356 = 3;
		
		public static final int styleable357 = 3;
		
		public static final int styleable358 = 93;
		
		public static final int styleable359 = 1;
		
		public static final int styleable360 = 23;
		
		public static final int styleable361 = 5;
		
		public static final int styleable362 = 6;
		
		public static final int styleable363 = 14;
		
		public static final int styleable364 = 7;
		
		public static final int styleable365 = 5;
		
		public static final int styleable366 = 7;
		
		public static final int styleable367 = 3;
		
		public static final int styleable368 = 40;
		
		public static final int styleable369 = 3;
		
		public static final int styleable370 = 1;
		
		public static final int styleable371 = 116;
		
		public static final int styleable372 = 4;
		
		public static final int styleable373 = 7;
		
		public static final int styleable374 = 20;
		
		public static final int styleable375 = 2;
		
		public static final int styleable376 = 14;
		
		public static final int styleable377 = 11;
		
		public static final int styleable378 = 5;
		
		public static final int styleable379 = 4;
		
		public static final int styleable380 = 69;
		
		public static final int styleable381 = 18;
		
		public static final int styleable382 = 1;
		
		public static final int styleable383 = 3;
		
		public static final int styleable384 = 89;
		
		public static final int styleable385 = 3;
		
		public static final int styleable386 = 4;
		
		public static final int styleable387 = 25;
		
		public static final int styleable388 = 0;
		
		public static final int styleable389 = 0;
		
		public static final int styleable390 = 7;
		
		public static final int styleable391 = 0;
		
		public static final int styleable392 = 5;
		
		public static final int styleable393 = 15;
		
		public static final int styleable394 = 75;
		
		public static final int styleable395 = 122;
		
		public static final int styleable396 = 11;
		
		public static final int styleable397 = 5;
		
		public static final int styleable398 = 6;
		
		public static final int styleable399 = 29;
		
		public static final int styleable400 = 6;
		
		public static final int styleable401 = 1;
		
		public static final int styleable402 = 25;
		
		public static final int styleable403 = 70;
		
		public static final int styleable404 = 7;
		
		public static final int styleable405 = 14;
		
		public static final int styleable406 = 4;
		
		public static final int styleable407 = 0;
		
		public static final int styleable408 = 1;
		
		public static final int styleable409 = 4;
		
		public static final int styleable410 = 10;
		
		public static final int styleable411 = 5;
		
		public static final int styleable412 = 65;
		
		public static final int styleable413 = 0;
		
		public static final int styleable414 = 19;
		
		public static final int styleable415 = 8;
		
		public static final int styleable416 = 4;
		
		public static final int styleable417 = 54;
		
		public static final int styleable418 = 53;
		
		public static final int styleable419 = 17;
		
		public static final int styleable420 = 2;
		
		public static final int styleable421 = 27;
		
		public static final int styleable422 = 2;
		
		public static final int styleable423 = 0;
		
		public static final int styleable424 = 2;
		
		public static final int styleable425 = 112;
		
		public static final int styleable426 = 3;
		
		public static final int styleable427 = 1;
		
		public static final int styleable428 = 2;
		
		public static final int styleable429 = 0;
		
		public static final int styleable430 = 6;
		
		public static final int styleable431 = 6;
		
		public static final int styleable432 = 58;
		
		public static final int styleable433 = 17;
		
		public static final int styleable434 = 105;
		
		public static final int styleable435 = 34;
		
		public static final int styleable436 = 1;
		
		public static final int styleable437 = 41;
		
		public static final int styleable438 = 18;
		
		public static final int styleable439 = 5;
		
		public static final int styleable440 = 39;
		
		public static final int styleable441 = 27;
		
		public static final int styleable442 = 1;
		
		public static final int styleable443 = 4;
		
		public static final int styleable444 = 16;
		
		public static final int styleable445 = 1;
		
		public static final int styleable446 = 9;
		
		public static final int styleable447 = 0;
		
		public static final int styleable448 = 115;
		
		public static final int styleable449 = 2;
		
		/**
		 * Twenty-nine elements in ascending order, all in the AttrResource band; its first two,
		 * 2130968696 and 2130968703, equal attr19 and attr128. Like every array here, the field is
		 * final but the array is not: the reference cannot change, yet an element written through
		 * it changes the single shared array seen by all readers.
		 */
		public static final int[] styleableArray0 = {2130968696, 2130968703, 2130968704, 2130968969, 2130968970, 2130968971,
				2130968972, 2130968973, 2130968974, 2130969016, 2130969039, 2130969040, 2130969097, 2130969215,
				2130969223, 2130969231, 2130969232, 2130969236, 2130969258, 2130969282, 2130969406, 2130969605,
				2130969657, 2130969664, 2130969665, 2130969848, 2130969852, 2130969995, 2130970009};
		
		/**
		 * Single element 16842931, below every band defined in this file, so it matches no
		 * constant here; the same value opens styleableArray19 and styleableArray26.
		 */
		public static final int[] styleableArray1 = {16842931};
		
		/**
		 * Single element 16843071, outside every band of this file, like the leading elements of
		 * many other arrays here.
		 */
		public static final int[] styleableArray2 = {16843071};
		
		/**
		 * Empty array: a loop over it runs zero times, and reading any position throws
		 * ArrayIndexOutOfBoundsException because length is 0.
		 */
		public static final int[] styleableArray3 = new int[0];
		
		/**
		 * Six ascending elements that each equal an AttrResource field: attr19, attr128, attr234,
		 * attr258, attr27 and attr54 in that order, a worked case of matching array elements to
		 * named values.
		 */
		public static final int[] styleableArray4 = {2130968696, 2130968703, 2130968884, 2130969215, 2130969852, 2130970009};
		
		/**
		 * Two elements equal to attr217 (2130969124) and attr251 (2130969265), in ascending order.
		 */
		public static final int[] styleableArray5 = {2130969124, 2130969265};
		
		/**
		 * Mixes both value ranges seen in the arrays: one small value, 16842994, comes first, and
		 * seven values from the AttrResource band follow, the smaller range always preceding the
		 * larger as ascending order requires.
		 */
		public static final int[] styleableArray6 = {16842994, 2130968776, 2130968779, 2130969395, 2130969396, 2130969601,
				2130969779, 2130969797};
		
		/**
		 * Same six values, in the same order, as styleableArray36, yet the two are separate array
		 * objects: an element written through one field does not show in the other, and comparing
		 * them with == gives false.
		 */
		public static final int[] styleableArray7 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
		
		/**
		 * Two elements in ascending order; 16843161 also appears alone in styleableArray37 and
		 * first in styleableArray9.
		 */
		public static final int[] styleableArray8 = {16842960, 16843161};
		
		public static final int[] styleableArray9 = {16843161, 16843849, 16843850, 16843851};
		
		public static final int[] styleableArray10 = {16843033, 2130969816, 2130969992, 2130969993};
		
		public static final int[] styleableArray11 = {16843074, 2130969985, 2130969986, 2130969987};
		
		public static final int[] styleableArray12 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
		
		/**
		 * Twenty-two ascending elements. Not every element has a named field in this file:
		 * 2130969061, the seventh element, lies inside the AttrResource band but equals no
		 * AttrResource constant, so a lookup from element back to field can fail.
		 */
		public static final int[] styleableArray13 = {16842804, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693,
				2130969061, 2130969062, 2130969063, 2130969064, 2130969066, 2130969067, 2130969068, 2130969069,
				2130969101, 2130969157, 2130969193, 2130969202, 2130969309, 2130969388, 2130969896, 2130969951};
		
		/**
		 * Longest array, with 127 elements: two small values, 16842839 and 16842926, then 125
		 * values from the AttrResource band, the first of them attr192's 2130968580 and the last
		 * attr20's 2130970092. Its last position, 126, equals the largest int in this class.
		 */
		public static final int[] styleableArray14 = {16842839, 16842926, 2130968580, 2130968581, 2130968582, 2130968583,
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
		 * Single element 2130968668, equal to attr85.
		 */
		public static final int[] styleableArray15 = {2130968668};
		
		public static final int[] styleableArray16 = {16843173, 16843551, 16844359, 2130968669, 2130969305};
		
		public static final int[] styleableArray17 = {16843015, 2130968773, 2130968783, 2130968784};
		
		/**
		 * Two elements equal to attr168 (2130969304) and attr52 (2130969835).
		 */
		public static final int[] styleableArray18 = {2130969304, 2130969835};
		
		public static final int[] styleableArray19 = {16842931, 2130969315, 2130969316, 2130969317, 2130969366, 2130969376,
				2130969377};
		
		public static final int[] styleableArray20 = {2130968682, 2130968683, 2130968723, 2130968896, 2130969065, 2130969208,
				2130969807, 2130969962};
		
		public static final int[] styleableArray21 = {2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199,
				2130969200};
		
		public static final int[] styleableArray22 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969192, 2130969201,
				2130969202, 2130969203, 2130970045};
		
		public static final int[] styleableArray23 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
				16843275, 16844048, 16844049, 16844050, 16844051};
		
		public static final int[] styleableArray24 = {16843173, 16844052};
		
		public static final int[] styleableArray25 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969040, 2130969045,
				2130969495, 2130969773};
		
		public static final int[] styleableArray26 = {16842931, 16842996, 16842997, 16843137};
		
		public static final int[] styleableArray27 = {16843436, 16843437};
		
		public static final int[] styleableArray28 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
		
		public static final int[] styleableArray29 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
				16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968593, 2130968613, 2130968615,
				2130968670, 2130968968, 2130969245, 2130969246, 2130969612, 2130969770, 2130970018};
		
		public static final int[] styleableArray30 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
				2130969662, 2130969842};
		
		public static final int[] styleableArray31 = {16843126, 16843465, 2130969621};
		
		/**
		 * Single element 2130969826, equal to attr23.
		 */
		public static final int[] styleableArray32 = {2130969826};
		
		/**
		 * Two elements equal to attr130 (2130969623) and attr69 (2130969629), in ascending order.
		 */
		public static final int[] styleableArray33 = {2130969623, 2130969629};
		
		public static final int[] styleableArray34 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364,
				2130968674, 2130968675, 2130968688, 2130968877, 2130968958, 2130969028, 2130969210, 2130969214,
				2130969222, 2130969247, 2130969311, 2130969670, 2130969671, 2130969725, 2130969726, 2130969727,
				2130969847, 2130969856, 2130970061, 2130970075};
		
		public static final int[] styleableArray35 = {16842930, 16843126, 16843131, 16843362, 2130969657};
		
		/**
		 * Same contents as styleableArray7 but a separate object; keeping the two equal is up to
		 * whoever edits them, since nothing here ties one to the other.
		 */
		public static final int[] styleableArray36 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
		
		/**
		 * Single element 16843161, the same value that ends styleableArray8 and starts
		 * styleableArray9.
		 */
		public static final int[] styleableArray37 = {16843161};
		
		public static final int[] styleableArray38 = {16843044, 16843045, 16843074, 2130969778, 2130969810, 2130969858,
				2130969859, 2130969861, 2130969979, 2130969980, 2130969981, 2130970024, 2130970034, 2130970035};
		
		public static final int[] styleableArray39 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
				16843106, 16843107, 16843108, 16843692, 16844165, 2130969193, 2130969202, 2130969896, 2130969951};
		
		/**
		 * Thirty ascending elements, two small values followed by 28 from the AttrResource band;
		 * several, such as 2130968969 through 2130968974, also appear in styleableArray0, so one
		 * value can belong to many arrays.
		 */
		public static final int[] styleableArray40 = {16842927, 16843072, 2130968774, 2130968885, 2130968886, 2130968969,
				2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130969406, 2130969408, 2130969482,
				2130969496, 2130969602, 2130969603, 2130969657, 2130969848, 2130969850, 2130969851, 2130969995,
				2130969999, 2130970000, 2130970001, 2130970002, 2130970003, 2130970004, 2130970006, 2130970007};
		
		public static final int[] styleableArray41 = {16842752, 16842970, 2130969625, 2130969628, 2130969961};
		
		public static final int[] styleableArray42 = {16842964, 2130968705, 2130968706};
		
		/**
		 * Last array of the class: three ascending values, all below every band defined here;
		 * 16842960 also appears in styleableArray8 and styleableArray28.
		 */
		public static final int[] styleableArray43 = {16842960, 16842994, 16842995};
		
		/**
		 * Private and never called; the arrays exist once, as static fields, when this class is
		 * initialised.
		 */
		private StyleableResource() {}
	}
}
