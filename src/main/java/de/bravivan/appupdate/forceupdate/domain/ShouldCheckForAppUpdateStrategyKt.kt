/*
 * Preference key that the daily strategy reads for the last update check time in milliseconds.
 */
package de.bravivan.appupdate.forceupdate.domain

const val LAST_APP_UPDATE_CHECK = "lastCheck"
