/*
 * Shared category, subcategory and action strings that the optional update hint tracking events
 * reuse.
 */
package de.bravivan.appupdate.updatesuggestion.domain.tracking

const val CATEGORY_APP_UPDATE = "app_update_layer"
const val SUBCATEGORY_OPTIONAL_UPDATE_HINT = "optional_update_hint"
const val ACTION_LAYER_VIEW = "layer_view"
const val ACTION_CLICK = "click"
