package de.bravivan.matchprofile.ui.core.model

enum class PartnerProfileType {
    MATCH_PROFILE,
    REGISTRATION_FEATURED_PROFILE,
    PRODUCT_FEATURED_PROFILE;

    /**
     * True for both featured variants; MATCH_PROFILE is the only non-featured type.
     */
    fun isFeaturedProfile(): Boolean {
        return this == REGISTRATION_FEATURED_PROFILE || this == PRODUCT_FEATURED_PROFILE
    }

    /**
     * Featured profiles are shown as a card; a match profile uses the default screen.
     */
    val screenDecoration: MatchProfileScreenDecoration
        get() = if (isFeaturedProfile()) {
            MatchProfileScreenDecoration.FeaturedProfileCard
        } else {
            MatchProfileScreenDecoration.Default
        }
}
