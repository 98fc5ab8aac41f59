/*
 * Key name for the push tracking data extra.
 */
package de.bravivan.rtm.notifications.domain

const val EXTRA_PUSH_TRACKING_DATA = "pushTrackingData"
