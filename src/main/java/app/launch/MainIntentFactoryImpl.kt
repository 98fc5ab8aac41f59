package app.launch

import android.content.Context
import android.content.Intent
import app.notification.intent.BaseIntentNavigator
import app.notification.intent.IntentProvider
import app.notification.intent.IntentUtils
import de.bravivan.app.main.view.MainActivity
import de.bravivan.messenger.splash.SplashActivity

/**
 * Opens the main screen; for a user with onboarding still ahead it restarts the app at the splash
 * screen in a new task, whose bootstrap routes the user to the onboarding steps.
 */
class MainIntentFactoryImpl(
    intentProvider: IntentProvider,
    intentUtils: IntentUtils
) : BaseIntentNavigator(intentProvider, intentUtils), MainIntentFactory {

    /**
     * Carries no extra flags; a caller starting it outside an activity has to add a new-task flag
     * itself.
     */
    override fun createIntent(context: Context): Intent =
        intentProvider.createExplicitIntent(context, MainActivity::class.java)

    /**
     * Usually started from the application context, so the intent needs a new task, which also
     * clears the screens of the old session.
     */
    override fun createOnboardingIntent(context: Context): Intent =
        intentUtils.addNewTaskFlags(intentProvider.createExplicitIntent(context, SplashActivity::class.java))
}
