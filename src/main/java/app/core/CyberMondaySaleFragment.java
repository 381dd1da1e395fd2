/*
 * Festival sale screen fixed to CYBER_MONDAY; its style is whatever FestivalStyle picks for that
 * festival, so changing getFestival changes both.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

/** The Cyber Monday screen of the festival sale. */
public final class CyberMondaySaleFragment extends BaseFestivalSaleFragment {

    @Override
    @NotNull
    public FestivalStyle getStyle() {
        return FestivalStyle.forFestival(getFestival());
    }

    @Override
    @NotNull
    public FestivalHelper.Festival getFestival() {
        return FestivalHelper.Festival.CYBER_MONDAY;
    }
}
