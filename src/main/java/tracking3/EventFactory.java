package tracking3;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.mapping.UuidGenerator;

/**
 * Dagger factory that builds a DwhTrackingEventMapper around a UuidGenerator. get pulls one
 * generator from the provider and passes it to the static newInstance helper.
 */
public final class EventFactory implements Factory<DwhTrackingEventMapper> {
    private final Provider<UuidGenerator> provider;

    public EventFactory(Provider<UuidGenerator> provider) {
        this.provider = provider;
    }

    public static EventFactory create(Provider<UuidGenerator> provider) {
        return new EventFactory(provider);
    }

    /**
     * Callers that already hold a generator can build the mapper here without a provider.
     */
    public static DwhTrackingEventMapper newInstance(UuidGenerator uuidGenerator) {
        return new DwhTrackingEventMapper(uuidGenerator);
    }

    @Override
    public DwhTrackingEventMapper get() {
        return newInstance(this.provider.get());
    }
}
