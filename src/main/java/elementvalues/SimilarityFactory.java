/*
 * Assembles ProfileElementValuesRepositoryImpl, the last step of the element values chain in this
 * package. Its local and remote sources are the types built by ElementValuesFactory and
 * ElementValuesApiFactory. create only stores the four providers. get resolves them and passes the
 * results to newInstance, which runs the repository constructor. The CoroutineScope is handed over
 * as it is, and no work is started on it here.
 */
package elementvalues;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.mapping.Mapper;
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategory;
import de.bravivan.elementvalues.contract.domain.model.SimilarityElementValues;
import kotlinx.coroutines.CoroutineScope;

/**
 * Dagger factory for ProfileElementValuesRepositoryImpl. It combines the local and remote element
 * value sources, a mapper from SimilarityElementValues to LifestyleCategory, and a CoroutineScope.
 */
public final class SimilarityFactory implements Factory<ProfileElementValuesRepositoryImpl> {

    /**
     * Resolved only inside get; with an unscoped binding, each repository gets its own local
     * source.
     */
    private final Provider<ProfileElementValuesLocalDataSource> localDataSourceProvider;

    /**
     * Resolved only inside get, in the same way as the local source.
     */
    private final Provider<ProfileElementValuesRemoteDataSource> remoteDataSourceProvider;

    /**
     * Converts SimilarityElementValues to LifestyleCategory; it is separate from the two mappers
     * the local source holds.
     */
    private final Provider<Mapper<SimilarityElementValues, LifestyleCategory>> converterProvider;

    /**
     * Passed on unchanged; its lifetime is set by whatever binding the graph gives it.
     */
    private final Provider<CoroutineScope> coroutineScopeProvider;

    public SimilarityFactory(Provider<ProfileElementValuesLocalDataSource> localDataSourceProvider, Provider<ProfileElementValuesRemoteDataSource> remoteDataSourceProvider, Provider<Mapper<SimilarityElementValues, LifestyleCategory>> converterProvider, Provider<CoroutineScope> coroutineScopeProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.converterProvider = converterProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    public static SimilarityFactory create(Provider<ProfileElementValuesLocalDataSource> localDataSourceProvider, Provider<ProfileElementValuesRemoteDataSource> remoteDataSourceProvider, Provider<Mapper<SimilarityElementValues, LifestyleCategory>> converterProvider, Provider<CoroutineScope> coroutineScopeProvider) {
        return new SimilarityFactory(localDataSourceProvider, remoteDataSourceProvider, converterProvider, coroutineScopeProvider);
    }

    /**
     * Positional arguments follow the repository constructor: local source, remote source, mapper,
     * then CoroutineScope.
     */
    public static ProfileElementValuesRepositoryImpl newInstance(ProfileElementValuesLocalDataSource localDataSource, ProfileElementValuesRemoteDataSource remoteDataSource, Mapper<SimilarityElementValues, LifestyleCategory> lifestyleElementValuesMapper, CoroutineScope coroutineScope) {
        return new ProfileElementValuesRepositoryImpl(localDataSource, remoteDataSource, lifestyleElementValuesMapper, coroutineScope);
    }

    @Override
    public ProfileElementValuesRepositoryImpl get() {
        // Providers are resolved left to right. With unscoped bindings, each call yields a
        // repository that shares no data sources with earlier ones.
        return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get(), converterProvider.get(), coroutineScopeProvider.get());
    }
}
