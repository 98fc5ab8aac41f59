package badgemodel

/**
 * The sizes a discount badge is drawn in.
 */
enum class DiscountBadgeSize {
    /**
     * Each size must map to a countdown configuration in DiscountBadge.
     */
    M,
}

/**
 * What a discount badge shows above the discount itself.
 */
sealed interface DiscountBadgeTitle {

    /** A plain title line. */
    data class Text(val text: String) : DiscountBadgeTitle
}
