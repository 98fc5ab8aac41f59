/*
 * Subcategory values. The mapper tags unlock-dialog events with the small-screen one.
 */
@file:JvmName("ProfileUnlockTrackerParamsToTrackingParameterSetMapperKt")

package de.bravivan.profileunlock.core.domain.tracking

const val TRACKING_SUBCATEGORY_SMALLSCREEN = "layer_further"

const val TRACKING_SUBCATEGORY_FULLSCREEN = "layer_first"
