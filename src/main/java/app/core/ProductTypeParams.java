/*
 * Immutable holder of a product type string, built through a Builder.
 */
package app.core;

import androidx.annotation.NonNull;

public final class ProductTypeParams {

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    private final String productType;

    public static class Builder {

        private String productType;

        private Builder() {
        }

        @NonNull
        public Builder setProductType(@NonNull String productType) {
            this.productType = productType;
            return this;
        }

        @NonNull
        public ProductTypeParams build() {
            // A product type is required, so building without calling setProductType fails here
            // instead of producing an instance with a null value.
            if (productType == null) {
                throw new IllegalArgumentException("Product type must be set");
            }
            return new ProductTypeParams(this);
        }
    }

    private ProductTypeParams(Builder builder) {
        // The value is read once from the builder, so later setter calls do not change this
        // instance.
        productType = builder.productType;
    }

    @NonNull
    public final String getProductType() {
        return productType;
    }
}
