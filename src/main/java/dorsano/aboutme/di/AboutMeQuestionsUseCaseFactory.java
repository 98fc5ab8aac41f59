/*
 * Dagger factory that yields an AboutMeQuestionsRemoteDataSource, the type
 * AboutMeQuestionsRepositoryFactory consumes. It holds the module and five providers: the
 * questions API, the answer mapper, the question-order mapper, the collection mapper and an
 * ApiErrorExtractor. On each get() it resolves all five in that order and passes them to
 * AboutMeModule.provideRemoteDataSource. Nothing is cached, and a null result throws.
 */
package dorsano.aboutme.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import aboutme.AboutMeQuestionsRemoteDataSource;

import apierror.ApiErrorExtractor;

import app.mapping.Mapper;

import de.bravivan.dorsano.aboutme.data.model.AboutMeAnswerRequest;
import de.bravivan.dorsano.aboutme.data.model.AboutMeCollectionResponse;
import de.bravivan.dorsano.aboutme.data.model.AboutMeQuestionsOrderRequest;
import de.bravivan.dorsano.aboutme.data.remote.api.AboutMeQuestionsApi;
import de.bravivan.dorsano.contract.domain.model.AboutMeAnswer;
import de.bravivan.dorsano.contract.domain.model.AboutMeCollection;

import java.util.List;

public final class AboutMeQuestionsUseCaseFactory implements Factory<AboutMeQuestionsRemoteDataSource> {
    private final Provider<AboutMeQuestionsApi> api;
    private final Provider<Mapper<AboutMeAnswer, AboutMeAnswerRequest>> answerMapper;
    private final Provider<ApiErrorExtractor> apiErrorExtractor;
    private final Provider<Mapper<AboutMeCollectionResponse, AboutMeCollection>> collectionMapper;
    private final AboutMeModule module;
    private final Provider<Mapper<List<Integer>, AboutMeQuestionsOrderRequest>> orderMapper;

    /**
     * The argument order is module, API, answer mapper, order mapper, collection mapper, then
     * error extractor, which differs from the field declaration order. The three mapper providers
     * differ only in their type arguments, so the compiler rejects a swapped pair.
     */
    public AboutMeQuestionsUseCaseFactory(AboutMeModule aboutMeModule, Provider<AboutMeQuestionsApi> provider, Provider<Mapper<AboutMeAnswer, AboutMeAnswerRequest>> provider2, Provider<Mapper<List<Integer>, AboutMeQuestionsOrderRequest>> provider3, Provider<Mapper<AboutMeCollectionResponse, AboutMeCollection>> provider4, Provider<ApiErrorExtractor> provider5) {
        this.module = aboutMeModule;
        this.api = provider;
        this.answerMapper = provider2;
        this.orderMapper = provider3;
        this.collectionMapper = provider4;
        this.apiErrorExtractor = provider5;
    }

    public static AboutMeQuestionsUseCaseFactory create(AboutMeModule aboutMeModule, Provider<AboutMeQuestionsApi> provider, Provider<Mapper<AboutMeAnswer, AboutMeAnswerRequest>> provider2, Provider<Mapper<List<Integer>, AboutMeQuestionsOrderRequest>> provider3, Provider<Mapper<AboutMeCollectionResponse, AboutMeCollection>> provider4, Provider<ApiErrorExtractor> provider5) {
        return new AboutMeQuestionsUseCaseFactory(aboutMeModule, provider, provider2, provider3, provider4, provider5);
    }

    /**
     * The static form takes already-resolved dependencies in the same order as create, so it can
     * build the data source without any providers.
     */
    public static AboutMeQuestionsRemoteDataSource provideRemoteDataSource(AboutMeModule aboutMeModule, AboutMeQuestionsApi aboutMeQuestionsApi, Mapper<AboutMeAnswer, AboutMeAnswerRequest> mapper, Mapper<List<Integer>, AboutMeQuestionsOrderRequest> mapper2, Mapper<AboutMeCollectionResponse, AboutMeCollection> mapper3, ApiErrorExtractor apiErrorExtractor) {
        return Preconditions.checkNotNullFromProvides(aboutMeModule.provideRemoteDataSource(aboutMeQuestionsApi, mapper, mapper2, mapper3, apiErrorExtractor));
    }

    @Override
    public AboutMeQuestionsRemoteDataSource get() {
        // Each provider's get() runs left to right before the module call, so a failing dependency
        // throws before provideRemoteDataSource is reached.
        return provideRemoteDataSource(this.module, this.api.get(), this.answerMapper.get(), this.orderMapper.get(), this.collectionMapper.get(), this.apiErrorExtractor.get());
    }
}
