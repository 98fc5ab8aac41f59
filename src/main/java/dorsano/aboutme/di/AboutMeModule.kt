/*
 * Wires the about-me questions stack by hand. Each provide method builds one piece, and later
 * methods take earlier results as arguments. The Retrofit-created API, the answer mapper, the
 * order mapper and the collection mapper all feed provideRemoteDataSource, and its result is the
 * only input to provideRepository. The per-item mapper from AboutMeResponse to a nullable
 * EditableAboutMe is taken as an argument by provideCollectionMapper and not built here.
 */
package dorsano.aboutme.di

import aboutme.AboutMeQuestionsRemoteDataSource
import aboutme.AboutMeQuestionsRemoteDataSourceImpl
import apierror.ApiErrorExtractor
import app.aboutme.mapping.AboutMeAnswerMapper
import app.aboutme.mapping.AboutMeCollectionMapper
import app.aboutme.mapping.AboutMeQuestionsOrderMapper
import app.mapping.Mapper
import crash.reporting.Logger
import de.bravivan.dorsano.aboutme.data.model.AboutMeAnswerRequest
import de.bravivan.dorsano.aboutme.data.model.AboutMeCollectionResponse
import de.bravivan.dorsano.aboutme.data.model.AboutMeQuestionsOrderRequest
import de.bravivan.dorsano.aboutme.data.model.AboutMeResponse
import de.bravivan.dorsano.aboutme.data.remote.api.AboutMeQuestionsApi
import de.bravivan.dorsano.contract.domain.model.AboutMeAnswer
import de.bravivan.dorsano.contract.domain.model.AboutMeCollection
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe
import de.bravivan.dorsano.contract.domain.repository.AboutMeQuestionsRepository
import dorsano.data.AboutMeQuestionsRepositoryImpl
import retrofit2.Retrofit

class AboutMeModule {

    /**
     * Each call builds a new AboutMeAnswerMapper, which turns a domain answer into the request
     * body sent for it.
     */
    fun provideAnswerMapper(): Mapper<AboutMeAnswer, AboutMeAnswerRequest> = AboutMeAnswerMapper()

    /**
     * The resulting mapper's output type is nullable, so whoever uses the data source must allow
     * for a null AboutMeCollection. The Logger is passed in next to the per-item mapper.
     */
    fun provideCollectionMapper(
        crashManager: Logger,
        mapper: Mapper<AboutMeResponse, EditableAboutMe?>
    ): Mapper<AboutMeCollectionResponse, AboutMeCollection?> {
        return AboutMeCollectionMapper(crashManager, mapper)
    }

    /**
     * The API interface comes from the injected Retrofit instance through b(), passing the Java class
     * of the interface.
     */
    fun provideApi(retrofit: Retrofit): AboutMeQuestionsApi = retrofit.create(AboutMeQuestionsApi::class.java)

    /**
     * Takes the question order as a List<Int> and builds the AboutMeQuestionsOrderRequest body
     * from it.
     */
    fun provideOrderMapper(): Mapper<List<Int>, AboutMeQuestionsOrderRequest> = AboutMeQuestionsOrderMapper()

    /**
     * The order mapper is passed as aboutMeQuestionsOrderMapper, so that argument is where
     * reordering requests get their body.
     */
    fun provideRemoteDataSource(
            aboutMeQuestionsApi: AboutMeQuestionsApi,
            aboutMeAnswerToAboutMeAnswerRequestMapper: Mapper<AboutMeAnswer, AboutMeAnswerRequest>,
            aboutMeQuestionsOrderMapper: Mapper<List<Int>, AboutMeQuestionsOrderRequest>,
            aboutMeCollectionMapper:  Mapper<AboutMeCollectionResponse, AboutMeCollection?>,
            apiErrorExtractor: ApiErrorExtractor
    ):AboutMeQuestionsRemoteDataSource {

        // Named arguments pair each dependency with its constructor parameter. The answer mapper
        // is passed under a different name, aboutMeAnswerRequestMapper.
        return AboutMeQuestionsRemoteDataSourceImpl(
            api = aboutMeQuestionsApi,
            apiErrorExtractor = apiErrorExtractor,
            aboutMeQuestionsOrderMapper = aboutMeQuestionsOrderMapper,
            aboutMeAnswerRequestMapper = aboutMeAnswerToAboutMeAnswerRequestMapper,
            aboutMeCollectionMapper = aboutMeCollectionMapper
        )
    }

    /**
     * The repository gets only the remote data source, so API calls, mapping and error extraction
     * all reach it through that one object.
     */
    fun provideRepository(
        remoteDataSource: AboutMeQuestionsRemoteDataSource,
    ): AboutMeQuestionsRepository {
        return AboutMeQuestionsRepositoryImpl(remoteDataSource)
    }
}
