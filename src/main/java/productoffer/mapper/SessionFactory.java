package productoffer.mapper;

import Ya.e_2;
import Ya.j_2;
import crash.reporting.Logger;

/**
 * Builds a DiscountTypeMapper whose only dependency is the Logger, passed on as crashManager.
 */
public final class SessionFactory implements e_2<DiscountTypeMapper> {
  private final j_2<Logger> provider;

  public SessionFactory(j_2<Logger> provider) {
    this.provider = provider;
  }

  @Override
  public DiscountTypeMapper get() {
    // Each call yields a new mapper from the current provider value.
    return newInstance(provider.get());
  }

  public static SessionFactory create(j_2<Logger> provider) {
    return new SessionFactory(provider);
  }

  public static DiscountTypeMapper newInstance(Logger crashManager) {
    return new DiscountTypeMapper(crashManager);
  }
}
