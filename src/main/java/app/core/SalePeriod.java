package app.core;

/** How long one payment of a sale plan runs; the divisor turns its price into a price per month. */
public enum SalePeriod {
    MONTH(1f),
    YEAR(12f);

    private final float divisor;

    SalePeriod(float divisor) {
        this.divisor = divisor;
    }

    public float getDivisor() {
        return divisor;
    }
}
