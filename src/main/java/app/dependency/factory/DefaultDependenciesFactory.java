/*
 * Supplies a new LegalDisclaimerFormatter on each get. It needs no inputs, so create hands out one
 * shared factory.
 */
package app.dependency.factory;

import dagger.internal.Factory;

public final class DefaultDependenciesFactory implements Factory<LegalDisclaimerFormatter> {
  public DefaultDependenciesFactory() {
  }

  public static DefaultDependenciesFactory create() {
    // The JVM initializes InstanceHolder only on first access, so every create call returns that
    // same instance.
    return InstanceHolder.INSTANCE;
  }

  public static LegalDisclaimerFormatter provideDefaultDependencies() {
    return new LegalDisclaimerFormatter();
  }

  @Override
  public LegalDisclaimerFormatter get() {
    return provideDefaultDependencies();
  }

  private static final class InstanceHolder {
    static final DefaultDependenciesFactory INSTANCE = new DefaultDependenciesFactory();
  }
}
