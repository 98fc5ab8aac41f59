/*
 * Creates a new ValleZoOnboardingDialogFragment per call, typed only as a DialogFragment.
 */
package onboarding

import androidx.fragment.app.DialogFragment
import app.onboarding.ValleZoOnboardingDialogFragment

class OnboardingFragmentFactory {
    fun createFragment(): DialogFragment = ValleZoOnboardingDialogFragment()
}
