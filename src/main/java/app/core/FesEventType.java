/*
 * Lists screen, purchase and banner event kinds. Each kind carries a prefix that is joined with a
 * sale's tag to form an event name.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public enum FesEventType {
   SCREEN_SHOW("fes_screen_"),
   PURCHASE_CLICK("fes_buy_click_"),
   PURCHASE_DONE("fes_buy_done_"),
   PURCHASE_FAILED("fes_buy_fail_"),
   SCREEN_CLOSE("fes_close_"),
   BANNER_SHOW(""),
   BANNER_CLICK(""),
   BANNER_HIDE("");

   /**
    * Built once from values(), so getEntries returns the same shared list on every call.
    */
   private static final EnumEntries<FesEventType> entries = EnumEntriesKt.enumEntries(values());
   @NotNull
   private final String prefix;

   private FesEventType(String prefix) {
      this.prefix = prefix;
   }

   @NotNull
   public static EnumEntries<FesEventType> getEntries() {
      return entries;
   }

   @NotNull
   public final String buildEventName(@NotNull FestivalSaleInfo sale) {
      Intrinsics.checkNotNullParameter(sale, "sale");
      // For example, SCREEN_SHOW with the tag "spring" gives "fes_screen_spring".
      return this.prefix + sale.getTag();
   }
}
