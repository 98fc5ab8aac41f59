/*
 * Supplies a CompletePendingPurchasesUseCase to Dagger by passing four dependencies to
 * PendingPurchasesModule.providePendingPurchasesUseCase. The constructor, reached through create,
 * stores the module and four providers. get pulls one value from each provider and passes them,
 * with the module, to the static provide method, which null-checks the result. The static method
 * can also be called directly with ready-made values, which skips the providers. Nothing is cached
 * here, so each get repeats the module call.
 */
package app.billing.factory2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.payment.contract.domain.usecase.CompletePendingPurchasesUseCase;
import de.bravivan.payment.contract.domain.usecase.TrackBillingErrorUseCase;
import de.bravivan.payment.contract.inapppurchase.domain.usecase.PurchasesRepositoryUpdatedListener;
import de.bravivan.payment.inapppurchase.purchase.domain.PurchaseService;
import de.bravivan.payment.inapppurchase.purchase.domain.PurchasesRepository;

import java.util.Set;

public final class CompletePendingPurchasesFactory implements Factory<CompletePendingPurchasesUseCase> {
  private final PendingPurchasesModule moduleFactory;

  private final Provider<TrackBillingErrorUseCase> trackBillingErrorProvider;

  private final Provider<PurchaseService> purchaseServiceProvider;

  private final Provider<PurchasesRepository> purchasesRepositoryProvider;

  /**
   * Yields the whole listener set in one call, and the set reaches the module as a single
   * argument; an empty set is passed along as is.
   */
  private final Provider<Set<PurchasesRepositoryUpdatedListener>> listenersProvider;

  public CompletePendingPurchasesFactory(PendingPurchasesModule moduleFactory,
      Provider<TrackBillingErrorUseCase> trackBillingErrorProvider,
      Provider<PurchaseService> purchaseServiceProvider,
      Provider<PurchasesRepository> purchasesRepositoryProvider,
      Provider<Set<PurchasesRepositoryUpdatedListener>> listenersProvider) {
    this.moduleFactory = moduleFactory;
    this.trackBillingErrorProvider = trackBillingErrorProvider;
    this.purchaseServiceProvider = purchaseServiceProvider;
    this.purchasesRepositoryProvider = purchasesRepositoryProvider;
    this.listenersProvider = listenersProvider;
  }

  /**
   * Works the same as the constructor and performs no checks, so a null module or provider
   * surfaces only later, as a NullPointerException when get dereferences it.
   */
  public static CompletePendingPurchasesFactory create(PendingPurchasesModule moduleFactory,
      Provider<TrackBillingErrorUseCase> trackBillingErrorProvider,
      Provider<PurchaseService> purchaseServiceProvider,
      Provider<PurchasesRepository> purchasesRepositoryProvider,
      Provider<Set<PurchasesRepositoryUpdatedListener>> listenersProvider) {
    return new CompletePendingPurchasesFactory(moduleFactory, trackBillingErrorProvider, purchaseServiceProvider, purchasesRepositoryProvider, listenersProvider);
  }

  public static CompletePendingPurchasesUseCase provideCompletePendingPurchasesUseCase(
      PendingPurchasesModule instance, TrackBillingErrorUseCase trackBillingErrorUseCase,
      PurchaseService purchaseService, PurchasesRepository purchasesRepository,
      Set<PurchasesRepositoryUpdatedListener> listeners) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned, so every path hands back what
    // that call returns.
    return Preconditions.checkNotNullFromProvides(instance.providePendingPurchasesUseCase(trackBillingErrorUseCase, purchaseService, purchasesRepository, listeners));
  }

  @Override
  public CompletePendingPurchasesUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried once per call in the
    // order tracking, purchase service, repository, listeners. An exception from one stops the
    // ones after it.
    return provideCompletePendingPurchasesUseCase(moduleFactory, trackBillingErrorProvider.get(), purchaseServiceProvider.get(), purchasesRepositoryProvider.get(), listenersProvider.get());
  }
}
