/*
 * Adapts ProductItemFactory to the ViewModelFactory interface, and create() delegates to
 * createProduct(). createProvider() wraps one adapter in an InstanceFactory, so that Provider
 * always hands back the same adapter while each create() builds a new view model.
 */
package app.profilereport.confirmcancel;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ProductFactoryProvider implements ViewModelFactory {
  private final ProductItemFactory factory;

  ProductFactoryProvider(ProductItemFactory factory) {
    this.factory = factory;
  }

  @Override
  public DefaultConfirmCancelReportViewModel create() {
    return factory.createProduct();
  }

  public static Provider<ViewModelFactory> createProvider(ProductItemFactory factory) {
    return InstanceFactory.create(new ProductFactoryProvider(factory));
  }
}
