/*
 * Assembles the SearchGenderRemoteDataSource for a Dagger graph from three inputs: the
 * SearchGenderApi, a mapper turning SearchGenderResponse into SearchGender, and a mapper turning
 * SearchGender into String. get resolves all three providers. provideSearchGenderDataSource then
 * forwards them, in that order, to SearchGenderModule's provideSearchGenderRemoteDataSource and
 * rejects a null result.
 */
package brirerel;

import app.mapping.Mapper;

import de.bravivan.settings.profilesettings.searchgender.data.api.SearchGenderApi;
import de.bravivan.settings.profilesettings.searchgender.data.model.SearchGenderResponse;
import de.bravivan.settings.profilesettings.searchgender.domain.model.SearchGender;

import searchgender.SearchGenderRemoteDataSource;

public final class SearchGenderDataSourceFactory implements dagger.internal.Factory<SearchGenderRemoteDataSource> {
  private final dagger.internal.Provider<SearchGenderApi> searchGenderApiProvider;
  /**
   * Response mapper of the same type that SearchGenderResponseMapperFactory supplies; it is passed
   * as the module method's second argument.
   */
  private final dagger.internal.Provider<Mapper<SearchGenderResponse, SearchGender>> responseMapperProvider;
  /**
   * Request mapper of the same type that SearchGenderLabelMapperFactory supplies; it is passed
   * last.
   */
  private final dagger.internal.Provider<Mapper<SearchGender, String>> requestMapperProvider;

  public SearchGenderDataSourceFactory(dagger.internal.Provider<SearchGenderApi> searchGenderApiProvider, dagger.internal.Provider<Mapper<SearchGenderResponse, SearchGender>> responseMapperProvider, dagger.internal.Provider<Mapper<SearchGender, String>> requestMapperProvider) {
    this.searchGenderApiProvider = searchGenderApiProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.requestMapperProvider = requestMapperProvider;
  }

  @Override
  public SearchGenderRemoteDataSource get() {
    // The two mapper providers have different generic types, so swapping them would fail to
    // compile rather than mix them up at runtime.
    return provideSearchGenderDataSource(searchGenderApiProvider.get(), responseMapperProvider.get(), requestMapperProvider.get());
  }

  public static SearchGenderDataSourceFactory create(dagger.internal.Provider<SearchGenderApi> searchGenderApiProvider, dagger.internal.Provider<Mapper<SearchGenderResponse, SearchGender>> responseMapperProvider, dagger.internal.Provider<Mapper<SearchGender, String>> requestMapperProvider) {
    return new SearchGenderDataSourceFactory(searchGenderApiProvider, responseMapperProvider, requestMapperProvider);
  }

  public static SearchGenderRemoteDataSource provideSearchGenderDataSource(
      SearchGenderApi searchGenderApi, Mapper<SearchGenderResponse, SearchGender> responseMapper,
      Mapper<SearchGender, String> requestMapper) {
    // The module receives the API, then the response mapper, then the request mapper. A null
    // return throws a NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(SearchGenderModule.INSTANCE.provideSearchGenderRemoteDataSource(searchGenderApi, responseMapper, requestMapper));
  }
}
