/*
 * Navigation contract that starts activities and intents, takes an activity for showing a dialog,
 * and registers activity tracking with a title, small icon and target activity class.
 */
package app.navigation6

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

interface AppNavigator {
    fun showDialog(dialog: AppCompatActivity)
    fun startIntent(intent: Intent)
    fun registerActivityTracking(application: Application, titleStringResId: Int, smallIconDrawableResId: Int, activityClass: Class<out Activity>)
    fun startActivityFrom(context: Context, intent: Intent)
    fun openMainScreen(activity: Context)
}
