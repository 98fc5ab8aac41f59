/*
 * Fetches the app installer when none is stored locally, then, when one arrives, stores its PubNub
 * subscribe key and channel and subscribes with the device push token. The saved parameters are
 * read back from local storage, so saving must come first.
 */
package app.messenger.appinstaller

import app.pubnub.PubNubLocalDataSource
import app.pubnub.PubNubWrapper
import appinstaller.AppInstallerRepository
import de.bravivan.contract.rtm.pushes.domain.repository.PushTokenRepository
import de.bravivan.messenger.appinstaller.data.model.AppInstallerResponse
import de.bravivan.rtm.pubnub.model.PubNubParams

class AppInstallerService(
    private val appInstallerRepository: AppInstallerRepository,
    private val pushTokenRepository: PushTokenRepository,
    private val pubNubLocalDataSource: PubNubLocalDataSource,
    private val pubnubWrapper: PubNubWrapper
) : AppInstallerHandler {

    override suspend fun onAppInstallerAdded(appInstaller: AppInstallerResponse) {
        // Must run before registerForPushes, since onSuccess reloads these parameters from local
        // storage.
        safePubNubParameters(appInstaller)

        registerForPushes()
    }

    suspend fun registerAppInstaller() {
        if (appInstallerRepository.hasLocalInstaller().not()) {
            // Passes this service, as the handler, to fetchInstaller.
            appInstallerRepository.fetchInstaller(this)
        }
    }

    private suspend fun registerForPushes() {
        // With a null token nothing is subscribed or refreshed.
        pushTokenRepository.getToken()?.let {
            onSuccess(it)
        }
    }

    private suspend fun onSuccess(token: String) {
        // Waits for the saved parameters to load.
        val pubNubParams = pubNubLocalDataSource.loadPubNubParams()

        pubnubWrapper.subscribe(pubNubParams, token)
        // Refreshed only after subscribe returns.
        appInstallerRepository.refreshLocalInstaller()
    }

    private suspend fun safePubNubParameters(appInstaller: AppInstallerResponse): PubNubParams {
        val params = PubNubParams(
            subscribeKey = appInstaller.subscribeKey,
            channel = appInstaller.channel
        )
        pubNubLocalDataSource.savePubNubParams(params)

        return params
    }
}
