package syvalio.onboarding.view;

import app.paywall.di.DetermineOnboardingDialogUseCase;

import dagger.internal.Provider;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.syvalio.domain.usecase.SkipSyvaLioFlowUseCase;
import de.bravivan.syvalio.onboarding.view.SyvaLioOnboardingViewModelImpl;

/**
 * Builds SyvaLioOnboardingViewModelImpl from its three dependencies; every call to
 * createPresenter yields a new view model.
 */
public final class OnboardingPresenterSource {
    /**
     * These are providers, not instances. Each is asked anew in createPresenter, so whether use
     * cases are shared depends on how they are bound.
     */
    private final Provider<TrackEventUseCase> trackEventUseCaseProvider;
    private final Provider<SkipSyvaLioFlowUseCase> skipSyvaLioFlowUseCaseProvider;
    private final Provider<DetermineOnboardingDialogUseCase> determineOnboardingDialogUseCaseProvider;

    /**
     * The providers come in the order of the view model's constructor: tracking, skipping the
     * flow, then the onboarding dialog.
     */
    public OnboardingPresenterSource(Provider<TrackEventUseCase> provider, Provider<SkipSyvaLioFlowUseCase> provider2, Provider<DetermineOnboardingDialogUseCase> provider3) {
        this.trackEventUseCaseProvider = provider;
        this.skipSyvaLioFlowUseCaseProvider = provider2;
        this.determineOnboardingDialogUseCaseProvider = provider3;
    }

    public static OnboardingPresenterSource create(Provider<TrackEventUseCase> provider, Provider<SkipSyvaLioFlowUseCase> provider2, Provider<DetermineOnboardingDialogUseCase> provider3) {
        return new OnboardingPresenterSource(provider, provider2, provider3);
    }

    /**
     * Builds from instances already in hand and does not touch the providers.
     */
    public static SyvaLioOnboardingViewModelImpl newInstance(TrackEventUseCase trackEventUseCase, SkipSyvaLioFlowUseCase skipSyvaLioFlowUseCase, DetermineOnboardingDialogUseCase determineOnboardingDialogUseCase) {
        return new SyvaLioOnboardingViewModelImpl(trackEventUseCase, skipSyvaLioFlowUseCase, determineOnboardingDialogUseCase);
    }

    public SyvaLioOnboardingViewModelImpl createPresenter() {
        // Each call takes fresh values from the three providers and returns a new view model;
        // nothing is cached here.
        return newInstance(this.trackEventUseCaseProvider.get(), this.skipSyvaLioFlowUseCaseProvider.get(), this.determineOnboardingDialogUseCaseProvider.get());
    }
}
