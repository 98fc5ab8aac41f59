/*
 * Provides a new UriFactory on each get(), built from whatever UriBuilderFactory the injected
 * provider yields at that moment. SingletonFactory in this package is a Factory of that
 * UriBuilderFactory type.
 */
package app.diversity.provider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProviderFactory implements Factory<UriFactory> {
  private final Provider<UriBuilderFactory> provider;

  public ProviderFactory(Provider<UriBuilderFactory> provider) {
    this.provider = provider;
  }

  public static ProviderFactory create(Provider<UriBuilderFactory> provider) {
    return new ProviderFactory(provider);
  }

  public static UriFactory newInstance(UriBuilderFactory uriBuilderFactory) {
    return new UriFactory(uriBuilderFactory);
  }

  @Override
  public UriFactory get() {
    return newInstance(provider.get());
  }
}
