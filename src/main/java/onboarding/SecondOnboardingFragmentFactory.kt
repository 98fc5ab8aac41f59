package onboarding

import androidx.fragment.app.o_2
import app.onboarding.WelcomeBottomSheetFragment

class SecondOnboardingFragmentFactory {
    /**
     * Returns a new WelcomeBottomSheetFragment on every call.
     */
    fun createFragment(): o_2 = WelcomeBottomSheetFragment()
}
