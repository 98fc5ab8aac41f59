/*
 * Supplies SearchGenderApi to a Dagger graph by resolving a Retrofit instance on each get call and
 * passing it to SearchGenderModule's provider method.
 */
package brirerel;

import de.bravivan.settings.profilesettings.searchgender.data.api.SearchGenderApi;

import retrofit2.Retrofit;

public final class SearchGenderApiFactory implements dagger.internal.Factory<SearchGenderApi> {
  private final dagger.internal.Provider<Retrofit> retrofitProvider;

  public SearchGenderApiFactory(dagger.internal.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchGenderApi get() {
    // Retrofit is resolved on each call, so any reuse of it comes from the provider's scope.
    return provideSearchGenderApi(retrofitProvider.get());
  }

  public static SearchGenderApiFactory create(dagger.internal.Provider<Retrofit> retrofitProvider) {
    return new SearchGenderApiFactory(retrofitProvider);
  }

  /**
   * Delegates to SearchGenderModule and passes the Retrofit argument through unchanged.
   */
  public static SearchGenderApi provideSearchGenderApi(Retrofit retrofit) {
    // A null API from the module raises a NullPointerException here instead of being injected.
    return dagger.internal.Preconditions.checkNotNullFromProvides(SearchGenderModule.INSTANCE.provideSearchGenderApi(retrofit));
  }
}
