/*
 * Supplies the Mapper from SearchGenderResponse to SearchGender and takes no inputs. Every get
 * call delegates to SearchGenderModule and fails fast on null.
 */
package brirerel;

import app.mapping.Mapper;

import de.bravivan.settings.profilesettings.searchgender.data.model.SearchGenderResponse;
import de.bravivan.settings.profilesettings.searchgender.domain.model.SearchGender;

public final class SearchGenderResponseMapperFactory implements dagger.internal.Factory<Mapper<SearchGenderResponse, SearchGender>> {
  public SearchGenderResponseMapperFactory() {
  }

  @Override
  public Mapper<SearchGenderResponse, SearchGender> get() {
    return provideSearchGenderResponseMapper();
  }

  public static SearchGenderResponseMapperFactory create() {
    return new SearchGenderResponseMapperFactory();
  }

  public static Mapper<SearchGenderResponse, SearchGender> provideSearchGenderResponseMapper() {
    // Returns the same mapper type that SearchGenderDataSourceFactory needs as its second
    // argument.
    return dagger.internal.Preconditions.checkNotNullFromProvides(SearchGenderModule.INSTANCE.provideSearchGenderResponseMapper());
  }
}
