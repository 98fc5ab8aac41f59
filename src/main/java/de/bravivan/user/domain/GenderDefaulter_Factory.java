/*
 * Builds GenderDefaulter objects from two injected providers, one for the EssexToGenderMapper and
 * one for the UserSearchGenderProvider. The factory only stores the providers. Each get call asks
 * both for an instance and passes them to the constructor through newInstance. Unlike the mapper
 * factories, create makes a new factory on each call rather than sharing one.
 */
package de.bravivan.user.domain;

import dagger.internal.Provider;
import de.bravivan.contract.user.domain.UserSearchGenderProvider;

import dagger.internal.Factory;

public final class GenderDefaulter_Factory implements Factory<GenderDefaulter> {
  private final Provider<EssexToGenderMapper> essexToGenderMapperProvider;

  private final Provider<UserSearchGenderProvider> userSearchGenderProvider;

  public GenderDefaulter_Factory(Provider<EssexToGenderMapper> essexToGenderMapperProvider,
      Provider<UserSearchGenderProvider> userSearchGenderProvider) {
    this.essexToGenderMapperProvider = essexToGenderMapperProvider;
    this.userSearchGenderProvider = userSearchGenderProvider;
  }

  @Override
  public GenderDefaulter get() {
    // Dependencies are fetched here on every call, not in the constructor, so each GenderDefaulter
    // receives whatever the providers return at that moment.
    return newInstance(essexToGenderMapperProvider.get(), userSearchGenderProvider.get());
  }

  public static GenderDefaulter_Factory create(Provider<EssexToGenderMapper> essexToGenderMapperProvider,
      Provider<UserSearchGenderProvider> userSearchGenderProvider) {
    return new GenderDefaulter_Factory(essexToGenderMapperProvider, userSearchGenderProvider);
  }

  public static GenderDefaulter newInstance(EssexToGenderMapper essexToGenderMapper,
      UserSearchGenderProvider userSearchGenderProvider) {
    return new GenderDefaulter(essexToGenderMapper, userSearchGenderProvider);
  }
}
