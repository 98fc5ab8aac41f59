package de.bravivan.verification.impl.otp.viewmodel

import android.app.Activity
import de.bravivan.verification.impl.otp.view.VerificationOtpFragment

/**
 * Injects the OTP verification screen: its event handler acts on the hosting activity, so a new
 * component is created per activity.
 */
interface VerificationOtpFragmentComponent {
    /**
     * Sets the fragment's event handler and view model creator; it must run before either is read.
     */
    fun inject(fragment: VerificationOtpFragment)

    interface Factory {
        // Each call gives a new component bound to that activity. Use it only for fragments hosted
        // by that activity.
        fun create(activity: Activity): VerificationOtpFragmentComponent
    }
}

/**
 * Implemented by the application, which hands out the factory of the OTP screen's component.
 */
interface VerificationOtpFragmentComponentFactoryProvider {
    fun verificationOtpFragmentComponentFactory(): VerificationOtpFragmentComponent.Factory
}
