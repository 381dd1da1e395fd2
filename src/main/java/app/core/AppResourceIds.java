/*
 * Groups fixed integer resource identifiers into nested holder classes, one per kind of resource,
 * plus a Styleable holder whose small index constants sit beside five int arrays filled once in a
 * static initializer. Every field is public static final, and the int constants are compile-time
 * constants that the language inlines into code that reads them, so a changed value takes effect
 * only where that code is recompiled. No holder can be instantiated, and nothing here computes or
 * validates a value.
 */
package app.core;

/**
 * The private constructor keeps the outer class a pure namespace; only its nested classes carry
 * values.
 */
public final class AppResourceIds {
   private AppResourceIds() {
   }

   /**
    * Twelve attribute ids, several of which reappear as elements of the Styleable arrays; for
    * example, attr10 equals the fourth entry of attrs1 and attr12 the first entry of attrs2.
    */
   public static final class Attr {
      public static final int attr1 = 2130969167;
      public static final int attr2 = 2130969164;
      public static final int attr3 = 2130969156;
      public static final int attr4 = 2130969162;
      public static final int attr5 = 2130969168;
      public static final int attr6 = 2130970013;
      public static final int attr7 = 2130969161;
      public static final int attr8 = 2130969166;
      public static final int attr9 = 2130969159;
      public static final int attr10 = 2130968632;
      public static final int attr11 = 2130969163;
      public static final int attr12 = 2130969158;

      private Attr() {
      }
   }

   /**
    * Four color ids, none of which is repeated in any other constant or array in this class.
    */
   public static final class Color2 {
      public static final int color1 = 2131100497;
      public static final int color2 = 2131100513;
      public static final int color3 = 2131100496;
      public static final int color4 = 2131100511;

      private Color2() {
      }
   }

   /**
    * Twenty-two dimension ids declared out of numeric order; each is read by name, so reordering
    * or adding fields does not change any existing value.
    */
   public static final class Dimen {
      public static final int dimen1 = 2131166872;
      public static final int dimen2 = 2131166860;
      public static final int dimen3 = 2131166858;
      public static final int dimen4 = 2131166865;
      public static final int dimen5 = 2131166863;
      public static final int dimen6 = 2131166864;
      public static final int dimen7 = 2131166058;
      public static final int dimen8 = 2131166062;
      public static final int dimen9 = 2131166871;
      public static final int dimen10 = 2131166861;
      public static final int dimen11 = 2131166868;
      public static final int dimen12 = 2131166862;
      public static final int dimen13 = 2131166061;
      public static final int dimen14 = 2131166859;
      public static final int dimen15 = 2131166060;
      public static final int dimen16 = 2131166057;
      public static final int dimen17 = 2131166867;
      public static final int dimen18 = 2131166870;
      public static final int dimen19 = 2131166063;
      public static final int dimen20 = 2131166866;
      public static final int dimen21 = 2131166059;
      public static final int dimen22 = 2131166869;

      private Dimen() {
      }
   }

   /**
    * Twelve drawable ids, also declared out of numeric order.
    */
   public static final class Drawable2 {
      public static final int drawable1 = 2131231588;
      public static final int drawable2 = 2131231585;
      public static final int drawable3 = 2131231579;
      public static final int drawable4 = 2131231583;
      public static final int drawable5 = 2131231589;
      public static final int drawable6 = 2131231590;
      public static final int drawable7 = 2131231582;
      public static final int drawable8 = 2131231587;
      public static final int drawable9 = 2131231581;
      public static final int drawable10 = 2131231578;
      public static final int drawable11 = 2131231584;
      public static final int drawable12 = 2131231580;

      private Drawable2() {
      }
   }

   /**
    * Twenty-eight view ids with no repeated value among them.
    */
   public static final class Id {
      public static final int id1 = 2131363147;
      public static final int id2 = 2131363088;
      public static final int id3 = 2131362474;
      public static final int id4 = 2131363099;
      public static final int id5 = 2131362158;
      public static final int id6 = 2131363145;
      public static final int id7 = 2131362666;
      public static final int id8 = 2131362524;
      public static final int id9 = 2131363089;
      public static final int id10 = 2131362665;
      public static final int id11 = 2131361873;
      public static final int id12 = 2131361941;
      public static final int id13 = 2131363090;
      public static final int id14 = 2131362919;
      public static final int id15 = 2131362477;
      public static final int id16 = 2131362797;
      public static final int id17 = 2131362517;
      public static final int id18 = 2131361884;
      public static final int id19 = 2131362408;
      public static final int id20 = 2131361883;
      public static final int id21 = 2131361870;
      public static final int id22 = 2131363100;
      public static final int id23 = 2131362796;
      public static final int id24 = 2131362918;
      public static final int id25 = 2131361965;
      public static final int id26 = 2131362793;
      public static final int id27 = 2131361874;
      public static final int id28 = 2131362798;

      private Id() {
      }
   }

   /**
    * A single integer-resource id; because of this nested class, the simple name Integer inside
    * AppResourceIds means this holder, so code nested here that wants the boxed type must write
    * java.lang.Integer.
    */
   public static final class Integer {
      public static final int integer1 = 2131427397;

      private Integer() {
      }
   }

   /**
    * Six layout ids.
    */
   public static final class Layout2 {
      public static final int layout1 = 2131558744;
      public static final int layout2 = 2131558757;
      public static final int layout3 = 2131558756;
      public static final int layout4 = 2131558752;
      public static final int layout5 = 2131558743;
      public static final int layout6 = 2131558751;

      private Layout2() {
      }
   }

   /**
    * One style id.
    */
   public static final class Style {
      public static final int style1 = 2131952750;

      private Style() {
      }
   }

   /**
    * Seven string ids.
    */
   public static final class StringRes {
      public static final int string1 = 2132017669;
      public static final int string2 = 2132018037;
      public static final int string3 = 2132017676;
      public static final int string4 = 2132017674;
      public static final int string5 = 2132017668;
      public static final int string6 = 2132018038;
      public static final int string7 = 2132017671;

      private StringRes() {
      }
   }

   /**
    * The index constants range from 0 to 11 and repeat values (index1, index5, index14, index28
    * and index34 are all 0), so each one has meaning only against a particular array; attrs4 is
    * the only array long enough, at twelve entries, to accept index 11.
    */
   public static final class Styleable {
      public static final int index1 = 0;
      public static final int index2 = 5;
      public static final int index3 = 2;
      public static final int index4 = 8;
      public static final int index5 = 0;
      public static final int index6 = 1;
      public static final int index7 = 7;
      public static final int index8 = 9;
      public static final int index9 = 11;
      public static final int index10 = 5;
      public static final int index11 = 6;
      public static final int index12 = 6;
      public static final int index13 = 8;
      public static final int index14 = 0;
      public static final int index15 = 4;
      public static final int index16 = 7;
      public static final int index17 = 4;
      public static final int index18 = 10;
      public static final int index19 = 3;
      public static final int index20 = 1;
      public static final int index21 = 4;
      public static final int index22 = 7;
      public static final int index23 = 4;
      public static final int index24 = 3;
      public static final int index25 = 1;
      public static final int index26 = 2;
      public static final int index27 = 9;
      public static final int index28 = 0;
      public static final int index29 = 2;
      public static final int index30 = 3;
      public static final int index31 = 3;
      public static final int index32 = 5;
      public static final int index33 = 1;
      public static final int index34 = 0;
      public static final int index35 = 2;
      public static final int index36 = 6;
      public static final int index37 = 1;
      /**
       * These are blank finals, assigned exactly once in the static block below when the class is
       * initialized.
       */
      public static final int[] attrs1;
      public static final int[] attrs2;
      public static final int[] attrs3;
      public static final int[] attrs4;
      public static final int[] attrs5;

      private Styleable() {
      }

      static {
         // Each array lists its ids in ascending numeric order, with the smaller values first and
         // the larger ones after them, some of which match Attr constants; attrs1 has five
         // entries.
         int[] values = new int[]{16843173, 16843551, 16844359, 2130968632, 2130969270};
         attrs1 = values;
         // Eight entries, six of which equal Attr constants (attr12, attr9, attr7, attr4, attr11
         // and attr2, in that order); the third and the last entries have no named Attr field.
         values = new int[]{2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165};
         attrs2 = values;
         // Ten entries; the last five equal attr3, attr8, attr1, attr5 and attr6.
         values = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969156, 2130969166, 2130969167, 2130969168, 2130970013};
         attrs3 = values;
         // Twelve entries, none of which matches an Attr constant.
         values = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
         attrs4 = values;
         // Two entries; the first is the same value as the first entry of attrs1.
         values = new int[]{16843173, 16844052};
         attrs5 = values;
      }
   }
}
