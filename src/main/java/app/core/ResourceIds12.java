/*
 * Static integer tables: attribute ids, one layout id, one string id, a small integer for each
 * attribute, and two arrays that together list every attribute id. Only nested holders with
 * private constructors are declared, so nothing here is instantiated.
 */
package app.core;

public final class ResourceIds12 {
  /**
   * The private constructor leaves the outer class with nothing but its nested constant holders.
   */
  private ResourceIds12() {}

  /** Attribute IDs */
  public static final class AttrIds {
    /**
     * The 31 attribute ids are all distinct and together cover 2130969570 through 2130969600 with
     * no gaps, though they are not declared in numeric order; for example, attr31 holds the lowest
     * value and attr24 the highest.
     */
    public static final int attr01 = 2130969597;
    public static final int attr02 = 2130969591;
    public static final int attr03 = 2130969579;
    public static final int attr04 = 2130969594;
    public static final int attr05 = 2130969577;
    public static final int attr06 = 2130969596;
    public static final int attr07 = 2130969584;
    public static final int attr08 = 2130969582;
    public static final int attr09 = 2130969592;
    public static final int attr10 = 2130969583;
    public static final int attr11 = 2130969571;
    public static final int attr12 = 2130969575;
    public static final int attr13 = 2130969593;
    public static final int attr14 = 2130969590;
    public static final int attr15 = 2130969580;
    public static final int attr16 = 2130969587;
    public static final int attr17 = 2130969581;
    public static final int attr18 = 2130969574;
    public static final int attr19 = 2130969578;
    public static final int attr20 = 2130969573;
    public static final int attr21 = 2130969595;
    public static final int attr22 = 2130969586;
    public static final int attr23 = 2130969599;
    public static final int attr24 = 2130969600;
    public static final int attr25 = 2130969589;
    public static final int attr26 = 2130969576;
    public static final int attr27 = 2130969585;
    public static final int attr28 = 2130969572;
    public static final int attr29 = 2130969588;
    public static final int attr30 = 2130969598;
    public static final int attr31 = 2130969570;

    private AttrIds() {}
  }

  public static final class LayoutIds {
    public static final int layoutId = 2131558685;

    private LayoutIds() {}
  }

  public static final class StringIds {
    public static final int stringId = 2131362776;

    private StringIds() {}
  }

  /** Styleable IDs */
  public static final class StyleableIds {
    /**
     * There are 31 values, one per attribute name: each of 0 to 10 appears twice and each of 11 to
     * 19 appears once, the same multiset as the positions of the two arrays below.
     */
    public static final int styleable01 = 14;
    public static final int styleable02 = 8;
    public static final int styleable03 = 8;
    public static final int styleable04 = 11;
    public static final int styleable05 = 6;
    public static final int styleable06 = 13;
    public static final int styleable07 = 1;
    public static final int styleable08 = 9;
    public static final int styleable09 = 0;
    public static final int styleable10 = 0;
    public static final int styleable11 = 4;
    public static final int styleable12 = 10;
    public static final int styleable13 = 7;
    public static final int styleable14 = 9;
    public static final int styleable15 = 4;
    public static final int styleable16 = 18;
    public static final int styleable17 = 10;
    public static final int styleable18 = 3;
    public static final int styleable19 = 7;
    public static final int styleable20 = 2;
    public static final int styleable21 = 12;
    public static final int styleable22 = 3;
    public static final int styleable23 = 16;
    public static final int styleable24 = 17;
    public static final int styleable25 = 6;
    public static final int styleable26 = 5;
    public static final int styleable27 = 19;
    public static final int styleable28 = 2;
    public static final int styleable29 = 1;
    public static final int styleable30 = 5;
    public static final int styleable31 = 15;

    /**
     * Holds the lowest 11 attribute ids, 2130969570 through 2130969580, in ascending order.
     */
    public static final int[] styleableAttrsA = {
      2130969570, 2130969571, 2130969572, 2130969573, 2130969574,
      2130969575, 2130969576, 2130969577, 2130969578, 2130969579,
      2130969580
    };

    /**
     * Holds the other 20 attribute ids, 2130969581 through 2130969600, in ascending order, so the
     * two arrays together contain each AttrIds value exactly once.
     */
    public static final int[] styleableAttrsB = {
      2130969581, 2130969582, 2130969583, 2130969584, 2130969585,
      2130969586, 2130969587, 2130969588, 2130969589, 2130969590,
      2130969591, 2130969592, 2130969593, 2130969594, 2130969595,
      2130969596, 2130969597, 2130969598, 2130969599, 2130969600
    };

    private StyleableIds() {}
  }
}
