/*
 * Holds one festival sale offer as an immutable value: the festival, the discount percent, the
 * sale period, the base plan and an optional offer id, a raw plan id, three default price strings
 * and an event tag. The constructor and copy reject null for every reference field except offerId,
 * and only copy builds new instances from an existing one. Each of the ten fields has two getters
 * that return the same value. equals, hashCode and toString all cover the ten fields in
 * constructor order, so two instances with matching fields are interchangeable as map keys.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class FestivalSaleInfo {

  @NotNull
  private final FestivalHelper.Festival festival;

  /**
   * Stored exactly as given; no range check is made, so negative values or values over 100 are
   * kept.
   */
  private final int discountPercent;

  @NotNull
  private final SalePeriod period;

  @NotNull
  private final String basePlanId;

  /**
   * The only field allowed to be null; equals and hashCode handle the null case explicitly.
   */
  @Nullable
  private final String offerId;

  @NotNull
  private final String rawBasePlanId;

  /**
   * Prices are kept as strings and never parsed or validated here.
   */
  @NotNull
  private final String defaultSalePrice;

  @NotNull
  private final String defaultRawPrice;

  @NotNull
  private final String defaultUnitPrice;

  @NotNull
  private final String eventTag;

  public FestivalSaleInfo(@NotNull FestivalHelper.Festival festival, int discountPercent,
      @NotNull SalePeriod period, @NotNull String basePlanId, @Nullable String offerId,
      @NotNull String rawBasePlanId, @NotNull String defaultSalePrice,
      @NotNull String defaultRawPrice, @NotNull String defaultUnitPrice,
      @NotNull String eventTag) {
    // Each check throws at once, naming the parameter, if a non-null argument is null, so no
    // half-built instance is ever created.
    Intrinsics.checkNotNullParameter(festival, "festival");
    Intrinsics.checkNotNullParameter(period, "period");
    Intrinsics.checkNotNullParameter(basePlanId, "basePlanId");
    Intrinsics.checkNotNullParameter(rawBasePlanId, "rawBasePlanId");
    Intrinsics.checkNotNullParameter(defaultSalePrice, "defaultSalePrice");
    Intrinsics.checkNotNullParameter(defaultRawPrice, "defaultRawPrice");
    Intrinsics.checkNotNullParameter(defaultUnitPrice, "defaultUnitPrice");
    Intrinsics.checkNotNullParameter(eventTag, "eventTag");
    this.festival = festival;
    this.discountPercent = discountPercent;
    this.period = period;
    this.basePlanId = basePlanId;
    this.offerId = offerId;
    this.rawBasePlanId = rawBasePlanId;
    this.defaultSalePrice = defaultSalePrice;
    this.defaultRawPrice = defaultRawPrice;
    this.defaultUnitPrice = defaultUnitPrice;
    this.eventTag = eventTag;
  }

  // Copies the instance, taking each value whose bit is set in mask from the original.
  public static FestivalSaleInfo copy$default(FestivalSaleInfo info,
      FestivalHelper.Festival festival, int discountPercent, SalePeriod period, String basePlanId,
      String offerId, String rawBasePlanId, String defaultSalePrice, String defaultRawPrice,
      String defaultUnitPrice, String eventTag, int mask, Object marker) {
    // The mask bits follow constructor order, from 0x1 for festival up to 0x200 for eventTag. For
    // example, to change only the discount, pass mask 0x3FD (every bit except 0x2); the other nine
    // values then come from info, and the arguments passed for them are ignored.
    return info.copy((mask & 1) != 0 ? info.festival : festival,
        (mask & 2) != 0 ? info.discountPercent : discountPercent,
        (mask & 4) != 0 ? info.period : period,
        (mask & 8) != 0 ? info.basePlanId : basePlanId,
        (mask & 0x10) != 0 ? info.offerId : offerId,
        (mask & 0x20) != 0 ? info.rawBasePlanId : rawBasePlanId,
        (mask & 0x40) != 0 ? info.defaultSalePrice : defaultSalePrice,
        (mask & 0x80) != 0 ? info.defaultRawPrice : defaultRawPrice,
        (mask & 0x100) != 0 ? info.defaultUnitPrice : defaultUnitPrice,
        (mask & 0x200) != 0 ? info.eventTag : eventTag);
  }

  /**
   * Returns the same field as getFestival; every field in this class has such a pair of getters.
   */
  @NotNull
  public final FestivalHelper.Festival getFestivalSource() {
    return festival;
  }

  public final int getDiscountPercent() {
    return discountPercent;
  }

  @NotNull
  public final SalePeriod getPeriod() {
    return period;
  }

  @NotNull
  public final String getBasePlan() {
    return basePlanId;
  }

  @Nullable
  public final String getOfferId() {
    return offerId;
  }

  @NotNull
  public final String getRawPlan() {
    return rawBasePlanId;
  }

  @NotNull
  public final String getSalePrice() {
    return defaultSalePrice;
  }

  @NotNull
  public final String getRawPrice() {
    return defaultRawPrice;
  }

  @NotNull
  public final String getUnitPrice() {
    return defaultUnitPrice;
  }

  @NotNull
  public final String getTag() {
    return eventTag;
  }

  @NotNull
  public final FestivalHelper.Festival getFestival() {
    return festival;
  }

  public final int getDiscount() {
    return discountPercent;
  }

  @NotNull
  public final SalePeriod getSalePeriod() {
    return period;
  }

  @NotNull
  public final String getBasePlanValue() {
    return basePlanId;
  }

  @Nullable
  public final String getOffer() {
    return offerId;
  }

  @NotNull
  public final String getRawBasePlanId() {
    return rawBasePlanId;
  }

  @NotNull
  public final String getDefaultRawPrice() {
    return defaultRawPrice;
  }

  @NotNull
  public final String getDefaultUnitPrice() {
    return defaultUnitPrice;
  }

  @NotNull
  public final String getDefaultSalePrice() {
    return defaultSalePrice;
  }

  @NotNull
  public final String getEventTag() {
    return eventTag;
  }

  @NotNull
  public final FestivalSaleInfo copy(@NotNull FestivalHelper.Festival festival,
      int discountPercent, @NotNull SalePeriod period, @NotNull String basePlanId, @Nullable String offerId,
      @NotNull String rawBasePlanId, @NotNull String defaultSalePrice,
      @NotNull String defaultRawPrice, @NotNull String defaultUnitPrice,
      @NotNull String eventTag) {
    Intrinsics.checkNotNullParameter(festival, "festival");
    Intrinsics.checkNotNullParameter(period, "period");
    Intrinsics.checkNotNullParameter(basePlanId, "basePlanId");
    Intrinsics.checkNotNullParameter(rawBasePlanId, "rawBasePlanId");
    Intrinsics.checkNotNullParameter(defaultSalePrice, "defaultSalePrice");
    Intrinsics.checkNotNullParameter(defaultRawPrice, "defaultRawPrice");
    Intrinsics.checkNotNullParameter(defaultUnitPrice, "defaultUnitPrice");
    Intrinsics.checkNotNullParameter(eventTag, "eventTag");
    // The original instance is left unchanged; the new one shares the same field references.
    return new FestivalSaleInfo(festival, discountPercent, period, basePlanId, offerId,
        rawBasePlanId, defaultSalePrice, defaultRawPrice, defaultUnitPrice, eventTag);
  }

  @NotNull
  @Override
  public String toString() {
    // Gives fields in constructor order; a null offerId appears as the text null through string
    // concatenation.
    return "FestivalSaleInfo(festival=" + festival + ", discountPercent="
        + discountPercent + ", period=" + period + ", basePlanId=" + basePlanId
        + ", offerId=" + offerId + ", rawBasePlanId=" + rawBasePlanId
        + ", defaultSalePrice=" + defaultSalePrice + ", defaultRawPrice="
        + defaultRawPrice + ", defaultUnitPrice=" + defaultUnitPrice
        + ", eventTag=" + eventTag + ')';
  }

  @Override
  public int hashCode() {
    // Uses the usual multiplier of 31 over all ten fields; a null offerId contributes 0, which
    // matches the null-safe comparison in equals.
    int result = festival.hashCode();
    result = 31 * result + discountPercent;
    result = 31 * result + period.hashCode();
    result = 31 * result + basePlanId.hashCode();
    result = 31 * result + (offerId == null ? 0 : offerId.hashCode());
    result = 31 * result + rawBasePlanId.hashCode();
    result = 31 * result + defaultSalePrice.hashCode();
    result = 31 * result + defaultRawPrice.hashCode();
    result = 31 * result + defaultUnitPrice.hashCode();
    result = 31 * result + eventTag.hashCode();
    return result;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof FestivalSaleInfo)) return false;
    FestivalSaleInfo that = (FestivalSaleInfo) other;
    // festival and period are compared by reference with !=, while the string fields below use
    // Intrinsics.areEqual, a null-safe equals.
    if (festival != that.festival) return false;
    if (discountPercent != that.discountPercent) return false;
    if (period != that.period) return false;
    if (!Intrinsics.areEqual(basePlanId, that.basePlanId)) return false;
    if (!Intrinsics.areEqual(offerId, that.offerId)) return false;
    if (!Intrinsics.areEqual(rawBasePlanId, that.rawBasePlanId)) return false;
    if (!Intrinsics.areEqual(defaultSalePrice, that.defaultSalePrice)) return false;
    if (!Intrinsics.areEqual(defaultRawPrice, that.defaultRawPrice)) return false;
    if (!Intrinsics.areEqual(defaultUnitPrice, that.defaultUnitPrice)) return false;
    return Intrinsics.areEqual(eventTag, that.eventTag);
  }
}
