/*
 * Dagger factory for the reverse Mapper, from ProfileElementValues back to
 * ProfileElementValuesDao. Unlike the forward mapper factory it needs no Logger: each get() calls
 * the module's provideElementValuesReverseMapper with no arguments and passes the result through
 * checkNotNullFromProvides, so a null from the module surfaces as NullPointerException.
 */
package app.inject.elementvalues;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.mapping.Mapper;

import de.bravivan.elementvalues.contract.domain.model.ProfileElementValues;
import de.bravivan.elementvalues.data.model.ProfileElementValuesDao;

public final class ProfileElementValuesReverseMapperFactory implements Factory<Mapper<ProfileElementValues, ProfileElementValuesDao>> {
  /**
   * Held directly rather than through a Provider, so the same module instance serves every get()
   * call.
   */
  private final ElementValuesConverterModule mapperModule;

  public ProfileElementValuesReverseMapperFactory(ElementValuesConverterModule mapperModule) {
    this.mapperModule = mapperModule;
  }

  @Override
  public Mapper<ProfileElementValues, ProfileElementValuesDao> get() {
    return provideReverseConverter(mapperModule);
  }

  public static ProfileElementValuesReverseMapperFactory create(
      ElementValuesConverterModule mapperModule) {
    return new ProfileElementValuesReverseMapperFactory(mapperModule);
  }

  public static Mapper<ProfileElementValues, ProfileElementValuesDao> provideReverseConverter(
      ElementValuesConverterModule mapperModule) {
    return Preconditions.checkNotNullFromProvides(mapperModule.provideElementValuesReverseMapper());
  }
}
