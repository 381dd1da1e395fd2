package app.core;

import org.jetbrains.annotations.NotNull;

/** The Boxing Day Sale screen of the festival sale. */
public final class BoxingDaySaleFragment extends BaseFestivalSaleFragment {

    @Override
    @NotNull
    public FestivalStyle getStyle() {
        return FestivalStyle.forFestival(getFestival());
    }

    @Override
    @NotNull
    public FestivalHelper.Festival getFestival() {
        return FestivalHelper.Festival.BOXING_DAY;
    }
}
