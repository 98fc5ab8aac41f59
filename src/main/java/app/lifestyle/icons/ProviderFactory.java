/*
 * Hands out a fresh LifestyleCategoryColorMapper from each get() call via newInstance(); create()
 * always returns the one factory instance that the nested holder class builds the first time it is
 * used.
 */
package app.lifestyle.icons;

import dagger.internal.Factory;

public final class ProviderFactory implements Factory<LifestyleCategoryColorMapper> {
  public static ProviderFactory create() {
    return ProviderFactory.SingletonHolder.INSTANCE;
  }

  public static LifestyleCategoryColorMapper newInstance() {
    return new LifestyleCategoryColorMapper();
  }

  @Override
  public LifestyleCategoryColorMapper get() {
    return newInstance();
  }

  private static final class SingletonHolder {

    static final ProviderFactory INSTANCE = new ProviderFactory();
  }
}
