/*
 * Builds a PaywallOfferRepositoryImpl around a PaywallOfferLocalDataSource. The provider stays
 * unresolved until get(), which fetches the data source and constructs a new repository on every
 * call. newInstance does the same for a caller that already holds the data source.
 */
package app.dalvilix;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PresenterFactory implements Factory<PaywallOfferRepositoryImpl> {
  private final Provider<PaywallOfferLocalDataSource> delegateProvider;

  public PresenterFactory(Provider<PaywallOfferLocalDataSource> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  public static PresenterFactory create(
      Provider<PaywallOfferLocalDataSource> delegateProvider) {
    return new PresenterFactory(delegateProvider);
  }

  public static PaywallOfferRepositoryImpl newInstance(
      PaywallOfferLocalDataSource delegate) {
    return new PaywallOfferRepositoryImpl(delegate);
  }

  @Override
  public PaywallOfferRepositoryImpl get() {
    return newInstance(delegateProvider.get());
  }
}
