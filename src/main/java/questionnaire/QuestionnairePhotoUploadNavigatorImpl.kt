/*
 * Carries out photo-upload questionnaire navigation events by mapping each event case to one
 * action. Three cases open a legal document through the legal-document navigator. One logs out and
 * shows login. One opens a browser on an address read from translations. Every action uses the
 * single Context given at construction.
 */
package questionnaire

import translations.TranslationKeys
import android.content.Context
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import de.bravivan.contract.logout.domain.LogoutService
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.questionnaire.photoupload.view.model.QuestionnairePhotoUploadNavigationEvent
import app.ui.callbacks.ContextStringCallback
import feature.legaldocument.LegalDocumentNavigator

internal class QuestionnairePhotoUploadNavigatorImpl(
    private val legalDocumentContract: LegalDocumentNavigator,
    private val logoutService: LogoutService,
    private val webBrowserLauncher: ContextStringCallback,
    private val translator: Translator,
    private val context: Context
) : QuestionnairePhotoUploadNavigator {

    override fun navigate(event: QuestionnairePhotoUploadNavigationEvent) {
        // OpenAboutUs maps to the IMPRINT document type. OpenAuthentication logs the user out
        // rather than opening an authentication screen directly.
        when (event) {
            is QuestionnairePhotoUploadNavigationEvent.OpenPrivacyPolicy ->
                openLegalDocument(LegalDocumentType.PRIVACY)
            is QuestionnairePhotoUploadNavigationEvent.OpenCommunityGuidelines ->
                openLegalDocument(LegalDocumentType.COMMUNITY_GUIDELINES)
            is QuestionnairePhotoUploadNavigationEvent.OpenAboutUs ->
                openLegalDocument(LegalDocumentType.IMPRINT)
            is QuestionnairePhotoUploadNavigationEvent.OpenAuthentication ->
                logout()
            is QuestionnairePhotoUploadNavigationEvent.OpenCancelSubscription ->
                openCancelSubscriptionPage()
        }
    }

    private fun openLegalDocument(documentType: LegalDocumentType) {
        legalDocumentContract.openLegalDocument(documentType, context)
    }

    private fun openCancelSubscriptionPage() {
        // The cancel-subscription address is the translation stored under CANCEL_SUBSCRIPTION, so
        // changing the link means changing that translation entry.
        val url = translator.getTranslation(TranslationKeys.CANCEL_SUBSCRIPTION)
        // The launcher is invoked as a function, with the URL first and the context second.
        webBrowserLauncher(url, context)
    }

    private fun logout() {
        logoutService.logoutAndShowLogin(context)
    }
}
