/*
 * Dagger factory that wraps a PersonalityCategoryItemMapper in a new
 * PersonalityCategoryPagerMapper. The item mapper is not held directly; it is pulled from the
 * stored provider each time get runs. provideWrapper does the construction on its own, so code
 * that already has an item mapper can call it without a provider.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Provider;

import personality.mapping.PersonalityCategoryItemMapper;

public final class WrapperFactory implements Factory<PersonalityCategoryPagerMapper> {
  private final Provider<PersonalityCategoryItemMapper> dependencyProvider;

  public WrapperFactory(Provider<PersonalityCategoryItemMapper> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static WrapperFactory create(Provider<PersonalityCategoryItemMapper> dependencyProvider) {
    return new WrapperFactory(dependencyProvider);
  }

  public static PersonalityCategoryPagerMapper provideWrapper(
      PersonalityCategoryItemMapper personalityCategoryMapper) {
    return new PersonalityCategoryPagerMapper(personalityCategoryMapper);
  }

  @Override
  public PersonalityCategoryPagerMapper get() {
    // The provider is asked again on every call, and each call returns a new pager mapper.
    return provideWrapper(dependencyProvider.get());
  }
}
