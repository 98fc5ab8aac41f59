package brirerel;

import de.bravivan.settings.profilesettings.searchgender.domain.repository.SearchGendersRepository;

import searchgender.SearchGenderRemoteDataSource;

public final class SearchGendersRepositoryFactory implements Ya.e_2<SearchGendersRepository> {
  public static SearchGendersRepository provideSearchGendersRepository(
      SearchGenderRemoteDataSource remoteDataSource) {
    // The repository depends only on the remote data source, and the module chooses the concrete
    // type.
    return Ya.i_2.e(SearchGenderModule.INSTANCE.provideSearchGendersRepository(remoteDataSource));
  }
}
