/*
 * Pairs a remote installer source with a local registration store. fetchInstaller passes the
 * callback to the remote source. hasLocalInstaller and refreshLocalInstaller read and mark the
 * store's registration state. Nothing here links the two sides, so callers choose when to mark
 * registration.
 */
package appinstaller

import app.appinstaller.AppInstallerDataSourceRemote
import app.install.registration.AppInstallerRegistrationStore
import app.messenger.appinstaller.AppInstallerHandler

class AppInstallerRepository(
	private val appInstallerDataSourceRemote: AppInstallerDataSourceRemote,
	private val appInstallerDataSourceLocal: AppInstallerRegistrationStore
) {
	fun fetchInstaller(callback: AppInstallerHandler) {
		appInstallerDataSourceRemote.addAppInstaller(callback)
	}

	suspend fun hasLocalInstaller(): Boolean {
		return appInstallerDataSourceLocal.isRegistered()
	}

	suspend fun refreshLocalInstaller() {
		appInstallerDataSourceLocal.markRegistered()
	}
}
