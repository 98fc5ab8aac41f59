/*
 * Builds a QuestionnairePhotoUploadNavigator by handing all five received dependencies to
 * QuestionnairePhotoUploadNavigatorImpl, so callers get back the interface type rather than the
 * implementation.
 */
package questionnaire.photoupload.inject

import android.content.Context
import app.ui.callbacks.ContextStringCallback
import de.bravivan.contract.logout.domain.LogoutService
import de.bravivan.contract.translation.domain.Translator
import feature.legaldocument.LegalDocumentNavigator
import questionnaire.QuestionnairePhotoUploadNavigator
import questionnaire.QuestionnairePhotoUploadNavigatorImpl

object LegalDocumentDialogProvider {
    /**
     * Arguments are passed by name, so the differing order here (webBrowserLauncher before
     * logoutService in the parameters) cannot swap them.
     */
    fun create(
        legalDocumentContract: LegalDocumentNavigator,
        webBrowserLauncher: ContextStringCallback,
        logoutService: LogoutService,
        translator: Translator,
        context: Context,
    ): QuestionnairePhotoUploadNavigator = QuestionnairePhotoUploadNavigatorImpl(
        legalDocumentContract = legalDocumentContract,
        logoutService = logoutService,
        webBrowserLauncher = webBrowserLauncher,
        translator = translator,
        context = context
    )
}
