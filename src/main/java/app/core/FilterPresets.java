/*
 * Holds a fixed table of filter groups, keyed by the GROUP_ constants, that the whole app shares
 * through INSTANCE. The map is built once in the static initializer. getFilterGroups() returns
 * that same mutable HashMap, so any change a caller makes is seen by every other caller.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class FilterPresets {
  @NotNull
  public static final FilterPresets INSTANCE;
  
  @NotNull
  private static final HashMap<Integer, ArrayList<FilterType>> filterGroups;
  
  /**
   * The value 1 maps to a one-element list holding only FilterType.NOFILTER.
   */
  public static final int GROUP_NONE = 1;
  
  public static final int GROUP_TWO = 2;
  
  public static final int GROUP_THREE = 3;
  
  public static final int GROUP_FOUR = 4;
  
  public static final int GROUP_FIVE = 5;
  
  public static final int GROUP_SIX = 6;
  
  /**
   * The map built below has no key 7, so getFilterGroups().get(GROUP_SEVEN) returns null.
   */
  public static final int GROUP_SEVEN = 7;
  
  public static final int GROUP_EIGHT = 8;
  
  public static final int GROUP_NINE = 9;
  
  public static final int GROUP_TEN = 10;
  
  public static final int GROUP_ELEVEN = 11;
  
  public static final int GROUP_TWELVE = 12;
  
  private FilterPresets() {}
  
  @NotNull
  public final HashMap<Integer, ArrayList<FilterType>> getFilterGroups() {
    // Returns the shared instance rather than a copy, so callers must not modify it unless every
    // other reader should see the change.
    return filterGroups;
  }
  
  static {
    FilterPresets filterPresets = new FilterPresets();
    // INSTANCE is assigned before filterGroups, but both are set within the same static
    // initializer before the class is usable.
    INSTANCE = filterPresets;
    // Keys are 1 through 6 and 8 through 12. List sizes are 1, 8, 10, 6, 10, 11, 9, 11, 10, 9 and
    // 7 in key order, and each list keeps its insertion order for display.
    filterGroups = MapsKt.hashMapOf(new Pair[] { 
          FieldPair.of(Integer.valueOf(1), CollectionsKt.arrayListOf(new FilterType[] { FilterType.NOFILTER })), FieldPair.of(Integer.valueOf(2), CollectionsKt.arrayListOf(new FilterType[] { 
              FilterType.GINGHAM, FilterType.CHARMES, FilterType.WILLOW, FilterType.ASHBY, FilterType.BWRetro, FilterType.CLARENDON, FilterType.INKWELL, FilterType.DOGPATCH })), FieldPair.of(Integer.valueOf(3), CollectionsKt.arrayListOf(new FilterType[] { 
              FilterType.AMARO, FilterType.RISE, FilterType.HUDSON, FilterType.VALENCIA, FilterType.SIERRA, FilterType.TOASTER, FilterType.WALDEN, FilterType.HEFE, 
              FilterType.NASHVILLE, FilterType.KELVIN })), FieldPair.of(Integer.valueOf(4), CollectionsKt.arrayListOf(new FilterType[] { 
              FilterType.FADE_LIME, FilterType.FADE_LUCID, FilterType.FADE_RETRO, FilterType.FADE_DIFFUSED_MATTE, FilterType.FADE_WHITE_WASH, FilterType.FADE_BEAUTIFULLY })), FieldPair.of(Integer.valueOf(5), CollectionsKt.arrayListOf(new FilterType[] { 
              FilterType.FILM_3, FilterType.FILM_16, FilterType.FILM_18, FilterType.FILM_CARINA, FilterType.FILM_CLASSIC_BLUE, FilterType.FILM_COOL_BREEZE, FilterType.FILM_COOLER, FilterType.FILM_LUST, 
              FilterType.FILM_PAPRIKA, FilterType.FILM_CP_12 })), FieldPair.of(Integer.valueOf(6), CollectionsKt.arrayListOf(new FilterType[] { 
              FilterType.FOOD_CALI, FilterType.FOOD_GEMMA, FilterType.FOOD_LUCIANA, FilterType.FOOD_ORTON, FilterType.FOOD_FIRST_CLASS, FilterType.FOOD_BRIGHTEN_MIDTONES, FilterType.FOOD_PRETTY_PEEPERS, FilterType.FOOD_RESTORE_COLOR, 
              FilterType.FOOD_CONTRAST_HIGH_KEY, FilterType.FOOD_DETAILS_PAINT_IN_SATURATION, FilterType.FOOD_ADJUST_TONE_COOL_SHADOWS })), FieldPair.of(Integer.valueOf(8), CollectionsKt.arrayListOf(new FilterType[] { 
              FilterType.LOMO1, FilterType.LOMO2, FilterType.LOMO3, FilterType.LOMO5, FilterType.LOMO6, FilterType.LOMO8, FilterType.LOMO9, FilterType.LOMO11, 
              FilterType.LOMO15 })), FieldPair.of(Integer.valueOf(9), CollectionsKt.arrayListOf(new FilterType[] { 
              FilterType.RETRO_PS, FilterType.RETRO_A_VOL_1, FilterType.RETRO_A_VOL_20, FilterType.RETRO_AMBITIOUS, FilterType.RETRO_C_VOL_13, FilterType.RETRO_CP_24, FilterType.RETRO_3, FilterType.RETRO_17, 
              FilterType.RETRO_NIGHT_FATE, FilterType.RETRO_SPIRITED, FilterType.RETRO_VINTAGE })), FieldPair.of(Integer.valueOf(10), CollectionsKt.arrayListOf(new FilterType[] { 
              FilterType.SEASON_SPRING_LIGHT, FilterType.SEASON_SPRING_BLOSSOM, FilterType.SEASON_SPRING_GLORIOUS_BABY, FilterType.SEASON_SUMMER_DAY, FilterType.SEASON_AUTUMN_GENTLE, FilterType.SEASON_SUMMER_INDIAN, FilterType.SEASON_AUTUMN_PREMIUM, FilterType.SEASON_AUTUMN_DAWOOD_HAMADA, 
              FilterType.SEASON_WINTER_SNAPPY_BABY, FilterType.SEASON_WINTER_SOFT_BROWN })), FieldPair.of(Integer.valueOf(11), CollectionsKt.arrayListOf(new FilterType[] { 
              FilterType.SWEET_SWEET, FilterType.SWEET_PREMIUM, FilterType.SWEET_MAGENTA, FilterType.SWEET_ROMANCE, FilterType.SWEET_DEEP_PURPLE, FilterType.SWEET_CERULEAN_BLUE, FilterType.SWEET_MORNING_GLOW, FilterType.SWEET_RUSTY_TINT, 
              FilterType.SWEET_SO_COOL })), FieldPair.of(Integer.valueOf(12), CollectionsKt.arrayListOf(new FilterType[] { 
              FilterType.Y1970, FilterType.Y1975, FilterType.Y1977, FilterType.LOFI, FilterType.EARLYBIRD, FilterType.XPRO2, FilterType.SUTRO })) });
  }
}
