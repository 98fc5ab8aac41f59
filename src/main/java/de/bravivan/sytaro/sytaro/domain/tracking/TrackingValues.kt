/*
 * Shared string values that both dialog tracking events copy into their category, subcategory and
 * action fields.
 */
package de.bravivan.sytaro.sytaro.domain.tracking

internal const val CATEGORY = "profile_unlocks"
internal const val SUBCATEGORY = "your_choice_layer"

internal const val ACTION_LAYER_VIEW = "layer_view"

/**
 * Click target ids, passed in as targetId when a YourChoiceDialogTrackingEvent is built.
 */
internal const val TARGET_ID_BUTTON_UNLOCKS = "button_unlocks"
internal const val TARGET_ID_BUTTON_CLOSE = "button_close"
internal const val TARGET_ID_BUTTON_SUBSCRIPTION = "button_subscription"
