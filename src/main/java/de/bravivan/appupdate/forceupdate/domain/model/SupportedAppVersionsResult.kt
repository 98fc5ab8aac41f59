/*
 * Either version info that was loaded, or NoData when none is available.
 */
package de.bravivan.appupdate.forceupdate.domain.model

sealed class SupportedAppVersionsResult {
    class Success(val data: AppVersionInfo) : SupportedAppVersionsResult()
    object NoData : SupportedAppVersionsResult()
}
