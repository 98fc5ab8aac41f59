package app.consents;

import Ya.e_2;
import Ya.j_2;

import app.inject.privacy.PrivacySettingsDataSource;
import app.model.IsRejectAllButtonEnabledStatusMapper;

/**
 * Builds a PrivacySettingsRepositoryImpl. A fresh instance comes back on every get(), made from
 * whatever the two providers return at that moment.
 */
public final class DataPairFactory implements e_2<PrivacySettingsRepositoryImpl> {
    private final j_2<PrivacySettingsDataSource> firstProvider;
    private final j_2<IsRejectAllButtonEnabledStatusMapper> secondProvider;

    public DataPairFactory(j_2<PrivacySettingsDataSource> firstProvider, j_2<IsRejectAllButtonEnabledStatusMapper> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static DataPairFactory create(j_2<PrivacySettingsDataSource> provider, j_2<IsRejectAllButtonEnabledStatusMapper> provider2) {
        return new DataPairFactory(provider, provider2);
    }

    public static PrivacySettingsRepositoryImpl newInstance(PrivacySettingsDataSource privacySettingsDataSource, IsRejectAllButtonEnabledStatusMapper isRejectAllButtonEnabledStatusMapper) {
        return new PrivacySettingsRepositoryImpl(privacySettingsDataSource, isRejectAllButtonEnabledStatusMapper);
    }

    @Override
    public PrivacySettingsRepositoryImpl get() {
        // The data source is fetched before the mapper, in constructor order. Swapping the
        // providers would not compile, because their types differ.
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}
