/*
 * Builds a fixed catalogue of festival discount offers once, at class load, from two base prices.
 * Each offer's prices come from applyDiscount and then perMonthPrice, which use BigDecimal, round
 * half-up to cents and return "$"-prefixed strings. findSale scans ALL_SALES for a festival's main
 * offer. collectSales pairs that offer with the festival's monthly offer from
 * MONTH_SALE_BY_FESTIVAL, or with the year-end fallback. getSalesForFestival then decides whether
 * to reverse that pair. All state is static and final, and it is reached through the single
 * INSTANCE.
 */
package app.core;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nFestivalSaleConfig.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FestivalSaleConfig.kt\ncom/dallavan/festivalsale/core/FestivalSaleConfig\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,286:1\n295#2,2:287\n*S KotlinDebug\n*F\n+ 1 FestivalSaleConfig.kt\ncom/dallavan/festivalsale/core/FestivalSaleConfig\n*L\n253#1:287,2\n*E\n"})
public final class FestivalSaleConfig {

  @NotNull
  public static final String YEAR_SALE_50_ID = "year-sale-50";
  @NotNull
  public static final String YEAR_SALE_30_ID = "year-sale-30";
  @NotNull
  public static final String MONTH_OFFER_SALE_80_ID = "month-offer-sale-80";
  @NotNull
  public static final String MONTH_SALE_50_ID = "month-sale-50";
  @NotNull
  public static final String MONTH_SALES_ID = "month-sales";
  public static final int DISCOUNT_30 = 30;
  @NotNull
  public static final String YEAR_V2_ID = "year-v2";
  @NotNull
  public static final String MONTH_SALE_30_ID = "month-sale-30";
  @NotNull
  public static final String MONTH_SALE_40_ID = "month-sale-40";
  public static final int DISCOUNT_80 = 80;
  @NotNull
  public static final String YEAR_SALES_40_ID = "year-sales-40";
  public static final int DISCOUNT_50 = 50;
  // Base monthly price. It must stay a "$" followed by a plain decimal, because applyDiscount and
  // perMonthPrice strip that prefix and parse the rest with BigDecimal.
  @NotNull
  private static final String MONTH_PRICE = "$5.99";
  @NotNull
  public static final String MONTHLY_PERIOD = "monthly";
  // Base yearly price in the same "$"-prefixed form; every offer built by createYearlySale is
  // derived from it.
  @NotNull
  private static final String YEAR_PRICE = "$30.99";
  public static final int DISCOUNT_40 = 40;

  // INSTANCE must be declared before every sale field, because those initializers call methods on
  // it; declared below them it would still be null at that point and class loading would fail with
  // a NullPointerException.
  @NotNull
  public static final FestivalSaleConfig INSTANCE = new FestivalSaleConfig();
  // For 30% off "$30.99": 30.99 × 70 = 2169.30, divided by 100 is 21.693, which rounds half-up to
  // "$21.69".
  @NotNull
  private static final FestivalSaleInfo HALLOWEEN_SALE = INSTANCE.createYearlySale(
      FestivalHelper.Festival.HALLOWEEN, 30, YEAR_SALE_30_ID, "halloween");

  @NotNull
  private static final FestivalSaleInfo DOUBLE_DAY_11_11_SALE = INSTANCE.createYearlySale(
      FestivalHelper.Festival.DOUBLE_DAY_11_11, 30, YEAR_SALE_30_ID, "double_day_11_11");

  // For 40% off "$30.99": 30.99 × 60 = 1859.40, giving 18.594, which rounds to "$18.59".
  @NotNull
  private static final FestivalSaleInfo BLACK_FRIDAY_EARLY_SALE = INSTANCE.createYearlySale(
      FestivalHelper.Festival.BLACK_FRIDAY_EARLY, 40, YEAR_SALES_40_ID, "black_friday_early");

  // For 50% off "$30.99": 15.495 rounds half-up to "$15.50", since the trailing 5 lifts the cent.
  @NotNull
  private static final FestivalSaleInfo THANKSGIVING_SALE = INSTANCE.createYearlySale(
      FestivalHelper.Festival.THANKSGIVING, 50, YEAR_SALE_50_ID, "thanksgiving");

  @NotNull
  private static final FestivalSaleInfo BLACK_FRIDAY_SALE = INSTANCE.createYearlySale(
      FestivalHelper.Festival.BLACK_FRIDAY, 50, YEAR_SALE_50_ID, "black_friday");

  @NotNull
  private static final FestivalSaleInfo CYBER_MONDAY_SALE = INSTANCE.createYearlySale(
      FestivalHelper.Festival.CYBER_MONDAY, 50, YEAR_SALE_50_ID, "cyber_monday");

  @NotNull
  private static final FestivalSaleInfo DOUBLE_DAY_12_12_SALE = INSTANCE.createYearlySale(
      FestivalHelper.Festival.DOUBLE_DAY_12_12, 30, YEAR_SALE_30_ID, "double_day_12_12");

  @NotNull
  private static final FestivalSaleInfo CHRISTMAS_SALE = INSTANCE.createYearlySale(
      FestivalHelper.Festival.CHRISTMAS, 50, YEAR_SALE_50_ID, "christmas");

  @NotNull
  private static final FestivalSaleInfo BOXING_DAY_SALE = INSTANCE.createYearlySale(
      FestivalHelper.Festival.BOXING_DAY, 40, YEAR_SALES_40_ID, "boxing_day");

  // Built directly rather than through a factory, so it can be a monthly offer at 80% off. The
  // fifth argument, null in both factories, carries MONTH_OFFER_SALE_80_ID here, and
  // MONTH_SALES_ID fills the slot where the factories pass MONTHLY_PERIOD or YEAR_V2_ID. Price:
  // 5.99 × 20 = 119.80, divided by 100 is 1.198, giving "$1.20".
  @NotNull
  private static final FestivalSaleInfo END_OF_YEAR_SALE = new FestivalSaleInfo(
      FestivalHelper.Festival.END_OF_YEAR, 80, SalePeriod.MONTH, MONTH_SALES_ID, MONTH_OFFER_SALE_80_ID,
      MONTH_SALES_ID, INSTANCE.applyDiscount(MONTH_PRICE, 80),
      MONTH_PRICE,
      INSTANCE.perMonthPrice(INSTANCE.applyDiscount(MONTH_PRICE, 80), SalePeriod.MONTH.getDivisor()),
      "year_end");

  @NotNull
  private static final FestivalSaleInfo NEW_YEAR_SALE = INSTANCE.createYearlySale(
      FestivalHelper.Festival.NEW_YEAR, 30, YEAR_SALE_30_ID, "new_year");

  // Shares the END_OF_YEAR festival with END_OF_YEAR_SALE but is left out of ALL_SALES, so
  // findSale never returns it. It is reached only through collectSales or its getter.
  @NotNull
  private static final FestivalSaleInfo YEAR_END_FALLBACK_SALE = INSTANCE.createYearlySale(
      FestivalHelper.Festival.END_OF_YEAR, 50, YEAR_SALE_50_ID, "year_end_fallback_year50");

  // Monthly prices use "$5.99": at 30% off, 5.99 × 70 = 419.30, divided by 100 is 4.193, giving
  // "$4.19".
  @NotNull
  private static final FestivalSaleInfo HALLOWEEN_MONTH_SALE = INSTANCE.createMonthlySale(
      FestivalHelper.Festival.HALLOWEEN, 30, MONTH_SALE_30_ID, "halloween_month");

  @NotNull
  private static final FestivalSaleInfo DOUBLE_DAY_11_11_MONTH_SALE = INSTANCE.createMonthlySale(
      FestivalHelper.Festival.DOUBLE_DAY_11_11, 30, MONTH_SALE_30_ID, "double_day_11_11_month");

  @NotNull
  private static final FestivalSaleInfo BLACK_FRIDAY_EARLY_MONTH_SALE = INSTANCE.createMonthlySale(
      FestivalHelper.Festival.BLACK_FRIDAY_EARLY, 40, MONTH_SALE_40_ID, "black_friday_early_month");

  // At 50% off, 5.99 × 50 / 100 = 2.995, which rounds half-up to "$3.00".
  @NotNull
  private static final FestivalSaleInfo THANKSGIVING_MONTH_SALE = INSTANCE.createMonthlySale(
      FestivalHelper.Festival.THANKSGIVING, 50, MONTH_SALE_50_ID, "thanksgiving_month");

  @NotNull
  private static final FestivalSaleInfo BLACK_FRIDAY_MONTH_SALE = INSTANCE.createMonthlySale(
      FestivalHelper.Festival.BLACK_FRIDAY, 50, MONTH_SALE_50_ID, "black_friday_month");

  @NotNull
  private static final FestivalSaleInfo CYBER_MONDAY_MONTH_SALE = INSTANCE.createMonthlySale(
      FestivalHelper.Festival.CYBER_MONDAY, 50, MONTH_SALE_50_ID, "cyber_monday_month");

  @NotNull
  private static final FestivalSaleInfo DOUBLE_DAY_12_12_MONTH_SALE = INSTANCE.createMonthlySale(
      FestivalHelper.Festival.DOUBLE_DAY_12_12, 30, MONTH_SALE_30_ID, "double_day_12_12_month");

  @NotNull
  private static final FestivalSaleInfo CHRISTMAS_MONTH_SALE = INSTANCE.createMonthlySale(
      FestivalHelper.Festival.CHRISTMAS, 50, MONTH_SALE_50_ID, "christmas_month");

  @NotNull
  private static final FestivalSaleInfo BOXING_DAY_MONTH_SALE = INSTANCE.createMonthlySale(
      FestivalHelper.Festival.BOXING_DAY, 40, MONTH_SALE_40_ID, "boxing_day_month");

  @NotNull
  private static final FestivalSaleInfo NEW_YEAR_MONTH_SALE = INSTANCE.createMonthlySale(
      FestivalHelper.Festival.NEW_YEAR, 30, MONTH_SALE_30_ID, "new_year_month");

  // Must hold an entry for every festival in ALL_SALES except END_OF_YEAR. collectSales reads it
  // with getValue, which throws NoSuchElementException when a key is missing.
  @NotNull
  private static final Map<FestivalHelper.Festival, FestivalSaleInfo> MONTH_SALE_BY_FESTIVAL =
      MapsKt.mapOf(
          TuplesKt.to(FestivalHelper.Festival.HALLOWEEN, HALLOWEEN_MONTH_SALE),
          TuplesKt.to(FestivalHelper.Festival.DOUBLE_DAY_11_11, DOUBLE_DAY_11_11_MONTH_SALE),
          TuplesKt.to(FestivalHelper.Festival.BLACK_FRIDAY_EARLY, BLACK_FRIDAY_EARLY_MONTH_SALE),
          TuplesKt.to(FestivalHelper.Festival.THANKSGIVING, THANKSGIVING_MONTH_SALE),
          TuplesKt.to(FestivalHelper.Festival.BLACK_FRIDAY, BLACK_FRIDAY_MONTH_SALE),
          TuplesKt.to(FestivalHelper.Festival.CYBER_MONDAY, CYBER_MONDAY_MONTH_SALE),
          TuplesKt.to(FestivalHelper.Festival.DOUBLE_DAY_12_12, DOUBLE_DAY_12_12_MONTH_SALE),
          TuplesKt.to(FestivalHelper.Festival.CHRISTMAS, CHRISTMAS_MONTH_SALE),
          TuplesKt.to(FestivalHelper.Festival.BOXING_DAY, BOXING_DAY_MONTH_SALE),
          TuplesKt.to(FestivalHelper.Festival.NEW_YEAR, NEW_YEAR_MONTH_SALE));

  // findSale returns the first entry whose festival matches. Each festival appears here once, so
  // the order matters only to getAllSales callers and to any future duplicate.
  @NotNull
  private static final List<FestivalSaleInfo> ALL_SALES = CollectionsKt.listOf(
      HALLOWEEN_SALE, DOUBLE_DAY_11_11_SALE, BLACK_FRIDAY_EARLY_SALE, THANKSGIVING_SALE,
      BLACK_FRIDAY_SALE, CYBER_MONDAY_SALE, DOUBLE_DAY_12_12_SALE,
      CHRISTMAS_SALE, BOXING_DAY_SALE, END_OF_YEAR_SALE, NEW_YEAR_SALE);

  // Private, so that INSTANCE is the only object whose factory methods the sale fields call.
  private FestivalSaleConfig() {

  }

  // Sets the MONTH period and MONTHLY_PERIOD, and passes the discounted and original monthly
  // prices plus the discounted price divided by the MONTH divisor.
  private final FestivalSaleInfo createMonthlySale(FestivalHelper.Festival festival, int discount,
      String productId, String tag) {
    return new FestivalSaleInfo(festival, discount, SalePeriod.MONTH, productId, null, MONTHLY_PERIOD,
        applyDiscount(MONTH_PRICE, discount),
        MONTH_PRICE,
        perMonthPrice(applyDiscount(MONTH_PRICE, discount), SalePeriod.MONTH.getDivisor()), tag);
  }

  // Applies a percentage discount to a "$"-prefixed price, rounded half-up to cents.
  private final String applyDiscount(String price, int discount) {
    // discount is a whole percentage. The price is multiplied by the remainder (100 - discount)
    // and only then divided by 100, so the single rounding happens last. Text left after removing
    // "$" that is not a number throws NumberFormatException.
    BigDecimal multiply = new BigDecimal(StringsKt.removePrefix(price, "$")).multiply(
        new BigDecimal(100 - discount));
    // Uses scale 2 with HALF_UP; toPlainString keeps both decimals, so 3.00 prints as "3.00"
    // rather than in exponent form or as "3".
    return "$"
        + multiply.divide(new BigDecimal(100), 2, RoundingMode.HALF_UP).toPlainString();
  }

  // Same shape as createMonthlySale, but with the YEAR period, YEAR_V2_ID and the yearly base
  // price.
  private final FestivalSaleInfo createYearlySale(FestivalHelper.Festival festival, int discount,
      String productId, String tag) {
    return new FestivalSaleInfo(festival, discount, SalePeriod.YEAR, productId, null, YEAR_V2_ID,
        applyDiscount(YEAR_PRICE, discount),
        YEAR_PRICE,
        perMonthPrice(applyDiscount(YEAR_PRICE, discount), SalePeriod.YEAR.getDivisor()), tag);
  }

  // Divides a "$"-prefixed price by the given period length, rounded half-up to cents.
  private final String perMonthPrice(String price, float divisor) {
    // String.valueOf turns the float into its short decimal text (12.0f becomes "12.0"), so
    // BigDecimal divides by that exact value rather than the float's binary expansion. With a
    // divisor of 12.0, "$15.50" would give 1.2916…, which becomes "$1.29". A zero divisor makes
    // divide throw ArithmeticException.
    BigDecimal divide = new BigDecimal(StringsKt.removePrefix(price, "$")).divide(
        new BigDecimal(String.valueOf(divisor)), 2,
        RoundingMode.HALF_UP);
    return "$" + divide.toPlainString();
  }

  @NotNull
  public final FestivalSaleInfo getEndOfYearSale() {
    return END_OF_YEAR_SALE;
  }

  @NotNull
  public final FestivalSaleInfo getDoubleDay1111Sale() {
    return DOUBLE_DAY_11_11_SALE;
  }

  @NotNull
  public final FestivalSaleInfo getNewYearSale() {
    return NEW_YEAR_SALE;
  }

  @NotNull
  public final FestivalSaleInfo getThanksgivingSale() {
    return THANKSGIVING_SALE;
  }

  @NotNull
  public final List<FestivalSaleInfo> getAllSales() {
    return ALL_SALES;
  }

  @NotNull
  public final FestivalSaleInfo getChristmasSale() {
    return CHRISTMAS_SALE;
  }

  @NotNull
  public final FestivalSaleInfo getYearEndFallbackSale() {
    return YEAR_END_FALLBACK_SALE;
  }

  @NotNull
  public final FestivalSaleInfo getHalloweenSale() {
    return HALLOWEEN_SALE;
  }

  @NotNull
  public final FestivalSaleInfo getBoxingDaySale() {
    return BOXING_DAY_SALE;
  }

  @NotNull
  public final FestivalSaleInfo getDoubleDay1212Sale() {
    return DOUBLE_DAY_12_12_SALE;
  }

  @NotNull
  public final FestivalSaleInfo getBlackFridayEarlySale() {
    return BLACK_FRIDAY_EARLY_SALE;
  }

  // Linear scan of ALL_SALES that compares festivals by reference and returns the first match, or
  // null once the iterator runs out. For END_OF_YEAR it yields the 80% monthly offer, not the
  // fallback.
  @Nullable
  public final FestivalSaleInfo findSale(@NotNull FestivalHelper.Festival festival) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(festival, "festival");
    Iterator<FestivalSaleInfo> iterator = ALL_SALES.iterator();
    while (true) {
      if (iterator.hasNext()) {
        Object sale = iterator.next();
        if (((FestivalSaleInfo) sale).getFestivalSource() == festival) {
          return (FestivalSaleInfo) sale;
        }
      } else {
        return null;
      }
    }
  }

  // Returns collectSales' list either as built or reversed.
  @NotNull
  public final List<FestivalSaleInfo> getSalesForFestival(@NotNull FestivalHelper.Festival festival) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(festival, "festival");
    List<FestivalSaleInfo> collectSales = collectSales(festival);
    // Reversal happens only for a non-END_OF_YEAR festival with at least two offers while the
    // grouping flag is off. CHRISTMAS then gives [CHRISTMAS_MONTH_SALE, CHRISTMAS_SALE], while
    // with the flag on it stays yearly first. END_OF_YEAR keeps its order, and an empty list is
    // returned as is.
    if (festival == FestivalHelper.Festival.END_OF_YEAR || collectSales.size() < 2
        || Features.INSTANCE.isMonthSalesGrouped()) {
      return collectSales;
    }
    return CollectionsKt.reversed(collectSales);
  }

  @NotNull
  public final FestivalSaleInfo getCyberMondaySale() {
    return CYBER_MONDAY_SALE;
  }

  // Yields either an empty list or exactly two offers, with findSale's result first.
  @NotNull
  public final List<FestivalSaleInfo> collectSales(@NotNull FestivalHelper.Festival festival) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(festival, "festival");
    FestivalSaleInfo findSale = findSale(festival);
    if (findSale == null) {
      return CollectionsKt.emptyList();
    }
    if (festival == FestivalHelper.Festival.END_OF_YEAR) {
      // END_OF_YEAR pairs the 80% monthly offer with the 50% yearly fallback instead of looking in
      // the monthly map.
      return CollectionsKt.listOf(findSale, YEAR_END_FALLBACK_SALE);
    }
    // Throws when the festival has a main offer but no monthly entry, which keeps ALL_SALES and
    // MONTH_SALE_BY_FESTIVAL tied together.
    FestivalSaleInfo festivalSaleInfo = MapsKt.getValue(MONTH_SALE_BY_FESTIVAL, festival);
    return CollectionsKt.listOf(findSale, festivalSaleInfo);
  }

  @NotNull
  public final FestivalSaleInfo getBlackFridaySale() {
    return BLACK_FRIDAY_SALE;
  }
}
