package app.pubnub

import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase
import de.bravivan.contract.rtm.domain.usecase.SubscribeToPushProviderIfNeededUseCase
import de.bravivan.contract.rtm.pushes.domain.repository.PushTokenRepository

/**
 * Subscribes the push token to the PubNub channel of the current OAuth token when the channel
 * last subscribed (as stored) is another one; without a token or a push token nothing happens.
 */
class SubscribeToPushProviderIfNeededUseCaseImpl(
    private val getToken: GetTokenUseCase,
    private val pushTokenRepository: PushTokenRepository,
    private val pubNubLocalDataSource: PubNubLocalDataSource,
    private val pubNubSubscriptionUpdater: PubNubSubscriptionUpdater,
) : SubscribeToPushProviderIfNeededUseCase {
    override suspend fun invoke() {
        // Without a token there is no channel to compare or subscribe, so nothing is stored or
        // sent.
        val token = getToken() ?: return
        val pushToken = pushTokenRepository.getToken() ?: return
        // Only the channel is compared, so the same channel with a new push token is not
        // subscribed again here.
        if (pubNubLocalDataSource.loadPubNubParams().channel != token.channel) {
            pubNubSubscriptionUpdater.subscribeWithToken(token, pushToken)
        }
    }
}
