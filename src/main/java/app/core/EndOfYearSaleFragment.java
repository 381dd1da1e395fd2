package app.core;

import org.jetbrains.annotations.NotNull;

/** The Year End Sale screen of the festival sale. */
public final class EndOfYearSaleFragment extends BaseFestivalSaleFragment {

    @Override
    @NotNull
    public FestivalStyle getStyle() {
        return FestivalStyle.forFestival(getFestival());
    }

    @Override
    @NotNull
    public FestivalHelper.Festival getFestival() {
        return FestivalHelper.Festival.END_OF_YEAR;
    }
}
