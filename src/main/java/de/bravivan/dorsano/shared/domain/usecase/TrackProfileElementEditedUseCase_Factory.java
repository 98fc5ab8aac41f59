/*
 * Dagger factory that builds a TrackProfileElementEditedUseCase around a TrackEventUseCase.
 * Because it must hold that provider, create returns a new factory on each call.
 */
package de.bravivan.dorsano.shared.domain.usecase;

import dagger.internal.Factory;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

import javax.inject.Provider;

public final class TrackProfileElementEditedUseCase_Factory implements Factory<TrackProfileElementEditedUseCase> {
    private final Provider<TrackEventUseCase> trackEventProvider;

    public TrackProfileElementEditedUseCase_Factory(Provider<TrackEventUseCase> trackEventProvider) {
        this.trackEventProvider = trackEventProvider;
    }

    public static TrackProfileElementEditedUseCase_Factory create(Provider<TrackEventUseCase> trackEventProvider) {
        return new TrackProfileElementEditedUseCase_Factory(trackEventProvider);
    }

    public static TrackProfileElementEditedUseCase newInstance(TrackEventUseCase trackEventUseCase) {
        return new TrackProfileElementEditedUseCase(trackEventUseCase);
    }

    @Override
    public TrackProfileElementEditedUseCase get() {
        // The provider is asked again on every get, so each call yields a new use case wrapping
        // whatever instance the provider returns.
        return newInstance(trackEventProvider.get());
    }
}
