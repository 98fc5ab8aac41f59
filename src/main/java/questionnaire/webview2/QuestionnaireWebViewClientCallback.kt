/*
 * Receives page events and navigation requests from QuestionnaireWebViewClient, which holds it
 * only through a weak reference.
 */
package questionnaire.webview2

interface QuestionnaireWebViewClientCallback {

    fun showErrorScreen()

    fun hideLoadingIndicator()

    fun onUrlNavigation(url: String)

    fun onRegistrationPage()

    fun onPathChanged(path: String?)
}
