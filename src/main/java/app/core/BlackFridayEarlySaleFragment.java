package app.core;

import org.jetbrains.annotations.NotNull;

/** The Early Black Friday screen of the festival sale. */
public final class BlackFridayEarlySaleFragment extends BaseFestivalSaleFragment {

    @Override
    @NotNull
    public FestivalStyle getStyle() {
        return FestivalStyle.forFestival(getFestival());
    }

    @Override
    @NotNull
    public FestivalHelper.Festival getFestival() {
        return FestivalHelper.Festival.BLACK_FRIDAY_EARLY;
    }
}
