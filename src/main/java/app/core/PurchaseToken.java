/*
 * Holds a purchase token string created through a Builder. builder() returns an empty Builder, and
 * setToken stores the string, replacing any earlier value. build copies the string into a new
 * PurchaseToken through the static setter. It throws IllegalArgumentException when no token was
 * set.
 */
package app.core;

public final class PurchaseToken {
    private String token;

    public static final class Builder {
        private String token;

        private Builder() {
            throw null;
        }

        Builder(EmptyHelper emptyHelper) {
        }

        @NonNullValue
        public Builder setToken(@NonNullValue String str) {
            this.token = str;
            return this;
        }

        @NonNullValue
        public PurchaseToken build() {
            // Only null is rejected; any non-null string, including a blank one, is accepted.
            if (this.token != null) {
                PurchaseToken purchaseToken = new PurchaseToken((EmptyHelper) null);
                PurchaseToken.setToken(purchaseToken, this.token);
                return purchaseToken;
            }
            throw new IllegalArgumentException("Purchase token must be set");
        }
    }

    private PurchaseToken() {
        throw null;
    }

    PurchaseToken(EmptyHelper emptyHelper) {
    }

    @NonNullValue
    public static Builder builder() {
        return new Builder((EmptyHelper) null);
    }

    @NonNullValue
    public String getToken() {
        return this.token;
    }

    static void setToken(PurchaseToken purchaseToken, String str) {
        purchaseToken.token = str;
    }
}
