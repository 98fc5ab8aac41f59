/*
 * Produces DiscountTypeMapper instances: get() obtains a Logger from the provider at call time and
 * hands it to newInstance as crashManager, so each call returns a new mapper built on whatever
 * Logger the provider yields.
 */
package productoffer.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import crash.reporting.Logger;

public final class SessionFactory implements Factory<DiscountTypeMapper> {
  private final Provider<Logger> provider;

  public SessionFactory(Provider<Logger> provider) {
    this.provider = provider;
  }

  @Override
  public DiscountTypeMapper get() {
    return newInstance(provider.get());
  }

  public static SessionFactory create(Provider<Logger> provider) {
    return new SessionFactory(provider);
  }

  public static DiscountTypeMapper newInstance(Logger crashManager) {
    return new DiscountTypeMapper(crashManager);
  }
}
