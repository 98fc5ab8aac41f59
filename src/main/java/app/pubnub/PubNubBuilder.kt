/*
 * Creates PubNub clients for subscribing. build reads the stored subscribe key, and
 * buildWithSubscribeKey takes the key from the caller. Both use one shared configuration, whose
 * user id is the push app id with "pn-" in front. runBlocking blocks the calling thread until each
 * suspending lookup finishes.
 */
package app.pubnub

import com.pubnub.api.PubNub
import com.pubnub.api.UserId
import com.pubnub.api.retry.RetryConfiguration
import com.pubnub.api.v2.PNConfiguration
import de.bravivan.contract.rtm.domain.PushAppIdRepository
import kotlinx.coroutines.runBlocking

class PubNubBuilder(
    private val pubNubLocalDataSource: PubNubLocalDataSource,
    private val pushUserIdRepository: PushAppIdRepository
) {

    fun build(): PubNub {
        val pubNubParams = runBlocking { pubNubLocalDataSource.loadPubNubParams() }
        val configuration = buildConfiguration(pubNubParams.subscribeKey)
        return PubNub.create(configuration)
    }

    fun buildWithSubscribeKey(subscribeKey: String): PubNub {
        val configuration = buildConfiguration(subscribeKey)
        return PubNub.create(configuration)
    }

    private fun buildConfiguration(subscribeKey: String): PNConfiguration {
        // The push app id is fetched again on each build, so a changed id is picked up by the next
        // client.
        val pushUserId = runBlocking {
            pushUserIdRepository.getPushAppId()
        }

        return PNConfiguration.builder(UserId("pn-$pushUserId"), subscribeKey) {
            publishKey = ""
            // The linear retry policy handles reconnects, and secure turns on TLS.
            retryConfiguration = RetryConfiguration.Linear()
            secure = true
        }
            .build()
    }
}
