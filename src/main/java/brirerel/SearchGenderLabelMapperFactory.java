/*
 * Supplies the Mapper from SearchGender to String with no dependencies. get forwards to
 * SearchGenderModule's provideSearchGenderRequestMapper and rejects a null result.
 */
package brirerel;

import app.mapping.Mapper;

import de.bravivan.settings.profilesettings.searchgender.domain.model.SearchGender;

public final class SearchGenderLabelMapperFactory implements dagger.internal.Factory<Mapper<SearchGender, String>> {
  public SearchGenderLabelMapperFactory() {
  }

  @Override
  public Mapper<SearchGender, String> get() {
    return provideSearchGenderLabelMapper();
  }

  public static SearchGenderLabelMapperFactory create() {
    return new SearchGenderLabelMapperFactory();
  }

  public static Mapper<SearchGender, String> provideSearchGenderLabelMapper() {
    // The module method called is the request mapper, matching the String-typed mapper that
    // SearchGenderDataSourceFactory takes as its last argument.
    return dagger.internal.Preconditions.checkNotNullFromProvides(SearchGenderModule.INSTANCE.provideSearchGenderRequestMapper());
  }
}
