package onboarding

import androidx.fragment.app.o_2
import app.onboarding.ValleZoOnboardingDialogFragment

class OnboardingFragmentFactory {
    /**
     * Returns a new fragment instance on every call.
     */
    fun createFragment(): o_2 = ValleZoOnboardingDialogFragment()
}
