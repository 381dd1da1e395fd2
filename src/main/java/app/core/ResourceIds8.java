/*
 * Holds the application's numeric resource ids as int constants, with one nested holder class per
 * resource kind, plus StyleableIds, which pairs arrays of attribute ids with the position of each
 * attribute in its array. No logic runs here beyond assigning literals. A field given a literal in
 * its declaration is a compile-time constant, so the compiler copies its value into every class
 * that reads it. A field declared without a literal is a blank final, filled in once by its
 * holder's static block when that holder is first initialized. Each nested holder is initialized
 * on its own, apart from ResourceIds8 and the other holders, and outside StyleableIds a constant's
 * name ends in its value spelled in hexadecimal.
 */
package app.core;

/**
 * Resource identifiers of the application, grouped by resource type.
 */
public final class ResourceIds8 {

    /**
     * Private, so classes outside ResourceIds8 cannot create an instance. The class only gives the
     * nested holders a common scope, and no member needs an instance to be read.
     */
    private ResourceIds8() {
    }

    /**
     * Animation ids, all in the 0x7F01 block, from 2130771968 (0x7F010000) up to 2130771994
     * (0x7F01001A). Every field here gets its literal in its declaration, so each is a
     * compile-time constant: it can be a switch case label or an annotation element value, and
     * reading it never triggers initialization of AnimIds. The ids are not contiguous. For
     * example, no field holds 0x7F01000C, 0x7F01000D or 0x7F01000E, so a lookup of those numbers
     * finds nothing here.
     */
    public static final class AnimIds {
        /**
         * Worked example of the name-to-value rule: 0x7F010000 is 127 * 16777216 + 1 * 65536 =
         * 2130771968, and adding 0x18 (24) gives 2130771992. Because the compiler copies the
         * literal into callers, a caller compiled before this number changes keeps the old number
         * until that caller is recompiled too.
         */
        public static final int ANIM_7F010018 = 2130771992;
        public static final int ANIM_7F010009 = 2130771977;
        public static final int ANIM_7F010007 = 2130771975;
        public static final int ANIM_7F010011 = 2130771985;
        public static final int ANIM_7F01000F = 2130771983;
        public static final int ANIM_7F010019 = 2130771993;
        public static final int ANIM_7F010010 = 2130771984;
        public static final int ANIM_7F010001 = 2130771969;
        public static final int ANIM_7F010005 = 2130771973;
        /**
         * Highest animation id in the holder: 2130771968 + 0x1A (26) = 2130771994.
         */
        public static final int ANIM_7F01001A = 2130771994;
        public static final int ANIM_7F010017 = 2130771991;
        public static final int ANIM_7F01000A = 2130771978;
        public static final int ANIM_7F010014 = 2130771988;
        public static final int ANIM_7F01000B = 2130771979;
        public static final int ANIM_7F010004 = 2130771972;
        public static final int ANIM_7F010008 = 2130771976;
        public static final int ANIM_7F010003 = 2130771971;
        /**
         * Base of the block, with a zero low half, so its value is the 0x7F01 prefix shifted left
         * by 16 bits. Subtracting 2130771968 from any other id in this holder gives the number in
         * that id's name, for example 2130771977 - 2130771968 = 9 for ANIM_7F010009.
         */
        public static final int ANIM_7F010000 = 2130771968;
        public static final int ANIM_7F010013 = 2130771987;
        public static final int ANIM_7F010016 = 2130771990;
        public static final int ANIM_7F010006 = 2130771974;
        public static final int ANIM_7F010012 = 2130771986;
        public static final int ANIM_7F010002 = 2130771970;
        public static final int ANIM_7F010015 = 2130771989;

        /**
         * Private, so other top-level classes cannot instantiate this holder; its fields are all
         * static.
         */
        private AnimIds() {
        }
    }

    /**
     * Attribute ids in the 0x7F04 block, from 2130968580 (0x7F040004) up to 2130970092
     * (0x7F0405EC). Fields with a literal are compile-time constants. Fields without one are blank
     * finals that the static block below assigns, so reading one of those from elsewhere goes
     * through the field at run time and first initializes AttrIds. Many of these values also
     * appear inside the StyleableIds arrays, where an ATTRS_n_i index constant, not the id itself,
     * finds their slot.
     */
    public static final class AttrIds {
        /**
         * 0x7F040000 is 2130968576, and adding 0x57B (1403) gives 2130969979. The same number sits
         * at index 8 of StyleableIds.ATTRS_28, the slot that ATTRS_28_8 names, so code that reads
         * this attribute through that set must use 8, not this id, as the position.
         */
        public static final int ATTR_7F04057B = 2130969979;
        /**
         * Blank final, so this is not a compile-time constant. It cannot be a case label or
         * annotation value, and a class reading it picks up whatever the static block assigned
         * rather than an inlined copy. That value is 2130969728, which is 2130968576 + 0x480
         * (1152).
         */
        public static final int ATTR_7F040480;
        public static final int ATTR_7F0401E7 = 2130969063;
        /**
         * 2130968576 + 0x1F (31) = 2130968607. In StyleableIds.ATTRS_12 this id sits at index 28,
         * matching ATTRS_12_28. The first two entries of that array are lower ids, and 0x7F040004
         * starts at index 2, which is why the index is not 31 - 4 = 27.
         */
        public static final int ATTR_7F04001F = 2130968607;
        /**
         * 2130969726 is entry 21 of StyleableIds.ATTRS_26, and its neighbour ATTR_7F04047D
         * (2130969725) is entry 20. Both index constants, ATTRS_26_21 and ATTRS_26_20, are blank
         * finals set in StyleableIds' static block.
         */
        public static final int ATTR_7F04047E = 2130969726;
        public static final int ATTR_7F04044D = 2130969677;
        public static final int ATTR_7F040597 = 2130970007;
        public static final int ATTR_7F04043A = 2130969658;
        public static final int ATTR_7F0400C4 = 2130968772;
        public static final int ATTR_7F0405E3 = 2130970083;
        public static final int ATTR_7F040542 = 2130969922;
        /**
         * Assigned 2130969397 in the static block. In StyleableIds.ATTRS_12 that id is at index
         * 78, and ATTRS_12_78 is a compile-time constant, so an attribute whose id here is a blank
         * final can still have a constant position.
         */
        public static final int ATTR_7F040335;
        public static final int ATTR_7F04056A = 2130969962;
        public static final int ATTR_7F04033B = 2130969403;
        public static final int ATTR_7F040415 = 2130969621;
        public static final int ATTR_7F040074 = 2130968692;
        /**
         * Highest attribute id in this holder: 2130968576 + 0x5EC (1516) = 2130970092. It is also
         * the last element of StyleableIds.ATTRS_12, at index 126, which ATTRS_12_126 names.
         */
        public static final int ATTR_7F0405EC = 2130970092;
        public static final int ATTR_7F0402DF = 2130969311;
        /**
         * Set to 2130968901 (2130968576 + 0x145, i.e. + 325) by the static block. That value is
         * element 54 of StyleableIds.ATTRS_12, named by ATTRS_12_54.
         */
        public static final int ATTR_7F040145;
        public static final int ATTR_7F04041F = 2130969631;
        public static final int ATTR_7F040075 = 2130968693;
        public static final int ATTR_7F0405EB = 2130970091;
        public static final int ATTR_7F040082 = 2130968706;
        public static final int ATTR_7F040135 = 2130968885;
        public static final int ATTR_7F0404D2 = 2130969810;
        public static final int ATTR_7F040589 = 2130969993;
        public static final int ATTR_7F040143;
        public static final int ATTR_7F040528 = 2130969896;
        public static final int ATTR_7F0404FB = 2130969851;
        /**
         * 2130970009 appears in two sets at different places: it is the last element of
         * StyleableIds.ATTRS_0 (index 28, ATTRS_0_28) and the last element of ATTRS_4 (index 5,
         * ATTRS_4_5). An index is only valid for the array it was written for.
         */
        public static final int ATTR_7F040599 = 2130970009;
        public static final int ATTR_7F040592 = 2130970002;
        public static final int ATTR_7F040019 = 2130968601;
        public static final int ATTR_7F04000D;
        public static final int ATTR_7F040142 = 2130968898;
        public static final int ATTR_7F04001C;
        public static final int ATTR_7F0401CB = 2130969035;
        public static final int ATTR_7F040398 = 2130969496;
        public static final int ATTR_7F040337 = 2130969399;
        public static final int ATTR_7F0404F7 = 2130969847;
        public static final int ATTR_7F040161;
        public static final int ATTR_7F04018C = 2130968972;
        public static final int ATTR_7F04033E = 2130969406;
        public static final int ATTR_7F040339 = 2130969401;
        public static final int ATTR_7F04032C = 2130969388;
        public static final int ATTR_7F04047D = 2130969725;
        public static final int ATTR_7F040593 = 2130970003;
        public static final int ATTR_7F04000B;
        public static final int ATTR_7F040179;
        public static final int ATTR_7F04005E = 2130968670;
        public static final int ATTR_7F0402C2 = 2130969282;
        public static final int ATTR_7F04001E;
        public static final int ATTR_7F040553 = 2130969939;
        public static final int ATTR_7F0401EC = 2130969068;
        public static final int ATTR_7F0404D8 = 2130969816;
        public static final int ATTR_7F0401D7 = 2130969047;
        public static final int ATTR_7F040596 = 2130970006;
        public static final int ATTR_7F04029F = 2130969247;
        public static final int ATTR_7F040146;
        /**
         * One id shared by three attribute sets at three positions. 2130969657 is index 22 of
         * StyleableIds.ATTRS_0 (ATTRS_0_22), index 4 of ATTRS_27 (ATTRS_27_4) and index 17 of
         * ATTRS_30 (ATTRS_30_17). Pairing ATTRS_27_4 with ATTRS_0 would read a different
         * attribute, 2130968970, instead.
         */
        public static final int ATTR_7F040439 = 2130969657;
        public static final int ATTR_7F0401D2 = 2130969042;
        public static final int ATTR_7F0400C0 = 2130968768;
        public static final int ATTR_7F040072 = 2130968690;
        public static final int ATTR_7F040189 = 2130968969;
        public static final int ATTR_7F040136 = 2130968886;
        public static final int ATTR_7F040547 = 2130969927;
        public static final int ATTR_7F0404B2 = 2130969778;
        public static final int ATTR_7F0400C2 = 2130968770;
        public static final int ATTR_7F0400F8 = 2130968824;
        public static final int ATTR_7F04057C = 2130969980;
        /**
         * 2130969629 is the second and last element of StyleableIds.ATTRS_25, at index 1
         * (ATTRS_25_1). The first element, index 0, is ATTR_7F040417.
         */
        public static final int ATTR_7F04041D = 2130969629;
        public static final int ATTR_7F040419 = 2130969625;
        public static final int ATTR_7F0400C6 = 2130968774;
        public static final int ATTR_7F040012 = 2130968594;
        public static final int ATTR_7F040481;
        public static final int ATTR_7F040548 = 2130969928;
        public static final int ATTR_7F040073 = 2130968691;
        public static final int ATTR_7F040198 = 2130968984;
        public static final int ATTR_7F0404FA = 2130969850;
        public static final int ATTR_7F040505 = 2130969861;
        public static final int ATTR_7F0405A0 = 2130970016;
        /**
         * 2130969826 is the only element of StyleableIds.ATTRS_24, so its index constant
         * ATTRS_24_0 is 0, and no other index is valid for that array.
         */
        public static final int ATTR_7F0404E2 = 2130969826;
        public static final int ATTR_7F04027A = 2130969210;
        public static final int ATTR_7F040483 = 2130969731;
        public static final int ATTR_7F040058 = 2130968664;
        public static final int ATTR_7F040482 = 2130969730;
        public static final int ATTR_7F040581 = 2130969985;
        public static final int ATTR_7F04005A;
        public static final int ATTR_7F040148 = 2130968904;
        public static final int ATTR_7F040071 = 2130968689;
        public static final int ATTR_7F0405E5 = 2130970085;
        public static final int ATTR_7F04033D = 2130969405;
        public static final int ATTR_7F040010;
        public static final int ATTR_7F04017E = 2130968958;
        public static final int ATTR_7F04001A = 2130968602;
        public static final int ATTR_7F040554;
        public static final int ATTR_7F040011 = 2130968593;
        public static final int ATTR_7F04012D = 2130968877;
        public static final int ATTR_7F04059C;
        public static final int ATTR_7F040397 = 2130969495;
        public static final int ATTR_7F040188 = 2130968968;
        public static final int ATTR_7F04044B;
        public static final int ATTR_7F04059D;
        public static final int ATTR_7F040446 = 2130969670;
        public static final int ATTR_7F04002A = 2130968618;
        public static final int ATTR_7F040005 = 2130968581;
        public static final int ATTR_7F040141;
        public static final int ATTR_7F0401EA = 2130969066;
        public static final int ATTR_7F04043E = 2130969662;
        public static final int ATTR_7F040009;
        public static final int ATTR_7F040093 = 2130968723;
        public static final int ATTR_7F0400FA = 2130968826;
        public static final int ATTR_7F04001B = 2130968603;
        public static final int ATTR_7F040018 = 2130968600;
        public static final int ATTR_7F040440 = 2130969664;
        public static final int ATTR_7F0405D5 = 2130970069;
        public static final int ATTR_7F0404F8 = 2130969848;
        public static final int ATTR_7F04058B = 2130969995;
        public static final int ATTR_7F040209 = 2130969097;
        public static final int ATTR_7F0401F1;
        public static final int ATTR_7F04018E = 2130968974;
        public static final int ATTR_7F04020D = 2130969101;
        public static final int ATTR_7F0401E5 = 2130969061;
        public static final int ATTR_7F0404D0 = 2130969808;
        public static final int ATTR_7F0404F2 = 2130969842;
        public static final int ATTR_7F040059;
        public static final int ATTR_7F04000E;
        public static final int ATTR_7F04057D = 2130969981;
        public static final int ATTR_7F0404D1;
        public static final int ATTR_7F040449;
        /**
         * 2130968576 + 0x78 (120) = 2130968696, the smallest value in both StyleableIds.ATTRS_0
         * and ATTRS_4. That is why it sits at index 0 in each, and both ATTRS_0_0 and ATTRS_4_0
         * are 0.
         */
        public static final int ATTR_7F040078 = 2130968696;
        public static final int ATTR_7F0400C1 = 2130968769;
        public static final int ATTR_7F04040C = 2130969612;
        public static final int ATTR_7F04033C = 2130969404;
        public static final int ATTR_7F04005B;
        public static final int ATTR_7F040420;
        public static final int ATTR_7F040015 = 2130968597;
        public static final int ATTR_7F04028F;
        public static final int ATTR_7F040023;
        public static final int ATTR_7F04006B = 2130968683;
        public static final int ATTR_7F04006A = 2130968682;
        public static final int ATTR_7F0400CF = 2130968783;
        /**
         * 2130969623 is index 0 of StyleableIds.ATTRS_25, which holds just this id and
         * ATTR_7F04041D, in ascending order.
         */
        public static final int ATTR_7F040417 = 2130969623;
        public static final int ATTR_7F040027 = 2130968615;
        public static final int ATTR_7F040208;
        public static final int ATTR_7F040504;
        public static final int ATTR_7F0400D0 = 2130968784;
        public static final int ATTR_7F040582 = 2130969986;
        public static final int ATTR_7F0405A8 = 2130970024;
        public static final int ATTR_7F040447 = 2130969671;
        public static final int ATTR_7F040147;
        public static final int ATTR_7F04029D = 2130969245;
        public static final int ATTR_7F04053F = 2130969919;
        public static final int ATTR_7F04044C = 2130969676;
        public static final int ATTR_7F04000F = 2130968591;
        public static final int ATTR_7F0401F2 = 2130969074;
        public static final int ATTR_7F040590 = 2130970000;
        public static final int ATTR_7F040503 = 2130969859;
        public static final int ATTR_7F0404B3 = 2130969779;
        public static final int ATTR_7F0401CC = 2130969036;
        public static final int ATTR_7F0401C4 = 2130969028;
        public static final int ATTR_7F040278 = 2130969208;
        public static final int ATTR_7F040334 = 2130969396;
        public static final int ATTR_7F0405E4 = 2130970084;
        public static final int ATTR_7F040330 = 2130969392;
        /**
         * 2130969265 is the second element of StyleableIds.ATTRS_5 (index 1, ATTRS_5_1);
         * ATTR_7F040224, which is 2130969124, is the first.
         */
        public static final int ATTR_7F0402B1 = 2130969265;
        public static final int ATTR_7F040134 = 2130968884;
        public static final int ATTR_7F0402B4 = 2130969268;
        public static final int ATTR_7F0401EB = 2130969067;
        public static final int ATTR_7F040543 = 2130969923;
        public static final int ATTR_7F0402AA = 2130969258;
        public static final int ATTR_7F0405E8 = 2130970088;
        public static final int ATTR_7F040008 = 2130968584;
        public static final int ATTR_7F040405 = 2130969605;
        public static final int ATTR_7F0404AA = 2130969770;
        public static final int ATTR_7F0401D0 = 2130969040;
        public static final int ATTR_7F0400FB;
        public static final int ATTR_7F040338 = 2130969400;
        public static final int ATTR_7F0401CD;
        public static final int ATTR_7F0405E6 = 2130970086;
        public static final int ATTR_7F04032F = 2130969391;
        /**
         * 2130968576 + 0x55F (1375) = 2130969951. It closes both StyleableIds.ATTRS_11 (index 21,
         * ATTRS_11_21) and ATTRS_29 (index 15, ATTRS_29_15). ATTRS_29 opens with twelve lower ids,
         * and ATTRS_11 with one, so the same attribute lands at different indices.
         */
        public static final int ATTR_7F04055F = 2130969951;
        public static final int ATTR_7F04000C;
        public static final int ATTR_7F040287 = 2130969223;
        public static final int ATTR_7F04007F = 2130968703;
        public static final int ATTR_7F040403 = 2130969603;
        public static final int ATTR_7F040594 = 2130970004;
        public static final int ATTR_7F04027F = 2130969215;
        public static final int ATTR_7F0402A4;
        public static final int ATTR_7F0401ED = 2130969069;
        public static final int ATTR_7F04059F = 2130970015;
        public static final int ATTR_7F0404C5 = 2130969797;
        public static final int ATTR_7F040007;
        public static final int ATTR_7F0400C8 = 2130968776;
        /**
         * Lowest attribute id in the holder: 2130968576 + 4 = 2130968580. In StyleableIds.ATTRS_12
         * it follows two smaller ids and so sits at index 2, which ATTRS_12_2 names.
         */
        public static final int ATTR_7F040004 = 2130968580;
        public static final int ATTR_7F04001D = 2130968605;
        public static final int ATTR_7F040502 = 2130969858;
        public static final int ATTR_7F040245 = 2130969157;
        public static final int ATTR_7F040014 = 2130968596;
        public static final int ATTR_7F0404FC = 2130969852;
        public static final int ATTR_7F040290 = 2130969232;
        /**
         * 2130969124 is index 0 of StyleableIds.ATTRS_5, whose two elements are this id and
         * ATTR_7F0402B1.
         */
        public static final int ATTR_7F040224 = 2130969124;
        public static final int ATTR_7F04033A = 2130969402;
        public static final int ATTR_7F040401 = 2130969601;
        public static final int ATTR_7F040106;
        public static final int ATTR_7F040336;
        public static final int ATTR_7F0400AB = 2130968747;
        public static final int ATTR_7F040021 = 2130968609;
        public static final int ATTR_7F04058F = 2130969999;
        public static final int ATTR_7F040583 = 2130969987;
        public static final int ATTR_7F0404CF = 2130969807;
        public static final int ATTR_7F0400CD;
        public static final int ATTR_7F04018B = 2130968971;
        public static final int ATTR_7F040022 = 2130968610;
        public static final int ATTR_7F040081 = 2130968705;
        public static final int ATTR_7F040332 = 2130969394;
        public static final int ATTR_7F0401E8 = 2130969064;
        public static final int ATTR_7F040546 = 2130969926;
        public static final int ATTR_7F0401EE;
        public static final int ATTR_7F0401E9 = 2130969065;
        public static final int ATTR_7F0401B8 = 2130969016;
        public static final int ATTR_7F0405B3 = 2130970035;
        public static final int ATTR_7F040140 = 2130968896;
        public static final int ATTR_7F040421 = 2130969633;
        public static final int ATTR_7F040017 = 2130968599;
        public static final int ATTR_7F0405DB = 2130970075;
        public static final int ATTR_7F0404AD = 2130969773;
        public static final int ATTR_7F0405B2 = 2130970034;
        public static final int ATTR_7F040294 = 2130969236;
        public static final int ATTR_7F04018A = 2130968970;
        public static final int ATTR_7F040441 = 2130969665;
        public static final int ATTR_7F040569 = 2130969961;
        public static final int ATTR_7F040207 = 2130969095;
        public static final int ATTR_7F04000A;
        public static final int ATTR_7F040024;
        public static final int ATTR_7F040080 = 2130968704;
        public static final int ATTR_7F0400F9 = 2130968825;
        public static final int ATTR_7F040438;
        public static final int ATTR_7F0405EA = 2130970090;
        public static final int ATTR_7F040013 = 2130968595;
        public static final int ATTR_7F0400C5 = 2130968773;
        public static final int ATTR_7F0401E6 = 2130969062;
        public static final int ATTR_7F040006;
        /**
         * 2130968668 (2130968576 + 0x5C, i.e. + 92) is the single element of
         * StyleableIds.ATTRS_13, so ATTRS_13_0 is 0.
         */
        public static final int ATTR_7F04005C = 2130968668;
        public static final int ATTR_7F040206 = 2130969094;
        public static final int ATTR_7F04041C = 2130969628;
        public static final int ATTR_7F0400CB = 2130968779;
        public static final int ATTR_7F0401D5 = 2130969045;
        public static final int ATTR_7F04018D = 2130968973;
        public static final int ATTR_7F040591 = 2130970001;
        public static final int ATTR_7F04038A = 2130969482;
        public static final int ATTR_7F040340 = 2130969408;
        public static final int ATTR_7F040016 = 2130968598;
        public static final int ATTR_7F04029E = 2130969246;
        public static final int ATTR_7F0405A2 = 2130970018;
        public static final int ATTR_7F040163 = 2130968931;
        public static final int ATTR_7F040541 = 2130969921;
        public static final int ATTR_7F040025 = 2130968613;
        public static final int ATTR_7F0405E9 = 2130970089;
        public static final int ATTR_7F040402 = 2130969602;
        /**
         * 2130969193 is index 16 of StyleableIds.ATTRS_11 (ATTRS_11_16, a compile-time constant)
         * and index 12 of ATTRS_29 (ATTRS_29_12, a blank final). A switch on positions within
         * ATTRS_11 could use the first as a case label, but not the second within ATTRS_29.
         */
        public static final int ATTR_7F040269 = 2130969193;
        public static final int ATTR_7F040500 = 2130969856;
        public static final int ATTR_7F0402DD = 2130969309;
        public static final int ATTR_7F040333 = 2130969395;
        public static final int ATTR_7F040272 = 2130969202;
        public static final int ATTR_7F0400C3 = 2130968771;
        public static final int ATTR_7F040331 = 2130969393;
        public static final int ATTR_7F040020;
        public static final int ATTR_7F04006F;
        public static final int ATTR_7F0405E7 = 2130970087;
        public static final int ATTR_7F0401CF = 2130969039;
        public static final int ATTR_7F040588 = 2130969992;
        public static final int ATTR_7F040545 = 2130969925;
        public static final int ATTR_7F0400CE = 2130968782;

        static {
            // Runs once, when AttrIds is first initialized, such as on the first read of one of
            // its blank finals from another class. The language requires each static blank final
            // to be assigned exactly once here. Deleting a line leaves its field unassigned, and
            // adding a second assignment for the same field is also a compile error. No right-hand
            // side reads another field, so these lines may be reordered without changing any
            // value.
            ATTR_7F040480 = 2130969728;
            ATTR_7F040335 = 2130969397;
            ATTR_7F040145 = 2130968901;
            ATTR_7F040143 = 2130968899;
            ATTR_7F04000D = 2130968589;
            ATTR_7F04001C = 2130968604;
            ATTR_7F040161 = 2130968929;
            ATTR_7F04000B = 2130968587;
            ATTR_7F040179 = 2130968953;
            ATTR_7F04001E = 2130968606;
            ATTR_7F040146 = 2130968902;
            ATTR_7F040481 = 2130969729;
            ATTR_7F04005A = 2130968666;
            // 2130968576 + 0x10 (16) = 2130968592. This is element 14 of StyleableIds.ATTRS_12,
            // and ATTRS_12_14 is 14 because ATTRS_12 starts with two lower ids followed by
            // 0x7F040004.
            ATTR_7F040010 = 2130968592;
            ATTR_7F040554 = 2130969940;
            ATTR_7F04059C = 2130970012;
            ATTR_7F04044B = 2130969675;
            ATTR_7F04059D = 2130970013;
            ATTR_7F040141 = 2130968897;
            ATTR_7F040009 = 2130968585;
            ATTR_7F0401F1 = 2130969073;
            ATTR_7F040059 = 2130968665;
            ATTR_7F04000E = 2130968590;
            ATTR_7F0404D1 = 2130969809;
            ATTR_7F040449 = 2130969673;
            ATTR_7F04005B = 2130968667;
            ATTR_7F040420 = 2130969632;
            ATTR_7F04028F = 2130969231;
            ATTR_7F040023 = 2130968611;
            ATTR_7F040208 = 2130969096;
            ATTR_7F040504 = 2130969860;
            ATTR_7F040147 = 2130968903;
            ATTR_7F0400FB = 2130968827;
            ATTR_7F0401CD = 2130969037;
            ATTR_7F04000C = 2130968588;
            ATTR_7F0402A4 = 2130969252;
            ATTR_7F040007 = 2130968583;
            ATTR_7F040106 = 2130968838;
            ATTR_7F040336 = 2130969398;
            ATTR_7F0400CD = 2130968781;
            ATTR_7F0401EE = 2130969070;
            ATTR_7F04000A = 2130968586;
            ATTR_7F040024 = 2130968612;
            ATTR_7F040438 = 2130969656;
            ATTR_7F040006 = 2130968582;
            ATTR_7F040020 = 2130968608;
            // 2130968576 + 0x6F (111) = 2130968687, the element at index 39 of
            // StyleableIds.ATTRS_12 (ATTRS_12_39).
            ATTR_7F04006F = 2130968687;
        }

        /**
         * Private, so other top-level classes cannot instantiate AttrIds; it only carries static
         * ids.
         */
        private AttrIds() {
        }
    }

    /**
     * Two boolean ids, 0x7F050000 and 0x7F050001. Only BOOL_7F050001 is a compile-time constant.
     * BOOL_7F050000 is a blank final, so a switch that needs to match both would fail to compile
     * if BOOL_7F050000 were written as a case label, and comparing with if/else works for both.
     */
    public static final class BoolIds {
        /**
         * 0x7F050000 (2131034112) + 1 = 2131034113.
         */
        public static final int BOOL_7F050001 = 2131034113;
        public static final int BOOL_7F050000;

        static {
            // 0x7F050000 has a zero low half: 127 * 16777216 + 5 * 65536 = 2130706432 + 327680 =
            // 2131034112. This block runs when BoolIds is first initialized.
            BOOL_7F050000 = 2131034112;
        }

        /**
         * Private, so other top-level classes cannot create a BoolIds; it holds only static
         * fields.
         */
        private BoolIds() {
        }
    }

    /**
     * Colour ids in the 0x7F06 block. Every value from 0x7F060000 through 0x7F06001A has a field,
     * followed by scattered higher ids up to 0x7F060393 (2131100563). Eight of the low ids, 0x05,
     * 0x06 and 0x13 through 0x18, are blank finals assigned in the static block. The rest are
     * compile-time constants that callers inline at compile time.
     */
    public static final class ColorIds {
        /**
         * 0x7F060000 is 2131099648, and adding 0x3B (59) gives 2131099707.
         */
        public static final int COLOR_7F06003B = 2131099707;
        public static final int COLOR_7F06037C = 2131100540;
        public static final int COLOR_7F0600C0 = 2131099840;
        public static final int COLOR_7F06026B = 2131100267;
        public static final int COLOR_7F0602B3 = 2131100339;
        public static final int COLOR_7F06038D = 2131100557;
        public static final int COLOR_7F060393 = 2131100563;
        /**
         * Blank final, so it cannot be a case label. The static block sets it to 2131099648 + 0x15
         * (21) = 2131099669.
         */
        public static final int COLOR_7F060015;
        public static final int COLOR_7F060009 = 2131099657;
        public static final int COLOR_7F060392 = 2131100562;
        public static final int COLOR_7F060018;
        public static final int COLOR_7F060007 = 2131099655;
        public static final int COLOR_7F0600A0 = 2131099808;
        public static final int COLOR_7F06001A = 2131099674;
        public static final int COLOR_7F0602B6 = 2131100342;
        public static final int COLOR_7F0600BB = 2131099835;
        public static final int COLOR_7F06038E = 2131100558;
        public static final int COLOR_7F0602B8 = 2131100344;
        public static final int COLOR_7F060386 = 2131100550;
        public static final int COLOR_7F06037E = 2131100542;
        public static final int COLOR_7F06000E = 2131099662;
        public static final int COLOR_7F0600BF = 2131099839;
        public static final int COLOR_7F06004A = 2131099722;
        public static final int COLOR_7F060051 = 2131099729;
        public static final int COLOR_7F0600BA = 2131099834;
        public static final int COLOR_7F06000C = 2131099660;
        public static final int COLOR_7F060016;
        public static final int COLOR_7F06000D = 2131099661;
        public static final int COLOR_7F06038B = 2131100555;
        public static final int COLOR_7F060049 = 2131099721;
        public static final int COLOR_7F060001 = 2131099649;
        public static final int COLOR_7F060390 = 2131100560;
        public static final int COLOR_7F060005;
        public static final int COLOR_7F0602B4 = 2131100340;
        public static final int COLOR_7F060388 = 2131100552;
        public static final int COLOR_7F060017;
        public static final int COLOR_7F060014;
        public static final int COLOR_7F060050 = 2131099728;
        public static final int COLOR_7F06000A = 2131099658;
        public static final int COLOR_7F06026C = 2131100268;
        public static final int COLOR_7F0602B7 = 2131100343;
        public static final int COLOR_7F06009E = 2131099806;
        public static final int COLOR_7F060011 = 2131099665;
        public static final int COLOR_7F060045 = 2131099717;
        public static final int COLOR_7F0600AC = 2131099820;
        public static final int COLOR_7F0600A1 = 2131099809;
        public static final int COLOR_7F060383 = 2131100547;
        public static final int COLOR_7F060048 = 2131099720;
        public static final int COLOR_7F060385 = 2131100549;
        public static final int COLOR_7F06000B = 2131099659;
        public static final int COLOR_7F06038C = 2131100556;
        public static final int COLOR_7F060004 = 2131099652;
        public static final int COLOR_7F060389 = 2131100553;
        public static final int COLOR_7F060008 = 2131099656;
        public static final int COLOR_7F06026D = 2131100269;
        public static final int COLOR_7F060003 = 2131099651;
        public static final int COLOR_7F06037F = 2131100543;
        /**
         * Base of the colour block, with a zero low half: 127 * 16777216 + 6 * 65536 = 2131099648.
         */
        public static final int COLOR_7F060000 = 2131099648;
        public static final int COLOR_7F060019 = 2131099673;
        public static final int COLOR_7F060010 = 2131099664;
        public static final int COLOR_7F06038A = 2131100554;
        public static final int COLOR_7F0602B5 = 2131100341;
        public static final int COLOR_7F06003E = 2131099710;
        public static final int COLOR_7F060381 = 2131100545;
        public static final int COLOR_7F06003F = 2131099711;
        public static final int COLOR_7F060270 = 2131100272;
        public static final int COLOR_7F06038F = 2131100559;
        public static final int COLOR_7F060013;
        public static final int COLOR_7F060006;
        public static final int COLOR_7F060046 = 2131099718;
        public static final int COLOR_7F06026F = 2131100271;
        public static final int COLOR_7F060387 = 2131100551;
        public static final int COLOR_7F06000F = 2131099663;
        public static final int COLOR_7F06037D = 2131100541;
        public static final int COLOR_7F060002 = 2131099650;
        public static final int COLOR_7F06009F = 2131099807;
        public static final int COLOR_7F060380 = 2131100544;
        public static final int COLOR_7F060012 = 2131099666;
        public static final int COLOR_7F060047 = 2131099719;
        public static final int COLOR_7F0602B9 = 2131100345;
        public static final int COLOR_7F06003C = 2131099708;
        public static final int COLOR_7F0600AD = 2131099821;
        public static final int COLOR_7F060382 = 2131100546;

        static {
            // Fills the eight blank finals once, when ColorIds is first initialized. As in the
            // other holders, the values are plain literals with no dependence on each other, so
            // the order of these lines has no effect. Example: 0x7F060014 (line below
            // COLOR_7F060017) is 2131099648 + 20 = 2131099668.
            COLOR_7F060015 = 2131099669;
            COLOR_7F060018 = 2131099672;
            COLOR_7F060016 = 2131099670;
            COLOR_7F060005 = 2131099653;
            COLOR_7F060017 = 2131099671;
            COLOR_7F060014 = 2131099668;
            COLOR_7F060013 = 2131099667;
            COLOR_7F060006 = 2131099654;
        }

        /**
         * Private, so other top-level classes cannot instantiate ColorIds.
         */
        private ColorIds() {
        }
    }

    /**
     * Dimension ids in the 0x7F07 block. They run from 2131165944 (0x7F0702F8) up to 2131166903
     * (0x7F0706B7) in a few runs: 0x2F8 to 0x349, 0x3C9 to 0x3CA, 0x40A to 0x410, and 0x6B0 to
     * 0x6B7. Fifteen of them are blank finals assigned by the static block, and the rest are
     * compile-time constants.
     */
    public static final class DimenIds {
        /**
         * 0x7F070000 is 2131165184, and adding 0x314 (788) gives 2131165972.
         */
        public static final int DIMEN_7F070314 = 2131165972;
        public static final int DIMEN_7F070336;
        public static final int DIMEN_7F070329 = 2131165993;
        public static final int DIMEN_7F07040A = 2131166218;
        public static final int DIMEN_7F07032A = 2131165994;
        public static final int DIMEN_7F07032F;
        public static final int DIMEN_7F070346 = 2131166022;
        public static final int DIMEN_7F0703CA = 2131166154;
        public static final int DIMEN_7F07030E = 2131165966;
        public static final int DIMEN_7F070302;
        public static final int DIMEN_7F0703C9 = 2131166153;
        public static final int DIMEN_7F070311 = 2131165969;
        public static final int DIMEN_7F07040E = 2131166222;
        /**
         * 2131165184 + 0x6B5 (1717) = 2131166901. In the 0x6B0 to 0x6B7 run, 0x6B0, 0x6B1, 0x6B2
         * and 0x6B5 are constants, while 0x6B3, 0x6B4, 0x6B6 and 0x6B7 are blank finals, so only
         * half of that run can be used as case labels.
         */
        public static final int DIMEN_7F0706B5 = 2131166901;
        public static final int DIMEN_7F0702FF = 2131165951;
        public static final int DIMEN_7F070410 = 2131166224;
        public static final int DIMEN_7F070322;
        public static final int DIMEN_7F070313 = 2131165971;
        public static final int DIMEN_7F07040B = 2131166219;
        public static final int DIMEN_7F070332 = 2131166002;
        public static final int DIMEN_7F070327 = 2131165991;
        public static final int DIMEN_7F0706B2 = 2131166898;
        public static final int DIMEN_7F070347 = 2131166023;
        public static final int DIMEN_7F070334;
        public static final int DIMEN_7F07033F = 2131166015;
        public static final int DIMEN_7F070338 = 2131166008;
        public static final int DIMEN_7F070307 = 2131165959;
        public static final int DIMEN_7F070328 = 2131165992;
        public static final int DIMEN_7F07031D = 2131165981;
        public static final int DIMEN_7F07031F = 2131165983;
        public static final int DIMEN_7F07040D = 2131166221;
        public static final int DIMEN_7F070326 = 2131165990;
        public static final int DIMEN_7F070305 = 2131165957;
        public static final int DIMEN_7F0706B0 = 2131166896;
        public static final int DIMEN_7F07030F;
        public static final int DIMEN_7F070306 = 2131165958;
        public static final int DIMEN_7F070344 = 2131166020;
        public static final int DIMEN_7F0706B1 = 2131166897;
        public static final int DIMEN_7F07031C = 2131165980;
        public static final int DIMEN_7F0702F9 = 2131165945;
        public static final int DIMEN_7F070349 = 2131166025;
        public static final int DIMEN_7F0702FD = 2131165949;
        public static final int DIMEN_7F070330;
        public static final int DIMEN_7F070341 = 2131166017;
        public static final int DIMEN_7F070310;
        public static final int DIMEN_7F07030D = 2131165965;
        public static final int DIMEN_7F0706B7;
        public static final int DIMEN_7F07031E = 2131165982;
        public static final int DIMEN_7F070303;
        public static final int DIMEN_7F07032B = 2131165995;
        public static final int DIMEN_7F070333 = 2131166003;
        public static final int DIMEN_7F070320 = 2131165984;
        public static final int DIMEN_7F07030A = 2131165962;
        public static final int DIMEN_7F070318 = 2131165976;
        public static final int DIMEN_7F070324 = 2131165988;
        public static final int DIMEN_7F070323;
        public static final int DIMEN_7F07033D = 2131166013;
        public static final int DIMEN_7F07031B = 2131165979;
        public static final int DIMEN_7F07033E = 2131166014;
        public static final int DIMEN_7F07040C = 2131166220;
        public static final int DIMEN_7F070304 = 2131165956;
        public static final int DIMEN_7F070345 = 2131166021;
        public static final int DIMEN_7F0702FC = 2131165948;
        public static final int DIMEN_7F070342 = 2131166018;
        public static final int DIMEN_7F070300 = 2131165952;
        public static final int DIMEN_7F07032C = 2131165996;
        public static final int DIMEN_7F0702FB = 2131165947;
        public static final int DIMEN_7F070339 = 2131166009;
        /**
         * Lowest dimension id: 2131165184 + 0x2F8 (760) = 2131165944.
         */
        public static final int DIMEN_7F0702F8 = 2131165944;
        public static final int DIMEN_7F070312 = 2131165970;
        public static final int DIMEN_7F070309 = 2131165961;
        public static final int DIMEN_7F070343 = 2131166019;
        public static final int DIMEN_7F070331 = 2131166001;
        public static final int DIMEN_7F070316 = 2131165974;
        public static final int DIMEN_7F07033B = 2131166011;
        public static final int DIMEN_7F0706B4;
        public static final int DIMEN_7F070317 = 2131165975;
        public static final int DIMEN_7F07032E = 2131165998;
        public static final int DIMEN_7F070348 = 2131166024;
        public static final int DIMEN_7F07030C = 2131165964;
        public static final int DIMEN_7F0706B3;
        public static final int DIMEN_7F0702FE = 2131165950;
        public static final int DIMEN_7F070319 = 2131165977;
        public static final int DIMEN_7F07032D = 2131165997;
        public static final int DIMEN_7F070340 = 2131166016;
        public static final int DIMEN_7F070308 = 2131165960;
        public static final int DIMEN_7F070337 = 2131166007;
        public static final int DIMEN_7F0702FA = 2131165946;
        public static final int DIMEN_7F070321 = 2131165985;
        public static final int DIMEN_7F07033A = 2131166010;
        public static final int DIMEN_7F0706B6;
        public static final int DIMEN_7F07030B = 2131165963;
        public static final int DIMEN_7F07040F = 2131166223;
        public static final int DIMEN_7F07031A = 2131165978;
        public static final int DIMEN_7F070335;
        public static final int DIMEN_7F070315 = 2131165973;
        public static final int DIMEN_7F070325 = 2131165989;
        public static final int DIMEN_7F07033C = 2131166012;

        static {
            // Sets the fifteen blank finals once, at first initialization of DimenIds. The first
            // line is 2131165184 + 0x336 (822) = 2131166006.
            DIMEN_7F070336 = 2131166006;
            DIMEN_7F07032F = 2131165999;
            DIMEN_7F070302 = 2131165954;
            DIMEN_7F070322 = 2131165986;
            DIMEN_7F070334 = 2131166004;
            DIMEN_7F07030F = 2131165967;
            DIMEN_7F070330 = 2131166000;
            DIMEN_7F070310 = 2131165968;
            // Highest dimension id: 2131165184 + 0x6B7 (1719) = 2131166903.
            DIMEN_7F0706B7 = 2131166903;
            DIMEN_7F070303 = 2131165955;
            DIMEN_7F070323 = 2131165987;
            DIMEN_7F0706B4 = 2131166900;
            DIMEN_7F0706B3 = 2131166899;
            DIMEN_7F0706B6 = 2131166902;
            DIMEN_7F070335 = 2131166005;
        }

        /**
         * Private, so other top-level classes cannot instantiate DimenIds.
         */
        private DimenIds() {
        }
    }

    /**
     * Drawable ids in the 0x7F08 block, from 2131230771 (0x7F080033) to 2131231756 (0x7F08040C).
     * Every id from 0x33 through 0x80 has a field, followed by 0x14B to 0x152, 0x3E9, and 0x40B to
     * 0x40C. Most of the 0x33 to 0x80 run are blank finals, so reading one of them from another
     * class initializes DrawableIds first, while the others are inlined by the compiler.
     */
    public static final class DrawableIds {
        /**
         * Blank final; the static block assigns 2131230720 + 0x4E (78) = 2131230798.
         */
        public static final int DRAWABLE_7F08004E;
        public static final int DRAWABLE_7F080070;
        public static final int DRAWABLE_7F080063;
        /**
         * 0x7F080000 is 2131230720, and adding 0x150 (336) gives 2131231056.
         */
        public static final int DRAWABLE_7F080150 = 2131231056;
        public static final int DRAWABLE_7F080064;
        public static final int DRAWABLE_7F080069 = 2131230825;
        public static final int DRAWABLE_7F080080;
        public static final int DRAWABLE_7F08014F = 2131231055;
        public static final int DRAWABLE_7F080048;
        public static final int DRAWABLE_7F08003C;
        public static final int DRAWABLE_7F08014E = 2131231054;
        public static final int DRAWABLE_7F08004B;
        /**
         * 2131230720 + 0x40B (1035) = 2131231755; the next-higher id, 0x40C, is 2131231756.
         */
        public static final int DRAWABLE_7F08040B = 2131231755;
        public static final int DRAWABLE_7F08003A;
        public static final int DRAWABLE_7F08005C = 2131230812;
        public static final int DRAWABLE_7F08004D;
        public static final int DRAWABLE_7F080151 = 2131231057;
        public static final int DRAWABLE_7F08006C = 2131230828;
        public static final int DRAWABLE_7F080061 = 2131230817;
        public static final int DRAWABLE_7F08014B = 2131231051;
        public static final int DRAWABLE_7F08006E;
        public static final int DRAWABLE_7F080079;
        public static final int DRAWABLE_7F080072;
        public static final int DRAWABLE_7F080041 = 2131230785;
        public static final int DRAWABLE_7F080062 = 2131230818;
        public static final int DRAWABLE_7F080057 = 2131230807;
        public static final int DRAWABLE_7F080059 = 2131230809;
        public static final int DRAWABLE_7F0803E9 = 2131231721;
        public static final int DRAWABLE_7F080060 = 2131230816;
        public static final int DRAWABLE_7F08003F = 2131230783;
        public static final int DRAWABLE_7F080049 = 2131230793;
        public static final int DRAWABLE_7F080040 = 2131230784;
        public static final int DRAWABLE_7F08007E;
        public static final int DRAWABLE_7F080056 = 2131230806;
        public static final int DRAWABLE_7F080034 = 2131230772;
        public static final int DRAWABLE_7F08014D = 2131231053;
        public static final int DRAWABLE_7F080038 = 2131230776;
        public static final int DRAWABLE_7F08006A = 2131230826;
        public static final int DRAWABLE_7F08007B;
        public static final int DRAWABLE_7F08004A = 2131230794;
        public static final int DRAWABLE_7F080047;
        public static final int DRAWABLE_7F080058;
        public static final int DRAWABLE_7F08003D;
        public static final int DRAWABLE_7F080065;
        public static final int DRAWABLE_7F08006D;
        public static final int DRAWABLE_7F08005A = 2131230810;
        public static final int DRAWABLE_7F080044;
        public static final int DRAWABLE_7F080052;
        public static final int DRAWABLE_7F08005E = 2131230814;
        public static final int DRAWABLE_7F08005D = 2131230813;
        public static final int DRAWABLE_7F080077 = 2131230839;
        public static final int DRAWABLE_7F080055 = 2131230805;
        public static final int DRAWABLE_7F080078;
        public static final int DRAWABLE_7F080152 = 2131231058;
        public static final int DRAWABLE_7F08003E = 2131230782;
        public static final int DRAWABLE_7F08007F;
        public static final int DRAWABLE_7F080037;
        public static final int DRAWABLE_7F08007C;
        public static final int DRAWABLE_7F08003B;
        public static final int DRAWABLE_7F080066;
        public static final int DRAWABLE_7F080036;
        public static final int DRAWABLE_7F080073;
        public static final int DRAWABLE_7F080033;
        public static final int DRAWABLE_7F08004C = 2131230796;
        public static final int DRAWABLE_7F080043;
        public static final int DRAWABLE_7F08007D;
        public static final int DRAWABLE_7F08006B = 2131230827;
        public static final int DRAWABLE_7F080050;
        public static final int DRAWABLE_7F080075;
        public static final int DRAWABLE_7F080051;
        public static final int DRAWABLE_7F080068 = 2131230824;
        public static final int DRAWABLE_7F08014C = 2131231052;
        public static final int DRAWABLE_7F080046;
        public static final int DRAWABLE_7F080039 = 2131230777;
        public static final int DRAWABLE_7F080053 = 2131230803;
        public static final int DRAWABLE_7F080067;
        public static final int DRAWABLE_7F08007A;
        public static final int DRAWABLE_7F080042;
        public static final int DRAWABLE_7F080071;
        public static final int DRAWABLE_7F080035;
        public static final int DRAWABLE_7F08005B = 2131230811;
        public static final int DRAWABLE_7F080074;
        public static final int DRAWABLE_7F080045 = 2131230789;
        public static final int DRAWABLE_7F08040C = 2131231756;
        public static final int DRAWABLE_7F080054 = 2131230804;
        public static final int DRAWABLE_7F08006F;
        public static final int DRAWABLE_7F08004F = 2131230799;
        public static final int DRAWABLE_7F08005F = 2131230815;
        public static final int DRAWABLE_7F080076;

        static {
            // Assigns the blank finals of DrawableIds, one literal each, once per class
            // initialization. Every id from 0x33 through 0x80 has a field, but which ones are set
            // here rather than in their declarations is fixed per field. Moving a literal between
            // the two places changes whether callers inline it.
            DRAWABLE_7F08004E = 2131230798;
            DRAWABLE_7F080070 = 2131230832;
            DRAWABLE_7F080063 = 2131230819;
            DRAWABLE_7F080064 = 2131230820;
            DRAWABLE_7F080080 = 2131230848;
            DRAWABLE_7F080048 = 2131230792;
            DRAWABLE_7F08003C = 2131230780;
            DRAWABLE_7F08004B = 2131230795;
            DRAWABLE_7F08003A = 2131230778;
            DRAWABLE_7F08004D = 2131230797;
            DRAWABLE_7F08006E = 2131230830;
            DRAWABLE_7F080079 = 2131230841;
            DRAWABLE_7F080072 = 2131230834;
            DRAWABLE_7F08007E = 2131230846;
            DRAWABLE_7F08007B = 2131230843;
            DRAWABLE_7F080047 = 2131230791;
            DRAWABLE_7F080058 = 2131230808;
            DRAWABLE_7F08003D = 2131230781;
            DRAWABLE_7F080065 = 2131230821;
            DRAWABLE_7F08006D = 2131230829;
            DRAWABLE_7F080044 = 2131230788;
            DRAWABLE_7F080052 = 2131230802;
            DRAWABLE_7F080078 = 2131230840;
            DRAWABLE_7F08007F = 2131230847;
            DRAWABLE_7F080037 = 2131230775;
            DRAWABLE_7F08007C = 2131230844;
            DRAWABLE_7F08003B = 2131230779;
            DRAWABLE_7F080066 = 2131230822;
            DRAWABLE_7F080036 = 2131230774;
            DRAWABLE_7F080073 = 2131230835;
            // Lowest drawable id: 2131230720 + 0x33 (51) = 2131230771.
            DRAWABLE_7F080033 = 2131230771;
            DRAWABLE_7F080043 = 2131230787;
            DRAWABLE_7F08007D = 2131230845;
            DRAWABLE_7F080050 = 2131230800;
            DRAWABLE_7F080075 = 2131230837;
            DRAWABLE_7F080051 = 2131230801;
            DRAWABLE_7F080046 = 2131230790;
            DRAWABLE_7F080067 = 2131230823;
            DRAWABLE_7F08007A = 2131230842;
            DRAWABLE_7F080042 = 2131230786;
            DRAWABLE_7F080071 = 2131230833;
            DRAWABLE_7F080035 = 2131230773;
            DRAWABLE_7F080074 = 2131230836;
            DRAWABLE_7F08006F = 2131230831;
            DRAWABLE_7F080076 = 2131230838;
        }

        /**
         * Private, so other top-level classes cannot instantiate DrawableIds.
         */
        private DrawableIds() {
        }
    }

    /**
     * View ids in the 0x7F0A block, whose base is 2131361792. The smallest is 2131361859
     * (0x7F0A0043), and the largest is 2131363299 (0x7F0A05E3). Most fields are blank finals
     * assigned in the static block. Those with a literal in the declaration are the only ones a
     * switch may use as case labels.
     */
    public static final class ViewIds {
        /**
         * 2131361792 + 0x1F5 (501) = 2131362293.
         */
        public static final int ID_7F0A01F5 = 2131362293;
        public static final int ID_7F0A04C2;
        public static final int ID_7F0A0484 = 2131362948;
        public static final int ID_7F0A0485 = 2131362949;
        public static final int ID_7F0A048B;
        /**
         * Highest view id: 2131361792 + 0x5E3 (1507) = 2131363299.
         */
        public static final int ID_7F0A05E3 = 2131363299;
        public static final int ID_7F0A0178;
        public static final int ID_7F0A0051;
        public static final int ID_7F0A0181;
        public static final int ID_7F0A004C;
        public static final int ID_7F0A0437 = 2131362871;
        public static final int ID_7F0A01F3;
        public static final int ID_7F0A049B;
        public static final int ID_7F0A0481;
        public static final int ID_7F0A04A9;
        public static final int ID_7F0A0515;
        public static final int ID_7F0A04C8 = 2131363016;
        public static final int ID_7F0A0068 = 2131361896;
        public static final int ID_7F0A0482;
        public static final int ID_7F0A0408 = 2131362824;
        public static final int ID_7F0A040F = 2131362831;
        public static final int ID_7F0A0480;
        public static final int ID_7F0A0054;
        public static final int ID_7F0A0179;
        public static final int ID_7F0A005A;
        public static final int ID_7F0A05A5 = 2131363237;
        public static final int ID_7F0A03F0 = 2131362800;
        public static final int ID_7F0A0044;
        public static final int ID_7F0A0048;
        public static final int ID_7F0A048C;
        public static final int ID_7F0A0517;
        public static final int ID_7F0A0180;
        public static final int ID_7F0A016B;
        public static final int ID_7F0A0409 = 2131362825;
        public static final int ID_7F0A0052 = 2131361874;
        public static final int ID_7F0A0487;
        public static final int ID_7F0A04A0 = 2131362976;
        public static final int ID_7F0A0410 = 2131362832;
        public static final int ID_7F0A0149 = 2131362121;
        public static final int ID_7F0A0250;
        public static final int ID_7F0A043C = 2131362876;
        public static final int ID_7F0A0439 = 2131362873;
        public static final int ID_7F0A04F7;
        public static final int ID_7F0A03C9;
        public static final int ID_7F0A04F8;
        public static final int ID_7F0A0053;
        public static final int ID_7F0A05A7 = 2131363239;
        public static final int ID_7F0A0047 = 2131361863;
        public static final int ID_7F0A051B;
        public static final int ID_7F0A0050 = 2131361872;
        public static final int ID_7F0A0488;
        public static final int ID_7F0A0046 = 2131361862;
        public static final int ID_7F0A04C9 = 2131363017;
        public static final int ID_7F0A0043;
        public static final int ID_7F0A01AE;
        public static final int ID_7F0A0130;
        public static final int ID_7F0A05A4 = 2131363236;
        public static final int ID_7F0A048D;
        public static final int ID_7F0A022D = 2131362349;
        public static final int ID_7F0A04DF;
        public static final int ID_7F0A0248;
        public static final int ID_7F0A048A;
        public static final int ID_7F0A016A;
        public static final int ID_7F0A0049;
        public static final int ID_7F0A02EB = 2131362539;
        public static final int ID_7F0A0489;
        public static final int ID_7F0A0516;
        public static final int ID_7F0A0098;
        public static final int ID_7F0A04C7 = 2131363015;
        public static final int ID_7F0A0045;
        public static final int ID_7F0A0420;
        public static final int ID_7F0A04DE;
        public static final int ID_7F0A014A = 2131362122;
        public static final int ID_7F0A02ED;
        public static final int ID_7F0A04BD;
        public static final int ID_7F0A0222;
        public static final int ID_7F0A047E = 2131362942;
        public static final int ID_7F0A04E5 = 2131363045;

        static {
            // Sets the blank view ids once, when ViewIds is first initialized; none of these lines
            // depends on another.
            ID_7F0A04C2 = 2131363010;
            ID_7F0A048B = 2131362955;
            ID_7F0A0178 = 2131362168;
            ID_7F0A0051 = 2131361873;
            ID_7F0A0181 = 2131362177;
            ID_7F0A004C = 2131361868;
            ID_7F0A01F3 = 2131362291;
            ID_7F0A049B = 2131362971;
            ID_7F0A0481 = 2131362945;
            ID_7F0A04A9 = 2131362985;
            ID_7F0A0515 = 2131363093;
            ID_7F0A0482 = 2131362946;
            ID_7F0A0480 = 2131362944;
            ID_7F0A0054 = 2131361876;
            ID_7F0A0179 = 2131362169;
            ID_7F0A005A = 2131361882;
            ID_7F0A0044 = 2131361860;
            ID_7F0A0048 = 2131361864;
            ID_7F0A048C = 2131362956;
            ID_7F0A0517 = 2131363095;
            ID_7F0A0180 = 2131362176;
            ID_7F0A016B = 2131362155;
            ID_7F0A0487 = 2131362951;
            ID_7F0A0250 = 2131362384;
            ID_7F0A04F7 = 2131363063;
            ID_7F0A03C9 = 2131362761;
            ID_7F0A04F8 = 2131363064;
            ID_7F0A0053 = 2131361875;
            ID_7F0A051B = 2131363099;
            ID_7F0A0488 = 2131362952;
            // Lowest view id: 2131361792 + 0x43 (67) = 2131361859.
            ID_7F0A0043 = 2131361859;
            ID_7F0A01AE = 2131362222;
            ID_7F0A0130 = 2131362096;
            ID_7F0A048D = 2131362957;
            ID_7F0A04DF = 2131363039;
            ID_7F0A0248 = 2131362376;
            ID_7F0A048A = 2131362954;
            ID_7F0A016A = 2131362154;
            ID_7F0A0049 = 2131361865;
            ID_7F0A0489 = 2131362953;
            ID_7F0A0516 = 2131363094;
            ID_7F0A0098 = 2131361944;
            ID_7F0A0045 = 2131361861;
            ID_7F0A0420 = 2131362848;
            ID_7F0A04DE = 2131363038;
            ID_7F0A02ED = 2131362541;
            ID_7F0A04BD = 2131363005;
            ID_7F0A0222 = 2131362338;
        }

        /**
         * Private, so other top-level classes cannot instantiate ViewIds.
         */
        private ViewIds() {
        }
    }

    /**
     * Four integer ids, 0x7F0B0000, 0x7F0B0001, 0x7F0B0006 and 0x7F0B0007. All are compile-time
     * constants and there is no static block, so reading any of them never initializes IntegerIds;
     * the value comes from the caller's own compiled code.
     */
    public static final class IntegerIds {
        /**
         * 0x7F0B0000 is 127 * 16777216 + 11 * 65536 = 2131427328, and adding 1 gives 2131427329.
         */
        public static final int INTEGER_7F0B0001 = 2131427329;
        public static final int INTEGER_7F0B0007 = 2131427335;
        public static final int INTEGER_7F0B0000 = 2131427328;
        public static final int INTEGER_7F0B0006 = 2131427334;

        /**
         * Private, so other top-level classes cannot instantiate IntegerIds.
         */
        private IntegerIds() {
        }
    }

    /**
     * Seven interpolator ids, 0x7F0C0000 through 0x7F0C0006 with no gaps, all compile-time
     * constants, so the holder needs no static block.
     */
    public static final class InterpolatorIds {
        public static final int INTERPOLATOR_7F0C0001 = 2131492865;
        public static final int INTERPOLATOR_7F0C0005 = 2131492869;
        public static final int INTERPOLATOR_7F0C0004 = 2131492868;
        public static final int INTERPOLATOR_7F0C0003 = 2131492867;
        /**
         * Base of the block: 127 * 16777216 + 12 * 65536 = 2131492864. The other six are this plus
         * 1 through 6.
         */
        public static final int INTERPOLATOR_7F0C0000 = 2131492864;
        public static final int INTERPOLATOR_7F0C0006 = 2131492870;
        public static final int INTERPOLATOR_7F0C0002 = 2131492866;

        /**
         * Private, so other top-level classes cannot instantiate InterpolatorIds.
         */
        private InterpolatorIds() {
        }
    }

    /**
     * Layout ids in the 0x7F0D block, base 2131558400. There is a field for every value from 0x00
     * through 0x1B, plus 0x150, 0x151, 0x152 and 0x155, 32 fields in all. Twenty-two are blank
     * finals set by the static block, and ten are compile-time constants.
     */
    public static final class LayoutIds {
        /**
         * Blank final; the static block gives it 2131558400 + 0x1B (27) = 2131558427.
         */
        public static final int LAYOUT_7F0D001B;
        public static final int LAYOUT_7F0D0015;
        public static final int LAYOUT_7F0D0009 = 2131558409;
        public static final int LAYOUT_7F0D0018;
        public static final int LAYOUT_7F0D0007;
        public static final int LAYOUT_7F0D001A = 2131558426;
        public static final int LAYOUT_7F0D000E;
        public static final int LAYOUT_7F0D000C;
        public static final int LAYOUT_7F0D0016;
        public static final int LAYOUT_7F0D000D;
        public static final int LAYOUT_7F0D0001 = 2131558401;
        public static final int LAYOUT_7F0D0005;
        public static final int LAYOUT_7F0D0017;
        public static final int LAYOUT_7F0D0014 = 2131558420;
        public static final int LAYOUT_7F0D000A = 2131558410;
        public static final int LAYOUT_7F0D0011;
        public static final int LAYOUT_7F0D0155;
        public static final int LAYOUT_7F0D000B;
        public static final int LAYOUT_7F0D0004 = 2131558404;
        public static final int LAYOUT_7F0D0008 = 2131558408;
        public static final int LAYOUT_7F0D0003;
        public static final int LAYOUT_7F0D0000;
        public static final int LAYOUT_7F0D0019;
        public static final int LAYOUT_7F0D0010;
        /**
         * 2131558400 + 0x151 (337) = 2131558737.
         */
        public static final int LAYOUT_7F0D0151 = 2131558737;
        public static final int LAYOUT_7F0D0152 = 2131558738;
        public static final int LAYOUT_7F0D0013;
        public static final int LAYOUT_7F0D0006;
        public static final int LAYOUT_7F0D000F;
        public static final int LAYOUT_7F0D0002;
        public static final int LAYOUT_7F0D0012;
        public static final int LAYOUT_7F0D0150 = 2131558736;

        static {
            // Sets the 22 blank layout ids once, at first initialization of LayoutIds. Each line
            // is a literal, so reordering them changes nothing.
            LAYOUT_7F0D001B = 2131558427;
            LAYOUT_7F0D0015 = 2131558421;
            LAYOUT_7F0D0018 = 2131558424;
            LAYOUT_7F0D0007 = 2131558407;
            LAYOUT_7F0D000E = 2131558414;
            LAYOUT_7F0D000C = 2131558412;
            LAYOUT_7F0D0016 = 2131558422;
            LAYOUT_7F0D000D = 2131558413;
            LAYOUT_7F0D0005 = 2131558405;
            LAYOUT_7F0D0017 = 2131558423;
            LAYOUT_7F0D0011 = 2131558417;
            // Highest layout id: 2131558400 + 0x155 (341) = 2131558741.
            LAYOUT_7F0D0155 = 2131558741;
            LAYOUT_7F0D000B = 2131558411;
            LAYOUT_7F0D0003 = 2131558403;
            LAYOUT_7F0D0000 = 2131558400;
            LAYOUT_7F0D0019 = 2131558425;
            LAYOUT_7F0D0010 = 2131558416;
            LAYOUT_7F0D0013 = 2131558419;
            LAYOUT_7F0D0006 = 2131558406;
            LAYOUT_7F0D000F = 2131558415;
            LAYOUT_7F0D0002 = 2131558402;
            LAYOUT_7F0D0012 = 2131558418;
        }

        /**
         * Private, so other top-level classes cannot instantiate LayoutIds.
         */
        private LayoutIds() {
        }
    }

    /**
     * String ids in the 0x7F13 block, base 2131951616. Every value from 0x7F130003 through
     * 0x7F13001D has a field, plus one outlier, 0x7F130439. Eighteen are blank finals assigned by
     * the static block, and the rest are compile-time constants.
     */
    public static final class StringIds {
        /**
         * 2131951616 + 0x439 (1081) = 2131952697, far above the 0x03 to 0x1D run that the other
         * fields cover.
         */
        public static final int STRING_7F130439 = 2131952697;
        public static final int STRING_7F130018;
        public static final int STRING_7F13000C;
        public static final int STRING_7F13001B;
        public static final int STRING_7F13000A;
        public static final int STRING_7F13001D = 2131951645;
        public static final int STRING_7F130011;
        public static final int STRING_7F13000F;
        public static final int STRING_7F130019 = 2131951641;
        public static final int STRING_7F130010;
        public static final int STRING_7F130004;
        public static final int STRING_7F130008;
        public static final int STRING_7F13001A = 2131951642;
        public static final int STRING_7F130017 = 2131951639;
        public static final int STRING_7F13000D;
        public static final int STRING_7F130014;
        public static final int STRING_7F13000E;
        public static final int STRING_7F130007;
        public static final int STRING_7F13000B;
        public static final int STRING_7F130006 = 2131951622;
        /**
         * Lowest string id here: 2131951616 + 3 = 2131951619.
         */
        public static final int STRING_7F130003 = 2131951619;
        public static final int STRING_7F13001C;
        public static final int STRING_7F130013;
        public static final int STRING_7F130016 = 2131951638;
        public static final int STRING_7F130009;
        public static final int STRING_7F130012;
        public static final int STRING_7F130005 = 2131951621;
        public static final int STRING_7F130015 = 2131951637;

        static {
            // Assigns the 18 blank string ids once, at first initialization of StringIds. Example:
            // 0x18 is 24, so the value is 2131951616 + 24 = 2131951640.
            STRING_7F130018 = 2131951640;
            STRING_7F13000C = 2131951628;
            STRING_7F13001B = 2131951643;
            STRING_7F13000A = 2131951626;
            STRING_7F130011 = 2131951633;
            STRING_7F13000F = 2131951631;
            STRING_7F130010 = 2131951632;
            STRING_7F130004 = 2131951620;
            STRING_7F130008 = 2131951624;
            STRING_7F13000D = 2131951629;
            STRING_7F130014 = 2131951636;
            STRING_7F13000E = 2131951630;
            STRING_7F130007 = 2131951623;
            STRING_7F13000B = 2131951627;
            STRING_7F13001C = 2131951644;
            STRING_7F130013 = 2131951635;
            STRING_7F130009 = 2131951625;
            STRING_7F130012 = 2131951634;
        }

        /**
         * Private, so other top-level classes cannot instantiate StringIds.
         */
        private StringIds() {
        }
    }

    /**
     * Style ids in the 0x7F14 block, base 2132017152, ranging from 2132017155 (0x7F140003) to
     * 2132018052 (0x7F140384). Nearly all are compile-time constants; only six, 0x007, 0x1FD,
     * 0x207, 0x265, 0x271 and 0x272, are blank finals assigned in the static block.
     */
    public static final class StyleIds {
        /**
         * 2132017152 + 0x216 (534) = 2132017686.
         */
        public static final int STYLE_7F140216 = 2132017686;
        public static final int STYLE_7F1401EE = 2132017646;
        public static final int STYLE_7F1400EF = 2132017391;
        public static final int STYLE_7F14004E = 2132017230;
        public static final int STYLE_7F1401ED = 2132017645;
        public static final int STYLE_7F1401EB = 2132017643;
        public static final int STYLE_7F140267 = 2132017767;
        public static final int STYLE_7F1401A4 = 2132017572;
        public static final int STYLE_7F14009E = 2132017310;
        public static final int STYLE_7F140273 = 2132017779;
        public static final int STYLE_7F14020B = 2132017675;
        public static final int STYLE_7F140353 = 2132018003;
        public static final int STYLE_7F14011A = 2132017434;
        public static final int STYLE_7F140215 = 2132017685;
        public static final int STYLE_7F140120 = 2132017440;
        public static final int STYLE_7F14019B = 2132017563;
        public static final int STYLE_7F140063 = 2132017251;
        /**
         * Highest style id: 2132017152 + 0x384 (900) = 2132018052.
         */
        public static final int STYLE_7F140384 = 2132018052;
        public static final int STYLE_7F14033E = 2132017982;
        public static final int STYLE_7F140345 = 2132017989;
        public static final int STYLE_7F140112 = 2132017426;
        public static final int STYLE_7F1400C7 = 2132017351;
        public static final int STYLE_7F1401A0 = 2132017568;
        public static final int STYLE_7F140064 = 2132017252;
        public static final int STYLE_7F14033D = 2132017981;
        public static final int STYLE_7F140069 = 2132017257;
        public static final int STYLE_7F140081 = 2132017281;
        public static final int STYLE_7F1401FA = 2132017658;
        public static final int STYLE_7F1402CF = 2132017871;
        public static final int STYLE_7F1400C6 = 2132017350;
        public static final int STYLE_7F140208 = 2132017672;
        public static final int STYLE_7F140201 = 2132017665;
        public static final int STYLE_7F140268 = 2132017768;
        public static final int STYLE_7F1402D4 = 2132017876;
        public static final int STYLE_7F140048 = 2132017224;
        public static final int STYLE_7F14034D = 2132017997;
        public static final int STYLE_7F140038 = 2132017208;
        public static final int STYLE_7F1400CE = 2132017358;
        public static final int STYLE_7F14004B = 2132017227;
        public static final int STYLE_7F1400E5 = 2132017381;
        public static final int STYLE_7F140374 = 2132018036;
        public static final int STYLE_7F140194 = 2132017556;
        public static final int STYLE_7F14011C = 2132017436;
        public static final int STYLE_7F1401FE = 2132017662;
        public static final int STYLE_7F140375 = 2132018037;
        public static final int STYLE_7F140373 = 2132018035;
        public static final int STYLE_7F1400D3 = 2132017363;
        public static final int STYLE_7F1400E3 = 2132017379;
        public static final int STYLE_7F140190 = 2132017552;
        public static final int STYLE_7F14011E = 2132017438;
        public static final int STYLE_7F140113 = 2132017427;
        public static final int STYLE_7F14036D = 2132018029;
        public static final int STYLE_7F140359 = 2132018009;
        public static final int STYLE_7F1401EC = 2132017644;
        public static final int STYLE_7F140264 = 2132017764;
        public static final int STYLE_7F140360 = 2132018016;
        public static final int STYLE_7F140036 = 2132017206;
        public static final int STYLE_7F14035C = 2132018012;
        public static final int STYLE_7F1400D5 = 2132017365;
        public static final int STYLE_7F14005C = 2132017244;
        public static final int STYLE_7F140110 = 2132017424;
        public static final int STYLE_7F14004D = 2132017229;
        public static final int STYLE_7F140211 = 2132017681;
        public static final int STYLE_7F1400F9 = 2132017401;
        public static final int STYLE_7F1401FB = 2132017659;
        public static final int STYLE_7F1400EC = 2132017388;
        public static final int STYLE_7F14037A = 2132018042;
        public static final int STYLE_7F140266 = 2132017766;
        public static final int STYLE_7F14010B = 2132017419;
        public static final int STYLE_7F140377 = 2132018039;
        public static final int STYLE_7F140379 = 2132018041;
        public static final int STYLE_7F1400C8 = 2132017352;
        public static final int STYLE_7F1401A3 = 2132017571;
        public static final int STYLE_7F140355 = 2132018005;
        public static final int STYLE_7F1400EA = 2132017386;
        public static final int STYLE_7F140352 = 2132018002;
        public static final int STYLE_7F140351 = 2132018001;
        public static final int STYLE_7F140344 = 2132017988;
        public static final int STYLE_7F140071 = 2132017265;
        public static final int STYLE_7F140061 = 2132017249;
        public static final int STYLE_7F140362 = 2132018018;
        public static final int STYLE_7F1400DC = 2132017372;
        public static final int STYLE_7F14007E = 2132017278;
        public static final int STYLE_7F14020F = 2132017679;
        public static final int STYLE_7F14036B = 2132018027;
        public static final int STYLE_7F1401F4 = 2132017652;
        public static final int STYLE_7F140073 = 2132017267;
        public static final int STYLE_7F14007A = 2132017274;
        public static final int STYLE_7F140261 = 2132017761;
        public static final int STYLE_7F14019F = 2132017567;
        public static final int STYLE_7F14019D = 2132017565;
        public static final int STYLE_7F1400A0 = 2132017312;
        public static final int STYLE_7F140041 = 2132017217;
        public static final int STYLE_7F1401EF = 2132017647;
        public static final int STYLE_7F140210 = 2132017680;
        public static final int STYLE_7F14035E = 2132018014;
        public static final int STYLE_7F140062 = 2132017250;
        public static final int STYLE_7F140364 = 2132018020;
        public static final int STYLE_7F1400E1 = 2132017377;
        public static final int STYLE_7F140200 = 2132017664;
        /**
         * Blank final between constants 0x206 and 0x208. Unlike those neighbours, it cannot be a
         * case label, and callers read it through the field, which first initializes StyleIds.
         */
        public static final int STYLE_7F140207;
        public static final int STYLE_7F14026C = 2132017772;
        public static final int STYLE_7F1401FC = 2132017660;
        public static final int STYLE_7F140103 = 2132017411;
        public static final int STYLE_7F14034C = 2132017996;
        public static final int STYLE_7F1401F1 = 2132017649;
        public static final int STYLE_7F140057 = 2132017239;
        public static final int STYLE_7F1401F0 = 2132017648;
        public static final int STYLE_7F140263 = 2132017763;
        public static final int STYLE_7F140342 = 2132017986;
        public static final int STYLE_7F140341 = 2132017985;
        public static final int STYLE_7F140059 = 2132017241;
        public static final int STYLE_7F1400D2 = 2132017362;
        public static final int STYLE_7F140356 = 2132018006;
        public static final int STYLE_7F14037F = 2132018047;
        public static final int STYLE_7F140060 = 2132017248;
        public static final int STYLE_7F14034B = 2132017995;
        public static final int STYLE_7F140277 = 2132017783;
        public static final int STYLE_7F14018B = 2132017547;
        public static final int STYLE_7F14034F = 2132017999;
        public static final int STYLE_7F14003F = 2132017215;
        public static final int STYLE_7F1400DA = 2132017370;
        public static final int STYLE_7F140049 = 2132017225;
        public static final int STYLE_7F140347 = 2132017991;
        public static final int STYLE_7F140212 = 2132017682;
        public static final int STYLE_7F140040 = 2132017216;
        public static final int STYLE_7F14007C = 2132017276;
        public static final int STYLE_7F14026B = 2132017771;
        public static final int STYLE_7F140193 = 2132017555;
        public static final int STYLE_7F1400DB = 2132017371;
        public static final int STYLE_7F140348 = 2132017992;
        public static final int STYLE_7F1401E9 = 2132017641;
        public static final int STYLE_7F140269 = 2132017769;
        public static final int STYLE_7F1401A9 = 2132017577;
        public static final int STYLE_7F140056 = 2132017238;
        public static final int STYLE_7F140004 = 2132017156;
        public static final int STYLE_7F140080 = 2132017280;
        public static final int STYLE_7F1400F2 = 2132017394;
        public static final int STYLE_7F1401A5 = 2132017573;
        public static final int STYLE_7F140034 = 2132017204;
        public static final int STYLE_7F14006A = 2132017258;
        public static final int STYLE_7F140078 = 2132017272;
        public static final int STYLE_7F14004A = 2132017226;
        public static final int STYLE_7F140047 = 2132017223;
        public static final int STYLE_7F1401A6 = 2132017574;
        public static final int STYLE_7F140271;
        public static final int STYLE_7F1401FF = 2132017663;
        public static final int STYLE_7F1402D0 = 2132017872;
        public static final int STYLE_7F1400FC = 2132017404;
        public static final int STYLE_7F14037C = 2132018044;
        public static final int STYLE_7F1400F5 = 2132017397;
        public static final int STYLE_7F1400E0 = 2132017376;
        public static final int STYLE_7F14037E = 2132018046;
        public static final int STYLE_7F1400FD;
        public static final int STYLE_7F1400ED = 2132017389;
        public static final int STYLE_7F1401F8 = 2132017656;
        public static final int STYLE_7F1401FD = 2132017661;
        public static final int STYLE_7F140367 = 2132018023;
        public static final int STYLE_7F140058 = 2132017240;
        public static final int STYLE_7F14003B = 2132017211;
        public static final int STYLE_7F14037D = 2132018045;
        public static final int STYLE_7F140262 = 2132017762;
        public static final int STYLE_7F1401F9 = 2132017657;
        public static final int STYLE_7F1401E8 = 2132017640;
        public static final int STYLE_7F140065 = 2132017253;
        public static final int STYLE_7F140072 = 2132017266;
        public static final int STYLE_7F14019A = 2132017562;
        public static final int STYLE_7F14018A = 2132017546;
        public static final int STYLE_7F14005A = 2132017242;
        public static final int STYLE_7F1401A1 = 2132017569;
        public static final int STYLE_7F140044 = 2132017220;
        public static final int STYLE_7F14036A = 2132018026;
        public static final int STYLE_7F140106 = 2132017414;
        public static final int STYLE_7F140052 = 2132017234;
        public static final int STYLE_7F14005E = 2132017246;
        public static final int STYLE_7F140354 = 2132018004;
        public static final int STYLE_7F14035F = 2132018015;
        public static final int STYLE_7F14005D = 2132017245;
        public static final int STYLE_7F140075 = 2132017269;
        public static final int STYLE_7F14019C = 2132017564;
        public static final int STYLE_7F140055 = 2132017237;
        public static final int STYLE_7F1400FB = 2132017403;
        public static final int STYLE_7F140350 = 2132018000;
        public static final int STYLE_7F14036F = 2132018031;
        public static final int STYLE_7F140206 = 2132017670;
        public static final int STYLE_7F140076 = 2132017270;
        public static final int STYLE_7F1402CC = 2132017868;
        public static final int STYLE_7F140270 = 2132017776;
        public static final int STYLE_7F1401E7 = 2132017639;
        public static final int STYLE_7F1400C9 = 2132017353;
        public static final int STYLE_7F140109 = 2132017417;
        public static final int STYLE_7F140209 = 2132017673;
        public static final int STYLE_7F1401EA = 2132017642;
        public static final int STYLE_7F14003A = 2132017210;
        public static final int STYLE_7F1400F6 = 2132017398;
        public static final int STYLE_7F1402D2 = 2132017874;
        public static final int STYLE_7F140205 = 2132017669;
        public static final int STYLE_7F140382 = 2132018050;
        public static final int STYLE_7F1401F5 = 2132017653;
        public static final int STYLE_7F1400E6 = 2132017382;
        public static final int STYLE_7F1400E4 = 2132017380;
        public static final int STYLE_7F140102 = 2132017410;
        public static final int STYLE_7F140361 = 2132018017;
        public static final int STYLE_7F14035D = 2132018013;
        public static final int STYLE_7F140371 = 2132018033;
        public static final int STYLE_7F140119 = 2132017433;
        public static final int STYLE_7F140274 = 2132017780;
        public static final int STYLE_7F140378 = 2132018040;
        public static final int STYLE_7F14035B = 2132018011;
        public static final int STYLE_7F14036C = 2132018028;
        public static final int STYLE_7F140115 = 2132017429;
        public static final int STYLE_7F14010E = 2132017422;
        public static final int STYLE_7F14007D = 2132017277;
        public static final int STYLE_7F14010F = 2132017423;
        public static final int STYLE_7F14034A = 2132017994;
        public static final int STYLE_7F1400F8 = 2132017400;
        public static final int STYLE_7F140343 = 2132017987;
        public static final int STYLE_7F14020C = 2132017676;
        public static final int STYLE_7F14010D = 2132017421;
        public static final int STYLE_7F140278 = 2132017784;
        public static final int STYLE_7F140007;
        public static final int STYLE_7F140199 = 2132017561;
        public static final int STYLE_7F1401F2 = 2132017650;
        public static final int STYLE_7F1400E9 = 2132017385;
        public static final int STYLE_7F14033F = 2132017983;
        public static final int STYLE_7F140079 = 2132017273;
        public static final int STYLE_7F14011D = 2132017437;
        public static final int STYLE_7F1400E7 = 2132017383;
        public static final int STYLE_7F140275 = 2132017781;
        public static final int STYLE_7F140114 = 2132017428;
        public static final int STYLE_7F140213 = 2132017683;
        public static final int STYLE_7F140346 = 2132017990;
        public static final int STYLE_7F14037B = 2132018043;
        public static final int STYLE_7F140368 = 2132018024;
        public static final int STYLE_7F140037 = 2132017207;
        public static final int STYLE_7F140105 = 2132017413;
        public static final int STYLE_7F140066 = 2132017254;
        public static final int STYLE_7F140197 = 2132017559;
        public static final int STYLE_7F140265;
        public static final int STYLE_7F140104 = 2132017412;
        public static final int STYLE_7F14010C = 2132017420;
        public static final int STYLE_7F1400F3 = 2132017395;
        public static final int STYLE_7F14026A = 2132017770;
        public static final int STYLE_7F140357 = 2132018007;
        public static final int STYLE_7F140349 = 2132017993;
        public static final int STYLE_7F1401F6 = 2132017654;
        public static final int STYLE_7F140006 = 2132017158;
        public static final int STYLE_7F1400A1 = 2132017313;
        /**
         * Lowest style id: 2132017152 + 3 = 2132017155.
         */
        public static final int STYLE_7F140003 = 2132017155;
        public static final int STYLE_7F14004C = 2132017228;
        public static final int STYLE_7F140204 = 2132017668;
        public static final int STYLE_7F14035A = 2132018010;
        public static final int STYLE_7F1400FF = 2132017407;
        public static final int STYLE_7F140043 = 2132017219;
        public static final int STYLE_7F140358 = 2132018008;
        public static final int STYLE_7F14034E = 2132017998;
        public static final int STYLE_7F140202 = 2132017666;
        public static final int STYLE_7F140107 = 2132017415;
        public static final int STYLE_7F1400FE = 2132017406;
        public static final int STYLE_7F14011F = 2132017439;
        public static final int STYLE_7F140195 = 2132017557;
        public static final int STYLE_7F140340 = 2132017984;
        public static final int STYLE_7F14007B = 2132017275;
        public static final int STYLE_7F14011B = 2132017435;
        public static final int STYLE_7F140369 = 2132018025;
        public static final int STYLE_7F14006B = 2132017259;
        public static final int STYLE_7F140050 = 2132017232;
        public static final int STYLE_7F1402D1 = 2132017873;
        public static final int STYLE_7F1402CD = 2132017869;
        public static final int STYLE_7F1401F7 = 2132017655;
        public static final int STYLE_7F1400A3 = 2132017315;
        public static final int STYLE_7F1400DE = 2132017374;
        public static final int STYLE_7F140051 = 2132017233;
        public static final int STYLE_7F140068 = 2132017256;
        public static final int STYLE_7F140366 = 2132018022;
        public static final int STYLE_7F14036E = 2132018030;
        public static final int STYLE_7F140117 = 2132017431;
        public static final int STYLE_7F140376 = 2132018038;
        public static final int STYLE_7F1400F0 = 2132017392;
        public static final int STYLE_7F14020E = 2132017678;
        public static final int STYLE_7F1400F4 = 2132017396;
        public static final int STYLE_7F1400F1 = 2132017393;
        public static final int STYLE_7F1400E2 = 2132017378;
        public static final int STYLE_7F140372 = 2132018034;
        public static final int STYLE_7F14026F = 2132017775;
        public static final int STYLE_7F140365 = 2132018021;
        public static final int STYLE_7F14007F = 2132017279;
        public static final int STYLE_7F1401A7 = 2132017575;
        public static final int STYLE_7F140046 = 2132017222;
        public static final int STYLE_7F140272;
        public static final int STYLE_7F1401F3 = 2132017651;
        public static final int STYLE_7F14026E = 2132017774;
        public static final int STYLE_7F140108 = 2132017416;
        public static final int STYLE_7F140370 = 2132018032;
        public static final int STYLE_7F140381 = 2132018049;
        public static final int STYLE_7F1400DD = 2132017373;
        public static final int STYLE_7F1401A8 = 2132017576;
        public static final int STYLE_7F140214 = 2132017684;
        public static final int STYLE_7F1400FA = 2132017402;
        public static final int STYLE_7F140035 = 2132017205;
        public static final int STYLE_7F140053 = 2132017235;
        public static final int STYLE_7F140067 = 2132017255;
        public static final int STYLE_7F140077 = 2132017271;
        public static final int STYLE_7F1401A2 = 2132017570;
        public static final int STYLE_7F14033C = 2132017980;
        public static final int STYLE_7F140042 = 2132017218;
        public static final int STYLE_7F14009F = 2132017311;
        public static final int STYLE_7F1400EE = 2132017390;
        public static final int STYLE_7F140005 = 2132017157;
        public static final int STYLE_7F14005B = 2132017243;
        public static final int STYLE_7F1400F7 = 2132017399;
        public static final int STYLE_7F14019E = 2132017566;
        public static final int STYLE_7F1400A2 = 2132017314;
        public static final int STYLE_7F1400EB = 2132017387;
        public static final int STYLE_7F1400DF = 2132017375;
        public static final int STYLE_7F1402D3 = 2132017875;
        public static final int STYLE_7F140192 = 2132017554;
        public static final int STYLE_7F140191 = 2132017553;
        public static final int STYLE_7F140045 = 2132017221;
        public static final int STYLE_7F14010A = 2132017418;
        public static final int STYLE_7F14026D = 2132017773;
        public static final int STYLE_7F1400D4 = 2132017364;
        public static final int STYLE_7F14020A = 2132017674;
        public static final int STYLE_7F140363 = 2132018019;
        public static final int STYLE_7F140054 = 2132017236;
        public static final int STYLE_7F140279 = 2132017785;
        public static final int STYLE_7F140380 = 2132018048;
        public static final int STYLE_7F140196 = 2132017558;
        public static final int STYLE_7F140100 = 2132017408;
        public static final int STYLE_7F140203 = 2132017667;
        public static final int STYLE_7F140111 = 2132017425;
        public static final int STYLE_7F140118 = 2132017432;
        public static final int STYLE_7F140101 = 2132017409;
        public static final int STYLE_7F14009D = 2132017309;
        public static final int STYLE_7F140116 = 2132017430;
        public static final int STYLE_7F14004F = 2132017231;
        public static final int STYLE_7F14005F = 2132017247;
        public static final int STYLE_7F140276 = 2132017782;
        public static final int STYLE_7F1400E8 = 2132017384;
        public static final int STYLE_7F140383 = 2132018051;
        public static final int STYLE_7F1402CE = 2132017870;
        public static final int STYLE_7F14020D = 2132017677;
        public static final int STYLE_7F140074 = 2132017268;

        static {
            // Sets the six blank style ids once, at first initialization of StyleIds. Example:
            // 0x207 is 519, so the value is 2132017152 + 519 = 2132017671.
            STYLE_7F140207 = 2132017671;
            STYLE_7F140271 = 2132017777;
            STYLE_7F1400FD = 2132017405;
            // 2132017152 + 7 = 2132017159.
            STYLE_7F140007 = 2132017159;
            STYLE_7F140265 = 2132017765;
            STYLE_7F140272 = 2132017778;
        }

        /**
         * Private, so other top-level classes cannot instantiate StyleIds.
         */
        private StyleIds() {
        }
    }

    /**
     * Attribute sets ({@code ATTRS_n}) and the position of each attribute within its set
     * ({@code ATTRS_n_i}).
     */
    public static final class StyleableIds {
        /**
         * Each index constant equals the number after its second underscore, so ATTRS_15_3 is 3:
         * the fourth slot of ATTRS_15, which holds 2130968784. This one is a blank final, set in
         * the static block, unlike ATTRS_12_98 just below, which is a compile-time constant.
         */
        public static final int ATTRS_15_3;
        public static final int ATTRS_30_22;
        /**
         * Position 98 of ATTRS_12, which holds 2130969730, the value of AttrIds.ATTR_7F040482. As
         * a compile-time constant, it can be a case label in a switch over ATTRS_12 positions. Its
         * neighbour ATTRS_12_86 cannot, because it is assigned in the static block.
         */
        public static final int ATTRS_12_98 = 98;
        public static final int ATTRS_12_14 = 14;
        /**
         * Blank final; the static block sets it to 26, the slot of 2130969852
         * (AttrIds.ATTR_7F0404FC) in ATTRS_0.
         */
        public static final int ATTRS_0_26;
        public static final int ATTRS_27_2 = 2;
        public static final int ATTRS_27_4;
        public static final int ATTRS_12_97 = 97;
        public static final int ATTRS_27_1;
        public static final int ATTRS_12_95 = 95;
        public static final int ATTRS_17_5;
        public static final int ATTRS_12_86;
        /**
         * Slot 0 of ATTRS_9, which holds 16843074, a value below the 0x7F04 range of AttrIds. The
         * same value appears at slot 2 of ATTRS_28.
         */
        public static final int ATTRS_9_0;
        public static final int ATTRS_28_2;
        public static final int ATTRS_28_6;
        public static final int ATTRS_21_22;
        public static final int ATTRS_12_57 = 57;
        public static final int ATTRS_15_2;
        public static final int ATTRS_12_63 = 63;
        public static final int ATTRS_12_76 = 76;
        public static final int ATTRS_28_5 = 5;
        public static final int ATTRS_6_2;
        public static final int ATTRS_27_0;
        public static final int ATTRS_21_1;
        public static final int ATTRS_21_8;
        public static final int ATTRS_12_49 = 49;
        public static final int ATTRS_11_9;
        public static final int ATTRS_30_17;
        public static final int ATTRS_29_2;
        public static final int ATTRS_12_81 = 81;
        public static final int ATTRS_6_3;
        public static final int ATTRS_28_11;
        public static final int ATTRS_21_0;
        public static final int ATTRS_28_8;
        public static final int ATTRS_28_9 = 9;
        public static final int ATTRS_11_3;
        public static final int ATTRS_12_110 = 110;
        public static final int ATTRS_16_5;
        public static final int ATTRS_11_8;
        public static final int ATTRS_12_124;
        public static final int ATTRS_12_117;
        public static final int ATTRS_17_6;
        public static final int ATTRS_28_10;
        public static final int ATTRS_17_1;
        public static final int ATTRS_28_4 = 4;
        public static final int ATTRS_0_20;
        public static final int ATTRS_21_11;
        public static final int ATTRS_29_9;
        public static final int ATTRS_0_8 = 8;
        public static final int ATTRS_27_3;
        public static final int ATTRS_11_7;
        public static final int ATTRS_0_23 = 23;
        public static final int ATTRS_12_4 = 4;
        public static final int ATTRS_26_12;
        public static final int ATTRS_12_70 = 70;
        public static final int ATTRS_12_59 = 59;
        public static final int ATTRS_12_114 = 114;
        public static final int ATTRS_26_13;
        public static final int ATTRS_30_27;
        public static final int ATTRS_29_4;
        public static final int ATTRS_26_11;
        public static final int ATTRS_11_13;
        public static final int ATTRS_11_21 = 21;
        public static final int ATTRS_12_66 = 66;
        public static final int ATTRS_12_61 = 61;
        public static final int ATTRS_12_50 = 50;
        public static final int ATTRS_26_5;
        public static final int ATTRS_22_4 = 4;
        public static final int ATTRS_12_96 = 96;
        public static final int ATTRS_17_2;
        public static final int ATTRS_23_1 = 1;
        public static final int ATTRS_0_6 = 6;
        public static final int ATTRS_28_1;
        public static final int ATTRS_22_7;
        public static final int ATTRS_11_15;
        public static final int ATTRS_4_5;
        public static final int ATTRS_12_47 = 47;
        public static final int ATTRS_28_3 = 3;
        public static final int ATTRS_0_25;
        public static final int ATTRS_14_3;
        public static final int ATTRS_29_10;
        public static final int ATTRS_30_9;
        public static final int ATTRS_30_19;
        public static final int ATTRS_12_19 = 19;
        public static final int ATTRS_12_111 = 111;
        public static final int ATTRS_12_11 = 11;
        public static final int ATTRS_29_14;
        public static final int ATTRS_26_18;
        public static final int ATTRS_17_4;
        public static final int ATTRS_12_42 = 42;
        public static final int ATTRS_26_15 = 15;
        public static final int ATTRS_26_17;
        public static final int ATTRS_11_10;
        public static final int ATTRS_12_85 = 85;
        /**
         * Slot 0 of ATTRS_22, which holds 16842926. That value is also at slot 1 of ATTRS_12,
         * another case of one id having a different position in each set.
         */
        public static final int ATTRS_22_0 = 0;
        public static final int ATTRS_12_9 = 9;
        public static final int ATTRS_29_3;
        public static final int ATTRS_21_21;
        public static final int ATTRS_21_20;
        public static final int ATTRS_29_1 = 1;
        public static final int ATTRS_21_7;
        public static final int ATTRS_30_2;
        public static final int ATTRS_8_1;
        public static final int ATTRS_6_0;
        public static final int ATTRS_11_18;
        public static final int ATTRS_11_4;
        public static final int ATTRS_28_7 = 7;
        public static final int ATTRS_14_1;
        public static final int ATTRS_26_3 = 3;
        public static final int ATTRS_28_0;
        public static final int ATTRS_12_104 = 104;
        public static final int ATTRS_30_20;
        public static final int ATTRS_8_3;
        public static final int ATTRS_10_4;
        public static final int ATTRS_12_80 = 80;
        public static final int ATTRS_12_78 = 78;
        public static final int ATTRS_9_2;
        public static final int ATTRS_0_13;
        public static final int ATTRS_12_99 = 99;
        public static final int ATTRS_14_2;
        public static final int ATTRS_6_1;
        public static final int ATTRS_12_1;
        public static final int ATTRS_12_116;
        public static final int ATTRS_12_123;
        public static final int ATTRS_18_0 = 0;
        public static final int ATTRS_12_112 = 112;
        public static final int ATTRS_12_34 = 34;
        public static final int ATTRS_30_1;
        public static final int ATTRS_21_17;
        public static final int ATTRS_12_101 = 101;
        public static final int ATTRS_29_6 = 6;
        public static final int ATTRS_4_0;
        public static final int ATTRS_12_100 = 100;
        public static final int ATTRS_16_1;
        public static final int ATTRS_21_5;
        public static final int ATTRS_30_14;
        public static final int ATTRS_31_2;
        public static final int ATTRS_28_12;
        public static final int ATTRS_21_4;
        public static final int ATTRS_29_12;
        public static final int ATTRS_28_13;
        public static final int ATTRS_4_2;
        public static final int ATTRS_11_12;
        public static final int ATTRS_22_1;
        public static final int ATTRS_26_23;
        public static final int ATTRS_29_7;
        public static final int ATTRS_21_16;
        public static final int ATTRS_20_1;
        public static final int ATTRS_29_0;
        public static final int ATTRS_12_65 = 65;
        public static final int ATTRS_30_21;
        public static final int ATTRS_21_18;
        public static final int ATTRS_0_11 = 11;
        /**
         * Position 16 of ATTRS_11, which holds 2130969193. ATTRS_29 holds the same id at position
         * 12 (ATTRS_29_12), so these two constants are not interchangeable.
         */
        public static final int ATTRS_11_16 = 16;
        public static final int ATTRS_0_21 = 21;
        public static final int ATTRS_21_10;
        public static final int ATTRS_30_10;
        public static final int ATTRS_0_12;
        public static final int ATTRS_11_1;
        public static final int ATTRS_17_7;
        public static final int ATTRS_12_69 = 69;
        public static final int ATTRS_11_17 = 17;
        public static final int ATTRS_21_13;
        public static final int ATTRS_12_93 = 93;
        public static final int ATTRS_17_8;
        public static final int ATTRS_12_90 = 90;
        public static final int ATTRS_0_0;
        public static final int ATTRS_11_6;
        public static final int ATTRS_29_13;
        public static final int ATTRS_12_17 = 17;
        public static final int ATTRS_12_87 = 87;
        public static final int ATTRS_0_4 = 4;
        public static final int ATTRS_30_29;
        public static final int ATTRS_10_6;
        public static final int ATTRS_0_22;
        public static final int ATTRS_0_19 = 19;
        public static final int ATTRS_12_88 = 88;
        public static final int ATTRS_30_13;
        public static final int ATTRS_19_0;
        public static final int ATTRS_12_115 = 115;
        public static final int ATTRS_16_6;
        public static final int ATTRS_12_27 = 27;
        public static final int ATTRS_26_20;
        public static final int ATTRS_12_22 = 22;
        public static final int ATTRS_12_0;
        public static final int ATTRS_26_22 = 22;
        public static final int ATTRS_12_28 = 28;
        public static final int ATTRS_12_12 = 12;
        public static final int ATTRS_12_108 = 108;
        public static final int ATTRS_30_3;
        public static final int ATTRS_12_113 = 113;
        public static final int ATTRS_4_1 = 1;
        public static final int ATTRS_0_9;
        public static final int ATTRS_26_21;
        public static final int ATTRS_16_0;
        public static final int ATTRS_12_109 = 109;
        public static final int ATTRS_12_92 = 92;
        public static final int ATTRS_6_4;
        public static final int ATTRS_8_2;
        public static final int ATTRS_29_5;
        public static final int ATTRS_32_2;
        public static final int ATTRS_12_75 = 75;
        public static final int ATTRS_12_64 = 64;
        public static final int ATTRS_4_3;
        public static final int ATTRS_30_4;
        public static final int ATTRS_12_82 = 82;
        public static final int ATTRS_0_16 = 16;
        public static final int ATTRS_26_2;
        public static final int ATTRS_30_5;
        public static final int ATTRS_12_37 = 37;
        public static final int ATTRS_1_0;
        public static final int ATTRS_5_0;
        public static final int ATTRS_30_7;
        public static final int ATTRS_23_0;
        public static final int ATTRS_10_2;
        public static final int ATTRS_12_77 = 77;
        public static final int ATTRS_31_3;
        public static final int ATTRS_29_8 = 8;
        public static final int ATTRS_12_26 = 26;
        public static final int ATTRS_21_19;
        public static final int ATTRS_26_7 = 7;
        public static final int ATTRS_12_122;
        public static final int ATTRS_10_3;
        public static final int ATTRS_16_2;
        public static final int ATTRS_30_0;
        public static final int ATTRS_18_2 = 2;
        public static final int ATTRS_12_91 = 91;
        public static final int ATTRS_11_11;
        public static final int ATTRS_12_40 = 40;
        public static final int ATTRS_12_125;
        public static final int ATTRS_12_94 = 94;
        public static final int ATTRS_0_10;
        public static final int ATTRS_12_23 = 23;
        public static final int ATTRS_30_6;
        public static final int ATTRS_12_121;
        public static final int ATTRS_26_26;
        public static final int ATTRS_30_16;
        public static final int ATTRS_12_105 = 105;
        public static final int ATTRS_12_5 = 5;
        public static final int ATTRS_12_3 = 3;
        public static final int ATTRS_29_11;
        public static final int ATTRS_12_33 = 33;
        public static final int ATTRS_23_2;
        public static final int ATTRS_22_8;
        public static final int ATTRS_26_9 = 9;
        public static final int ATTRS_12_56 = 56;
        public static final int ATTRS_20_0;
        public static final int ATTRS_26_16;
        public static final int ATTRS_22_6 = 6;
        public static final int ATTRS_26_4 = 4;
        public static final int ATTRS_12_52 = 52;
        public static final int ATTRS_12_45 = 45;
        public static final int ATTRS_11_2;
        public static final int ATTRS_12_46 = 46;
        public static final int ATTRS_21_15;
        public static final int ATTRS_12_18 = 18;
        public static final int ATTRS_30_23;
        public static final int ATTRS_21_6;
        public static final int ATTRS_13_0;
        public static final int ATTRS_12_44 = 44;
        public static final int ATTRS_20_4;
        public static final int ATTRS_0_3;
        public static final int ATTRS_31_0;
        public static final int ATTRS_12_74 = 74;
        public static final int ATTRS_12_102 = 102;
        public static final int ATTRS_31_1;
        public static final int ATTRS_12_8 = 8;
        public static final int ATTRS_21_2;
        public static final int ATTRS_12_60 = 60;
        public static final int ATTRS_12_6 = 6;
        public static final int ATTRS_20_2;
        public static final int ATTRS_32_0;
        public static final int ATTRS_12_51 = 51;
        public static final int ATTRS_15_0;
        public static final int ATTRS_21_9;
        public static final int ATTRS_26_19;
        public static final int ATTRS_26_0 = 0;
        public static final int ATTRS_0_7;
        public static final int ATTRS_12_36 = 36;
        public static final int ATTRS_6_5;
        public static final int ATTRS_12_73 = 73;
        public static final int ATTRS_17_3;
        public static final int ATTRS_12_35 = 35;
        public static final int ATTRS_12_43 = 43;
        public static final int ATTRS_12_20 = 20;
        public static final int ATTRS_22_2 = 2;
        public static final int ATTRS_21_14;
        public static final int ATTRS_12_106 = 106;
        public static final int ATTRS_0_2;
        public static final int ATTRS_9_3;
        public static final int ATTRS_0_24 = 24;
        public static final int ATTRS_12_120;
        public static final int ATTRS_22_5;
        public static final int ATTRS_12_30 = 30;
        public static final int ATTRS_0_15;
        public static final int ATTRS_30_8;
        public static final int ATTRS_22_3 = 3;
        public static final int ATTRS_21_12;
        public static final int ATTRS_12_118;
        public static final int ATTRS_12_38 = 38;
        public static final int ATTRS_32_1 = 1;
        public static final int ATTRS_12_29 = 29;
        public static final int ATTRS_12_62 = 62;
        public static final int ATTRS_30_28;
        public static final int ATTRS_12_71 = 71;
        public static final int ATTRS_21_3;
        /**
         * Slot 0 of ATTRS_11, holding 16842804, the smallest id in that set; the same value also
         * opens ATTRS_10 and ATTRS_26.
         */
        public static final int ATTRS_11_0 = 0;
        public static final int ATTRS_33_1;
        public static final int ATTRS_30_24;
        public static final int ATTRS_12_58 = 58;
        public static final int ATTRS_26_1;
        public static final int ATTRS_8_0 = 0;
        public static final int ATTRS_0_28;
        public static final int ATTRS_16_7;
        public static final int ATTRS_16_3;
        public static final int ATTRS_30_11;
        public static final int ATTRS_12_107 = 107;
        public static final int ATTRS_10_0;
        public static final int ATTRS_30_18;
        public static final int ATTRS_33_2;
        public static final int ATTRS_11_20 = 20;
        public static final int ATTRS_6_7;
        public static final int ATTRS_25_1;
        public static final int ATTRS_26_6;
        public static final int ATTRS_12_54 = 54;
        public static final int ATTRS_26_14 = 14;
        public static final int ATTRS_12_15 = 15;
        public static final int ATTRS_14_0;
        public static final int ATTRS_12_21 = 21;
        public static final int ATTRS_29_15;
        public static final int ATTRS_12_16 = 16;
        public static final int ATTRS_12_2 = 2;
        public static final int ATTRS_26_10;
        public static final int ATTRS_25_0;
        public static final int ATTRS_11_5;
        public static final int ATTRS_12_83 = 83;
        public static final int ATTRS_0_18 = 18;
        public static final int ATTRS_19_1;
        public static final int ATTRS_30_15;
        public static final int ATTRS_12_103 = 103;
        public static final int ATTRS_18_3 = 3;
        public static final int ATTRS_12_39 = 39;
        public static final int ATTRS_33_0;
        public static final int ATTRS_31_4;
        public static final int ATTRS_26_8 = 8;
        public static final int ATTRS_26_25 = 25;
        public static final int ATTRS_11_19;
        public static final int ATTRS_12_89 = 89;
        public static final int ATTRS_15_1;
        public static final int ATTRS_12_25 = 25;
        public static final int ATTRS_0_5 = 5;
        public static final int ATTRS_6_6;
        public static final int ATTRS_10_5;
        public static final int ATTRS_12_84 = 84;
        public static final int ATTRS_0_14;
        public static final int ATTRS_30_12;
        public static final int ATTRS_9_1;
        public static final int ATTRS_12_13 = 13;
        public static final int ATTRS_0_1;
        public static final int ATTRS_4_4;
        public static final int ATTRS_12_24 = 24;
        public static final int ATTRS_12_79 = 79;
        public static final int ATTRS_12_10 = 10;
        public static final int ATTRS_17_0;
        public static final int ATTRS_12_68 = 68;
        public static final int ATTRS_12_67 = 67;
        public static final int ATTRS_0_17;
        public static final int ATTRS_12_41 = 41;
        public static final int ATTRS_18_1 = 1;
        public static final int ATTRS_11_14;
        public static final int ATTRS_30_25;
        public static final int ATTRS_12_126;
        public static final int ATTRS_30_26;
        /**
         * The only valid index into ATTRS_24, which has one element.
         */
        public static final int ATTRS_24_0 = 0;
        public static final int ATTRS_2_0;
        public static final int ATTRS_20_5;
        public static final int ATTRS_26_24;
        public static final int ATTRS_12_72 = 72;
        public static final int ATTRS_12_31 = 31;
        public static final int ATTRS_12_119;
        public static final int ATTRS_12_48 = 48;
        public static final int ATTRS_12_55 = 55;
        public static final int ATTRS_12_32 = 32;
        public static final int ATTRS_12_53 = 53;
        public static final int ATTRS_0_27;
        public static final int ATTRS_5_1;
        public static final int ATTRS_20_3;
        public static final int ATTRS_12_7 = 7;
        public static final int ATTRS_16_4;
        public static final int ATTRS_10_1;
        /**
         * Arrays are never compile-time constants in Java, so all 34 of these are blank finals
         * created in the static block. Reading any of them from another class therefore
         * initializes StyleableIds first, which also assigns every blank index constant.
         */
        public static final int[] ATTRS_0;
        public static final int[] ATTRS_1;
        public static final int[] ATTRS_2;
        /**
         * Assigned an empty array, so it has no index constants, and any element read throws
         * ArrayIndexOutOfBoundsException; the same holds for ATTRS_7.
         */
        public static final int[] ATTRS_3;
        public static final int[] ATTRS_4;
        public static final int[] ATTRS_5;
        public static final int[] ATTRS_6;
        public static final int[] ATTRS_7;
        public static final int[] ATTRS_8;
        public static final int[] ATTRS_9;
        /**
         * Holds seven ids, all below the 0x7F04 range, at positions 0 through 6. Every one of its
         * index constants, ATTRS_10_0 through ATTRS_10_6, is a blank final.
         */
        public static final int[] ATTRS_10;
        public static final int[] ATTRS_11;
        /**
         * Largest set, with 127 ids at positions 0 through 126. Its index constants are a mix of
         * compile-time constants and blank finals.
         */
        public static final int[] ATTRS_12;
        public static final int[] ATTRS_13;
        public static final int[] ATTRS_14;
        public static final int[] ATTRS_15;
        public static final int[] ATTRS_16;
        public static final int[] ATTRS_17;
        public static final int[] ATTRS_18;
        public static final int[] ATTRS_19;
        public static final int[] ATTRS_20;
        public static final int[] ATTRS_21;
        public static final int[] ATTRS_22;
        public static final int[] ATTRS_23;
        public static final int[] ATTRS_24;
        public static final int[] ATTRS_25;
        public static final int[] ATTRS_26;
        public static final int[] ATTRS_27;
        public static final int[] ATTRS_28;
        public static final int[] ATTRS_29;
        public static final int[] ATTRS_30;
        public static final int[] ATTRS_31;
        public static final int[] ATTRS_32;
        public static final int[] ATTRS_33;

        static {
            // Runs once, on first initialization of StyleableIds. It assigns the blank index
            // constants first and then builds the 34 arrays. Every right-hand side is a literal or
            // an array of literals, so no line depends on another, and moving lines within the
            // block changes no value. The language still requires each blank final to be assigned
            // here exactly once.
            ATTRS_15_3 = 3;
            ATTRS_30_22 = 22;
            ATTRS_0_26 = 26;
            ATTRS_27_4 = 4;
            ATTRS_27_1 = 1;
            ATTRS_17_5 = 5;
            ATTRS_12_86 = 86;
            ATTRS_9_0 = 0;
            ATTRS_28_2 = 2;
            ATTRS_28_6 = 6;
            ATTRS_21_22 = 22;
            ATTRS_15_2 = 2;
            ATTRS_6_2 = 2;
            ATTRS_27_0 = 0;
            ATTRS_21_1 = 1;
            ATTRS_21_8 = 8;
            ATTRS_11_9 = 9;
            ATTRS_30_17 = 17;
            ATTRS_29_2 = 2;
            ATTRS_6_3 = 3;
            ATTRS_28_11 = 11;
            ATTRS_21_0 = 0;
            ATTRS_28_8 = 8;
            ATTRS_11_3 = 3;
            ATTRS_16_5 = 5;
            ATTRS_11_8 = 8;
            // Position 124 of ATTRS_12. Counting the 127 entries, index 124 is 2130970090, the
            // value of AttrIds.ATTR_7F0405EA.
            ATTRS_12_124 = 124;
            ATTRS_12_117 = 117;
            ATTRS_17_6 = 6;
            ATTRS_28_10 = 10;
            ATTRS_17_1 = 1;
            ATTRS_0_20 = 20;
            ATTRS_21_11 = 11;
            ATTRS_29_9 = 9;
            ATTRS_27_3 = 3;
            ATTRS_11_7 = 7;
            ATTRS_26_12 = 12;
            ATTRS_26_13 = 13;
            ATTRS_30_27 = 27;
            ATTRS_29_4 = 4;
            ATTRS_26_11 = 11;
            ATTRS_11_13 = 13;
            ATTRS_26_5 = 5;
            ATTRS_17_2 = 2;
            ATTRS_28_1 = 1;
            ATTRS_22_7 = 7;
            ATTRS_11_15 = 15;
            ATTRS_4_5 = 5;
            ATTRS_0_25 = 25;
            ATTRS_14_3 = 3;
            ATTRS_29_10 = 10;
            ATTRS_30_9 = 9;
            ATTRS_30_19 = 19;
            ATTRS_29_14 = 14;
            ATTRS_26_18 = 18;
            ATTRS_17_4 = 4;
            ATTRS_26_17 = 17;
            ATTRS_11_10 = 10;
            ATTRS_29_3 = 3;
            ATTRS_21_21 = 21;
            ATTRS_21_20 = 20;
            ATTRS_21_7 = 7;
            ATTRS_30_2 = 2;
            ATTRS_8_1 = 1;
            ATTRS_6_0 = 0;
            ATTRS_11_18 = 18;
            ATTRS_11_4 = 4;
            ATTRS_14_1 = 1;
            ATTRS_28_0 = 0;
            ATTRS_30_20 = 20;
            ATTRS_8_3 = 3;
            ATTRS_10_4 = 4;
            ATTRS_9_2 = 2;
            ATTRS_0_13 = 13;
            ATTRS_14_2 = 2;
            ATTRS_6_1 = 1;
            ATTRS_12_1 = 1;
            ATTRS_12_116 = 116;
            ATTRS_12_123 = 123;
            ATTRS_30_1 = 1;
            ATTRS_21_17 = 17;
            ATTRS_4_0 = 0;
            ATTRS_16_1 = 1;
            ATTRS_21_5 = 5;
            ATTRS_30_14 = 14;
            ATTRS_31_2 = 2;
            ATTRS_28_12 = 12;
            ATTRS_21_4 = 4;
            ATTRS_29_12 = 12;
            ATTRS_28_13 = 13;
            ATTRS_4_2 = 2;
            ATTRS_11_12 = 12;
            ATTRS_22_1 = 1;
            ATTRS_26_23 = 23;
            ATTRS_29_7 = 7;
            ATTRS_21_16 = 16;
            ATTRS_20_1 = 1;
            ATTRS_29_0 = 0;
            ATTRS_30_21 = 21;
            ATTRS_21_18 = 18;
            ATTRS_21_10 = 10;
            ATTRS_30_10 = 10;
            ATTRS_0_12 = 12;
            ATTRS_11_1 = 1;
            ATTRS_17_7 = 7;
            ATTRS_21_13 = 13;
            ATTRS_17_8 = 8;
            ATTRS_0_0 = 0;
            ATTRS_11_6 = 6;
            ATTRS_29_13 = 13;
            ATTRS_30_29 = 29;
            ATTRS_10_6 = 6;
            ATTRS_0_22 = 22;
            ATTRS_30_13 = 13;
            ATTRS_19_0 = 0;
            ATTRS_16_6 = 6;
            ATTRS_26_20 = 20;
            ATTRS_12_0 = 0;
            ATTRS_30_3 = 3;
            ATTRS_0_9 = 9;
            ATTRS_26_21 = 21;
            ATTRS_16_0 = 0;
            ATTRS_6_4 = 4;
            ATTRS_8_2 = 2;
            ATTRS_29_5 = 5;
            ATTRS_32_2 = 2;
            ATTRS_4_3 = 3;
            ATTRS_30_4 = 4;
            ATTRS_26_2 = 2;
            ATTRS_30_5 = 5;
            ATTRS_1_0 = 0;
            ATTRS_5_0 = 0;
            ATTRS_30_7 = 7;
            ATTRS_23_0 = 0;
            ATTRS_10_2 = 2;
            ATTRS_31_3 = 3;
            ATTRS_21_19 = 19;
            ATTRS_12_122 = 122;
            ATTRS_10_3 = 3;
            ATTRS_16_2 = 2;
            ATTRS_30_0 = 0;
            ATTRS_11_11 = 11;
            ATTRS_12_125 = 125;
            ATTRS_0_10 = 10;
            ATTRS_30_6 = 6;
            ATTRS_12_121 = 121;
            ATTRS_26_26 = 26;
            ATTRS_30_16 = 16;
            ATTRS_29_11 = 11;
            ATTRS_23_2 = 2;
            ATTRS_22_8 = 8;
            ATTRS_20_0 = 0;
            ATTRS_26_16 = 16;
            ATTRS_11_2 = 2;
            ATTRS_21_15 = 15;
            ATTRS_30_23 = 23;
            ATTRS_21_6 = 6;
            ATTRS_13_0 = 0;
            ATTRS_20_4 = 4;
            ATTRS_0_3 = 3;
            ATTRS_31_0 = 0;
            ATTRS_31_1 = 1;
            ATTRS_21_2 = 2;
            ATTRS_20_2 = 2;
            ATTRS_32_0 = 0;
            ATTRS_15_0 = 0;
            ATTRS_21_9 = 9;
            ATTRS_26_19 = 19;
            ATTRS_0_7 = 7;
            ATTRS_6_5 = 5;
            ATTRS_17_3 = 3;
            ATTRS_21_14 = 14;
            ATTRS_0_2 = 2;
            ATTRS_9_3 = 3;
            ATTRS_12_120 = 120;
            ATTRS_22_5 = 5;
            ATTRS_0_15 = 15;
            ATTRS_30_8 = 8;
            ATTRS_21_12 = 12;
            ATTRS_12_118 = 118;
            ATTRS_30_28 = 28;
            ATTRS_21_3 = 3;
            ATTRS_33_1 = 1;
            ATTRS_30_24 = 24;
            ATTRS_26_1 = 1;
            // Last position of ATTRS_0, whose 29 entries occupy indices 0 through 28; slot 28
            // holds 2130970009.
            ATTRS_0_28 = 28;
            ATTRS_16_7 = 7;
            ATTRS_16_3 = 3;
            ATTRS_30_11 = 11;
            ATTRS_10_0 = 0;
            ATTRS_30_18 = 18;
            ATTRS_33_2 = 2;
            ATTRS_6_7 = 7;
            ATTRS_25_1 = 1;
            ATTRS_26_6 = 6;
            ATTRS_14_0 = 0;
            ATTRS_29_15 = 15;
            ATTRS_26_10 = 10;
            ATTRS_25_0 = 0;
            ATTRS_11_5 = 5;
            ATTRS_19_1 = 1;
            ATTRS_30_15 = 15;
            ATTRS_33_0 = 0;
            ATTRS_31_4 = 4;
            ATTRS_11_19 = 19;
            ATTRS_15_1 = 1;
            ATTRS_6_6 = 6;
            ATTRS_10_5 = 5;
            ATTRS_0_14 = 14;
            ATTRS_30_12 = 12;
            ATTRS_9_1 = 1;
            ATTRS_0_1 = 1;
            ATTRS_4_4 = 4;
            ATTRS_17_0 = 0;
            ATTRS_0_17 = 17;
            ATTRS_11_14 = 14;
            ATTRS_30_25 = 25;
            // Last position of ATTRS_12, holding 2130970092, the highest id in AttrIds.
            ATTRS_12_126 = 126;
            ATTRS_30_26 = 26;
            ATTRS_2_0 = 0;
            ATTRS_20_5 = 5;
            ATTRS_26_24 = 24;
            ATTRS_12_119 = 119;
            ATTRS_0_27 = 27;
            ATTRS_5_1 = 1;
            ATTRS_20_3 = 3;
            ATTRS_16_4 = 4;
            ATTRS_10_1 = 1;
            // Twenty-nine ids in ascending order, as in every non-empty set below. The matching
            // index constants run ATTRS_0_0 through ATTRS_0_28. An index depends on how many
            // smaller ids precede it. Inserting an id mid-array would therefore shift each later
            // element by one and make every ATTRS_0_i from that point on refer to a different
            // attribute until it was changed too.
            ATTRS_0 = new int[]{2130968696, 2130968703, 2130968704, 2130968969, 2130968970, 2130968971, 2130968972,
                    2130968973, 2130968974, 2130969016, 2130969039, 2130969040, 2130969097, 2130969215, 2130969223,
                    2130969231, 2130969232, 2130969236, 2130969258, 2130969282, 2130969406, 2130969605, 2130969657,
                    2130969664, 2130969665, 2130969848, 2130969852, 2130969995, 2130970009};
            // One-element set, so ATTRS_1_0 is 0. Its value, 16842931, also opens ATTRS_18, where
            // it is likewise at position 0.
            ATTRS_1 = new int[]{16842931};
            ATTRS_2 = new int[]{16843071};
            // Empty set; see ATTRS_3 above for what reading it does.
            ATTRS_3 = new int[0];
            // Six ids, starting with 2130968696 at position 0 (ATTRS_4_0) and ending with
            // 2130970009 at position 5 (ATTRS_4_5). Both also appear in ATTRS_0, at positions 0
            // and 28.
            ATTRS_4 = new int[]{2130968696, 2130968703, 2130968884, 2130969215, 2130969852, 2130970009};
            ATTRS_5 = new int[]{2130969124, 2130969265};
            // One low id followed by seven from the 0x7F04 range, eight entries at positions 0
            // through 7, so ATTRS_6_7 is the last valid index.
            ATTRS_6 = new int[]{16842994, 2130968776, 2130968779, 2130969395, 2130969396, 2130969601, 2130969779,
                    2130969797};
            // Second empty set; it has no ATTRS_7_i constants.
            ATTRS_7 = new int[0];
            ATTRS_8 = new int[]{16843033, 2130969816, 2130969992, 2130969993};
            ATTRS_9 = new int[]{16843074, 2130969985, 2130969986, 2130969987};
            ATTRS_10 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
            // Twenty-two ids: one low value at position 0, then 2130968689 through 2130968693 at
            // positions 1 to 5, and the rest up to 2130969951 at position 21.
            ATTRS_11 = new int[]{16842804, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130969061,
                    2130969062, 2130969063, 2130969064, 2130969066, 2130969067, 2130969068, 2130969069, 2130969101,
                    2130969157, 2130969193, 2130969202, 2130969309, 2130969388, 2130969896, 2130969951};
            // The first two entries, 16842839 and 16842926, are below the 0x7F04 range. AttrIds
            // ids therefore start at position 2, for example 2130968580 at ATTRS_12_2. Between
            // 2130968592 and 2130968594 no id is skipped by position, so 2130968594 sits at 15,
            // one past 2130968592 at 14.
            ATTRS_12 = new int[]{16842839, 16842926, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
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
            // Single element, 2130968668, reached only through ATTRS_13_0.
            ATTRS_13 = new int[]{2130968668};
            ATTRS_14 = new int[]{16843016, 2130968824, 2130968825, 2130968826};
            ATTRS_15 = new int[]{16843015, 2130968773, 2130968783, 2130968784};
            ATTRS_16 = new int[]{2130968682, 2130968683, 2130968723, 2130968896, 2130969065, 2130969208, 2130969807,
                    2130969962};
            // Nine ids; 2130969040 is at position 5 here (ATTRS_17_5) and at position 11 in
            // ATTRS_0 (ATTRS_0_11).
            ATTRS_17 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130969040, 2130969045, 2130969495,
                    2130969773};
            ATTRS_18 = new int[]{16842931, 16842996, 16842997, 16843137};
            ATTRS_19 = new int[]{16843436, 16843437};
            ATTRS_20 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
            // Twenty-three ids, thirteen below the 0x7F04 range followed by ten from it, at
            // positions 0 through 22.
            ATTRS_21 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
                    16843234, 16843235, 16843236, 16843237, 16843375, 2130968593, 2130968613, 2130968615, 2130968670,
                    2130968968, 2130969245, 2130969246, 2130969612, 2130969770, 2130970018};
            ATTRS_22 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969662,
                    2130969842};
            ATTRS_23 = new int[]{16843126, 16843465, 2130969621};
            ATTRS_24 = new int[]{2130969826};
            ATTRS_25 = new int[]{2130969623, 2130969629};
            // Twenty-seven ids at positions 0 through 26. Seven low values come first, then
            // 2130968674 at position 7, with 2130969725 and 2130969726 at positions 20 and 21.
            ATTRS_26 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968674,
                    2130968675, 2130968688, 2130968877, 2130968958, 2130969028, 2130969210, 2130969214, 2130969222,
                    2130969247, 2130969311, 2130969670, 2130969671, 2130969725, 2130969726, 2130969727, 2130969847,
                    2130969856, 2130970061, 2130970075};
            ATTRS_27 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969657};
            // Fourteen ids at positions 0 through 13. 2130969979 is at position 8, after three low
            // values and four smaller 0x7F04 ids.
            ATTRS_28 = new int[]{16843044, 16843045, 16843074, 2130969778, 2130969810, 2130969858, 2130969859,
                    2130969861, 2130969979, 2130969980, 2130969981, 2130970024, 2130970034, 2130970035};
            // Twelve low ids at positions 0 through 11, then 2130969193, 2130969202, 2130969896
            // and 2130969951 at 12 through 15. The same four appear in ATTRS_11 at positions 16,
            // 17, 20 and 21.
            ATTRS_29 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                    16843107, 16843108, 16843692, 16844165, 2130969193, 2130969202, 2130969896, 2130969951};
            // Thirty ids at positions 0 through 29. 2130968969 to 2130968974 sit at positions 5 to
            // 10 here but at 3 to 8 in ATTRS_0, because this set has two extra smaller ids in
            // front.
            ATTRS_30 = new int[]{16842927, 16843072, 2130968774, 2130968885, 2130968886, 2130968969, 2130968970,
                    2130968971, 2130968972, 2130968973, 2130968974, 2130969406, 2130969408, 2130969482, 2130969496,
                    2130969602, 2130969603, 2130969657, 2130969848, 2130969850, 2130969851, 2130969995, 2130969999,
                    2130970000, 2130970001, 2130970002, 2130970003, 2130970004, 2130970006, 2130970007};
            // Five ids. 16842752, which is 0x01010000 written in hexadecimal, is the smallest
            // value in any of these sets and sits at position 0.
            ATTRS_31 = new int[]{16842752, 16842970, 2130969625, 2130969628, 2130969961};
            ATTRS_32 = new int[]{16842964, 2130968705, 2130968706};
            // Three ids; 16842960 is at position 0 here but at position 1 in ATTRS_20 and 2 in
            // ATTRS_21.
            ATTRS_33 = new int[]{16842960, 16842994, 16842995};
        }

        /**
         * Private, so other top-level classes cannot instantiate StyleableIds; all of its members
         * are static.
         */
        private StyleableIds() {
        }
    }
}
