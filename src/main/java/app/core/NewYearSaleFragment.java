package app.core;

import org.jetbrains.annotations.NotNull;

/** The New Year Sale screen of the festival sale. */
public final class NewYearSaleFragment extends BaseFestivalSaleFragment {

    @Override
    @NotNull
    public FestivalStyle getStyle() {
        return FestivalStyle.forFestival(getFestival());
    }

    @Override
    @NotNull
    public FestivalHelper.Festival getFestival() {
        return FestivalHelper.Festival.NEW_YEAR;
    }
}
