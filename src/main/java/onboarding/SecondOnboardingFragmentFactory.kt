/*
 * Returns a new WelcomeBottomSheetFragment per call, typed only as a DialogFragment.
 */
package onboarding

import androidx.fragment.app.DialogFragment
import app.onboarding.WelcomeBottomSheetFragment

class SecondOnboardingFragmentFactory {
    fun createFragment(): DialogFragment = WelcomeBottomSheetFragment()
}
