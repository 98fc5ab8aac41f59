/*
 * Builds a GoogleSignUpRequestMapper around the same kind of UserIntent-to-UserIntentData mapper
 * that IntentMapperFactory uses, fetching it from the provider on each get() call.
 */
package app.registration.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.mapping.Mapper;
import de.bravivan.authentication.registration.common.data.model.UserIntentData;
import de.bravivan.contract.auth.domain.model.UserIntent;

public final class IntentMapperProviderFactory implements Factory<GoogleSignUpRequestMapper> {
  private final Provider<Mapper<UserIntent, UserIntentData>> intentMapperProvider;

  public IntentMapperProviderFactory(
      Provider<Mapper<UserIntent, UserIntentData>> intentMapperProvider) {
    this.intentMapperProvider = intentMapperProvider;
  }

  @Override
  public GoogleSignUpRequestMapper get() {
    // A new mapper object is created on each call.
    return newInstance(intentMapperProvider.get());
  }

  public static IntentMapperProviderFactory create(
      Provider<Mapper<UserIntent, UserIntentData>> intentMapperProvider) {
    return new IntentMapperProviderFactory(intentMapperProvider);
  }

  /**
   * Despite its name, intentMapperProvider here is an already-resolved Mapper passed directly to
   * the constructor.
   */
  public static GoogleSignUpRequestMapper newInstance(
      Mapper<UserIntent, UserIntentData> intentMapperProvider) {
    return new GoogleSignUpRequestMapper(intentMapperProvider);
  }
}
