/*
 * Key strings for stored tracking preferences and the user's tracking opt-in flag.
 */
package de.bravivan.contract.tracking.core.model

const val TRACKING_PREFS_KEY = "tracking_prefs"
const val TRACKING_USER_OPT_IN_GIVEN_KEY = "tracking_opt_in_given"
