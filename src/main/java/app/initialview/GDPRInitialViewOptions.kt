/*
 * Carries the GDPR options, whether the user is in the EU, and the shared resurface flags for the
 * GDPR decision.
 */
package app.initialview

import consent.gdpr.GdprOptions

internal data class GDPRInitialViewOptions(
    val gdprOptions: GdprOptions?,
    val isInEU: Boolean,
    val sharedInitialViewOptions: SharedInitialViewOptions
)
