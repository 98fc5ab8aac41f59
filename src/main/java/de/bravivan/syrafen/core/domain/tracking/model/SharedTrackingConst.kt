/*
 * Holds the category and subcategory strings shared by the profile unlock dialog tracking events.
 */
package de.bravivan.syrafen.core.domain.tracking.model

const val TRACKING_CATEGORY_PROFILE_UNLOCKS = "profile_unlocks"
const val TRACKING_SUBCATEGORY_SMALLSCREEN = "layer_further"
