/*
 * Supplies the mapper from SearchGender to SearchGenderBundleModel. It needs no dependencies, so
 * create builds an empty factory and get simply forwards to SearchGenderModule.
 */
package brirerel;

import app.mapping.Mapper;

import de.bravivan.settings.profilesettings.searchgender.domain.model.SearchGender;
import de.bravivan.settings.profilesettings.searchgender.view.model.SearchGenderBundleModel;

public final class SearchGenderBundleMapperFactory implements dagger.internal.Factory<Mapper<SearchGender, SearchGenderBundleModel>> {
  public SearchGenderBundleMapperFactory() {
  }

  @Override
  public Mapper<SearchGender, SearchGenderBundleModel> get() {
    return provideSearchGenderBundleMapper();
  }

  public static SearchGenderBundleMapperFactory create() {
    return new SearchGenderBundleMapperFactory();
  }

  public static Mapper<SearchGender, SearchGenderBundleModel> provideSearchGenderBundleMapper() {
    // A null result from the module is rejected with a NullPointerException before it reaches any
    // injection site.
    return dagger.internal.Preconditions.checkNotNullFromProvides(SearchGenderModule.INSTANCE.provideSearchGenderBundleMapper());
  }
}
