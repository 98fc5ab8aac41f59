/*
 * Builds the SearchGendersRepository binding from a SearchGenderRemoteDataSource. get resolves the
 * data source, and provideSearchGendersRepository passes it to SearchGenderModule, throwing on a
 * null result. Both search-gender use case factories take this repository type.
 */
package brirerel;

import de.bravivan.settings.profilesettings.searchgender.domain.repository.SearchGendersRepository;

import searchgender.SearchGenderRemoteDataSource;

public final class SearchGendersRepositoryFactory implements dagger.internal.Factory<SearchGendersRepository> {
  private final dagger.internal.Provider<SearchGenderRemoteDataSource> remoteDataSourceProvider;

  public SearchGendersRepositoryFactory(dagger.internal.Provider<SearchGenderRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public SearchGendersRepository get() {
    // The data source provider is queried on every call, so each repository gets whatever instance
    // that provider hands out.
    return provideSearchGendersRepository(remoteDataSourceProvider.get());
  }

  public static SearchGendersRepositoryFactory create(dagger.internal.Provider<SearchGenderRemoteDataSource> remoteDataSourceProvider) {
    return new SearchGendersRepositoryFactory(remoteDataSourceProvider);
  }

  public static SearchGendersRepository provideSearchGendersRepository(
      SearchGenderRemoteDataSource remoteDataSource) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SearchGenderModule.INSTANCE.provideSearchGendersRepository(remoteDataSource));
  }
}
