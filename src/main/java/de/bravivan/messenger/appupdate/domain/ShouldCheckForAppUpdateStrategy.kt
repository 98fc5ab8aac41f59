package de.bravivan.messenger.appupdate.domain

/**
 * Preference key shared with the daily strategy to read the last check time.
 */
const val LAST_APP_UPDATE_CHECK = "lastCheck"

interface ShouldCheckForAppUpdateStrategy {
    // Decides whether the app should check for an available update
    operator fun invoke(): Boolean
}
