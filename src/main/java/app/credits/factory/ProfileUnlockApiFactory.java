/*
 * Dagger factory that wraps a ProfileUnlockApi provider. On each get it builds a new
 * ProfileUnlockRemoteDataSource around whatever API object the provider returns at that moment.
 * newInstance lets callers construct one directly without a provider.
 */
package app.credits.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.syrafen.core.data.api.ProfileUnlockApi;

public final class ProfileUnlockApiFactory implements Factory<ProfileUnlockRemoteDataSource> {
    private final Provider<ProfileUnlockApi> api;

    public ProfileUnlockApiFactory(Provider<ProfileUnlockApi> api) {
        this.api = api;
    }

    public static ProfileUnlockApiFactory create(Provider<ProfileUnlockApi> api) {
        return new ProfileUnlockApiFactory(api);
    }

    public static ProfileUnlockRemoteDataSource newInstance(ProfileUnlockApi api) {
        return new ProfileUnlockRemoteDataSource(api);
    }

    @Override
    public ProfileUnlockRemoteDataSource get() {
        return newInstance(api.get());
    }
}
