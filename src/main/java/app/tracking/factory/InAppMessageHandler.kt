package app.tracking.factory

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.marketing.push.MelvarelGateway
import app.marketing.push.MelvarelSettingsFactory
import app.navigation6.AppNavigator

/**
 * Bridges AppNavigator calls onto MelvarelGateway, holding at most one intent until the main
 * screen opens.
 */
class InAppMessageHandler(
    private val smManager: MelvarelGateway,
    private val smSettingsProvider: MelvarelSettingsFactory,
    private val pendingInAppMessageStore: PendingInAppMessageStore
) : AppNavigator {

    override fun showDialog(activity: AppCompatActivity) {
        smManager.handleInAppMessages {
            it.forEach {
                // Each received in-app message is displayed on the given activity in turn.
                smManager.displayInAppMessage(it.id, activity)
            }
        }
    }

    override fun openMainScreen(context: Context) {
        // The stored intent is consumed once and cleared, so reopening the main screen does not
        // show it again.
        pendingInAppMessageStore.pendingIntent?.let {
            smManager.checkAndDisplayMessage(it, context)
            pendingInAppMessageStore.pendingIntent = null
        }
    }

    override fun startIntent(intent: Intent) {
        // Overwrites any earlier pending intent; only the latest is kept.
        pendingInAppMessageStore.pendingIntent = intent
    }

    override fun registerActivityTracking(
        application: Application,
        titleStringResId: Int,
        smallIconDrawableResId: Int,
        activityClass: Class<out Activity>
    ) {
        // Icon and target activity are set before start so the gateway is configured when
        // it begins; the title names the channel the marketing notifications are posted in.
        smManager.setNotificationSmallIcon(smallIconDrawableResId)
        smManager.setNotificationActivity(activityClass)

        val smSettings = smSettingsProvider.createSettings()
        smSettings.NotificationChannelName = application.getString(titleStringResId)
        smManager.start(smSettings, application)
    }

    override fun startActivityFrom(context: Context, intent: Intent) {
        smManager.displayNotification(context, intent)
    }
}
