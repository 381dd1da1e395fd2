/*
 * Gives each festival a fixed look for its sale screen: two gradient colours, a title string, a
 * hero drawable and the discount that drawable shows. forFestival builds a new FestivalStyle, with
 * a new colour array, on every call. Festivals without a case of their own fall to the year-end
 * look.
 */
package app.core;

import com.media.music.videomaker.slideshow.R;

/** The look of one festival's sale screen: its gradient, title, hero picture and the discount that picture shows. */
public final class FestivalStyle {
    /**
     * The colour ints of the gradient, in ARGB form.
     */
    private final int[] gradientColors;
    /**
     * Resource ids: a string for the title and a drawable for the hero picture.
     */
    private final int campaignTitleRes;
    private final int heroImageRes;
    /**
     * A whole percent, for example 50 for half off.
     */
    private final int heroDiscountPercent;

    public FestivalStyle(int[] gradientColors, int campaignTitleRes, int heroImageRes, int heroDiscountPercent) {
        this.gradientColors = gradientColors;
        this.campaignTitleRes = campaignTitleRes;
        this.heroImageRes = heroImageRes;
        this.heroDiscountPercent = heroDiscountPercent;
    }

    public int[] getGradientColors() {
        // Returns the array itself, not a copy, so writing into it changes this style.
        return gradientColors;
    }

    public int getCampaignTitleRes() {
        return campaignTitleRes;
    }

    public int getHeroImageRes() {
        return heroImageRes;
    }

    public int getHeroDiscountPercent() {
        return heroDiscountPercent;
    }

    /** The look of each festival's sale; NORMAL_EVENT, which has no sale, gets the year-end look. */
    public static FestivalStyle forFestival(FestivalHelper.Festival festival) {
        // Switching on a null festival throws NullPointerException.
        switch (festival) {
            case HALLOWEEN:
                return new FestivalStyle(new int[]{0xFFFF7A18, 0xFF8E2DE2}, R.string.festival_sale_campaign_halloween,
                        R.drawable.festival_sale_hero_halloween, 50);
            case DOUBLE_DAY_11_11:
                return new FestivalStyle(new int[]{0xFFFF416C, 0xFFFF4B2B}, R.string.festival_sale_campaign_double_11,
                        R.drawable.festival_sale_hero_double_11, 50);
            case BLACK_FRIDAY_EARLY:
                return new FestivalStyle(new int[]{0xFF434343, 0xFFB8860B}, R.string.festival_sale_campaign_black_friday_early,
                        R.drawable.festival_sale_hero_black_friday_early, 40);
            case THANKSGIVING:
                return new FestivalStyle(new int[]{0xFFF09819, 0xFFEDDE5D}, R.string.festival_sale_campaign_thanksgiving,
                        R.drawable.festival_sale_hero_thanksgiving, 40);
            case BLACK_FRIDAY:
                return new FestivalStyle(new int[]{0xFF232526, 0xFFFFC837}, R.string.festival_sale_campaign_black_friday,
                        R.drawable.festival_sale_hero_black_friday, 50);
            case CYBER_MONDAY:
                return new FestivalStyle(new int[]{0xFF00C6FF, 0xFF0072FF}, R.string.festival_sale_campaign_cyber_monday,
                        R.drawable.festival_sale_hero_cyber_monday, 50);
            case DOUBLE_DAY_12_12:
                return new FestivalStyle(new int[]{0xFFEE0979, 0xFFFF6A00}, R.string.festival_sale_campaign_double_12,
                        R.drawable.festival_sale_hero_double_12, 50);
            case CHRISTMAS:
                return new FestivalStyle(new int[]{0xFFD31027, 0xFF1D976C}, R.string.festival_sale_campaign_christmas,
                        R.drawable.festival_sale_hero_christmas, 50);
            case BOXING_DAY:
                return new FestivalStyle(new int[]{0xFF7F00FF, 0xFFE100FF}, R.string.festival_sale_campaign_boxing_day,
                        R.drawable.festival_sale_hero_boxing_day, 40);
            // END_OF_YEAR and every festival without its own case, NORMAL_EVENT among them, share
            // this look.
            case END_OF_YEAR:
            default:
                return new FestivalStyle(new int[]{0xFFB6A1FF, 0xFF6A3093}, R.string.festival_sale_campaign_end_of_year,
                        R.drawable.festival_sale_hero_end_of_year, 30);
            // NEW_YEAR is still matched by its own label even though it comes after default,
            // because the order of case labels does not affect matching.
            case NEW_YEAR:
                return new FestivalStyle(new int[]{0xFFF7971E, 0xFFFFD200}, R.string.festival_sale_campaign_new_year,
                        R.drawable.festival_sale_hero_new_year, 50);
        }
    }
}
