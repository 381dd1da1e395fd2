/*
 * Holds fixed integer values and integer arrays as public static fields of a nested class, with no
 * methods, so other code reads them directly by name. Fields given a literal are compile-time
 * constants, which the Java compiler copies into each class that reads them. Fields without an
 * initializer, and all of the arrays, are read at run time through the field itself. Reading such
 * a field initializes CodeConstants first. Reading a literal constant does not, so no call order
 * applies here beyond that class initialization.
 */
package app.core;

/**
 * Declared final, so it cannot be subclassed. It serves only as the enclosing scope for
 * CodeConstants, and because the nested class is static, callers reach it as
 * ResourceIds.CodeConstants without any ResourceIds instance.
 */
public final class ResourceIds {

    // Integer constants and integer tables.
    public static final class CodeConstants {

        /**
         * Literal-initialized fields such as this one are constant expressions. A class compiled
         * against them stores the value, 18 here, in its own class file. Changing a literal in
         * this class therefore does not reach such readers until they are recompiled as well, and
         * reading one does not trigger initialization of CodeConstants.
         */
        public static final int CODE_001 = 18;
        /**
         * A static final with no initializer is not a constant expression. It cannot be used as a
         * switch case label or an annotation element value. Each read loads the field from
         * CodeConstants at run time, which initializes that class first if it has not been
         * initialized yet.
         */
        public static final int CODE_002;
        public static final int CODE_003;
        /**
         * Values repeat across names. CODE_004, CODE_006, CODE_011 and CODE_016 all hold 0, and
         * CODE_008 and CODE_023 both hold 1. A switch that lists two such names as case labels
         * fails to compile with a duplicate label. A value read back also cannot tell which of
         * these names it came from.
         */
        public static final int CODE_004 = 0;
        public static final int CODE_005;
        public static final int CODE_006 = 0;
        public static final int CODE_007;
        public static final int CODE_008 = 1;
        public static final int CODE_009;
        public static final int CODE_010;
        public static final int CODE_011 = 0;
        public static final int CODE_012;
        public static final int CODE_013;
        public static final int CODE_014;
        public static final int CODE_015 = 8;
        public static final int CODE_016 = 0;
        /**
         * CODE_017 to CODE_022 hold 56, 108, 35, 87, 20 and 72. The same six-name pattern recurs
         * at CODE_056 to CODE_061 (57, 109, 36, 88, 21, 73), then at CODE_086 to CODE_091,
         * CODE_118 to CODE_123, CODE_144 to CODE_149 and CODE_177 to CODE_182. In each run, every
         * entry is exactly one above the matching entry of the run before. Editing one entry alone
         * breaks that step unless its counterparts move with it.
         */
        public static final int CODE_017 = 56;
        public static final int CODE_018 = 108;
        public static final int CODE_019 = 35;
        public static final int CODE_020 = 87;
        public static final int CODE_021 = 20;
        public static final int CODE_022 = 72;
        public static final int CODE_023 = 1;
        public static final int CODE_024;
        public static final int CODE_025 = 6;
        public static final int CODE_026 = 16;
        public static final int CODE_027 = 27;
        public static final int CODE_028 = 3;
        public static final int CODE_029 = 1;
        public static final int CODE_030 = 55;
        public static final int CODE_031 = 102;
        public static final int CODE_032 = 14;
        public static final int CODE_033 = 32;
        public static final int CODE_034 = 7;
        public static final int CODE_035 = 5;
        public static final int CODE_036;
        public static final int CODE_037;
        public static final int CODE_038 = 1;
        public static final int CODE_039 = 1;
        public static final int CODE_040;
        public static final int CODE_041 = 2;
        public static final int CODE_042;
        public static final int CODE_043;
        public static final int CODE_044 = 1;
        public static final int CODE_045 = 15;
        public static final int CODE_046;
        public static final int CODE_047;
        public static final int CODE_048;
        public static final int CODE_049 = 6;
        public static final int CODE_050 = 9;
        public static final int CODE_051;
        public static final int CODE_052 = 11;
        public static final int CODE_053 = 50;
        public static final int CODE_054;
        public static final int CODE_055 = 14;
        public static final int CODE_056 = 57;
        public static final int CODE_057 = 109;
        public static final int CODE_058 = 36;
        public static final int CODE_059 = 88;
        public static final int CODE_060 = 21;
        public static final int CODE_061 = 73;
        public static final int CODE_062;
        public static final int CODE_063 = 7;
        public static final int CODE_064 = 0;
        public static final int CODE_065 = 17;
        public static final int CODE_066 = 2;
        public static final int CODE_067 = 0;
        public static final int CODE_068 = 2;
        public static final int CODE_069 = 1;
        public static final int CODE_070 = 4;
        public static final int CODE_071 = 13;
        public static final int CODE_072 = 2;
        public static final int CODE_073 = 45;
        public static final int CODE_074 = 0;
        public static final int CODE_075 = 33;
        public static final int CODE_076 = 8;
        public static final int CODE_077;
        public static final int CODE_078;
        public static final int CODE_079 = 2;
        public static final int CODE_080;
        public static final int CODE_081 = 5;
        public static final int CODE_082;
        public static final int CODE_083;
        public static final int CODE_084;
        public static final int CODE_085 = 10;
        public static final int CODE_086 = 58;
        public static final int CODE_087 = 110;
        public static final int CODE_088 = 37;
        public static final int CODE_089 = 89;
        public static final int CODE_090 = 22;
        public static final int CODE_091 = 74;
        public static final int CODE_092 = 0;
        public static final int CODE_093;
        public static final int CODE_094 = 8;
        public static final int CODE_095 = 1;
        public static final int CODE_096 = 18;
        public static final int CODE_097 = 1;
        public static final int CODE_098 = 115;
        public static final int CODE_099 = 21;
        public static final int CODE_100 = 34;
        public static final int CODE_101 = 33;
        public static final int CODE_102 = 34;
        public static final int CODE_103;
        public static final int CODE_104;
        public static final int CODE_105 = 3;
        public static final int CODE_106 = 0;
        public static final int CODE_107;
        public static final int CODE_108 = 0;
        public static final int CODE_109 = 6;
        public static final int CODE_110 = 7;
        public static final int CODE_111 = 0;
        public static final int CODE_112;
        public static final int CODE_113;
        public static final int CODE_114 = 0;
        public static final int CODE_115 = 11;
        public static final int CODE_116 = 17;
        public static final int CODE_117 = 7;
        public static final int CODE_118 = 59;
        public static final int CODE_119 = 111;
        public static final int CODE_120 = 38;
        public static final int CODE_121 = 90;
        public static final int CODE_122 = 23;
        public static final int CODE_123 = 75;
        public static final int CODE_124 = 1;
        public static final int CODE_125;
        public static final int CODE_126 = 9;
        public static final int CODE_127 = 2;
        public static final int CODE_128 = 19;
        /**
         * At 126, this is the largest literal in the class. Every literal-initialized constant
         * here falls between 0 and 126, so each one fits in a signed byte as well as in an int. No
         * literal is negative.
         */
        public static final int CODE_129 = 126;
        public static final int CODE_130 = 35;
        public static final int CODE_131 = 0;
        public static final int CODE_132;
        public static final int CODE_133 = 4;
        public static final int CODE_134 = 1;
        public static final int CODE_135;
        public static final int CODE_136;
        public static final int CODE_137 = 1;
        public static final int CODE_138;
        public static final int CODE_139;
        public static final int CODE_140 = 1;
        /**
         * CODE_141 and CODE_180 both hold 92 even though they sit outside a common run. Equal
         * values therefore do not by themselves show that two names belong together.
         */
        public static final int CODE_141 = 92;
        public static final int CODE_142;
        public static final int CODE_143 = 28;
        public static final int CODE_144 = 60;
        public static final int CODE_145 = 112;
        public static final int CODE_146 = 39;
        public static final int CODE_147 = 91;
        public static final int CODE_148 = 24;
        public static final int CODE_149 = 76;
        public static final int CODE_150 = 2;
        public static final int CODE_151;
        public static final int CODE_152 = 10;
        public static final int CODE_153 = 3;
        public static final int CODE_154 = 20;
        public static final int CODE_155 = 0;
        public static final int CODE_156;
        public static final int CODE_157 = 36;
        public static final int CODE_158 = 1;
        public static final int CODE_159;
        public static final int CODE_160 = 38;
        public static final int CODE_161 = 5;
        public static final int CODE_162 = 20;
        public static final int CODE_163 = 2;
        public static final int CODE_164;
        public static final int CODE_165 = 0;
        public static final int CODE_166;
        public static final int CODE_167;
        public static final int CODE_168 = 2;
        public static final int CODE_169;
        public static final int CODE_170;
        public static final int CODE_171 = 2;
        public static final int CODE_172 = 0;
        public static final int CODE_173 = 85;
        public static final int CODE_174 = 14;
        public static final int CODE_175;
        public static final int CODE_176 = 21;
        public static final int CODE_177 = 61;
        public static final int CODE_178 = 113;
        public static final int CODE_179 = 40;
        public static final int CODE_180 = 92;
        public static final int CODE_181 = 25;
        public static final int CODE_182 = 77;
        public static final int CODE_183 = 3;
        public static final int CODE_184 = 13;
        public static final int CODE_185 = 11;
        public static final int CODE_186 = 4;
        public static final int CODE_187 = 21;
        public static final int CODE_188 = 5;
        public static final int CODE_189 = 19;
        public static final int CODE_190 = 27;
        public static final int CODE_191 = 1;
        public static final int CODE_192;
        public static final int CODE_193 = 37;
        public static final int CODE_194 = 2;
        public static final int CODE_195;
        public static final int CODE_196 = 0;
        public static final int CODE_197 = 6;
        public static final int CODE_198 = 3;
        public static final int CODE_199;
        public static final int CODE_200 = 1;
        public static final int CODE_201 = 4;
        public static final int CODE_202;
        public static final int CODE_203 = 18;
        public static final int CODE_204 = 1;
        public static final int CODE_205 = 3;
        public static final int CODE_206;
        public static final int CODE_207;
        public static final int CODE_208 = 3;
        public static final int CODE_209 = 0;
        public static final int CODE_210 = 1;
        public static final int CODE_211 = 110;
        public static final int CODE_212 = 95;
        /**
         * This is the last of the 213 int fields before the arrays begin. The numeric suffixes
         * only order the names. Nothing derives a value from its position, so inserting or
         * renaming a field changes no other field's value.
         */
        public static final int CODE_213 = 2;

        /**
         * Each array field is final only as a reference. Its elements stay writable, so any code
         * holding one of these arrays can change entries that every other reader of the same field
         * then sees. The declarations fix no length, so a caller has to check length before
         * indexing to avoid an ArrayIndexOutOfBoundsException. An array field is never a constant
         * expression and is always read at run time.
         */
        public static final int[] TABLE_001;
        public static final int[] TABLE_002;
        public static final int[] TABLE_003;
        public static final int[] TABLE_004;
        public static final int[] TABLE_005;
        public static final int[] TABLE_006;
        public static final int[] TABLE_007;
        public static final int[] TABLE_008;
        public static final int[] TABLE_009;
        public static final int[] TABLE_010;
        public static final int[] TABLE_011;
        public static final int[] TABLE_012;
        public static final int[] TABLE_013;
        public static final int[] TABLE_014;
        public static final int[] TABLE_015;
        public static final int[] TABLE_016;
        public static final int[] TABLE_017;
        public static final int[] TABLE_018;
        public static final int[] TABLE_019;
        public static final int[] TABLE_020;
        public static final int[] TABLE_021;
        public static final int[] TABLE_022;
        public static final int[] TABLE_023;
        public static final int[] TABLE_024;
        public static final int[] TABLE_025;
        public static final int[] TABLE_026;
        public static final int[] TABLE_027;
        public static final int[] TABLE_028;
        public static final int[] TABLE_029;
        public static final int[] TABLE_030;
        public static final int[] TABLE_031;
        public static final int[] TABLE_032;
        public static final int[] TABLE_033;
        public static final int[] TABLE_034;
        public static final int[] TABLE_035;
        public static final int[] TABLE_036;
        public static final int[] TABLE_037;
        public static final int[] TABLE_038;
        public static final int[] TABLE_039;
        public static final int[] TABLE_040;
        public static final int[] TABLE_041;
        public static final int[] TABLE_042;
        public static final int[] TABLE_043;
        public static final int[] TABLE_044;
        public static final int[] TABLE_045;
        public static final int[] TABLE_046;
        public static final int[] TABLE_047;
        public static final int[] TABLE_048;
        public static final int[] TABLE_049;
        public static final int[] TABLE_050;
        public static final int[] TABLE_051;
        public static final int[] TABLE_052;
        public static final int[] TABLE_053;
        public static final int[] TABLE_054;
        public static final int[] TABLE_055;
        public static final int[] TABLE_056;
        public static final int[] TABLE_057;
        public static final int[] TABLE_058;
        public static final int[] TABLE_059;
        public static final int[] TABLE_060;
        public static final int[] TABLE_061;
        public static final int[] TABLE_062;
        public static final int[] TABLE_063;
        public static final int[] TABLE_064;
        public static final int[] TABLE_065;
        public static final int[] TABLE_066;
        public static final int[] TABLE_067;
        public static final int[] TABLE_068;
        public static final int[] TABLE_069;
        public static final int[] TABLE_070;
        public static final int[] TABLE_071;
        public static final int[] TABLE_072;
        public static final int[] TABLE_073;
        public static final int[] TABLE_074;
        public static final int[] TABLE_075;
        public static final int[] TABLE_076;
        public static final int[] TABLE_077;
        public static final int[] TABLE_078;
        public static final int[] TABLE_079;
        public static final int[] TABLE_080;
        public static final int[] TABLE_081;
        public static final int[] TABLE_082;
        public static final int[] TABLE_083;
        public static final int[] TABLE_084;
        public static final int[] TABLE_085;
        public static final int[] TABLE_086;
        public static final int[] TABLE_087;
        public static final int[] TABLE_088;
        public static final int[] TABLE_089;
        public static final int[] TABLE_090;
        public static final int[] TABLE_091;
        public static final int[] TABLE_092;
        public static final int[] TABLE_093;
        public static final int[] TABLE_094;
        public static final int[] TABLE_095;
        public static final int[] TABLE_096;
        public static final int[] TABLE_097;
        public static final int[] TABLE_098;
        public static final int[] TABLE_099;
        public static final int[] TABLE_100;
        public static final int[] TABLE_101;
        public static final int[] TABLE_102;
        public static final int[] TABLE_103;
        public static final int[] TABLE_104;
        public static final int[] TABLE_105;
        public static final int[] TABLE_106;
        public static final int[] TABLE_107;
        public static final int[] TABLE_108;
        public static final int[] TABLE_109;
        public static final int[] TABLE_110;
        public static final int[] TABLE_111;
        public static final int[] TABLE_112;
        public static final int[] TABLE_113;
        public static final int[] TABLE_114;
        public static final int[] TABLE_115;
        public static final int[] TABLE_116;
        public static final int[] TABLE_117;
        public static final int[] TABLE_118;
        public static final int[] TABLE_119;
        public static final int[] TABLE_120;
        public static final int[] TABLE_121;
        public static final int[] TABLE_122;
        public static final int[] TABLE_123;
        public static final int[] TABLE_124;
        public static final int[] TABLE_125;
        public static final int[] TABLE_126;
        public static final int[] TABLE_127;
        public static final int[] TABLE_128;
        public static final int[] TABLE_129;
        public static final int[] TABLE_130;
        public static final int[] TABLE_131;
        public static final int[] TABLE_132;
        public static final int[] TABLE_133;
        public static final int[] TABLE_134;
        public static final int[] TABLE_135;
        public static final int[] TABLE_136;
        public static final int[] TABLE_137;
        public static final int[] TABLE_138;
        public static final int[] TABLE_139;
        public static final int[] TABLE_140;
        public static final int[] TABLE_141;
        /**
         * TABLE_001 to TABLE_142 are 142 independent fields. Their declarations express no shared
         * length and no link between a table and any CODE constant, so any such pairing lives in
         * the code that reads them, not here.
         */
        public static final int[] TABLE_142;

    }

}
