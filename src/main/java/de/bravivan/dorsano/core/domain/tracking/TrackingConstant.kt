package de.bravivan.dorsano.core.domain.tracking

/**
 * Shared category and subcategory strings for the own-profile tracking events.
 */
object TrackingConstant {

    const val VALUE_CATEGORY_OWN_PROFILE = "own_profile"
    const val VALUE_SUBCATEGORY_LIFESTYLE_HIGHLIGHT = "lifestyle_highlight"
}
