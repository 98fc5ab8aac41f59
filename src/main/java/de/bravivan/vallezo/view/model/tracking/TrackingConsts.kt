/*
 * Category and subcategory strings shared by every event in this package.
 */
package de.bravivan.vallezo.view.model.tracking

object TrackingConsts {
    const val CATEGORY_PRODUCT_FEATURED_PROFILE = "product_featured_profile"
    const val SUBCATEGORY_PRODUCT_FEATURED_PROFILE_SCREEN = "product_featured_profile_screen"
}
