/*
 * Receives Firebase data messages, maps each non-empty payload to a PushNotification and posts a
 * matching system notification. Dependencies are injected in onCreate, which must run before
 * onMessageReceived or onNewToken use them. A notification first passes the decider, then is
 * routed by its type string. The message and visitor paths load data from the API and post in the
 * callback, while the other paths post at once. A new FCM token reaches the PubNub updater only
 * while a session exists.
 */
package de.bravivan.messenger.fcm

import android.content.Context
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import de.bravivan.messenger.app.MessengerApp
import de.bravivan.messenger.model.Contact
import de.bravivan.messenger.model.PushNotification
import dg.ContactListUpdateStateManager
import hp.FcmPushNotificationMapper
import javax.inject.Inject
import kn.PubNubSubscriptionUpdater
import m9.AuthSessionStore
import qh.ComponentFactory
import rk.PostNotificationService
import rk.UserNotificationDecider
import rr.ResultHelper
import sx.Logger
import y9.AppComponent
import ya.ApiCallsFactory

class PEGroupFcmListenerService : FirebaseMessagingService() {

    @Inject
    lateinit var pubNubSubscriptionUpdater: PubNubSubscriptionUpdater

    @Inject
    lateinit var oAuthTokenRepository: AuthSessionStore

    @Inject
    lateinit var appComponent: AppComponent

    @Inject
    lateinit var apiCallsFactory: ApiCallsFactory

    @Inject
    lateinit var userNotificationDecider: UserNotificationDecider

    @Inject
    lateinit var fcmPushNotificationMapper: FcmPushNotificationMapper

    @Inject
    lateinit var postNotificationService: PostNotificationService

    @Inject
    lateinit var contactListUpdateStateManager: ContactListUpdateStateManager

    /**
     * Loads the full message by messageId. If the call fails, the message is null or it has no
     * contact, a fallback notification is still shown, so the push is never silently dropped.
     */
    private fun handleMessageNotification(notification: PushNotification) {
        apiCallsFactory.apiCalls().loadMessage({ resultCode, message, _ ->
            if (ResultHelper.isSuccess(resultCode) && message != null && message.contact != null) {
                val contact = message.contact
                // The condition above has already excluded a null contact.
                showMessageNotification(this, notification, contact!!)
            } else {
                postNotificationService.showFallbackNotification(this, notification)
            }
        }, notification.messageId)
    }

    private fun handleMarketingNotification(notification: PushNotification) {
        postNotificationService.showMarketingNotification(this, notification)
    }

    /**
     * Besides posting, this marks the contact list as needing an update, since a new message can
     * change it.
     */
    private fun showMessageNotification(context: Context, notification: PushNotification, contact: Contact) {
        postNotificationService.showMessage(context, notification, contact)
        contactListUpdateStateManager.setUpdateRequired(true)
    }

    /**
     * Loads the profile for the notification's chiffre. Unlike the message path, a failed call or
     * null match shows nothing.
     */
    private fun handleSyvaNia(notification: PushNotification) {
        apiCallsFactory.apiCalls().loadProfile(
            { resultCode, match, _ ->
                if (ResultHelper.isSuccess(resultCode) && match != null) {
                    val profile = match.profile
                    postNotificationService.showSyvaNia(this, notification, profile)
                }
            },
            notification.chiffre
        )
    }

    private fun handleZenraVik(notification: PushNotification) {
        postNotificationService.showZenraVik(this, notification)
    }

    /**
     * Only these three exact strings get their own handling. Any other value, including an unknown
     * type, is treated as a chat message.
     */
    private fun routeNotification(notification: PushNotification) {
        when (notification.messengerAppNotificationType) {
            "NEW_VISITOR" -> handleSyvaNia(notification)
            "NEW_MARKETING" -> handleMarketingNotification(notification)
            "REGISTRATION_REMINDER" -> handleZenraVik(notification)
            else -> handleMessageNotification(notification)
        }
    }

    /**
     * The decider can suppress a notification before any API call or posting happens.
     */
    private fun onNotificationReceived(notification: PushNotification) {
        if (userNotificationDecider.shouldShowNotification(notification)) {
            routeNotification(notification)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val payload = remoteMessage.data

        Logger.withTag("PubNubWrapper")
            .debug("Message Received: $remoteMessage")

        // A message with an empty data map is only logged and is otherwise ignored.
        if (payload.isNotEmpty()) {
            val notification = fcmPushNotificationMapper.map(payload)
            onNotificationReceived(notification)
        }
    }

    /**
     * super.onCreate runs first. The injection then builds a component on top of the application's
     * component, so every field above is set before Firebase delivers messages or tokens.
     */
    override fun onCreate() {
        super.onCreate()
        val app = application as MessengerApp

        ComponentFactory.builder()
            .dependencies(app.component())
            .build()
            .inject(this)
    }

    /**
     * With no current session the new token is not passed on here.
     */
    override fun onNewToken(token: String) {
        oAuthTokenRepository.currentSession()?.let {
            pubNubSubscriptionUpdater.updateToken(it, token)
        }
    }
}
