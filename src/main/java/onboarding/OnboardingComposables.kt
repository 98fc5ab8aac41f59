/*
 * Supplies the Compose content for the search-criteria onboarding dialog. searchCriteriaLambda is
 * handed to the dialog host and renders an OnboardingDialogContent whose click dismisses the same
 * DialogInterface it received.
 */
package onboarding

import android.content.DialogInterface
import androidx.compose.runtime.Composable
import app.notification.strings.ViewIds
import app.resources.ids10.StyleIds
import de.bravivan.app.R
import dialogs.OnboardingDialogContent

internal object OnboardingComposables {
    /**
     * Kept as a value so it can be passed as dialog content without a composable call site.
     */
    val searchCriteriaLambda: @Composable (DialogInterface) -> Unit = { dialogInterface ->
        DismissDialogContent.content(dialogInterface)
    }

    object DismissDialogContent {
        @Composable
        fun content(dialogInterface: DialogInterface) {
            OnboardingDialogContent(
                iconResId = R.drawable.ic_search_criteria_onboarding,
                titleResId = ViewIds.onboardingTitle,
                messageResId = R.string.search_criteria_onboarding_message,
                onClick = {
                    dismissDialog(dialogInterface)
                },
            )
        }

        private fun dismissDialog(dialogInterface: DialogInterface) {
            dialogInterface.dismiss()
        }
    }
}
