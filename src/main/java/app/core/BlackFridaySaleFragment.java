/*
 * Supplies the Black Friday festival to the shared sale screen, and looks its style up from that
 * same festival so the two always match.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

/** The Black Friday screen of the festival sale. */
public final class BlackFridaySaleFragment extends BaseFestivalSaleFragment {

    @Override
    @NotNull
    public FestivalStyle getStyle() {
        return FestivalStyle.forFestival(getFestival());
    }

    @Override
    @NotNull
    public FestivalHelper.Festival getFestival() {
        return FestivalHelper.Festival.BLACK_FRIDAY;
    }
}
