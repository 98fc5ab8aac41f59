/*
 * Supplies the Mapper from ProfileSimilarityValueResponse to ProfileSimilarityValue via
 * provideProfileSimilarityValueMapper on the held ProfileMapperModule. Its output type is the one
 * ProfileSimilarityMapperFactory takes through a provider.
 */
package dorsano.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.mapping.Mapper;
import de.bravivan.dorsano.core.data.model.ProfileSimilarityValueResponse;
import de.bravivan.dorsano.core.domain.model.ProfileSimilarityValue;

public final class ProfileSimilarityValueMapperFactory implements Factory<Mapper<ProfileSimilarityValueResponse, ProfileSimilarityValue>> {
  private final ProfileMapperModule module;

  public ProfileSimilarityValueMapperFactory(ProfileMapperModule module) {
    this.module = module;
  }

  @Override
  public Mapper<ProfileSimilarityValueResponse, ProfileSimilarityValue> get() {
    return provideProfileSimilarityValueMapper(module);
  }

  public static ProfileSimilarityValueMapperFactory create(ProfileMapperModule module) {
    return new ProfileSimilarityValueMapperFactory(module);
  }

  public static Mapper<ProfileSimilarityValueResponse, ProfileSimilarityValue> provideProfileSimilarityValueMapper(
      ProfileMapperModule module) {
    // Takes no inputs beyond the module, and throws a NullPointerException rather than returning a
    // null mapper.
    return Preconditions.checkNotNullFromProvides(module.provideProfileSimilarityValueMapper());
  }
}
