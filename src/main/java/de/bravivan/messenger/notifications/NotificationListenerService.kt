/*
 * Hands Firebase Cloud Messaging callbacks to app logic: incoming messages go to the notification
 * delegator, and a refreshed push token goes to the PubNub subscription updater along with the
 * current auth token. All three dependencies are field-injected in onCreate, so the application
 * must implement the component provider.
 */
package de.bravivan.messenger.notifications

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase
import services.NotificationListenerComponentProvider as NotificationListenerServiceComponentProvider
import app.imageloading2.NotificationDelegator
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import app.pubnub.PubNubSubscriptionUpdater

class NotificationListenerService : FirebaseMessagingService() {

    @Inject
    lateinit var notificationDelegator: NotificationDelegator

    @Inject
    lateinit var getToken: GetTokenUseCase

    @Inject
    lateinit var pubNubSubscriptionUpdater: PubNubSubscriptionUpdater

    override fun onCreate() {
        super.onCreate()
        val componentProvider =
            application as NotificationListenerServiceComponentProvider

        componentProvider.notificationListenerComponent().inject(this)
    }

    /**
     * runBlocking holds the callback thread until the delegator's suspend work finishes.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage): Unit = runBlocking {
        notificationDelegator.onMessageReceived(remoteMessage, this@NotificationListenerService)
    }

    override fun onNewToken(token: String): Unit = runBlocking {
        // With no auth token, the new push token is not registered.
        getToken()?.also {
            pubNubSubscriptionUpdater.subscribeWithToken(it, pushToken = token)
        }
    }
}
