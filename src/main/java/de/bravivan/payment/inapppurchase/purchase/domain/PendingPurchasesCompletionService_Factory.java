/*
 * Supplies PendingPurchasesCompletionService through Dagger's Factory interface from four
 * providers: a PurchaseService, a PurchasesRepository, a set of PurchasesRepositoryUpdatedListener
 * and a TrackingService. create or the constructor stores the providers. get resolves all four and
 * passes them to newInstance, which calls the service constructor. No state is kept beyond the
 * providers.
 */
package de.bravivan.payment.inapppurchase.purchase.domain;

import dagger.internal.Factory;

import java.util.Set;

import dagger.internal.Provider;

import tracking.TrackingService;

public final class PendingPurchasesCompletionService_Factory implements Factory<PendingPurchasesCompletionService> {
  private final Provider<PurchaseService> purchasesServiceProvider;

  private final Provider<PurchasesRepository> purchasesRepositoryProvider;

  /**
   * Supplies the listeners as one Set, so the service receives every listener the set holds at
   * once rather than one by one; the set is passed through as the provider returns it.
   */
  private final Provider<Set<PurchasesRepositoryUpdatedListener>> purchasesRepositoryUpdatedListenerProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  public PendingPurchasesCompletionService_Factory(
      Provider<PurchaseService> purchasesServiceProvider,
      Provider<PurchasesRepository> purchasesRepositoryProvider,
      Provider<Set<PurchasesRepositoryUpdatedListener>> purchasesRepositoryUpdatedListenerProvider,
      Provider<TrackingService> trackingServiceProvider) {
    this.purchasesServiceProvider = purchasesServiceProvider;
    this.purchasesRepositoryProvider = purchasesRepositoryProvider;
    this.purchasesRepositoryUpdatedListenerProvider = purchasesRepositoryUpdatedListenerProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public PendingPurchasesCompletionService get() {
    // The providers are resolved left to right on every call, and their order must match the
    // parameters of newInstance and the service constructor; each call yields a new service.
    return newInstance(purchasesServiceProvider.get(), purchasesRepositoryProvider.get(), purchasesRepositoryUpdatedListenerProvider.get(), trackingServiceProvider.get());
  }

  public static PendingPurchasesCompletionService_Factory create(
      Provider<PurchaseService> purchasesServiceProvider,
      Provider<PurchasesRepository> purchasesRepositoryProvider,
      Provider<Set<PurchasesRepositoryUpdatedListener>> purchasesRepositoryUpdatedListenerProvider,
      Provider<TrackingService> trackingServiceProvider) {
    return new PendingPurchasesCompletionService_Factory(purchasesServiceProvider, purchasesRepositoryProvider, purchasesRepositoryUpdatedListenerProvider, trackingServiceProvider);
  }

  /**
   * Lets callers build the service from ready instances without any provider; get goes through
   * this same path.
   */
  public static PendingPurchasesCompletionService newInstance(PurchaseService purchasesService,
      PurchasesRepository purchasesRepository,
      Set<PurchasesRepositoryUpdatedListener> purchasesRepositoryUpdatedListeners,
      TrackingService trackingService) {
    return new PendingPurchasesCompletionService(purchasesService, purchasesRepository, purchasesRepositoryUpdatedListeners, trackingService);
  }
}
