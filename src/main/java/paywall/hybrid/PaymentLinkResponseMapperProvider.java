/*
 * Provides the Mapper that turns a PaymentLinkResponse into a WebLink. The mapper is obtained from
 * PaywallLinkModule using a Logger fetched from the injected provider on each get().
 * PaywallLinkRepositoryFactory takes this exact mapper type as an input when building the remote
 * data source.
 */
package paywall.hybrid;

import app.mapping.Mapper;
import crash.reporting.Logger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import de.bravivan.paywall.hybrid.data.model.PaymentLinkResponse;
import de.bravivan.paywall.hybrid.domain.model.WebLink;

public final class PaymentLinkResponseMapperProvider implements Factory<Mapper<PaymentLinkResponse, WebLink>> {
  private final PaywallLinkModule paywallLinkModule;

  private final Provider<Logger> loggerProvider;

  public PaymentLinkResponseMapperProvider(PaywallLinkModule paywallLinkModule,
      Provider<Logger> loggerProvider) {
    this.paywallLinkModule = paywallLinkModule;
    this.loggerProvider = loggerProvider;
  }

  public static PaymentLinkResponseMapperProvider create(PaywallLinkModule paywallLinkModule,
      Provider<Logger> loggerProvider) {
    return new PaymentLinkResponseMapperProvider(paywallLinkModule, loggerProvider);
  }

  public static Mapper<PaymentLinkResponse, WebLink> newInstance(PaywallLinkModule instance,
      Logger logger) {
    // The Logger is passed to the module unchanged, and a null mapper from provideResponseMapper
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideResponseMapper(logger));
  }

  @Override
  public Mapper<PaymentLinkResponse, WebLink> get() {
    return newInstance(paywallLinkModule, loggerProvider.get());
  }
}
