package app.lifestyle.icons;

import Ya.e_2;

/**
 * One shared factory instance; get() still creates a new LifestyleCategoryIconMapper on every
 * call.
 */
public final class ServiceFactory implements e_2<LifestyleCategoryIconMapper> {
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
