/*
 * Dagger factory with no dependencies for LifestyleChipsChangedLocalDataSourceImpl. create hands
 * out one shared factory, while get and instance each build a new data source.
 */
package app.feature.singleton;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<LifestyleChipsChangedLocalDataSourceImpl> {
  @Override
  public LifestyleChipsChangedLocalDataSourceImpl get() {
    return instance();
  }

  public static LifestyleChipsChangedLocalDataSourceImpl instance() {
    return new LifestyleChipsChangedLocalDataSourceImpl();
  }

  public static SingletonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * JVM class initialization builds the shared factory once, the first time create reads this
   * field.
   */
  private static final class InstanceHolder {
    static final SingletonFactory INSTANCE = new SingletonFactory();
  }
}
