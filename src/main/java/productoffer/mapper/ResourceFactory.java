/*
 * Produces DiscountTextMapper instances: get() obtains a Logger from the provider at call time and
 * passes it to newInstance as crashManager, so each call returns a new mapper built on whatever
 * Logger the provider yields.
 */
package productoffer.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import crash.reporting.Logger;

public final class ResourceFactory implements Factory<DiscountTextMapper> {
  private final Provider<Logger> provider;

  public ResourceFactory(Provider<Logger> provider) {
    this.provider = provider;
  }

  @Override
  public DiscountTextMapper get() {
    return newInstance(provider.get());
  }

  public static ResourceFactory create(Provider<Logger> provider) {
    return new ResourceFactory(provider);
  }

  public static DiscountTextMapper newInstance(Logger crashManager) {
    return new DiscountTextMapper(crashManager);
  }
}
