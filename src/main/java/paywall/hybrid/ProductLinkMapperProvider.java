/*
 * Provides the mapper from PaywallProductTarget to ProductLinkType, which
 * PaywallLinkRepositoryFactory takes as its third input. The module method needs no other
 * dependency, so get() only forwards the stored PaywallLinkModule to newInstance.
 */
package paywall.hybrid;

import app.mapping.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.bravivan.contract.paywall.model.PaywallProductTarget;
import de.bravivan.paywall.hybrid.data.model.ProductLinkType;

public final class ProductLinkMapperProvider implements Factory<Mapper<PaywallProductTarget, ProductLinkType>> {
  private final PaywallLinkModule paywallLinkModule;

  public ProductLinkMapperProvider(PaywallLinkModule paywallLinkModule) {
    this.paywallLinkModule = paywallLinkModule;
  }

  public static ProductLinkMapperProvider create(PaywallLinkModule paywallLinkModule) {
    return new ProductLinkMapperProvider(paywallLinkModule);
  }

  public static Mapper<PaywallProductTarget, ProductLinkType> newInstance(
      PaywallLinkModule instance) {
    // A null mapper from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideProductTargetMapper());
  }

  @Override
  public Mapper<PaywallProductTarget, ProductLinkType> get() {
    return newInstance(paywallLinkModule);
  }
}
