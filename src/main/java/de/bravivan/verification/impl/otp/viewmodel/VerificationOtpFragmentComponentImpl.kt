package de.bravivan.verification.impl.otp.viewmodel

import android.app.Activity
import app.time2.TimeSource
import app.toast.ToastFactory
import app.ui.callbacks.ContextStringCallback
import dagger.internal.Provider
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.verification.impl.otp.domain.VerificationOtpRepository
import de.bravivan.verification.impl.otp.domain.VerificationOtpResendOtpUseCase_Factory
import de.bravivan.verification.impl.otp.domain.VerificationOtpSendOtpUseCase_Factory
import de.bravivan.verification.impl.otp.domain.VerificationOtpSubmitOtpUseCase_Factory
import de.bravivan.verification.impl.otp.view.VerificationOtpFragment
import otp.events.OtpEventHandler
import otp.events.ScreenClosure
import settings.ConsentStatus
import verification.otp.viewmodel.VerificationOtpDependencies
import verification.otp.viewmodel.VerificationOtpFragmentInjector
import verification.otp.viewmodel.VerificationOtpViewModelFactory

/**
 * The OTP screen's component, built from the application's bindings: the view model creator
 * builds a new view model from the use cases on every call, and the event handler acts on the
 * activity the component was created for. Closing the screen finishes that activity, which hosts
 * only the verification flow.
 */
class VerificationOtpFragmentComponentImpl private constructor(
    private val activity: Activity,
    private val factory: Factory,
) : VerificationOtpFragmentComponent {

    override fun inject(fragment: VerificationOtpFragment) {
        // Each inject builds a new event handler, bound to this component's activity, so fragments
        // never share one.
        VerificationOtpFragmentInjector.injectVerificationOtpFragmentDependency(fragment, eventHandler())
        VerificationOtpFragmentInjector.injectVerificationOtpViewModelCreator(fragment, factory.viewModelCreator.get())
    }

    private fun eventHandler(): OtpEventHandler =
        OtpEventHandler(
            activity = activity,
            webBrowserLauncher = factory.webBrowserLauncher,
            translator = factory.translator,
            screenClosure = object : ScreenClosure {
                override fun close() {
                    // finish() closes the whole activity, not just this fragment, so the rest of
                    // the verification flow closes with it.
                    activity.finish()
                }
            },
            toastFactory = factory.toastFactory,
        )

    /**
     * Takes the application's bindings once; every create() gives a component for one activity.
     */
    class Factory(
        repository: Provider<VerificationOtpRepository>,
        trackEventUseCase: Provider<TrackEventUseCase>,
        timeSource: Provider<TimeSource>,
        consentStatus: Provider<ConsentStatus>,
        internal val webBrowserLauncher: ContextStringCallback,
        internal val translator: Translator,
        internal val toastFactory: ToastFactory,
    ) : VerificationOtpFragmentComponent.Factory {

        // Built once, when the Factory is constructed, and shared by every component it creates.
        // The send, resend and submit use cases all draw on the same repository provider.
        internal val viewModelCreator = VerificationOtpViewModelFactory.create(
            VerificationOtpDependencies.create(
                VerificationOtpSendOtpUseCase_Factory.create(repository),
                VerificationOtpResendOtpUseCase_Factory.create(repository),
                VerificationOtpSubmitOtpUseCase_Factory.create(repository),
                trackEventUseCase,
                timeSource,
                consentStatus,
            ),
        )

        // The component keeps a reference to this factory and reads the launcher, translator and
        // toast factory from it.
        override fun create(activity: Activity): VerificationOtpFragmentComponent =
            VerificationOtpFragmentComponentImpl(activity, this)
    }
}
