/*
 * Creates UserGenderFormatterImpl instances for Dagger. It takes a Translator from an injected
 * provider and passes it to the formatter's constructor, building a new formatter on every get()
 * call.
 */
package de.bravivan.authentication.registration.mygender.domain.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;

public final class UserGenderFormatterImpl_Factory implements Factory<UserGenderFormatterImpl> {
  private final Provider<Translator> translatorProvider;

  public UserGenderFormatterImpl_Factory(Provider<Translator> translatorProvider) {
    this.translatorProvider = translatorProvider;
  }

  @Override
  public UserGenderFormatterImpl get() {
    return newInstance(translatorProvider.get());
  }

  public static UserGenderFormatterImpl_Factory create(
      Provider<Translator> translatorProvider) {
    return new UserGenderFormatterImpl_Factory(translatorProvider);
  }

  /**
   * Lets callers that already own a Translator build the formatter without going through a
   * provider.
   */
  public static UserGenderFormatterImpl newInstance(Translator translator) {
    return new UserGenderFormatterImpl(translator);
  }
}
