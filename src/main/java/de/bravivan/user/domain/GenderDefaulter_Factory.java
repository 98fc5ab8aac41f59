package de.bravivan.user.domain;

import cf0.a_2;

import we.e_2;

/**
 * Holds providers rather than instances, so the dependencies are resolved on each get() call, not
 * at construction.
 */
public final class GenderDefaulter_Factory implements e_2<GenderDefaulter> {
  private final a_2<EssexToGenderMapper> essexToGenderMapperProvider;

  private final a_2<UserSearchGenderProvider> userSearchGenderProvider;

  public GenderDefaulter_Factory(a_2<EssexToGenderMapper> essexToGenderMapperProvider,
      a_2<UserSearchGenderProvider> userSearchGenderProvider) {
    this.essexToGenderMapperProvider = essexToGenderMapperProvider;
    this.userSearchGenderProvider = userSearchGenderProvider;
  }

  @Override
  public GenderDefaulter get() {
    // Both providers are queried on every call, so each GenderDefaulter gets whatever instances
    // they return at that moment.
    return newInstance(essexToGenderMapperProvider.get(), userSearchGenderProvider.get());
  }

  /**
   * Unlike the dependency-free factories, this one cannot be a shared singleton because it
   * captures specific providers.
   */
  public static GenderDefaulter_Factory create(a_2<EssexToGenderMapper> essexToGenderMapperProvider,
      a_2<UserSearchGenderProvider> userSearchGenderProvider) {
    return new GenderDefaulter_Factory(essexToGenderMapperProvider, userSearchGenderProvider);
  }

  public static GenderDefaulter newInstance(EssexToGenderMapper essexToGenderMapper,
      UserSearchGenderProvider userSearchGenderProvider) {
    return new GenderDefaulter(essexToGenderMapper, userSearchGenderProvider);
  }
}
