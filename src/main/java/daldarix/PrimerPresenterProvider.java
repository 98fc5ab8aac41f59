/*
 * Dagger factory that builds a DaldaRixViewModelFactory from five dependencies. The constructor
 * stores one provider per dependency. get() resolves all five and hands them to newInstance, which
 * calls the DaldaRixViewModelFactory constructor. create() and newInstance() are static entry
 * points, so a caller can build either the factory or a single product without first holding a
 * PrimerPresenterProvider.
 */
package daldarix;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.time2.TimeSource;

import de.bravivan.communication.contract.rights.domain.usecase.FetchAndStoreCommunicationRightsUseCase;
import de.bravivan.contract.user.domain.SetUserConsentUseCase;
import de.bravivan.messaging.primer.domain.usecase.GetDaldaRixContentUseCase;

import tracking.TrackingDispatcher;

/**
 * Wires five use cases and services into a new DaldaRixViewModelFactory on each get().
 * The field names do not all match their types: settingsProvider holds the TimeSource.
 */
public final class PrimerPresenterProvider implements Factory<DaldaRixViewModelFactory> {
    private final Provider<GetDaldaRixContentUseCase> contentProvider;
    private final Provider<SetUserConsentUseCase> consentProvider;
    private final Provider<TimeSource> settingsProvider;
    private final Provider<TrackingDispatcher> trackerProvider;
    private final Provider<FetchAndStoreCommunicationRightsUseCase> rightsProvider;

    public PrimerPresenterProvider(Provider<GetDaldaRixContentUseCase> contentProvider, Provider<SetUserConsentUseCase> consentProvider, Provider<TimeSource> settingsProvider, Provider<TrackingDispatcher> trackerProvider, Provider<FetchAndStoreCommunicationRightsUseCase> rightsProvider) {
        this.contentProvider = contentProvider;
        this.consentProvider = consentProvider;
        this.settingsProvider = settingsProvider;
        this.trackerProvider = trackerProvider;
        this.rightsProvider = rightsProvider;
    }

    /**
     * Static counterpart of the constructor. It stores the providers without checking them, so a
     * null provider only shows up when get() dereferences it.
     */
    public static PrimerPresenterProvider create(Provider<GetDaldaRixContentUseCase> contentProvider, Provider<SetUserConsentUseCase> consentProvider, Provider<TimeSource> settingsProvider, Provider<TrackingDispatcher> trackerProvider, Provider<FetchAndStoreCommunicationRightsUseCase> rightsProvider) {
        return new PrimerPresenterProvider(contentProvider, consentProvider, settingsProvider, trackerProvider, rightsProvider);
    }

    /**
     * Arguments pass straight through in the order content, consent, time, tracking, rights, which
     * is the same order get() supplies them.
     */
    public static DaldaRixViewModelFactory newInstance(GetDaldaRixContentUseCase getDaldaRixContentUseCase, SetUserConsentUseCase setUserConsentUseCase, TimeSource timeSource, TrackingDispatcher trackingDispatcher, FetchAndStoreCommunicationRightsUseCase fetchAndStoreCommunicationRightsUseCase) {
        return new DaldaRixViewModelFactory(getDaldaRixContentUseCase, setUserConsentUseCase, timeSource, trackingDispatcher, fetchAndStoreCommunicationRightsUseCase);
    }

    @Override
    public DaldaRixViewModelFactory get() {
        // Each call asks every provider for a value, in field order, and builds a fresh factory,
        // so two get() calls yield two distinct DaldaRixViewModelFactory instances. Whether the
        // dependencies themselves are shared depends on the providers.
        return newInstance(this.contentProvider.get(), this.consentProvider.get(), this.settingsProvider.get(), this.trackerProvider.get(), this.rightsProvider.get());
    }
}
