package app.matchingresult;

import Ya.e_2;
import Ya.j_2;

import matchingresult.MatchingResultRemoteDataSource;

/**
 * Builds a MatchingResultRepositoryImpl from a remote data source and a MatchingResultMapper, not
 * a use case.
 */
public final class PersonalityCategoryUseCaseFactory implements e_2<MatchingResultRepositoryImpl> {
  private final j_2<MatchingResultRemoteDataSource> remoteDataSourceProvider;

  private final j_2<MatchingResultMapper> mapperProvider;

  public PersonalityCategoryUseCaseFactory(
      j_2<MatchingResultRemoteDataSource> remoteDataSourceProvider,
      j_2<MatchingResultMapper> mapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  public static PersonalityCategoryUseCaseFactory create(
      j_2<MatchingResultRemoteDataSource> remoteDataSourceProvider,
      j_2<MatchingResultMapper> mapperProvider) {
    return new PersonalityCategoryUseCaseFactory(remoteDataSourceProvider, mapperProvider);
  }

  public static MatchingResultRepositoryImpl newInstance(
      MatchingResultRemoteDataSource remoteDataSource, MatchingResultMapper mapper) {
    return new MatchingResultRepositoryImpl(remoteDataSource, mapper);
  }

  @Override
  public MatchingResultRepositoryImpl get() {
    // Both dependencies are resolved at call time, so each get() returns a new repository.
    return newInstance(remoteDataSourceProvider.get(), mapperProvider.get());
  }
}
