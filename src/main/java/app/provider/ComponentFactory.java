/*
 * Supplies FavoriteEntityMapper instances, which need no inputs; getInstance hands out one shared
 * factory object, yet every get() or create() call builds a fresh mapper.
 */
package app.provider;

import dagger.internal.Factory;

public final class ComponentFactory implements Factory<FavoriteEntityMapper> {
  public static ComponentFactory getInstance() {
    return ComponentFactory.InstanceHolder.INSTANCE;
  }

  public static FavoriteEntityMapper create() {
    return new FavoriteEntityMapper();
  }

  @Override
  public FavoriteEntityMapper get() {
    return create();
  }

  private static final class InstanceHolder {
    static final ComponentFactory INSTANCE = new ComponentFactory();
  }
}
