/*
 * Produces the paywall offer, returning the one the paywall repository already holds and otherwise
 * building a new one. A new offer comes from the loaded product offer. Hybrid and ShowRoom offers
 * are wrapped directly. InApp offers go through the discount use case. Any other kind, or a failed
 * load, becomes a fallback from the factory. Every newly built offer, fallback included, is saved
 * to the paywall repository before it is returned, and the whole path runs under one lock.
 */
package de.bravivan.payment.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.ProductOffer
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase
import de.bravivan.payment.inapppurchase.domain.factory.PaywallOfferFallbackFactory
import de.bravivan.payment.inapppurchase.domain.model.PaywallOfferResult
import de.bravivan.payment.inapppurchase.domain.repositories.PaywallOfferRepository
import de.bravivan.payment.productoffer.domain.repository.ProductOfferRepository
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class GetPaywallOfferUseCaseImpl(
    private val getDiscountedInAppPaywallUseCase: GetDiscountedInAppPaywallUseCase,
    private val paywallOfferFallbackFactory: PaywallOfferFallbackFactory,
    private val paywallOfferRepository: PaywallOfferRepository,
    private val productOfferRepository: ProductOfferRepository,
) : GetPaywallOfferUseCase {

    // Ensures only one caller loads the paywall offer at a time.
    private val mutex = Mutex()

    /**
     * The lock covers the lookup, the load and the save together, so concurrent callers never load
     * the product offer at the same time.
     */
    override suspend operator fun invoke(): PaywallOffer = mutex.withLock {
        getLoadedPaywallOfferOrReload()
    }

    private suspend fun getLoadedPaywallOfferOrReload(): PaywallOffer {
        return when (val paywallResult = paywallOfferRepository.getPaywallOffer()) {
            is PaywallOfferResult.Success -> paywallResult.paywallOffer
            is PaywallOfferResult.NotAvailable -> loadPaywallOffer()
        }
    }

    private suspend fun loadPaywallOffer(): PaywallOffer {
        val productOfferResult = productOfferRepository.loadProductOffer()
        return handleProductOfferResult(productOfferResult)
    }

    /**
     * Errors are never passed on to the caller, since both branches return an offer and persist
     * it.
     */
    private suspend fun handleProductOfferResult(productOfferResult: Result<ProductOffer>): PaywallOffer = when (productOfferResult) {
        is Result.Error -> {
            // A failed product offer load still yields a fallback offer, built without banner
            // text, and this fallback is stored like a real offer.
            paywallOfferFallbackFactory.create().also {
                paywallOfferRepository.savePaywallOffer(it)
            }
        }
        is Result.Success -> {
            handleProductOffer(productOfferResult.data).also {
                paywallOfferRepository.savePaywallOffer(it)
            }
        }
    }

    /**
     * An offer kind that is not Hybrid, ShowRoom or InApp keeps its banner text by handing it to
     * the fallback factory.
     */
    private suspend fun handleProductOffer(productOffer: ProductOffer) =
        when (productOffer) {
            is ProductOffer.Hybrid -> PaywallOffer.Hybrid(productOffer)
            is ProductOffer.ShowRoom -> PaywallOffer.ShowRoom(productOffer)
            is ProductOffer.InApp -> handleInAppProductOffer(productOffer)
            else -> paywallOfferFallbackFactory.create(productOffer.bannerText)
        }

    /**
     * The result is saved by handleProductOfferResult, so a fallback chosen here is also stored.
     */
    private suspend fun handleInAppProductOffer(productOffer: ProductOffer.InApp): PaywallOffer {
        val discountResult = getDiscountedInAppPaywallUseCase(productOffer)
        return when (discountResult) {
            is Result.Error -> {
                // A failed discount lookup drops the InApp offer entirely and uses the plain
                // fallback without banner text.
                paywallOfferFallbackFactory.create()
            }

            is Result.Success -> {
                discountResult.data
            }
        }
    }
}
