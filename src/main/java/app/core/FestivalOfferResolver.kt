package app.core

/** Picks a festival's sale: by plan and offer id, or the first one the store can sell. */
object FestivalOfferResolver {

    /** The festival's sale with this plan and offer, or null. */
    fun find(festival: FestivalHelper.Festival, planId: String?, offerId: String?): FestivalSaleInfo? =
        FestivalSaleConfig.INSTANCE.collectSales(festival).firstOrNull { it.basePlan == planId && it.offerId == offerId }

    fun resolveOffer(festival: FestivalHelper.Festival, planId: String?, offerId: String?): FestivalSaleInfo? =
        find(festival, planId, offerId)

    /**
     * The current sale while the store can sell it, else the first of [sales] it can sell; when it
     * can sell none, the current sale or else the first of [sales], so the screen still shows one.
     */
    fun selectAvailable(
        sales: List<FestivalSaleInfo>,
        current: FestivalSaleInfo?,
        isAvailable: (FestivalSaleInfo) -> Boolean
    ): FestivalSaleInfo? {
        if (current != null && isAvailable(current)) return current
        return sales.firstOrNull(isAvailable) ?: current ?: sales.firstOrNull()
    }
}
