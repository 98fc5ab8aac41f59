/*
 * Supplies a new Provider on every get() through newInstance(), while create() hands back one
 * shared factory that the nested holder class builds on first access.
 */
package app.factories.core;

import dagger.internal.Factory;

public final class ProviderFactory implements Factory<Provider> {
  public static ProviderFactory create() {
    return ProviderFactory.SingletonHolder.INSTANCE;
  }

  public static Provider newInstance() {
    return new Provider();
  }

  @Override
  public Provider get() {
    return newInstance();
  }

  private static final class SingletonHolder {

    static final ProviderFactory INSTANCE = new ProviderFactory();
  }
}
