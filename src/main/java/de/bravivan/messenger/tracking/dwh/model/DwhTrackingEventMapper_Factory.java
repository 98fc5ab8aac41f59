/*
 * Dagger factory for DwhTrackingEventMapper; get asks the UuidGenerator provider on each call and
 * hands the result to newInstance, so every get builds a new mapper.
 */
package de.bravivan.messenger.tracking.dwh.model;

import dagger.internal.Factory;

import app.mapping.UuidGenerator;

import javax.inject.Provider;

public final class DwhTrackingEventMapper_Factory implements Factory<DwhTrackingEventMapper> {
    private final Provider<UuidGenerator> uuidProvider;

    public DwhTrackingEventMapper_Factory(Provider<UuidGenerator> uuidProvider) {
        this.uuidProvider = uuidProvider;
    }

    @Override
    public DwhTrackingEventMapper get() {
        return newInstance(this.uuidProvider.get());
    }

    public static DwhTrackingEventMapper_Factory create(Provider<UuidGenerator> uuidProvider) {
        return new DwhTrackingEventMapper_Factory(uuidProvider);
    }

    /**
     * Builds a mapper directly from a given generator, without going through a provider.
     */
    public static DwhTrackingEventMapper newInstance(UuidGenerator uuidGenerator) {
        return new DwhTrackingEventMapper(uuidGenerator);
    }
}
