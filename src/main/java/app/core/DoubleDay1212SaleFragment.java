/*
 * Fixes the festival sale screen to the 12.12 festival; its style is looked up from that same
 * festival, so the two always agree.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

/** The 12.12 Sale screen of the festival sale. */
public final class DoubleDay1212SaleFragment extends BaseFestivalSaleFragment {

    @Override
    @NotNull
    public FestivalStyle getStyle() {
        return FestivalStyle.forFestival(getFestival());
    }

    @Override
    @NotNull
    public FestivalHelper.Festival getFestival() {
        return FestivalHelper.Festival.DOUBLE_DAY_12_12;
    }
}
