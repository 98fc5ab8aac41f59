/*
 * Dagger factory for UnseenValleZoMapper, which needs no dependencies, so a single stateless
 * factory is exposed by getInstance.
 */
package di.stateless;

import dagger.internal.Factory;

public final class ComponentHolderFactory implements Factory<UnseenValleZoMapper> {
  @Override
  public UnseenValleZoMapper get() {
    return newInstance();
  }

  public static ComponentHolderFactory getInstance() {
    return ComponentHolderFactory.InstanceHolder.INSTANCE;
  }

  public static UnseenValleZoMapper newInstance() {
    return new UnseenValleZoMapper();
  }

  /**
   * The nested holder creates the shared factory only when getInstance first loads it.
   */
  private static final class InstanceHolder {
    static final ComponentHolderFactory INSTANCE = new ComponentHolderFactory();
  }
}
