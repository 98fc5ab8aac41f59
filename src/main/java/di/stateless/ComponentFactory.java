/*
 * Dagger factory for ProductFeaturedProfileMapper, which needs no constructor arguments, so one
 * stateless factory instance is shared through getInstance.
 */
package di.stateless;

import dagger.internal.Factory;

public final class ComponentFactory implements Factory<ProductFeaturedProfileMapper> {
  @Override
  public ProductFeaturedProfileMapper get() {
    // Returns a fresh mapper on every call.
    return provideComponent();
  }

  public static ComponentFactory getInstance() {
    return ComponentFactory.InstanceHolder.INSTANCE;
  }

  public static ProductFeaturedProfileMapper provideComponent() {
    return new ProductFeaturedProfileMapper();
  }

  private static final class InstanceHolder {
    static final ComponentFactory INSTANCE = new ComponentFactory();
  }
}
