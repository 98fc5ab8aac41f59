/*
 * Builds a RegistrationCountryMapperImpl from a LocaleFactory and Android Resources. Every get
 * resolves both providers, LocaleFactory first, and passes them to newInstance. create is a static
 * alias for the constructor, and newInstance builds from values that are already resolved. Nothing
 * is cached, so each get yields a new mapper.
 */
package app.registration.country;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.inject.navigation.LocaleFactory;

public final class ResourcesDependentFactory implements Factory<RegistrationCountryMapperImpl> {
  private final Provider<LocaleFactory> dependencyProvider;

  private final Provider<Resources> resourcesProvider;

  public ResourcesDependentFactory(Provider<LocaleFactory> dependencyProvider,
      Provider<Resources> resourcesProvider) {
    this.dependencyProvider = dependencyProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public RegistrationCountryMapperImpl get() {
    return newInstance(dependencyProvider.get(), resourcesProvider.get());
  }

  public static ResourcesDependentFactory create(Provider<LocaleFactory> dependencyProvider,
      Provider<Resources> resourcesProvider) {
    return new ResourcesDependentFactory(dependencyProvider, resourcesProvider);
  }

  public static RegistrationCountryMapperImpl newInstance(LocaleFactory dependency,
      Resources resources) {
    return new RegistrationCountryMapperImpl(dependency, resources);
  }
}
