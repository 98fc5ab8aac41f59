/*
 * Builds a Dialog for a Context by wrapping the search-criteria onboarding composable in a new
 * ComposeDialog on each call.
 */
package onboarding

import android.app.Dialog
import android.content.Context
import app.injection.factories2.ComposeDialog
import app.notification.strings.ArrayIds

class OnboardingDialogFactory {
    fun createDialog(context: Context): Dialog =
        ComposeDialog(context, ArrayIds.onboardingDialog, width = -1, content = OnboardingComposables.searchCriteriaLambda)
}
