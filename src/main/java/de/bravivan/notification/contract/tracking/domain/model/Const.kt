/*
 * Holds the extra key used to attach push tracking data.
 */
package de.bravivan.notification.contract.tracking.domain.model

const val EXTRA_PUSH_TRACKING_DATA = "pushTrackingData"
