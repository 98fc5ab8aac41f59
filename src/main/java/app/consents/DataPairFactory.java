/*
 * Builds a PrivacySettingsRepositoryImpl from a PrivacySettingsDataSource and an
 * IsRejectAllButtonEnabledStatusMapper. create stores the two providers; each get() reads both and
 * passes them, data source first, to newInstance, which calls the constructor.
 */
package app.consents;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.inject.privacy.PrivacySettingsDataSource;
import app.model.IsRejectAllButtonEnabledStatusMapper;

public final class DataPairFactory implements Factory<PrivacySettingsRepositoryImpl> {
    private final Provider<PrivacySettingsDataSource> firstProvider;
    private final Provider<IsRejectAllButtonEnabledStatusMapper> secondProvider;

    public DataPairFactory(Provider<PrivacySettingsDataSource> firstProvider, Provider<IsRejectAllButtonEnabledStatusMapper> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static DataPairFactory create(Provider<PrivacySettingsDataSource> provider, Provider<IsRejectAllButtonEnabledStatusMapper> provider2) {
        return new DataPairFactory(provider, provider2);
    }

    public static PrivacySettingsRepositoryImpl newInstance(PrivacySettingsDataSource privacySettingsDataSource, IsRejectAllButtonEnabledStatusMapper isRejectAllButtonEnabledStatusMapper) {
        return new PrivacySettingsRepositoryImpl(privacySettingsDataSource, isRejectAllButtonEnabledStatusMapper);
    }

    @Override
    public PrivacySettingsRepositoryImpl get() {
        // get() keeps no state of its own, so each call constructs a new repository; whether the
        // data source and mapper are shared between repositories depends only on the providers
        // passed in.
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}
