/*
 * Decides from the top activity of the app's first task whether to launch login, comparing fully
 * qualified class names. When the ActivityManager, task list or top activity is missing, the name
 * is null and no activity starts. The login intent is created with sourceIsExternal set to false.
 */
package app.payment.mapper

import android.app.ActivityManager
import android.content.Context
import authentication.LoginNavigationIntentFactory

class RecentTaskGuardImpl(private val loginActivityIntentFactory: LoginNavigationIntentFactory) : RecentTaskGuard {
    override fun guard(context: Context) {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val topActivityClass = activityManager?.appTasks?.firstOrNull()?.taskInfo?.topActivity?.className

        // Opens the login screen unless it is already the top activity of the app's task
        if (topActivityClass != null && topActivityClass != loginActivityIntentFactory.loginActivityClass.java.name) {
            val intent = loginActivityIntentFactory.createIntent(context = context, sourceIsExternal = false)
            context.startActivity(intent)
        }
    }
}
