/*
 * Holds the supported app versions and the minimum OS version as raw strings.
 */
package de.bravivan.appupdate.forceupdate.domain.model

data class AppVersionInfo(val supportedAppVersions: List<String>, val minimumSupportedOSVersion: String)
