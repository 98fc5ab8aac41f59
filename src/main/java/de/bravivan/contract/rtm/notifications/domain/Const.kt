/*
 * Defines one shared string key named for push tracking data extras.
 */
package de.bravivan.contract.rtm.notifications.domain

const val EXTRA_PUSH_TRACKING_DATA = "pushTrackingData"
