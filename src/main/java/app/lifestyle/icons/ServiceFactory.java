/*
 * Hands out a fresh LifestyleCategoryIconMapper from each get() call via newInstance(); create()
 * always returns the one factory instance that the nested holder class builds the first time it is
 * used.
 */
package app.lifestyle.icons;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<LifestyleCategoryIconMapper> {
  public static ServiceFactory create() {
    return ServiceFactory.SingletonHolder.INSTANCE;
  }

  public static LifestyleCategoryIconMapper newInstance() {
    return new LifestyleCategoryIconMapper();
  }

  @Override
  public LifestyleCategoryIconMapper get() {
    return newInstance();
  }

  private static final class SingletonHolder {

    static final ServiceFactory INSTANCE = new ServiceFactory();
  }
}
