/*
 * Shared strings for the your-choice layer tracking events: category, subcategory, view action and
 * click target ids.
 */
package de.bravivan.paywall.yourchoice.domain.tracking

const val CATEGORY = "profile_unlocks"
const val SUBCATEGORY = "your_choice_layer"
const val ACTION_LAYER_VIEW = "layer_view"

const val TARGET_ID_BUTTON_CLOSE = "button_close"
const val TARGET_ID_BUTTON_UNLOCKS = "button_unlocks"
const val TARGET_ID_BUTTON_SUBSCRIPTION = "button_subscription"
