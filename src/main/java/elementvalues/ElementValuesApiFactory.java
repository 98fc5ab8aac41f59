/*
 * Builds ProfileElementValuesRemoteDataSource from the element values API and a mapper from
 * ProfileElementValuesResponse to ProfileElementValues. get resolves both providers, API first,
 * and newInstance calls the constructor. SimilarityFactory takes this data source type as the
 * remote input of the repository.
 */
package elementvalues;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.mapping.Mapper;
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValues;
import de.bravivan.elementvalues.data.api.ElementValuesApi;
import de.bravivan.elementvalues.data.model.ProfileElementValuesResponse;

public final class ElementValuesApiFactory implements Factory<ProfileElementValuesRemoteDataSource> {

    private final Provider<ElementValuesApi> apiProvider;

    /**
     * The type arguments fix the direction as response model to domain model, so a mapper going
     * the other way cannot be supplied here.
     */
    private final Provider<Mapper<ProfileElementValuesResponse, ProfileElementValues>> converterProvider;

    public ElementValuesApiFactory(Provider<ElementValuesApi> apiProvider, Provider<Mapper<ProfileElementValuesResponse, ProfileElementValues>> converterProvider) {
        this.apiProvider = apiProvider;
        this.converterProvider = converterProvider;
    }

    public static ElementValuesApiFactory create(Provider<ElementValuesApi> apiProvider, Provider<Mapper<ProfileElementValuesResponse, ProfileElementValues>> converterProvider) {
        return new ElementValuesApiFactory(apiProvider, converterProvider);
    }

    /**
     * Builds the data source directly when the API and mapper are already at hand; every call
     * creates a new one.
     */
    public static ProfileElementValuesRemoteDataSource newInstance(ElementValuesApi api, Mapper<ProfileElementValuesResponse, ProfileElementValues> converter) {
        return new ProfileElementValuesRemoteDataSource(api, converter);
    }

    @Override
    public ProfileElementValuesRemoteDataSource get() {
        // Both providers are resolved on every call, so nothing is cached by this factory.
        return newInstance(apiProvider.get(), converterProvider.get());
    }
}
