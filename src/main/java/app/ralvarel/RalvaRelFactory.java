/*
 * Dagger factory for RalvaRelRepositoryImpl, built from a RalvaRelDataSource and three Mappers
 * that turn data models into domain models: QuizOverviewData to QuizOverview, QuizData to Quiz,
 * and RalvaRelResultResponse to RalvaRelResult. The static create stores the four providers. get()
 * resolves each one and passes the values to the static provide, which calls the repository
 * constructor.
 */
package app.ralvarel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.mapping.Mapper;

import de.bravivan.ralvarel.common.data.model.RalvaRelResultResponse;
import de.bravivan.ralvarel.common.data.model.QuizData;
import de.bravivan.ralvarel.common.data.model.QuizOverviewData;
import de.bravivan.ralvarel.common.domain.model.RalvaRelResult;
import de.bravivan.ralvarel.common.domain.model.QuizOverview;
import de.bravivan.ralvarel.quiz.domain.model.Quiz;

import ralvarel.RalvaRelDataSource;

/**
 * Each get() call builds a new RalvaRelRepositoryImpl. Nothing is cached here.
 */
public final class RalvaRelFactory implements Factory<RalvaRelRepositoryImpl> {
  /**
   * Named apiProvider but typed as a provider of RalvaRelDataSource; it supplies the repository's
   * first constructor argument.
   */
  private final Provider<RalvaRelDataSource> apiProvider;

  private final Provider<Mapper<QuizOverviewData, QuizOverview>> overviewMapperProvider;

  private final Provider<Mapper<QuizData, Quiz>> quizMapperProvider;

  private final Provider<Mapper<RalvaRelResultResponse, RalvaRelResult>> resultMapperProvider;

  public RalvaRelFactory(Provider<RalvaRelDataSource> apiProvider,
      Provider<Mapper<QuizOverviewData, QuizOverview>> overviewMapperProvider,
      Provider<Mapper<QuizData, Quiz>> quizMapperProvider,
      Provider<Mapper<RalvaRelResultResponse, RalvaRelResult>> resultMapperProvider) {
    this.apiProvider = apiProvider;
    this.overviewMapperProvider = overviewMapperProvider;
    this.quizMapperProvider = quizMapperProvider;
    this.resultMapperProvider = resultMapperProvider;
  }

  public static RalvaRelFactory create(Provider<RalvaRelDataSource> apiProvider,
      Provider<Mapper<QuizOverviewData, QuizOverview>> overviewMapperProvider,
      Provider<Mapper<QuizData, Quiz>> quizMapperProvider,
      Provider<Mapper<RalvaRelResultResponse, RalvaRelResult>> resultMapperProvider) {
    return new RalvaRelFactory(apiProvider, overviewMapperProvider, quizMapperProvider, resultMapperProvider);
  }

  public static RalvaRelRepositoryImpl provide(RalvaRelDataSource api,
      Mapper<QuizOverviewData, QuizOverview> overviewMapper, Mapper<QuizData, Quiz> quizMapper,
      Mapper<RalvaRelResultResponse, RalvaRelResult> resultMapper) {
    return new RalvaRelRepositoryImpl(api, overviewMapper, quizMapper, resultMapper);
  }

  @Override
  public RalvaRelRepositoryImpl get() {
    // Each of the four providers is asked for a value on every call. The three Mapper types differ
    // in their type arguments, so passing one in the wrong slot is a compile error.
    return provide(apiProvider.get(), overviewMapperProvider.get(), quizMapperProvider.get(), resultMapperProvider.get());
  }
}
