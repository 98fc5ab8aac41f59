package brirerel;

import de.bravivan.settings.profilesettings.searchgender.domain.repository.SearchGendersRepository;

import searchgender.SearchGenderRemoteDataSource;

public final class SearchGendersRepositoryFactory implements Ya.e_2<SearchGendersRepository> {
  private final Ya.j_2<SearchGenderRemoteDataSource> remoteDataSourceProvider;

  public SearchGendersRepositoryFactory(Ya.j_2<SearchGenderRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public SearchGendersRepository get() {
    return provideSearchGendersRepository(remoteDataSourceProvider.get());
  }

  public static SearchGendersRepositoryFactory create(Ya.j_2<SearchGenderRemoteDataSource> remoteDataSourceProvider) {
    return new SearchGendersRepositoryFactory(remoteDataSourceProvider);
  }

  public static SearchGendersRepository provideSearchGendersRepository(
      SearchGenderRemoteDataSource remoteDataSource) {
    // The repository depends only on the remote data source, and the module chooses the concrete
    // type.
    return Ya.i_2.e(SearchGenderModule.INSTANCE.provideSearchGendersRepository(remoteDataSource));
  }
}
