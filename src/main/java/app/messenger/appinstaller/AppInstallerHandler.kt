/*
 * Contract for receiving an installer response once one is added.
 */
package app.messenger.appinstaller

import de.bravivan.messenger.appinstaller.data.model.AppInstallerResponse

interface AppInstallerHandler {
    suspend fun onAppInstallerAdded(appInstaller: AppInstallerResponse)
}
