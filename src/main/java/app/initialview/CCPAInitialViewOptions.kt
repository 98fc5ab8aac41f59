/*
 * Bundles the CCPA settings, an optional framework name used in log messages, and the shared
 * resurface flags for the CCPA decision.
 */
package app.initialview

import com.usercentrics.sdk.v2.settings.data.CCPASettings

internal data class CCPAInitialViewOptions(
    val ccpaOptions: CCPASettings?,
    val framework: String?,
    val sharedInitialViewOptions: SharedInitialViewOptions
)
