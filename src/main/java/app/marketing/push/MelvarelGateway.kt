package app.marketing.push

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.melvarel.sdk.SMEvent
import com.melvarel.sdk.SMInAppMessage
import com.melvarel.sdk.SMManager
import com.melvarel.sdk.SMSettings

/**
 * The app's one way into the Melvarel marketing SDK: every call goes to the SDK's singleton
 * manager, so the rest of the app depends on this class only.
 */
class MelvarelGateway(private val smManager: SMManager) {

    fun sendEvent(event: SMEvent) {
        smManager.sendSMEvent(event)
    }

    /**
     * Hands the in-app messages that can be shown now to onMessages; an empty list when the SDK
     * could not retrieve them.
     */
    fun handleInAppMessages(onMessages: (List<SMInAppMessage>) -> Unit) {
        // The SDK may answer with null; orEmpty turns it into an empty list, so onMessages always
        // gets a list.
        smManager.getInAppMessages { messages -> onMessages(messages.orEmpty()) }
    }

    fun displayInAppMessage(id: String, activity: Activity) {
        smManager.displayInAppMessage(id, activity)
    }

    fun checkAndDisplayMessage(intent: Intent, context: Context) {
        smManager.checkAndDisplayMessage(intent, context)
    }

    fun setNotificationSmallIcon(@DrawableRes smallIcon: Int) {
        smManager.setNotificationSmallIcon(smallIcon)
    }

    fun setNotificationIconColor(application: Application, @ColorRes iconColor: Int) {
        // The SDK takes a color int, so the color resource id is resolved against the application
        // first.
        smManager.setNotificationIconColor(ContextCompat.getColor(application, iconColor))
    }

    /**
     * The activity a tap on a marketing notification opens.
     */
    fun setNotificationActivity(activityClass: Class<out Activity>) {
        // A static field of SMManager, not of the instance, so the setting holds for every
        // manager.
        SMManager.NOTIFICATION_ACTIVITY = activityClass
    }

    fun start(settings: SMSettings, application: Application) {
        smManager.start(settings, application)
    }

    fun displayNotification(context: Context, intent: Intent) {
        smManager.displayNotification(context, intent)
    }
}
