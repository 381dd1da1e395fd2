package app.core;

import com.media.music.videomaker.slideshow.R;

/**
 * One plan row of the premium screen: its type, a line under the title (the lifetime price), the
 * saving shown on its badge (percent) and its price.
 */
public final class PlanItem {

    public enum PlanType {
        MONTHLY(R.string.monthly),
        YEARLY(R.string.yearly),
        LIFETIME(R.string.one_time_purchase);

        private final int title;

        PlanType(int title) {
            this.title = title;
        }

        public int getTitle() {
            return title;
        }
    }

    private final PlanType type;
    private String description;
    private final int savePercent;
    private String price;

    public PlanItem(PlanType type, String description, int savePercent, String price) {
        this.type = type;
        this.description = description;
        this.savePercent = savePercent;
        this.price = price;
    }

    public PlanType getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public int getSavePercent() {
        return savePercent;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /** The lifetime plan shows its price on the line under its title. */
    public void setLifetimePrice(String price) {
        this.description = price;
    }
}
