package brirerel;

import de.bravivan.settings.profilesettings.searchgender.data.api.SearchGenderApi;

import jD.y_2;

public final class SearchGenderApiFactory implements Ya.e_2<SearchGenderApi> {
  /**
   * Delegates to SearchGenderModule and passes the y_2 argument through unchanged.
   */
  public static SearchGenderApi provideSearchGenderApi(y_2 retrofit) {
    return Ya.i_2.e(SearchGenderModule.INSTANCE.provideSearchGenderApi(retrofit));
  }
}
