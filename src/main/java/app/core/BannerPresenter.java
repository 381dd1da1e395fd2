package app.core;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.media.music.videomaker.slideshow.R;

/**
 * Fills a placement's sale banner: the festival's picture and colour, and a description with the
 * discount and, when the store gave them, the sale price.
 */
public final class BannerPresenter {
    public static final BannerPresenter INSTANCE = new BannerPresenter();

    private BannerPresenter() {
    }

    public void show(Fragment fragment, BannerBinding banner, FestivalSaleInfo sale, Billing billing) {
        FestivalStyle style = FestivalStyle.forFestival(sale.getFestival());
        banner.getRoot().setGlowColor(style.getGradientColors()[0]);
        Glide.with(fragment).load(style.getHeroImageRes()).into(banner.bannerImage);
        SalePrices prices = billing != null ? billing.getPrices(sale) : null;
        if (prices == null) {
            prices = SalePrices.Companion.fallback(sale);
        }
        String campaign = fragment.getString(R.string.festival_sale_campaign_discount,
                fragment.getString(style.getCampaignTitleRes()), sale.getDiscountPercent());
        banner.bannerView.setContentDescription(
                fragment.getString(R.string.festival_sale_banner_purchase, campaign, prices.getSalePrice()));
    }
}
