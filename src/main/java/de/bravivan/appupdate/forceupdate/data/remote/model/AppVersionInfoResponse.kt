/*
 * Serializable payload holding the supported app version strings and the minimum OS version
 * string.
 */
package de.bravivan.appupdate.forceupdate.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class AppVersionInfoResponse(
    val supportedAppVersions: List<String>,
    val minimumSupportedOSVersion: String
)
