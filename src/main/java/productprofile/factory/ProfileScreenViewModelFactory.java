/*
 * Supplies new IceBreakerRepositoryImpl instances for injection. get() resolves an
 * IcebreakerDataSource, a ControlFlows and four icebreaker mappers and passes them through
 * newInstance to the repository constructor, which runs once per call.
 */
package productprofile.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.icebreaker.data.IcebreakerDataSource;
import app.flow.ControlFlows;
import app.icebreaker.mapping.IcebreakerImagePairEntityMapper;
import app.icebreaker.mapping.IcebreakerImagePairToEntityMapper;
import app.icebreaker.mapping.IcebreakerResponseMapper;
import app.icebreaker.mapping.IcebreakerSelectionRequestMapper;

public final class ProfileScreenViewModelFactory implements Factory<IceBreakerRepositoryImpl> {
    private final Provider<ControlFlows> mapperProvider;
    private final Provider<IcebreakerImagePairEntityMapper> coordinatorProvider;
    private final Provider<IcebreakerSelectionRequestMapper> trackerProvider;
    private final Provider<IcebreakerImagePairToEntityMapper> useCaseProvider;
    private final Provider<IcebreakerDataSource> repositoryProvider;
    private final Provider<IcebreakerResponseMapper> configProvider;

    /**
     * Field names do not follow their types, so these assignments are the only record of the
     * mapping. repositoryProvider holds the data source and mapperProvider the ControlFlows.
     * configProvider holds the response mapper, coordinatorProvider the image-pair entity mapper,
     * useCaseProvider the image-pair-to-entity mapper and trackerProvider the selection request
     * mapper.
     */
    public ProfileScreenViewModelFactory(Provider<IcebreakerDataSource> provider, Provider<ControlFlows> provider2, Provider<IcebreakerResponseMapper> provider3, Provider<IcebreakerImagePairEntityMapper> provider4, Provider<IcebreakerImagePairToEntityMapper> provider5, Provider<IcebreakerSelectionRequestMapper> provider6) {
        this.repositoryProvider = provider;
        this.mapperProvider = provider2;
        this.configProvider = provider3;
        this.coordinatorProvider = provider4;
        this.useCaseProvider = provider5;
        this.trackerProvider = provider6;
    }

    public static ProfileScreenViewModelFactory create(Provider<IcebreakerDataSource> provider, Provider<ControlFlows> provider2, Provider<IcebreakerResponseMapper> provider3, Provider<IcebreakerImagePairEntityMapper> provider4, Provider<IcebreakerImagePairToEntityMapper> provider5, Provider<IcebreakerSelectionRequestMapper> provider6) {
        return new ProfileScreenViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Arguments reach the repository constructor in exactly this order, and none is checked for
     * null here.
     */
    public static IceBreakerRepositoryImpl newInstance(IcebreakerDataSource icebreakerDataSource, ControlFlows controlFlows, IcebreakerResponseMapper icebreakerResponseMapper, IcebreakerImagePairEntityMapper icebreakerImagePairEntityMapper, IcebreakerImagePairToEntityMapper icebreakerImagePairToEntityMapper, IcebreakerSelectionRequestMapper icebreakerSelectionRequestMapper) {
        return new IceBreakerRepositoryImpl(icebreakerDataSource, controlFlows, icebreakerResponseMapper, icebreakerImagePairEntityMapper, icebreakerImagePairToEntityMapper, icebreakerSelectionRequestMapper);
    }

    @Override
    public IceBreakerRepositoryImpl get() {
        // Providers are read in constructor order: data source, ControlFlows, response mapper,
        // then the two image-pair mappers and the selection request mapper. The two image-pair
        // mappers are different types, so swapping them fails to compile.
        return newInstance(this.repositoryProvider.get(), this.mapperProvider.get(), this.configProvider.get(), this.coordinatorProvider.get(), this.useCaseProvider.get(), this.trackerProvider.get());
    }
}
