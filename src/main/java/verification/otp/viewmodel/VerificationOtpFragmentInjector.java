/*
 * Writes injected objects straight into two fields of a VerificationOtpFragment. Each method sets
 * one field and nothing else, so either can run alone and a later call overwrites the earlier
 * value.
 */
package verification.otp.viewmodel;

import de.bravivan.verification.impl.otp.view.VerificationOtpFragment;

import otp.events.OtpEventHandler;

// Assigns the injected dependencies to the fragment's fields.
public final class VerificationOtpFragmentInjector {
    public static void injectVerificationOtpFragmentDependency(VerificationOtpFragment fragment, OtpEventHandler eventHandler) {
        fragment.navigator = eventHandler;
    }

    public static void injectVerificationOtpViewModelCreator(VerificationOtpFragment fragment, VerificationOtpViewModelCreator viewModelCreator) {
        fragment.viewModelFactory = viewModelCreator;
    }
}
