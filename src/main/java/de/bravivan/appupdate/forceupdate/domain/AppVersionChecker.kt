/*
 * Decides whether both the device OS and the installed app meet the server's requirements. It
 * parses each version string with VersionNumberParser and compares the resulting VersionNumbers,
 * which must be Comparable for maxOfOrNull to work. The OS check runs first, and the app check is
 * skipped when it fails.
 */
package de.bravivan.appupdate.forceupdate.domain

import app.screen.BuildInfo
import de.bravivan.appupdate.forceupdate.domain.model.AppVersionInfo
import de.bravivan.appupdate.forceupdate.domain.model.VersionNumber
import settings.ConsentStatus

class AppVersionChecker(
    private val buildConfigWrapper: ConsentStatus,
    private val systemInfoWrapper: BuildInfo,
    private val versionNumberParser: VersionNumberParser,
) {

    // Highest of the listed versions; an empty version when the list is empty.
    private fun getMinSupportedVersion(list: List<String>): VersionNumber {
        return list.maxOfOrNull { next -> versionNumberParser.parse(next) } ?: VersionNumber(emptyList())
    }

    private fun isAppVersionSupported(list: List<String>): Boolean =
        with(versionNumberParser) {
            // The full label is parsed here without splitting. The parser keeps only the leading
            // dotted digits, so a suffix such as "_debug" drops out.
            parse(buildConfigWrapper.label) >= getMinSupportedVersion(list)
        }

    private fun isOsVersionSupported(minimumSupportedOSVersion: String) =
        with(versionNumberParser) {
            parse(systemInfoWrapper.getRelease()) >= parse(minimumSupportedOSVersion)
        }

    fun isCurrentAppVersionSupported(appVersionInfo: AppVersionInfo): Boolean =
        isOsVersionSupported(appVersionInfo.minimumSupportedOSVersion) &&
            isAppVersionSupported(appVersionInfo.supportedAppVersions)
}
