/*
 * Bundles OS and app versions with a fixed platform string.
 */
package de.bravivan.contract.appupdate.forceupdate.domain.model

private const val PLATFORM = "Android"

data class AppUpdateParams(
    val osVersion: String,
    val appVersion: String
) {
    /**
     * Declared in the class body, so equals, copy and toString ignore it.
     */
    val platform: String = PLATFORM
}
