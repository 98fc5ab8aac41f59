/*
 * Holds an optional AppVersionInfo in memory, null until something assigns it.
 */
package appversion

import de.bravivan.appupdate.forceupdate.domain.model.AppVersionInfo

class SupportedAppVersionsLocalDataSource {
    var appVersionInfo: AppVersionInfo? = null
}
