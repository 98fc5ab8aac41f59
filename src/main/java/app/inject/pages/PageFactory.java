/*
 * Dagger factory that builds a new Pages object on every get() call, while create() always returns
 * one shared factory.
 */
package app.inject.pages;

import dagger.internal.Factory;

public final class PageFactory implements Factory<Pages> {
  @Override
  public Pages get() {
    return newInstance();
  }

  public static PageFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Pages newInstance() {
    return new Pages();
  }

  /**
   * Lazy holder: the shared factory is built only when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final PageFactory INSTANCE = new PageFactory();
  }
}
