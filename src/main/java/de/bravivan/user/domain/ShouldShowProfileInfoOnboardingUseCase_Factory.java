/*
 * A Dagger factory that builds ShouldShowProfileInfoOnboardingUseCase from two providers, one for
 * an EventOccurrenceTracker and one for a GetProfileInformationUseCase. create wraps the two
 * providers in a factory, get asks each provider for a value, and newInstance passes both values
 * to the use case's constructor.
 */
package de.bravivan.user.domain;

import de.bravivan.contract.user.domain.GetProfileInformationUseCase;

import dagger.internal.Factory;

import dagger.internal.Provider;

import event.occurrence.EventOccurrenceTracker;

public final class ShouldShowProfileInfoOnboardingUseCase_Factory implements Factory<ShouldShowProfileInfoOnboardingUseCase> {
    private final Provider<EventOccurrenceTracker> eventEngineProvider;
    private final Provider<GetProfileInformationUseCase> getProfileInformationUseCaseProvider;

    public ShouldShowProfileInfoOnboardingUseCase_Factory(Provider<EventOccurrenceTracker> eventEngineProvider, Provider<GetProfileInformationUseCase> getProfileInformationUseCaseProvider) {
        this.eventEngineProvider = eventEngineProvider;
        this.getProfileInformationUseCaseProvider = getProfileInformationUseCaseProvider;
    }

    /**
     * Only stores the providers, so nothing is fetched until get runs.
     */
    public static ShouldShowProfileInfoOnboardingUseCase_Factory create(Provider<EventOccurrenceTracker> eventEngineProvider, Provider<GetProfileInformationUseCase> getProfileInformationUseCaseProvider) {
        return new ShouldShowProfileInfoOnboardingUseCase_Factory(eventEngineProvider, getProfileInformationUseCaseProvider);
    }

    public static ShouldShowProfileInfoOnboardingUseCase newInstance(EventOccurrenceTracker eventEngine, GetProfileInformationUseCase getProfileInformationUseCase) {
        return new ShouldShowProfileInfoOnboardingUseCase(eventEngine, getProfileInformationUseCase);
    }

    @Override
    public ShouldShowProfileInfoOnboardingUseCase get() {
        // Queries both providers on every call and builds a new use case each time. Any reuse of
        // instances comes from the providers, not from this class.
        return newInstance(this.eventEngineProvider.get(), this.getProfileInformationUseCaseProvider.get());
    }
}
