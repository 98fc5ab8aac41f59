package productoffer.mapper;

import Ya.e_2;
import Ya.j_2;
import crash.reporting.Logger;

/**
 * Builds a DiscountTextMapper whose only dependency is the Logger, passed on as crashManager.
 */
public final class ResourceFactory implements e_2<DiscountTextMapper> {
  private final j_2<Logger> provider;

  public ResourceFactory(j_2<Logger> provider) {
    this.provider = provider;
  }

  @Override
  public DiscountTextMapper get() {
    // The provider is consulted on each call, and nothing is cached.
    return newInstance(provider.get());
  }

  public static ResourceFactory create(j_2<Logger> provider) {
    return new ResourceFactory(provider);
  }

  public static DiscountTextMapper newInstance(Logger crashManager) {
    return new DiscountTextMapper(crashManager);
  }
}
