/*
 * Keeps the PubNub subscription in step with OAuth token changes by observing them through
 * OAuthTokenObserver. A new token, when a push token is stored, first removes push notifications
 * from the channel saved earlier, then saves the new subscribe key and channel and subscribes
 * through PubNubWrapper. A payload with only an old token tears down every subscription on that
 * token's channel. PubNubLocalDataSource carries the saved params between calls, so the removal
 * step reads what an earlier subscribe stored.
 */
package app.pubnub

import app.util.CommonUtils
import de.bravivan.contract.auth.domain.model.OAuthToken
import de.bravivan.contract.auth.domain.model.OAuthTokenDTO
import de.bravivan.contract.auth.domain.usecase.OAuthTokenObserver
import de.bravivan.contract.rtm.pushes.domain.repository.PushTokenRepository
import de.bravivan.rtm.pubnub.model.PubNubParams

class PubNubSubscriptionUpdater constructor(
    private val pushTokenRepository: PushTokenRepository,
    private val pubNubWrapper: PubNubWrapper,
    private val pubNubLocalDataSource: PubNubLocalDataSource
) : OAuthTokenObserver {

    private suspend fun subscribe(pushToken: String, pubNubParams: PubNubParams) {
        // Removal must run first, since saving the new params would replace the ones it loads.
        unsubscribeExistingPubNubChannel(pushToken)
        subscribeToNewPubNubChannel(pushToken, pubNubParams)
    }

    private suspend fun subscribeToNewPubNubChannel(pushToken: String, pubNubParams: PubNubParams) {
        pubNubLocalDataSource.savePubNubParams(pubNubParams)
        pubNubWrapper.subscribeToChannel(pubNubParams.channel, pubNubParams.subscribeKey, pushToken)
    }

    private suspend fun unsubscribeAll(token: OAuthToken) {
        // Without a stored push token, nothing is unsubscribed and no error is raised.
        pushTokenRepository.getToken()?.let { pushToken ->
            pubNubWrapper.unsubscribeChannel(token.channel, pushToken)
        }
    }

    private suspend fun unsubscribeExistingPubNubChannel(pushToken: String) {
        val pubNubParams = pubNubLocalDataSource.loadPubNubParams()
        pubNubWrapper.removePushChannel(pubNubParams.channel, pushToken)
    }

    private suspend fun updateSubscription(token: OAuthToken) {
        // Without a stored push token, the new OAuth token is ignored.
        pushTokenRepository.getToken()?.let { pushToken ->
            subscribeWithToken(token, pushToken)
        }
    }

    suspend fun subscribeWithToken(token: OAuthToken, pushToken: String) {
        subscribe(pushToken, PubNubParams(token.subscribeKey, token.channel))
    }

    override suspend fun onTokenChanged(oAuthTokenDTO: OAuthTokenDTO?) {
        oAuthTokenDTO?.run {
            when {
                // When both tokens are set, the new token wins and the old one is not unsubscribed
                // separately.
                newToken != null -> {
                    newToken?.run { updateSubscription(this) }
                }
                oldToken != null -> {
                    oldToken?.run { unsubscribeAll(this) }
                }
                else -> {
                    CommonUtils.getDefaultInstance()
                }
            }
        }
    }

}
