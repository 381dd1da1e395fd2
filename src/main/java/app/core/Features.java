package app.core;

/** Switches of the festival sale that the remote config sets. */
public final class Features {
    public static final Features INSTANCE = new Features();

    private Features() {
    }

    /** The monthly sales are listed in the catalog's own order instead of before the main sale. */
    public boolean isMonthSalesGrouped() {
        return RemoteConfigStore.INSTANCE.getBoolean("festival_month_sales_grouped", false);
    }
}
