/*
 * Builds a MatchingResultRepositoryImpl from a MatchingResultRemoteDataSource and a
 * MatchingResultMapper, both fetched from providers only when get() runs. newInstance is the
 * direct path for callers that already hold both dependencies.
 */
package app.matchingresult;

import dagger.internal.Factory;
import dagger.internal.Provider;

import matchingresult.MatchingResultRemoteDataSource;

public final class PersonalityCategoryUseCaseFactory implements Factory<MatchingResultRepositoryImpl> {
  private final Provider<MatchingResultRemoteDataSource> remoteDataSourceProvider;

  private final Provider<MatchingResultMapper> mapperProvider;

  public PersonalityCategoryUseCaseFactory(
      Provider<MatchingResultRemoteDataSource> remoteDataSourceProvider,
      Provider<MatchingResultMapper> mapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  public static PersonalityCategoryUseCaseFactory create(
      Provider<MatchingResultRemoteDataSource> remoteDataSourceProvider,
      Provider<MatchingResultMapper> mapperProvider) {
    return new PersonalityCategoryUseCaseFactory(remoteDataSourceProvider, mapperProvider);
  }

  public static MatchingResultRepositoryImpl newInstance(
      MatchingResultRemoteDataSource remoteDataSource, MatchingResultMapper mapper) {
    return new MatchingResultRepositoryImpl(remoteDataSource, mapper);
  }

  @Override
  public MatchingResultRepositoryImpl get() {
    // Each call asks both providers again and returns a new repository; no instance is kept here.
    return newInstance(remoteDataSourceProvider.get(), mapperProvider.get());
  }
}
