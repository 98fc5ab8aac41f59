/*
 * Builds an EmailSignUpRequestMapper around a Mapper from UserIntent to UserIntentData. That
 * mapper is resolved from its provider on every get() call.
 */
package app.registration.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.mapping.Mapper;
import de.bravivan.authentication.registration.common.data.model.UserIntentData;
import de.bravivan.contract.auth.domain.model.UserIntent;

public final class IntentMapperFactory implements Factory<EmailSignUpRequestMapper> {
  private final Provider<Mapper<UserIntent, UserIntentData>> intentMapperProvider;

  public IntentMapperFactory(Provider<Mapper<UserIntent, UserIntentData>> intentMapperProvider) {
    this.intentMapperProvider = intentMapperProvider;
  }

  @Override
  public EmailSignUpRequestMapper get() {
    // No updater or mapper instance is reused between calls.
    return newInstance(intentMapperProvider.get());
  }

  public static IntentMapperFactory create(
      Provider<Mapper<UserIntent, UserIntentData>> intentMapperProvider) {
    return new IntentMapperFactory(intentMapperProvider);
  }

  /**
   * The parameter named intentMapperProvider is the mapper itself, not a Provider, and it goes
   * straight to the constructor.
   */
  public static EmailSignUpRequestMapper newInstance(
      Mapper<UserIntent, UserIntentData> intentMapperProvider) {
    return new EmailSignUpRequestMapper(intentMapperProvider);
  }
}
