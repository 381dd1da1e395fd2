/*
 * Fixes the festival sale screen to Thanksgiving; its style is looked up from that festival
 * through FestivalStyle.forFestival.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

/** The Thanksgiving Sale screen of the festival sale. */
public final class ThanksgivingSaleFragment extends BaseFestivalSaleFragment {

    @Override
    @NotNull
    public FestivalStyle getStyle() {
        return FestivalStyle.forFestival(getFestival());
    }

    @Override
    @NotNull
    public FestivalHelper.Festival getFestival() {
        return FestivalHelper.Festival.THANKSGIVING;
    }
}
