/*
 * Provides CompletePendingPurchasesUseCase as a CompletePendingPurchasesUseCaseImpl wired to the
 * purchase service, the repository, the billing error tracker and the whole multibound set of
 * repository update listeners.
 */
package app.billing.factory2

import dagger.Module
import dagger.Provides
import de.bravivan.payment.contract.domain.usecase.CompletePendingPurchasesUseCase
import de.bravivan.payment.contract.domain.usecase.TrackBillingErrorUseCase
import de.bravivan.payment.contract.inapppurchase.domain.usecase.PurchasesRepositoryUpdatedListener
import de.bravivan.payment.inapppurchase.purchase.domain.CompletePendingPurchasesUseCaseImpl
import de.bravivan.payment.inapppurchase.purchase.domain.PurchaseService
import de.bravivan.payment.inapppurchase.purchase.domain.PurchasesRepository

@Module
class PendingPurchasesModule {

    @Provides
    fun providePendingPurchasesUseCase(
        trackBillingErrorUseCase: TrackBillingErrorUseCase,
        purchasesService: PurchaseService,
        purchasesRepository: PurchasesRepository,
        purchasesRepositoryUpdatedListener: Set<@JvmSuppressWildcards PurchasesRepositoryUpdatedListener>,
    ): CompletePendingPurchasesUseCase = CompletePendingPurchasesUseCaseImpl(
        purchaseService = purchasesService,
        purchasesRepository = purchasesRepository,
        purchasesRepositoryUpdateListeners = purchasesRepositoryUpdatedListener,
        trackBillingErrorUseCase
    )
}
