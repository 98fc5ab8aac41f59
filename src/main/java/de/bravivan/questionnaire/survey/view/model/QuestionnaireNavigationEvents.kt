/*
 * Closed set of navigation requests. Each data object names one fixed destination or action, so a
 * when over the sealed class can cover every case without an else branch.
 */
package de.bravivan.questionnaire.survey.view.model

sealed class QuestionnaireNavigationEvents {
    data object OpenMainActivity : QuestionnaireNavigationEvents()
    data object OpenPauseDialog : QuestionnaireNavigationEvents()
    data object OpenCommunityGuidelines : QuestionnaireNavigationEvents()
    data object OpenPrivacy : QuestionnaireNavigationEvents()
    data object OpenImprint : QuestionnaireNavigationEvents()
    data object OpenPhotoUpload : QuestionnaireNavigationEvents()
    data object OpenSubscriptionCancellation : QuestionnaireNavigationEvents()
    data object ReloadCurrentUrl : QuestionnaireNavigationEvents()
    data object Logout : QuestionnaireNavigationEvents()
    /**
     * This is the only case that carries data: the address to open in the browser.
     */
    data class OpenInBrowser(val url: String) : QuestionnaireNavigationEvents()
}
