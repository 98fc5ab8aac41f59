/*
 * Builds ProfileElementValuesLocalDataSource from two mappers and a PreferenceStore. One mapper
 * converts the domain ProfileElementValues to ProfileElementValuesDao and the other converts back.
 * create stores the three providers, get resolves them in constructor order, and newInstance
 * performs the construction. SimilarityFactory takes this data source type as the local input of
 * the repository.
 */
package elementvalues;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.mapping.Mapper;
import app.preferences.PreferenceStore;
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValues;
import de.bravivan.elementvalues.data.model.ProfileElementValuesDao;

public final class ElementValuesFactory implements Factory<ProfileElementValuesLocalDataSource> {

    /**
     * Converts domain to DAO. The two mapper fields have opposite type arguments, so passing them
     * in swapped order would not compile.
     */
    private final Provider<Mapper<ProfileElementValues, ProfileElementValuesDao>> profileToDaoConverterProvider;

    /**
     * Converts DAO to domain, the reverse of the field above.
     */
    private final Provider<Mapper<ProfileElementValuesDao, ProfileElementValues>> daoToProfileConverterProvider;

    /**
     * The store is passed on unchanged; this factory reads nothing from it.
     */
    private final Provider<PreferenceStore> preferenceStoreProvider;

    public ElementValuesFactory(Provider<Mapper<ProfileElementValues, ProfileElementValuesDao>> profileToDaoConverterProvider, Provider<Mapper<ProfileElementValuesDao, ProfileElementValues>> daoToProfileConverterProvider, Provider<PreferenceStore> preferenceStoreProvider) {
        this.profileToDaoConverterProvider = profileToDaoConverterProvider;
        this.daoToProfileConverterProvider = daoToProfileConverterProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    public static ElementValuesFactory create(Provider<Mapper<ProfileElementValues, ProfileElementValuesDao>> profileToDaoConverterProvider, Provider<Mapper<ProfileElementValuesDao, ProfileElementValues>> daoToProfileConverterProvider, Provider<PreferenceStore> preferenceStoreProvider) {
        return new ElementValuesFactory(profileToDaoConverterProvider, daoToProfileConverterProvider, preferenceStoreProvider);
    }

    /**
     * The order is the domain-to-DAO mapper, then the DAO-to-domain mapper, then the preference
     * store, matching the constructor.
     */
    public static ProfileElementValuesLocalDataSource newInstance(Mapper<ProfileElementValues, ProfileElementValuesDao> profileToDaoConverter, Mapper<ProfileElementValuesDao, ProfileElementValues> daoToProfileConverter, PreferenceStore preferenceStore) {
        return new ProfileElementValuesLocalDataSource(profileToDaoConverter, daoToProfileConverter, preferenceStore);
    }

    @Override
    public ProfileElementValuesLocalDataSource get() {
        // Each call resolves all three providers and builds a new local data source around them.
        return newInstance(profileToDaoConverterProvider.get(), daoToProfileConverterProvider.get(), preferenceStoreProvider.get());
    }
}
