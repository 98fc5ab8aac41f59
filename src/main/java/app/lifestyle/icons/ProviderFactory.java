package app.lifestyle.icons;

import Ya.e_2;

/**
 * One shared factory instance; get() still creates a new LifestyleCategoryColorMapper on every
 * call.
 */
public final class ProviderFactory implements e_2<LifestyleCategoryColorMapper> {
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
