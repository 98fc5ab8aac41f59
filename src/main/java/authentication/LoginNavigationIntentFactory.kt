package authentication

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.notification.intent.BaseIntentNavigator
import app.notification.intent.IntentProvider
import app.notification.intent.IntentUtils
import de.bravivan.messenger.app.login.entry.view.LoginAndRegistrationActivity
import kotlin.reflect.KClass

class LoginNavigationIntentFactory(
    intentProvider: IntentProvider,
    intentUtils: IntentUtils,
) : BaseIntentNavigator(intentProvider, intentUtils) {
    val loginActivityClass: KClass<out Activity>
        get() = LoginAndRegistrationActivity::class

    /**
     * The splash is skipped when the launch comes from inside the app; an external source, such as
     * a notification, keeps it.
     */
    fun createIntent(context: Context, sourceIsExternal: Boolean): Intent {
        val intent = intentProvider.createExplicitIntent(context, loginActivityClass.java)
        return intentUtils.addNewTaskFlags(intent).apply {
            putExtra("bool_skipSplash", !sourceIsExternal)
        }
    }

    /**
     * Creates an intent that opens the login activity at its start screen.
     * @param context Context used to create the intent.
     * @return Intent for starting the login activity at the start screen.
     */
    fun createStartIntent(context: Context) = createIntentWithNavigation(context, "NAVIGATE_TO_START")

    /**
     * Creates an intent to navigate to the questionnaire screen of the login activity.
     * @param context Context used to create the intent.
     * @return Intent for starting the login activity at the questionnaire screen.
     */
    fun createQuestionnaireIntent(context: Context) = createIntentWithNavigation(context, "NAVIGATE_TO_QUESTIONNAIRE")

    /**
     * CLEAR_TASK together with NEW_TASK replaces the whole task, so back cannot return to screens
     * opened before the login activity.
     */
    private fun createIntentWithNavigation(context: Context, navigation: String): Intent {
        val intent = intentProvider.createExplicitIntent(context, loginActivityClass.java)
        return intent.apply {
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION,
            )
            // The login activity reads this extra to choose its first screen, either the start
            // screen or the questionnaire.
            putExtra("START_NAVIGATION_EXTRA", navigation)
        }
    }
}
