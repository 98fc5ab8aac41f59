/*
 * Turns questionnaire navigation events into concrete actions: opening legal documents or browser
 * links, showing a pause dialog, navigating to photo upload, logging out, or switching to the main
 * activity. onNavigationEvent is the single entry point and dispatches each event subtype to a
 * private helper. Every helper works through the injected context, and photo upload goes through
 * the NavController using directions from the provider.
 */
package app.questionnaire.navigation

import androidx.navigation.NavController
import app.android.ext.NavigationHelper
import app.android.util.ActivityFinisher
import app.ui.callbacks.ContextStringCallback
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import de.bravivan.contract.logout.domain.LogoutService
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.questionnaire.survey.view.model.QuestionnaireNavigationEvents
import feature.legaldocument.LegalDocumentNavigator
import android.app.Activity
import android.content.Context
import app.injection.factories2.DialogBuilderFactory
import questionnairetranslations.TranslationKeys

class QuestionnaireNavigationHandler(
    private val mainActivityIntentFactory: MainActivityIntentFactory,
    private val translator: Translator,
    private val logoutService: LogoutService,
    private val dlsAlertDialogBuilderProvider: DialogBuilderFactory,
    private val legalDocumentContract: LegalDocumentNavigator,
    private val webBrowserLauncher: ContextStringCallback,
    private val context: Context,
    private val navController: NavController,
    private val navActionProvider: QuestionnaireNavigationProvider,
) : QuestionnaireNavigationListener {

    /**
     * Logout and the return to login are left entirely to LogoutService, which is given the
     * injected context.
     */
    private fun logout() = logoutService.logoutAndShowLogin(context)

    private fun openMainActivity() {
        val intent = mainActivityIntentFactory.createIntent(context)
        context.startActivity(intent)
        // The context is cast to Activity, so this path requires an Activity context and throws
        // ClassCastException otherwise; the main activity is started before the current one is
        // finished.
        ActivityFinisher.finishActivity(context as Activity)
    }

    /**
     * The destination is not fixed here: it comes from whatever QuestionnaireNavigationProvider
     * supplies, and NavigationHelper performs the navigation.
     */
    private fun openPhotoUpload() = NavigationHelper.navigate(
        navController,
        navActionProvider.getNavDirections()
    )

    private fun openCommunityGuidelines() = legalDocumentContract.openLegalDocument(
        LegalDocumentType.COMMUNITY_GUIDELINES,
        context
    )

    private fun openImprint() = legalDocumentContract.openLegalDocument(
        LegalDocumentType.IMPRINT,
        context
    )

    /**
     * Both explicit URLs and translated help URLs open through this one launcher callback.
     */
    private fun openInBrowser(url: String) = webBrowserLauncher.invoke(url, context)

    private fun openPrivacy() = legalDocumentContract.openLegalDocument(
        LegalDocumentType.PRIVACY,
        context
    )

    /**
     * The help URL is a translated string, so the page opened depends on the translation looked up
     * at call time.
     */
    private fun openSubscriptionCancellationHelp() = openInBrowser(
        translator.getTranslation(TranslationKeys.subscriptionCancellationHelpUrl)
    )

    private fun showPauseDialog() {
        dlsAlertDialogBuilderProvider.createBuilder(context).apply {
            setMessage(translator.getTranslation(TranslationKeys.pauseDialogMessage))
            // The OK button is given no click handler of its own.
            setNeutralButton(android.R.string.ok, null)
        }.show()
    }

    override fun onNavigationEvent(navigationEvent: QuestionnaireNavigationEvents) {
        // Any event subtype not matched above reaches the else branch and throws
        // IllegalArgumentException naming the event, so each new event type needs a branch here.
        when (navigationEvent) {
            is QuestionnaireNavigationEvents.OpenPrivacy -> openPrivacy()
            is QuestionnaireNavigationEvents.OpenImprint -> openImprint()
            is QuestionnaireNavigationEvents.OpenCommunityGuidelines -> openCommunityGuidelines()
            is QuestionnaireNavigationEvents.OpenInBrowser -> openInBrowser(navigationEvent.url)
            is QuestionnaireNavigationEvents.OpenMainActivity -> openMainActivity()
            is QuestionnaireNavigationEvents.OpenPauseDialog -> showPauseDialog()
            is QuestionnaireNavigationEvents.OpenPhotoUpload -> openPhotoUpload()
            is QuestionnaireNavigationEvents.Logout -> logout()
            is QuestionnaireNavigationEvents.OpenSubscriptionCancellation -> openSubscriptionCancellationHelp()
            else -> throw IllegalArgumentException("Unknown navigation event class: $navigationEvent")
        }
    }
}
