/*
 * Creates a ProfileResponseMapper around a DistanceRangeMapper. get() pulls the mapper from its
 * provider and builds a new ProfileResponseMapper each time, while provide lets callers pass a
 * mapper directly.
 */
package app.matchprofile.mapping;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.location.distance.DistanceRangeMapper;

public final class GatewayFactory implements Factory<ProfileResponseMapper> {
    private final Provider<DistanceRangeMapper> provider;

    public GatewayFactory(Provider<DistanceRangeMapper> provider) {
        this.provider = provider;
    }

    public static GatewayFactory create(Provider<DistanceRangeMapper> provider) {
        return new GatewayFactory(provider);
    }

    public static ProfileResponseMapper provide(DistanceRangeMapper distanceRangeMapper) {
        return new ProfileResponseMapper(distanceRangeMapper);
    }

    @Override
    public ProfileResponseMapper get() {
        return provide(provider.get());
    }
}
