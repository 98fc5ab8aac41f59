/*
 * Compile-time category and subcategory strings shared by the opt-in accept and decline tracking
 * events.
 */
package de.bravivan.impl.consents.domain.tracking

data object TrackingPreferencesTrackingEventConstant {
    const val VALUE_CATEGORY_CUSTOM_OPT_IN = "custom_optin"
    const val VALUE_SUBCATEGORY_OPT_IN_LAYER = "optin_layer"
    const val VALUE_SUBCATEGORY_CONFIGURATION_LAYER = "configuration_layer"
}
