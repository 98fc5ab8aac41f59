/*
 * Builds argument-free navigation directions for settings destinations. Each companion function
 * wraps one ViewIds id in an ActionOnlyNavDirections, whose arguments bundle is empty. Callers
 * hand the result to navigation to reach that destination.
 */
package app.settings.viewmodel

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.resources12.ViewIds

class SettingsItemFactory {

    /**
     * The functions sit in the companion so callers need no instance, and each call returns a new
     * directions object.
     */
    companion object {
        fun createDefaultItem(): NavDirections =
            ActionOnlyNavDirections(
                ViewIds.as4Fragment,
            )

        fun createHighlightedItem(): NavDirections =
            ActionOnlyNavDirections(
                ViewIds.as5Fragment,
            )

        fun createCompactItem(): NavDirections =
            ActionOnlyNavDirections(
                ViewIds.as6Fragment,
            )

        fun createAccentItem(): NavDirections =
            ActionOnlyNavDirections(
                ViewIds.as7Fragment,
            )

        fun notificationSettingsDirections(): NavDirections =
            ActionOnlyNavDirections(
                ViewIds.notificationSettingsFragment,
            )

        fun moreDirections(): NavDirections =
            ActionOnlyNavDirections(
                ViewIds.settingsMoreFragment,
            )

        fun membershipDirections(): NavDirections =
            ActionOnlyNavDirections(
                ViewIds.membershipFragment,
            )

        /**
         * Targets a navigation graph id rather than a single fragment, so navigation lands on that
         * graph's start destination.
         */
        fun profileSettingsDirections(): NavDirections =
            ActionOnlyNavDirections(
                ViewIds.profileSettingsGraph,
            )

    }
}
