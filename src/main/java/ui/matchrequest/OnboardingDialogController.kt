/*
 * Shows an onboarding dialog through a FragmentManager, under a tag that has a fixed default.
 */
package ui.matchrequest

import androidx.fragment.app.FragmentManager

interface OnboardingDialogController {
    fun showOnboarding(fragmentManager: FragmentManager, dialogTag : String = "MatchRequestOnboardingDialogFragment")
}
