/*
 * Defines a flat table of public int constants inside the nested holder CodeConstants. It has no
 * methods and no mutable state, so its behavior comes only from how Java treats its two kinds of
 * field. Fields named CODE_ carry a literal and are compile-time constants, which javac copies
 * into every class that reads them, so those reads never touch CodeConstants at run time. Fields
 * named COMPUTED_ are blank finals and not constant expressions, so each read goes through the
 * field and the first one forces CodeConstants through class initialization. Many CODE_ names
 * share one value, so a value alone does not identify a name.
 */
package app.core;

/**
 * Serves only as the enclosing scope for CodeConstants. Loading or initializing ResourceIds does
 * not initialize the nested class, whose static state is set up separately on its own first active
 * use, such as a read of a COMPUTED_ field.
 */
public final class ResourceIds {

    // Constants declared without a value are assigned during class initialization.
    public static final class CodeConstants {

        /**
         * The digits after CODE_ state the value, here 4. Because the initializer is a literal,
         * the field is a constant variable, so a caller compiled against it embeds 4 directly.
         * Editing the value here reaches other classes only after they are recompiled as well.
         */
        public static final int CODE_4 = 4;

        /**
         * Constant variables combine into constant expressions, so javac folds CODE_4 * CODE_2 to
         * 8, the same value CODE_8 holds. Such a product can appear wherever Java requires a
         * compile-time constant, and no run-time multiplication takes place.
         */
        public static final int CODE_2 = 2;

        public static final int CODE_26 = 26;

        public static final int CODE_63 = 63;

        public static final int CODE_115 = 115;

        public static final int CODE_42 = 42;

        public static final int CODE_94 = 94;

        public static final int CODE_27 = 27;

        public static final int CODE_79 = 79;

        public static final int CODE_5 = 5;

        /**
         * A blank final with no literal is not a constant variable. Callers therefore compile a
         * real field read, and the value is fixed only when CodeConstants runs its class
         * initialization. The first such read from anywhere is what triggers that initialization.
         */
        public static final int COMPUTED_1;

        /**
         * Zero is also the default an int field holds before it is assigned. If code running
         * during CodeConstants initialization reads a blank final by qualified name, such as
         * CodeConstants.COMPUTED_1, before its assignment, it gets 0 and cannot tell that apart
         * from a real CODE_0.
         */
        public static final int CODE_0 = 0;

        public static final int CODE_6 = 6;

        public static final int CODE_1 = 1;

        public static final int CODE_8 = 8;

        public static final int CODE_33 = 33;

        /**
         * The _2 suffix only separates this name from CODE_63, and both hold 63. So CODE_63 ==
         * CODE_63_2 is true, and using both as case labels in one switch fails to compile as a
         * duplicate label.
         */
        public static final int CODE_63_2 = 63;

        /**
         * This name cannot be used where Java demands a constant expression: a case label, an
         * annotation element, or the initializer of another constant variable. Any CODE_ name
         * works in those places because its value is known to the compiler.
         */
        public static final int COMPUTED_2;

        public static final int CODE_39 = 39;

        public static final int COMPUTED_3;

        /**
         * Shares 8 with CODE_8, so a map built from value to name by walking these fields loses
         * entries. Putting CODE_8 and then CODE_8_2 under key 8 leaves only the name that was put
         * last.
         */
        public static final int CODE_8_2 = 8;

        public static final int CODE_5_2 = 5;

        /**
         * The read is resolved at run time, so a change to how this field is assigned needs only
         * CodeConstants to be recompiled. Callers then see the new value without being rebuilt,
         * which is the opposite of the CODE_ fields.
         */
        public static final int COMPUTED_4;

        public static final int CODE_3 = 3;

        public static final int CODE_11 = 11;

        public static final int COMPUTED_5;

        public static final int CODE_5_3 = 5;

        public static final int COMPUTED_6;

        public static final int COMPUTED_7;

        public static final int CODE_5_4 = 5;

        public static final int CODE_3_2 = 3;

        public static final int CODE_61 = 61;

        public static final int CODE_120 = 120;

        public static final int CODE_52 = 52;

        public static final int CODE_64 = 64;

        public static final int CODE_116 = 116;

        public static final int CODE_43 = 43;

        public static final int CODE_95 = 95;

        public static final int CODE_28 = 28;

        public static final int CODE_80 = 80;

        public static final int CODE_6_2 = 6;

        /**
         * Callers compiled against a blank final hold a symbolic reference to it. If this field is
         * renamed or removed, they fail at link time with NoSuchFieldError on first use. A removed
         * CODE_ name, by contrast, breaks only the next compile of its callers, because their
         * class files hold the value and not the field.
         */
        public static final int COMPUTED_8;

        public static final int CODE_1_2 = 1;

        public static final int CODE_7 = 7;

        public static final int CODE_2_2 = 2;

        public static final int COMPUTED_9;

        public static final int CODE_7_2 = 7;

        public static final int CODE_40 = 40;

        public static final int COMPUTED_10;

        public static final int COMPUTED_11;

        public static final int CODE_9 = 9;

        public static final int COMPUTED_12;

        public static final int CODE_4_2 = 4;

        public static final int CODE_12 = 12;

        public static final int CODE_93 = 93;

        /**
         * The JVM runs class initialization once, under its initialization lock. A thread that
         * reads this field while another thread is initializing CodeConstants waits for that to
         * finish and then sees the assigned value, not a partly built state.
         */
        public static final int COMPUTED_13;

        public static final int COMPUTED_14;

        public static final int COMPUTED_15;

        public static final int CODE_6_3 = 6;

        public static final int CODE_4_3 = 4;

        public static final int CODE_6_4 = 6;

        public static final int CODE_10 = 10;

        public static final int CODE_65 = 65;

        public static final int CODE_117 = 117;

        public static final int CODE_44 = 44;

        public static final int CODE_96 = 96;

        public static final int CODE_29 = 29;

        public static final int CODE_81 = 81;

        public static final int CODE_8_3 = 8;

        public static final int CODE_3_3 = 3;

        public static final int COMPUTED_16;

        public static final int CODE_23 = 23;

        public static final int CODE_103 = 103;

        public static final int CODE_29_2 = 29;

        public static final int CODE_42_2 = 42;

        public static final int CODE_41 = 41;

        public static final int COMPUTED_17;

        /**
         * Another name for 0. Suffixes only number repeats of one value, so CODE_0_2 is the second
         * name for zero and not 2 or 02. The suffix says nothing about the value or about any
         * order of use.
         */
        public static final int CODE_0_2 = 0;

        public static final int COMPUTED_18;

        public static final int CODE_10_2 = 10;

        public static final int CODE_0_3 = 0;

        public static final int COMPUTED_19;

        public static final int CODE_13 = 13;

        public static final int COMPUTED_20;

        public static final int COMPUTED_21;

        public static final int CODE_0_4 = 0;

        public static final int COMPUTED_22;

        public static final int CODE_7_3 = 7;

        public static final int CODE_5_5 = 5;

        public static final int CODE_2_3 = 2;

        public static final int CODE_66 = 66;

        public static final int CODE_118 = 118;

        public static final int CODE_45 = 45;

        public static final int CODE_97 = 97;

        public static final int CODE_30 = 30;

        public static final int CODE_82 = 82;

        public static final int CODE_0_5 = 0;

        /**
         * If class initialization of CodeConstants throws, the read that triggered it fails with
         * ExceptionInInitializerError. Every later read of any blank final here then fails with
         * NoClassDefFoundError. CODE_ reads in other classes keep working, because their values
         * were inlined at compile time.
         */
        public static final int COMPUTED_23;

        public static final int CODE_0_6 = 0;

        public static final int CODE_9_2 = 9;

        public static final int CODE_4_4 = 4;

        public static final int CODE_1_3 = 1;

        public static final int COMPUTED_24;

        public static final int CODE_42_3 = 42;

        public static final int COMPUTED_25;

        public static final int COMPUTED_26;

        public static final int CODE_11_2 = 11;

        public static final int COMPUTED_27;

        public static final int COMPUTED_28;

        public static final int CODE_1_4 = 1;

        public static final int COMPUTED_29;

        public static final int COMPUTED_30;

        public static final int COMPUTED_31;

        public static final int COMPUTED_32;

        public static final int COMPUTED_33;

        public static final int COMPUTED_34;

        /**
         * Integer.valueOf caches the values from -128 to 127, and each literal in this table lies
         * between 0 and 125. So boxing CODE_8 and CODE_8_4 gives the same Integer instance, and ==
         * on the boxes is true. This holds only for literal constants, not for COMPUTED_ fields,
         * whose range nothing here fixes.
         */
        public static final int CODE_8_4 = 8;

        public static final int CODE_6_5 = 6;

        public static final int CODE_15 = 15;

        public static final int CODE_3_4 = 3;

        public static final int COMPUTED_35;

        public static final int CODE_67 = 67;

        public static final int CODE_119 = 119;

        public static final int CODE_46 = 46;

        public static final int CODE_98 = 98;

        public static final int CODE_31 = 31;

        public static final int CODE_83 = 83;

        public static final int CODE_1_5 = 1;

        public static final int CODE_1_6 = 1;

        public static final int CODE_10_3 = 10;

        public static final int CODE_5_6 = 5;

        public static final int COMPUTED_36;

        public static final int CODE_47 = 47;

        public static final int CODE_3_5 = 3;

        public static final int CODE_25 = 25;

        public static final int COMPUTED_37;

        public static final int CODE_3_6 = 3;

        public static final int CODE_43_2 = 43;

        public static final int CODE_0_7 = 0;

        /**
         * Being final, this field is assigned exactly once, inside CodeConstants class
         * initialization. Any other assignment is a compile error, and reflection cannot change it
         * either, because Field.set on a static final field throws IllegalAccessException.
         */
        public static final int COMPUTED_38;

        public static final int COMPUTED_39;

        public static final int CODE_12_2 = 12;

        public static final int COMPUTED_40;

        public static final int COMPUTED_41;

        public static final int COMPUTED_42;

        public static final int COMPUTED_43;

        public static final int CODE_0_8 = 0;

        public static final int COMPUTED_44;

        public static final int COMPUTED_45;

        public static final int CODE_9_3 = 9;

        public static final int CODE_7_4 = 7;

        public static final int CODE_1_7 = 1;

        public static final int COMPUTED_46;

        public static final int CODE_29_3 = 29;

        public static final int CODE_68 = 68;

        /**
         * Holds 120, like CODE_120. Java compares int values, so code written against either name
         * behaves the same. Choosing one over the other only affects readers who search the source
         * for uses.
         */
        public static final int CODE_120_2 = 120;

        public static final int CODE_47_2 = 47;

        public static final int CODE_99 = 99;

        public static final int CODE_32 = 32;

        public static final int CODE_84 = 84;

        public static final int CODE_2_4 = 2;

        public static final int COMPUTED_47;

        public static final int CODE_2_5 = 2;

        public static final int CODE_11_3 = 11;

        public static final int CODE_6_6 = 6;

        public static final int CODE_12_3 = 12;

        public static final int COMPUTED_48;

        public static final int CODE_44_2 = 44;

        public static final int CODE_1_8 = 1;

        public static final int COMPUTED_49;

        public static final int COMPUTED_50;

        public static final int CODE_13_2 = 13;

        public static final int CODE_0_9 = 0;

        /**
         * Reading this from a static initializer in another class ties that class's initialization
         * to CodeConstants. If CodeConstants also reaches back into that class during its own
         * initialization, the inner request returns at once and one side sees default zeros.
         */
        public static final int COMPUTED_51;

        public static final int COMPUTED_52;

        public static final int COMPUTED_53;

        public static final int CODE_76 = 76;

        public static final int CODE_16 = 16;

        public static final int COMPUTED_54;

        public static final int CODE_111 = 111;

        public static final int COMPUTED_55;

        public static final int CODE_2_6 = 2;

        public static final int COMPUTED_56;

        public static final int CODE_10_4 = 10;

        public static final int CODE_8_5 = 8;

        public static final int CODE_90 = 90;

        public static final int CODE_69 = 69;

        public static final int CODE_121 = 121;

        public static final int CODE_48 = 48;

        public static final int CODE_100 = 100;

        public static final int CODE_33_2 = 33;

        public static final int CODE_85 = 85;

        public static final int CODE_3_7 = 3;

        public static final int COMPUTED_57;

        public static final int CODE_3_8 = 3;

        public static final int CODE_12_4 = 12;

        public static final int CODE_7_5 = 7;

        public static final int CODE_83_2 = 83;

        /**
         * Same 121 as CODE_121. Compiled callers contain only the number, because inlining drops
         * the field reference, so their class files cannot show which of the two names the source
         * used.
         */
        public static final int CODE_121_2 = 121;

        public static final int CODE_45_2 = 45;

        public static final int COMPUTED_58;

        public static final int CODE_14 = 14;

        public static final int CODE_1_9 = 1;

        public static final int COMPUTED_59;

        public static final int COMPUTED_60;

        public static final int CODE_17 = 17;

        public static final int COMPUTED_61;

        public static final int CODE_0_10 = 0;

        public static final int CODE_0_11 = 0;

        public static final int COMPUTED_62;

        public static final int COMPUTED_63;

        public static final int CODE_116_2 = 116;

        public static final int CODE_11_4 = 11;

        public static final int CODE_9_4 = 9;

        public static final int COMPUTED_64;

        public static final int CODE_20 = 20;

        public static final int CODE_0_12 = 0;

        /**
         * Reflection-based listings of these constants see blank finals only after CodeConstants
         * has been initialized. Calling Field.getInt on this static field itself initializes the
         * class first if that has not yet happened.
         */
        public static final int COMPUTED_65;

        public static final int CODE_70 = 70;

        public static final int CODE_122 = 122;

        public static final int CODE_49 = 49;

        public static final int CODE_101 = 101;

        public static final int CODE_34 = 34;

        public static final int CODE_86 = 86;

        public static final int CODE_4_5 = 4;

        public static final int CODE_4_6 = 4;

        public static final int CODE_13_3 = 13;

        public static final int CODE_8_6 = 8;

        public static final int CODE_8_7 = 8;

        public static final int CODE_7_6 = 7;

        public static final int CODE_1_10 = 1;

        public static final int CODE_23_2 = 23;

        public static final int CODE_1_11 = 1;

        public static final int COMPUTED_66;

        public static final int CODE_36 = 36;

        public static final int COMPUTED_67;

        public static final int CODE_25_2 = 25;

        public static final int CODE_46_2 = 46;

        public static final int COMPUTED_68;

        public static final int CODE_5_7 = 5;

        public static final int COMPUTED_69;

        public static final int CODE_15_2 = 15;

        public static final int CODE_2_7 = 2;

        public static final int COMPUTED_70;

        public static final int CODE_18 = 18;

        public static final int COMPUTED_71;

        public static final int CODE_1_12 = 1;

        /**
         * Constant variables, such as the CODE_ fields, are set before any class initialization
         * code runs. An assignment to this field can therefore rely on every CODE_ value already
         * being in place.
         */
        public static final int COMPUTED_72;

        public static final int COMPUTED_73;

        public static final int CODE_12_5 = 12;

        public static final int CODE_10_5 = 10;

        public static final int CODE_80_2 = 80;

        public static final int COMPUTED_74;

        public static final int CODE_71 = 71;

        public static final int CODE_123 = 123;

        public static final int CODE_50 = 50;

        public static final int CODE_102 = 102;

        public static final int CODE_35 = 35;

        public static final int CODE_87 = 87;

        public static final int CODE_5_8 = 5;

        public static final int CODE_0_13 = 0;

        public static final int CODE_5_9 = 5;

        public static final int CODE_14_2 = 14;

        public static final int CODE_9_5 = 9;

        public static final int COMPUTED_75;

        public static final int CODE_2_8 = 2;

        public static final int COMPUTED_76;

        public static final int COMPUTED_77;

        public static final int CODE_16_2 = 16;

        public static final int CODE_47_3 = 47;

        public static final int COMPUTED_78;

        public static final int COMPUTED_79;

        public static final int COMPUTED_80;

        public static final int CODE_0_14 = 0;

        public static final int CODE_16_3 = 16;

        public static final int COMPUTED_81;

        public static final int CODE_0_15 = 0;

        public static final int CODE_19 = 19;

        public static final int CODE_32_2 = 32;

        public static final int COMPUTED_82;

        public static final int CODE_2_9 = 2;

        public static final int COMPUTED_83;

        public static final int COMPUTED_84;

        public static final int CODE_27_2 = 27;

        public static final int CODE_13_4 = 13;

        public static final int CODE_16_4 = 16;

        public static final int CODE_72 = 72;

        public static final int CODE_51 = 51;

        public static final int CODE_103_2 = 103;

        public static final int CODE_36_2 = 36;

        public static final int CODE_88 = 88;

        public static final int CODE_6_7 = 6;

        public static final int CODE_1_13 = 1;

        public static final int CODE_6_8 = 6;

        public static final int CODE_15_3 = 15;

        public static final int CODE_10_6 = 10;

        public static final int COMPUTED_85;

        public static final int COMPUTED_86;

        public static final int CODE_62 = 62;

        public static final int CODE_48_2 = 48;

        public static final int CODE_117_2 = 117;

        public static final int COMPUTED_87;

        public static final int COMPUTED_88;

        public static final int CODE_17_2 = 17;

        public static final int COMPUTED_89;

        public static final int COMPUTED_90;

        public static final int CODE_1_14 = 1;

        /**
         * A static field has a single copy for the class. Reading it through
         * ResourceIds.CodeConstants, through a static import, or through an instance expression
         * compiles to the same static read, and creating CodeConstants objects adds no
         * per-instance state.
         */
        public static final int COMPUTED_91;

        public static final int CODE_20_2 = 20;

        public static final int COMPUTED_92;

        public static final int CODE_3_9 = 3;

        public static final int COMPUTED_93;

        public static final int COMPUTED_94;

        public static final int CODE_14_3 = 14;

        public static final int CODE_0_16 = 0;

        public static final int CODE_6_9 = 6;

        public static final int CODE_73 = 73;

        public static final int CODE_0_17 = 0;

        public static final int CODE_52_2 = 52;

        public static final int CODE_104 = 104;

        public static final int CODE_37 = 37;

        public static final int CODE_89 = 89;

        public static final int CODE_7_7 = 7;

        public static final int CODE_2_10 = 2;

        public static final int CODE_7_8 = 7;

        public static final int CODE_16_5 = 16;

        public static final int CODE_11_5 = 11;

        public static final int COMPUTED_95;

        public static final int COMPUTED_96;

        public static final int CODE_5_10 = 5;

        public static final int CODE_13_5 = 13;

        public static final int COMPUTED_97;

        public static final int CODE_49_2 = 49;

        public static final int CODE_25_3 = 25;

        public static final int COMPUTED_98;

        public static final int COMPUTED_99;

        public static final int CODE_99_2 = 99;

        /**
         * A string built from a CODE_ name, such as "id" + CODE_5, is itself a constant expression
         * that javac folds to "id5". The same concatenation with this blank final is built at run
         * time each time it executes.
         */
        public static final int COMPUTED_100;

        public static final int CODE_18_2 = 18;

        public static final int COMPUTED_101;

        public static final int COMPUTED_102;

        public static final int COMPUTED_103;

        public static final int CODE_21 = 21;

        public static final int COMPUTED_104;

        public static final int CODE_4_7 = 4;

        public static final int COMPUTED_105;

        public static final int COMPUTED_106;

        public static final int CODE_15_4 = 15;

        public static final int CODE_1_15 = 1;

        public static final int CODE_74 = 74;

        public static final int CODE_1_16 = 1;

        public static final int CODE_53 = 53;

        public static final int CODE_105 = 105;

        public static final int CODE_38 = 38;

        public static final int CODE_90_2 = 90;

        public static final int CODE_8_8 = 8;

        public static final int CODE_3_10 = 3;

        public static final int CODE_8_9 = 8;

        public static final int CODE_17_3 = 17;

        public static final int CODE_12_6 = 12;

        public static final int COMPUTED_107;

        public static final int CODE_8_10 = 8;

        public static final int CODE_77 = 77;

        public static final int CODE_50_2 = 50;

        public static final int COMPUTED_108;

        public static final int COMPUTED_109;

        public static final int CODE_10_7 = 10;

        public static final int CODE_19_2 = 19;

        public static final int COMPUTED_110;

        public static final int COMPUTED_111;

        public static final int CODE_0_18 = 0;

        public static final int CODE_0_19 = 0;

        public static final int COMPUTED_112;

        public static final int COMPUTED_113;

        public static final int COMPUTED_114;

        public static final int CODE_5_11 = 5;

        public static final int COMPUTED_115;

        public static final int COMPUTED_116;

        public static final int CODE_16_6 = 16;

        public static final int CODE_2_11 = 2;

        public static final int COMPUTED_117;

        public static final int CODE_119_2 = 119;

        public static final int CODE_8_11 = 8;

        public static final int COMPUTED_118;

        public static final int COMPUTED_119;

        public static final int CODE_75 = 75;

        public static final int CODE_2_12 = 2;

        public static final int CODE_54 = 54;

        public static final int CODE_106 = 106;

        public static final int CODE_39_2 = 39;

        public static final int CODE_91 = 91;

        public static final int CODE_9_6 = 9;

        public static final int CODE_4_8 = 4;

        public static final int CODE_9_7 = 9;

        public static final int CODE_18_3 = 18;

        public static final int CODE_51_2 = 51;

        /**
         * The number in a COMPUTED_ name implies nothing about its value. COMPUTED_120 need not
         * equal 120, and nothing here orders these values, unlike CODE_ names, whose digits state
         * the value.
         */
        public static final int COMPUTED_120;

        public static final int CODE_6_10 = 6;

        public static final int COMPUTED_121;

        public static final int COMPUTED_122;

        public static final int CODE_51_3 = 51;

        public static final int CODE_0_20 = 0;

        public static final int COMPUTED_123;

        public static final int CODE_19_3 = 19;

        public static final int CODE_20_3 = 20;

        public static final int COMPUTED_124;

        public static final int CODE_28_2 = 28;

        public static final int CODE_1_17 = 1;

        public static final int CODE_23_3 = 23;

        public static final int COMPUTED_125;

        public static final int CODE_6_11 = 6;

        public static final int COMPUTED_126;

        public static final int COMPUTED_127;

        public static final int CODE_17_4 = 17;

        public static final int CODE_3_11 = 3;

        public static final int CODE_76_2 = 76;

        public static final int CODE_3_12 = 3;

        public static final int CODE_55 = 55;

        public static final int CODE_107 = 107;

        public static final int CODE_40_2 = 40;

        public static final int CODE_92 = 92;

        public static final int CODE_10_8 = 10;

        public static final int CODE_5_12 = 5;

        public static final int CODE_10_9 = 10;

        public static final int CODE_19_4 = 19;

        public static final int CODE_0_21 = 0;

        public static final int COMPUTED_128;

        /**
         * CodeConstants is initialized at most once per class loader, so a value assigned here
         * stays fixed for the life of that loader. A second loader that loads the class runs its
         * own initialization and may hold its own copy.
         */
        public static final int COMPUTED_129;

        public static final int CODE_26_2 = 26;

        public static final int COMPUTED_130;

        public static final int CODE_52_3 = 52;

        public static final int CODE_1_18 = 1;

        public static final int CODE_2_13 = 2;

        public static final int COMPUTED_131;

        public static final int COMPUTED_132;

        public static final int CODE_21_2 = 21;

        public static final int COMPUTED_133;

        public static final int CODE_29_4 = 29;

        public static final int CODE_2_14 = 2;

        public static final int CODE_0_22 = 0;

        public static final int CODE_24 = 24;

        public static final int COMPUTED_134;

        public static final int CODE_7_9 = 7;

        public static final int COMPUTED_135;

        public static final int COMPUTED_136;

        public static final int COMPUTED_137;

        public static final int CODE_18_4 = 18;

        public static final int CODE_4_9 = 4;

        public static final int CODE_2_15 = 2;

        public static final int COMPUTED_138;

        public static final int COMPUTED_139;

        public static final int CODE_77_2 = 77;

        public static final int CODE_4_10 = 4;

        public static final int CODE_56 = 56;

        public static final int CODE_108 = 108;

        public static final int CODE_41_2 = 41;

        public static final int CODE_93_2 = 93;

        public static final int CODE_6_12 = 6;

        public static final int CODE_11_6 = 11;

        public static final int CODE_20_4 = 20;

        public static final int CODE_1_19 = 1;

        public static final int COMPUTED_140;

        public static final int CODE_97_2 = 97;

        public static final int COMPUTED_141;

        public static final int CODE_0_23 = 0;

        public static final int CODE_53_2 = 53;

        public static final int CODE_4_11 = 4;

        public static final int CODE_2_16 = 2;

        public static final int COMPUTED_142;

        public static final int CODE_70_2 = 70;

        public static final int COMPUTED_143;

        public static final int CODE_22 = 22;

        public static final int COMPUTED_144;

        public static final int COMPUTED_145;

        public static final int CODE_3_13 = 3;

        public static final int COMPUTED_146;

        public static final int COMPUTED_147;

        public static final int COMPUTED_148;

        public static final int CODE_4_12 = 4;

        public static final int COMPUTED_149;

        public static final int CODE_8_12 = 8;

        public static final int CODE_105_2 = 105;

        public static final int CODE_11_7 = 11;

        public static final int COMPUTED_150;

        public static final int CODE_19_5 = 19;

        public static final int COMPUTED_151;

        public static final int CODE_46_3 = 46;

        public static final int CODE_44_3 = 44;

        public static final int CODE_1_20 = 1;

        public static final int CODE_78 = 78;

        public static final int CODE_5_13 = 5;

        public static final int CODE_57 = 57;

        public static final int CODE_109 = 109;

        public static final int CODE_42_4 = 42;

        public static final int CODE_94_2 = 94;

        public static final int CODE_0_24 = 0;

        public static final int CODE_7_10 = 7;

        public static final int CODE_12_7 = 12;

        public static final int CODE_2_17 = 2;

        public static final int CODE_13_6 = 13;

        public static final int CODE_65_2 = 65;

        public static final int CODE_98_2 = 98;

        /**
         * javac cannot fold a comparison between a blank final and a CODE_ name, such as
         * COMPUTED_152 == CODE_5, to true or false. The test stays a real comparison evaluated at
         * run time.
         */
        public static final int COMPUTED_152;

        public static final int CODE_54_2 = 54;

        public static final int CODE_3_14 = 3;

        public static final int CODE_1_21 = 1;

        public static final int COMPUTED_153;

        public static final int COMPUTED_154;

        public static final int COMPUTED_155;

        public static final int COMPUTED_156;

        public static final int COMPUTED_157;

        public static final int CODE_4_13 = 4;

        public static final int CODE_26_3 = 26;

        public static final int COMPUTED_158;

        public static final int CODE_9_8 = 9;

        public static final int COMPUTED_159;

        public static final int COMPUTED_160;

        public static final int CODE_20_5 = 20;

        public static final int CODE_3_15 = 3;

        public static final int CODE_0_25 = 0;

        public static final int CODE_82_2 = 82;

        public static final int CODE_89_2 = 89;

        public static final int CODE_79_2 = 79;

        public static final int CODE_6_13 = 6;

        public static final int CODE_58 = 58;

        public static final int CODE_110 = 110;

        public static final int CODE_43_3 = 43;

        public static final int CODE_95_2 = 95;

        public static final int CODE_1_22 = 1;

        public static final int CODE_13_7 = 13;

        public static final int CODE_0_26 = 0;

        public static final int CODE_3_16 = 3;

        /**
         * The largest literal in the table is 125. Products and sums of two literals stay small,
         * for example 125 * 125 = 15625 and 125 + 125 = 250, so int arithmetic on the CODE_ values
         * alone cannot overflow.
         */
        public static final int CODE_125 = 125;

        public static final int CODE_78_2 = 78;

        public static final int COMPUTED_161;

        public static final int CODE_0_27 = 0;

        public static final int COMPUTED_162;

        public static final int COMPUTED_163;

        public static final int CODE_67_2 = 67;

        public static final int CODE_55_2 = 55;

        public static final int COMPUTED_164;

        public static final int CODE_4_14 = 4;

        public static final int COMPUTED_165;

        public static final int COMPUTED_166;

        public static final int CODE_0_28 = 0;

        public static final int COMPUTED_167;

        public static final int COMPUTED_168;

        public static final int CODE_5_14 = 5;

        public static final int COMPUTED_169;

        public static final int CODE_10_10 = 10;

        public static final int CODE_13_8 = 13;

        public static final int COMPUTED_170;

        public static final int CODE_21_3 = 21;

        public static final int CODE_0_29 = 0;

        public static final int CODE_66_2 = 66;

        public static final int CODE_1_23 = 1;

        public static final int CODE_107_2 = 107;

        public static final int COMPUTED_171;

        public static final int CODE_80_3 = 80;

        public static final int CODE_7_11 = 7;

        public static final int CODE_59 = 59;

        public static final int CODE_111_2 = 111;

        public static final int CODE_44_4 = 44;

        public static final int CODE_96_2 = 96;

        public static final int CODE_2_18 = 2;

        /**
         * Another name for zero. A Set<Integer> holding CODE_0 and CODE_0_30 has one element, so
         * any grouping or deduplication by value merges all the zero names.
         */
        public static final int CODE_0_30 = 0;

        public static final int CODE_1_24 = 1;

        public static final int CODE_4_15 = 4;

        public static final int COMPUTED_172;

        public static final int CODE_2_19 = 2;

        public static final int CODE_20_6 = 20;

        public static final int COMPUTED_173;

        public static final int COMPUTED_174;

        public static final int CODE_56_2 = 56;

        public static final int CODE_5_15 = 5;

        public static final int COMPUTED_175;

        public static final int COMPUTED_176;

        public static final int COMPUTED_177;

        public static final int CODE_1_25 = 1;

        public static final int COMPUTED_178;

        public static final int COMPUTED_179;

        public static final int CODE_6_14 = 6;

        public static final int COMPUTED_180;

        public static final int COMPUTED_181;

        public static final int CODE_11_8 = 11;

        public static final int COMPUTED_182;

        public static final int COMPUTED_183;

        public static final int COMPUTED_184;

        public static final int CODE_22_2 = 22;

        public static final int CODE_2_20 = 2;

        public static final int COMPUTED_185;

        public static final int CODE_6_15 = 6;

        public static final int COMPUTED_186;

        public static final int CODE_3_17 = 3;

        public static final int CODE_81_2 = 81;

        public static final int CODE_8_13 = 8;

        public static final int CODE_60 = 60;

        public static final int CODE_112 = 112;

        public static final int CODE_45_3 = 45;

        public static final int CODE_97_3 = 97;

        public static final int CODE_3_18 = 3;

        public static final int CODE_1_26 = 1;

        public static final int CODE_0_31 = 0;

        public static final int CODE_2_21 = 2;

        public static final int CODE_5_16 = 5;

        public static final int CODE_2_22 = 2;

        /**
         * Only case labels need constants, not the switch selector. So switch
         * (CodeConstants.COMPUTED_187) with CODE_ case labels compiles, and it picks the branch
         * whose label equals the value assigned at initialization.
         */
        public static final int COMPUTED_187;

        public static final int COMPUTED_188;

        public static final int COMPUTED_189;

        public static final int COMPUTED_190;

        public static final int COMPUTED_191;

        public static final int CODE_57_2 = 57;

        public static final int COMPUTED_192;

        public static final int COMPUTED_193;

        public static final int CODE_2_23 = 2;

        public static final int COMPUTED_194;

        public static final int COMPUTED_195;

        public static final int CODE_7_12 = 7;

        public static final int CODE_11_9 = 11;

        public static final int COMPUTED_196;

        public static final int COMPUTED_197;

        public static final int COMPUTED_198;

        public static final int CODE_12_8 = 12;

        public static final int COMPUTED_199;

        public static final int CODE_15_5 = 15;

        public static final int COMPUTED_200;

        public static final int COMPUTED_201;

        public static final int CODE_23_4 = 23;

        public static final int CODE_31_2 = 31;

        public static final int CODE_35_2 = 35;

        public static final int CODE_3_19 = 3;

        public static final int CODE_38_2 = 38;

        public static final int CODE_82_3 = 82;

        public static final int CODE_9_9 = 9;

        public static final int CODE_61_2 = 61;

        public static final int CODE_113 = 113;

        public static final int CODE_46_4 = 46;

        public static final int CODE_98_3 = 98;

        public static final int CODE_4_16 = 4;

        public static final int CODE_2_24 = 2;

        public static final int CODE_1_27 = 1;

        public static final int CODE_3_20 = 3;

        public static final int CODE_6_16 = 6;

        /**
         * A static import keeps the kind of each field. Imported CODE_ names stay compile-time
         * constants, while this imported blank final still compiles to a field read that can
         * trigger initialization.
         */
        public static final int COMPUTED_202;

        public static final int CODE_11_10 = 11;

        public static final int CODE_0_32 = 0;

        public static final int CODE_21_4 = 21;

        public static final int CODE_100_2 = 100;

        public static final int CODE_22_3 = 22;

        public static final int COMPUTED_203;

        public static final int CODE_58_2 = 58;

        public static final int COMPUTED_204;

        public static final int CODE_12_9 = 12;

        public static final int COMPUTED_205;

        public static final int COMPUTED_206;

        public static final int CODE_3_21 = 3;

        public static final int COMPUTED_207;

        public static final int CODE_8_14 = 8;

        public static final int CODE_122_2 = 122;

        public static final int COMPUTED_208;

        public static final int COMPUTED_209;

        public static final int CODE_23_5 = 23;

        public static final int CODE_13_9 = 13;

        public static final int COMPUTED_210;

        public static final int CODE_24_2 = 24;

        public static final int CODE_4_17 = 4;

        public static final int CODE_35_3 = 35;

        public static final int CODE_1_28 = 1;

        public static final int CODE_83_3 = 83;

        public static final int CODE_10_11 = 10;

        public static final int CODE_62_2 = 62;

        public static final int CODE_114 = 114;

        public static final int CODE_47_4 = 47;

        public static final int CODE_99_3 = 99;

        public static final int CODE_5_17 = 5;

        public static final int CODE_3_22 = 3;

        public static final int CODE_2_25 = 2;

        public static final int CODE_4_18 = 4;

        public static final int CODE_7_13 = 7;

        /**
         * A test that needs a different value cannot override this field, since it is final and
         * has no setter. The test has to act through whatever assigns it during CodeConstants
         * class initialization.
         */
        public static final int COMPUTED_211;

        public static final int CODE_59_2 = 59;

        public static final int CODE_123_2 = 123;

        public static final int CODE_56_3 = 56;

        public static final int CODE_0_33 = 0;

        public static final int CODE_0_34 = 0;

        public static final int CODE_59_3 = 59;

        public static final int COMPUTED_212;

        public static final int COMPUTED_213;

        public static final int COMPUTED_214;

        public static final int CODE_6_17 = 6;

        public static final int COMPUTED_215;

        public static final int CODE_4_19 = 4;

        public static final int COMPUTED_216;

        public static final int CODE_0_35 = 0;

        public static final int CODE_34_2 = 34;

        public static final int CODE_9_10 = 9;

        public static final int COMPUTED_217;

        public static final int COMPUTED_218;

        public static final int COMPUTED_219;

        public static final int COMPUTED_220;

        public static final int CODE_25_4 = 25;

        public static final int CODE_53_3 = 53;

        public static final int CODE_84_2 = 84;

        public static final int CODE_11_11 = 11;

        public static final int CODE_63_3 = 63;

        public static final int CODE_48_3 = 48;

        public static final int CODE_100_3 = 100;

        public static final int CODE_6_18 = 6;

        public static final int CODE_4_20 = 4;

        public static final int COMPUTED_221;

        public static final int CODE_5_18 = 5;

        public static final int CODE_8_15 = 8;

        public static final int CODE_4_21 = 4;

        public static final int COMPUTED_222;

        /**
         * Suffixes are only labels, so CODE_0_36 holds 0. Removing a name in the middle, such as
         * CODE_0_18, leaves a gap in the suffixes without shifting any value.
         */
        public static final int CODE_0_36 = 0;

        public static final int COMPUTED_223;

        public static final int CODE_60_2 = 60;

        public static final int COMPUTED_224;

        public static final int COMPUTED_225;

        /**
         * Every blank final must be definitely assigned exactly once by the end of CodeConstants
         * class initialization. Adding a new COMPUTED_ field therefore also needs its single
         * assignment there, or the class fails to compile.
         */
        public static final int COMPUTED_226;

    }

}
