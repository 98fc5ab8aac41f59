package brirerel;

import de.bravivan.settings.profilesettings.searchgender.data.api.SearchGenderApi;

import retrofit2.Retrofit;

public final class SearchGenderApiFactory implements Ya.e_2<SearchGenderApi> {
  /**
   * Delegates to SearchGenderModule and passes the Retrofit argument through unchanged.
   */
  public static SearchGenderApi provideSearchGenderApi(Retrofit retrofit) {
    return Ya.i_2.e(SearchGenderModule.INSTANCE.provideSearchGenderApi(retrofit));
  }
}
