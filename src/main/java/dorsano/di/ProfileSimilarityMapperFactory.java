/*
 * Supplies the Mapper from ProfileSimilarityResponse to ProfileSimilarity, which
 * ProfileMapperModule builds from a nested value mapper. The value mapper comes from a provider
 * whose type matches what ProfileSimilarityValueMapperFactory supplies. On each get(), the inner
 * mapper is fetched first and then passed to the module.
 */
package dorsano.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.mapping.Mapper;
import de.bravivan.dorsano.core.data.model.ProfileSimilarityResponse;
import de.bravivan.dorsano.core.data.model.ProfileSimilarityValueResponse;
import de.bravivan.dorsano.core.domain.model.ProfileSimilarity;
import de.bravivan.dorsano.core.domain.model.ProfileSimilarityValue;

public final class ProfileSimilarityMapperFactory implements Factory<Mapper<ProfileSimilarityResponse, ProfileSimilarity>> {
  private final ProfileMapperModule module;

  /**
   * Resolved on every get(), so each outer mapper receives whatever value mapper this provider
   * returns at that moment.
   */
  private final Provider<Mapper<ProfileSimilarityValueResponse, ProfileSimilarityValue>> valueMapperProvider;

  public ProfileSimilarityMapperFactory(ProfileMapperModule module,
      Provider<Mapper<ProfileSimilarityValueResponse, ProfileSimilarityValue>> valueMapperProvider) {
    this.module = module;
    this.valueMapperProvider = valueMapperProvider;
  }

  @Override
  public Mapper<ProfileSimilarityResponse, ProfileSimilarity> get() {
    return provideProfileSimilarityMapper(module, valueMapperProvider.get());
  }

  public static ProfileSimilarityMapperFactory create(ProfileMapperModule module,
      Provider<Mapper<ProfileSimilarityValueResponse, ProfileSimilarityValue>> valueMapperProvider) {
    return new ProfileSimilarityMapperFactory(module, valueMapperProvider);
  }

  public static Mapper<ProfileSimilarityResponse, ProfileSimilarity> provideProfileSimilarityMapper(
      ProfileMapperModule module,
      Mapper<ProfileSimilarityValueResponse, ProfileSimilarityValue> valueMapper) {
    // The value mapper is the module method's only argument, and a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideProfileSimilarityMapper(valueMapper));
  }
}
