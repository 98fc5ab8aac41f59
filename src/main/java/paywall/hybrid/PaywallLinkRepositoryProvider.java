/*
 * Provides the PaywallLinkRepository by passing a PaywallLinkRemoteDataSource, resolved from its
 * provider, to PaywallLinkModule.provideRepository. It is the last step of the chain whose data
 * source PaywallLinkRepositoryFactory produces. The module is held for the life of this factory
 * and reused on every get().
 */
package paywall.hybrid;

import paywall.link3.PaywallLinkRemoteDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import de.bravivan.paywall.hybrid.domain.repository.PaywallLinkRepository;

public final class PaywallLinkRepositoryProvider implements Factory<PaywallLinkRepository> {
  private final PaywallLinkModule paywallLinkModule;

  private final Provider<PaywallLinkRemoteDataSource> paywallLinkRemoteDataSourceProvider;

  public PaywallLinkRepositoryProvider(PaywallLinkModule paywallLinkModule,
      Provider<PaywallLinkRemoteDataSource> paywallLinkRemoteDataSourceProvider) {
    this.paywallLinkModule = paywallLinkModule;
    this.paywallLinkRemoteDataSourceProvider = paywallLinkRemoteDataSourceProvider;
  }

  public static PaywallLinkRepositoryProvider create(PaywallLinkModule paywallLinkModule,
      Provider<PaywallLinkRemoteDataSource> paywallLinkRemoteDataSourceProvider) {
    return new PaywallLinkRepositoryProvider(paywallLinkModule, paywallLinkRemoteDataSourceProvider);
  }

  public static PaywallLinkRepository newInstance(PaywallLinkModule instance,
      PaywallLinkRemoteDataSource paywallLinkRemoteDataSource) {
    // checkNotNullFromProvides turns a null repository from the module into a
    // NullPointerException, so the failure surfaces at injection time rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(paywallLinkRemoteDataSource));
  }

  @Override
  public PaywallLinkRepository get() {
    return newInstance(paywallLinkModule, paywallLinkRemoteDataSourceProvider.get());
  }
}
