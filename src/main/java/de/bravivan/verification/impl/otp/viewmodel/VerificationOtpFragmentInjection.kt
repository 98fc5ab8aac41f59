package de.bravivan.verification.impl.otp.viewmodel

import androidx.fragment.app.FragmentActivity
import de.bravivan.verification.impl.otp.view.VerificationOtpFragment

/**
 * The application object must implement VerificationOtpFragmentComponentFactoryProvider, or the
 * cast throws ClassCastException; call it from onAttach, before the view model is first read.
 */
fun inject(fragment: VerificationOtpFragment, activity: FragmentActivity) {
    (activity.applicationContext as VerificationOtpFragmentComponentFactoryProvider)
        .verificationOtpFragmentComponentFactory()
        .create(activity)
        .inject(fragment)
}
