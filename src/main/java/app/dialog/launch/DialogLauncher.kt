/*
 * Implements OnboardingDialogController by showing MatchRequestOnboardingDialogFragment through
 * the given FragmentManager under the caller's tag.
 */
package app.dialog.launch

import androidx.fragment.app.FragmentManager
import matchrequest.onboarding.view.MatchRequestOnboardingDialogFragment
import ui.matchrequest.OnboardingDialogController

internal class DialogLauncher : OnboardingDialogController {
    override fun showOnboarding(
        fragmentManager: FragmentManager,
        tag: String,
    ) {
        // A new fragment instance is created on every call.
        MatchRequestOnboardingDialogFragment().show(fragmentManager, tag)
    }
}
