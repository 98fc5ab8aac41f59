/*
 * Builds the paywall screen model from an in-app purchase offer, a product set and a list of
 * discount responses. create translates the headline, maps the offer's legal info to a legal type,
 * and builds a countdown only for discounted offers. It then picks a product view-data factory for
 * each of the left, middle and right slots, from the offer variant and from whether that slot's
 * discount has a strike-through price. Discounts are looked up by the slot's Position ordinal, so
 * their list order must follow LEFT, MIDDLE, RIGHT. The slots are filled from the set's first,
 * second and third products.
 */
package de.bravivan.messenger.payment.inapppurchase.domain

import com.caldevik.R

import de.bravivan.messenger.payment.inapppurchase.data.model.DiscountResponse
import de.bravivan.messenger.payment.inapppurchase.repository.model.Product
import de.bravivan.messenger.payment.inapppurchase.repository.model.ProductSet
import de.bravivan.messenger.payment.inapppurchase.view.model.PaywallLegalType
import de.bravivan.messenger.payment.inapppurchase.view.model.ProductViewData.Position
import de.bravivan.messenger.payment.inapppurchase.view.model.ProductViewData.Position.LEFT
import de.bravivan.messenger.payment.inapppurchase.view.model.ProductViewData.Position.MIDDLE
import de.bravivan.messenger.payment.inapppurchase.view.model.ProductViewData.Position.RIGHT
import de.bravivan.messenger.payment.model.CountdownViewData
import de.bravivan.messenger.payment.model.IapProductViewData
import de.bravivan.messenger.payment.model.PaywallProducts
import de.bravivan.messenger.payment.model.PaywallViewData
import de.bravivan.messenger.payment.productoffer.data.model.LegalInfo
import de.bravivan.messenger.payment.productoffer.data.model.ProductOffer

import de.bravivan.contract.translation.domain.Translator

class PaywallViewDataFactory(
    private val translator: Translator,
    private val paywallCountDownViewDataMapper: PaywallCountDownViewDataMapper,
    private val limitedDiscountProductViewDataFactory: LimitedDiscountProductViewDataFactory,
    private val fullDiscountProductViewDataFactory: FullDiscountProductViewDataFactory,
    private val noDiscountProductViewDataFactory: NoDiscountProductViewDataFactory
) {

    fun create(
        productOffer: ProductOffer.Iap,
        productSet: ProductSet,
        discounts: List<DiscountResponse>
    ): PaywallViewData {
        val headline = translator.getTranslation(R.string.tk_iap_paywall_subscription_headline)
        val legalType = productOffer.legalInfo.toPaywallLegalType()

        // Only discounted offers get a countdown, built from the discount's validThruDate; every
        // other offer gets NoCountDown.
        val countDown = if (productOffer is ProductOffer.Iap.Discounted) {
            paywallCountDownViewDataMapper.map(productOffer.discountInfo.validThruDate)
        } else {
            CountdownViewData.NoCountDown
        }

        // Full and Limited choose each slot's factory from that slot's strike-through price.
        // Savings uses a fixed layout: left always gets the no-discount factory, and middle and
        // right always get the full-discount factory, whatever the discount texts hold. Any other
        // offer uses the no-discount factory for all three slots.
        val paywallProducts = when (productOffer) {
            is ProductOffer.Iap.Discounted.Full -> productSet.createProducts(
                legalType,
                discounts,
                getProductViewDataFactory(LEFT, discounts, fullDiscountProductViewDataFactory),
                getProductViewDataFactory(MIDDLE, discounts, fullDiscountProductViewDataFactory),
                getProductViewDataFactory(RIGHT, discounts, fullDiscountProductViewDataFactory)
            )
            is ProductOffer.Iap.Discounted.Limited -> productSet.createProducts(
                legalType,
                discounts,
                getProductViewDataFactory(LEFT, discounts, limitedDiscountProductViewDataFactory),
                getProductViewDataFactory(MIDDLE, discounts, limitedDiscountProductViewDataFactory),
                getProductViewDataFactory(RIGHT, discounts, limitedDiscountProductViewDataFactory)
            )
            is ProductOffer.Iap.Discounted.Savings -> productSet.createProducts(
                legalType,
                discounts,
                noDiscountProductViewDataFactory,
                fullDiscountProductViewDataFactory,
                fullDiscountProductViewDataFactory
            )
            else -> productSet.createProducts(legalType, discounts, noDiscountProductViewDataFactory)
        }

        return PaywallViewData(
            headline = headline,
            countDownViewData = countDown,
            products = paywallProducts,
            legalType = legalType
        )
    }

    /**
     * Uses the same factory for all three slots.
     */
    private fun ProductSet.createProducts(
        legalType: PaywallLegalType,
        discounts: List<DiscountResponse>,
        productViewDataFactory: ProductViewDataFactory
    ) = createProducts(legalType, discounts, productViewDataFactory, productViewDataFactory, productViewDataFactory)

    /**
     * Slots are paired with products in order: LEFT with first, MIDDLE with second, RIGHT with
     * third.
     */
    private fun ProductSet.createProducts(
        legalType: PaywallLegalType,
        discounts: List<DiscountResponse>,
        leftProductViewDataFactory: ProductViewDataFactory,
        middleProductViewDataFactory: ProductViewDataFactory,
        rightProductViewDataFactory: ProductViewDataFactory
    ): PaywallProducts {
        return PaywallProducts(
            left = createProduct(leftProductViewDataFactory, LEFT, discounts, first, legalType),
            middle = createProduct(middleProductViewDataFactory, MIDDLE, discounts, second, legalType),
            right = createProduct(rightProductViewDataFactory, RIGHT, discounts, third, legalType)
        )
    }

    // Without a strike-through price at this position the product is shown without discount.
    private fun getProductViewDataFactory(
        position: Position,
        discounts: List<DiscountResponse>,
        discountedProductViewDataFactory: ProductViewDataFactory
    ): ProductViewDataFactory {
        // For example, with only two discount entries, RIGHT has ordinal 2, so getOrNull returns
        // null and the no-discount factory is chosen.
        return when (getDisplayTextAt(position, discounts)?.strikeThroughPrice) {
            null -> noDiscountProductViewDataFactory
            else -> discountedProductViewDataFactory
        }
    }

    /**
     * Indexes discounts by ordinal: LEFT 0, MIDDLE 1, RIGHT 2. getOrNull gives null past the end
     * of the list, so a shorter or empty list causes no exception and leaves those slots without
     * display text.
     */
    private fun getDisplayTextAt(position: Position, discounts: List<DiscountResponse>) = discounts.getOrNull(position.ordinal)?.displayTexts

    /**
     * The display text for the same position is passed on even when the factory was chosen without
     * it, as for Savings, and it may be null.
     */
    private fun createProduct(
        productViewDataFactory: ProductViewDataFactory,
        position: Position,
        discounts: List<DiscountResponse>,
        product: Product,
        legalType: PaywallLegalType
    ): IapProductViewData = productViewDataFactory.create(position, getDisplayTextAt(position, discounts), product, legalType)

    /**
     * californiaCase wins whenever it is set, and the terms checkbox flag is then dropped;
     * otherwise the flag is carried in AcceptTermsCase.
     */
    private fun LegalInfo.toPaywallLegalType() = when {
        californiaCase -> PaywallLegalType.CaliforniaCase
        else -> PaywallLegalType.AcceptTermsCase(this.termsAndConditionsCheckbox)
    }
}
