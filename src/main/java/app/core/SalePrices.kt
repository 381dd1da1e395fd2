package app.core

/** The prices a sale screen shows: before the sale, in the sale, and what the plan renews at. */
data class SalePrices(val originalPrice: String, val salePrice: String, val renewalPrice: String) {
    companion object {
        /** The sale's own default prices, for when the store has none. */
        fun fallback(sale: FestivalSaleInfo): SalePrices =
            SalePrices(sale.defaultRawPrice, sale.defaultSalePrice, sale.defaultRawPrice)
    }
}
