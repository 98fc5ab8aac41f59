/*
 * Sends an app-installer POST on the injected coroutine scope and hands the returned entity to the
 * given handler on success. addAppInstaller returns before the request finishes, and the handler
 * is not called on failure.
 */
package app.appinstaller

import app.messenger.appinstaller.AppInstallerHandler
import app.network.result.ApiResult
import app.util.CommonUtils
import de.bravivan.messenger.appinstaller.data.api.AppInstallerApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AppInstallerDataSourceRemote(
    private val appInstallerApi: AppInstallerApi,
    private val coroutineScope: CoroutineScope
) {

    fun addAppInstaller(appInstallerCallback: AppInstallerHandler) {
        coroutineScope.launch {
            val response = appInstallerApi.postAppInstaller()
            when (response) {
                is ApiResult.Success -> {
                    appInstallerCallback.onAppInstallerAdded(response.entity)
                }
                is ApiResult.Failure -> {
                    CommonUtils.getDefaultInstance()
                }
            }
        }
    }
}
