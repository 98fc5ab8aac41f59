/*
 * Turns EditProfileViewModelAction events into navigation. NavigateBack pops the NavController
 * back stack, and OpenDocument hands its URL and the stored Context to LegalDocumentNavigator.
 */
package app.diversity.context

import androidx.navigation.NavController
import android.content.Context
import feature.legaldocument.LegalDocumentNavigator

class LegalDocumentEventHandler(
    private val context: Context,
    private val navController: NavController,
    private val legalDocumentContract: LegalDocumentNavigator
) {

    private fun navigateBack()  {
        // The Boolean result is ignored, so if there is nothing to pop, no other action is taken.
        navController.popBackStack()
    }

    private fun openDocument(url: String) {
        legalDocumentContract.openUrl(url, context)
    }

    fun handleEvent(event: EditProfileViewModelAction) {
        when (event) {
            is EditProfileViewModelAction.NavigateBack -> navigateBack()
            is EditProfileViewModelAction.OpenDocument -> openDocument(event.url)
        }
    }
}
