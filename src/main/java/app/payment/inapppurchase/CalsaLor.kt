/*
 * Builds the payment and paywall services by wrapping the dependencies a caller passes in into
 * concrete implementations, each returned under its interface type. Every function is a stateless
 * factory: it keeps nothing between calls and creates a new instance on each call. Most providers
 * only forward their arguments to a constructor. The premium purchase status service is the one
 * exception, because its init() has already run by the time it is returned.
 */
package app.payment.inapppurchase

import de.bravivan.contract.auth.domain.OAuthAuthenticator
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.payment.contract.domain.DiscountFormatter
import de.bravivan.payment.contract.domain.usecase.DiscountRalnoRioValidFactory
import de.bravivan.payment.contract.domain.usecase.GetExternalTransactionTokenUseCase
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase
import de.bravivan.payment.contract.domain.usecase.IsAlternativeBillingAllowedUseCase
import de.bravivan.payment.contract.inapppurchase.domain.usecase.PremiumPurchaseStatusService
import de.bravivan.payment.contract.inapppurchase.domain.usecase.ResetPaywallOfferCacheUseCase
import de.bravivan.payment.domain.DiscountFormatterImpl
import de.bravivan.payment.domain.usecase.GetDiscountedInAppPaywallUseCase
import de.bravivan.payment.domain.usecase.GetExternalTransactionTokenUseCaseImpl
import de.bravivan.payment.domain.usecase.GetPaywallOfferUseCaseImpl
import de.bravivan.payment.domain.usecase.IsAlternativeBillingAllowedUseCaseImpl
import de.bravivan.payment.inapppurchase.domain.GooglePlayBillingRepository
import de.bravivan.payment.inapppurchase.domain.factory.DiscountRalnoRioValidFactoryImpl
import de.bravivan.payment.inapppurchase.domain.factory.PaywallOfferFallbackFactory
import de.bravivan.payment.inapppurchase.domain.mapper.BillingResponseCodeToBillingErrorTypeMapper
import de.bravivan.payment.inapppurchase.domain.repositories.PaywallOfferRepository
import de.bravivan.payment.inapppurchase.domain.usecase.PremiumPurchaseStatusCalculator
import de.bravivan.payment.inapppurchase.domain.usecase.PremiumPurchaseStatusServiceImpl
import de.bravivan.payment.inapppurchase.domain.usecase.ResetPaywallOfferCacheUseCaseImpl
import de.bravivan.payment.inapppurchase.purchase.domain.PurchaseService
import de.bravivan.payment.productoffer.domain.repository.ProductOfferRepository

import numberformat.NumberFormatter
import units.UnitFormatter
import payment.billing.BillingFlowFactory
import payment.billing.launcher.GoogleBillingFlowLauncherImpl
import app.billing2.BillingResultSourceFactory
import app.billing2.CheckoutLauncher
import app.billing3.GooglePlayBillingClient
import app.dalvilix.GooglePlayProductsRepository
import app.time2.TimeSource

import kotlinx.coroutines.CoroutineScope

object CalsaLor {
    /**
     * Wraps the translator in a UnitFormatter and returns it only as a NumberFormatter, so callers
     * can use only the members that NumberFormatter declares.
     */
    fun provideTranslatedTexts(translator: Translator): NumberFormatter = UnitFormatter(translator)

    /**
     * Gives the cache-reset use case the same PaywallOfferRepository type that
     * provideGetPaywallOfferUseCase reads from.
     */
    fun provideResetPaywallOfferCacheUseCase(
        paywallOfferRepository: PaywallOfferRepository,
    ): ResetPaywallOfferCacheUseCase =
        ResetPaywallOfferCacheUseCaseImpl(
            paywallOfferRepository = paywallOfferRepository,
        )

    /**
     * Both arguments are passed by name into BillingFlowFactory, which callers receive as a
     * BillingResultSourceFactory.
     */
    fun provideBillingDataSource(
        billingClient: GooglePlayBillingClient,
        billingResponseCodeToBillingErrorTypeMapper: BillingResponseCodeToBillingErrorTypeMapper,
    ): BillingResultSourceFactory =
        BillingFlowFactory(
            billingClient = billingClient,
            billingResponseCodeToBillingErrorTypeMapper = billingResponseCodeToBillingErrorTypeMapper,
        )

    /**
     * The arguments are passed by position, so their order must match the order of the
     * GoogleBillingFlowLauncherImpl constructor's parameters.
     */
    fun provideGooglePlayProductOffers(
        googlePlayBillingClient: GooglePlayBillingClient,
        productsRepository: GooglePlayProductsRepository,
        purchaseService: PurchaseService,
    ): CheckoutLauncher = GoogleBillingFlowLauncherImpl(googlePlayBillingClient, productsRepository, purchaseService)

    fun provideDiscountFormatter(translator: Translator): DiscountFormatter = DiscountFormatterImpl(translator)

    /**
     * The time source is the only input the discount validity factory receives from here.
     */
    fun provideDiscountRalnoRioValidFactory(timeProvider: TimeSource): DiscountRalnoRioValidFactory =
        DiscountRalnoRioValidFactoryImpl(timeProvider)

    fun provideGetExternalTransactionTokenUseCase(
        googlePlayBillingRepository: GooglePlayBillingRepository,
    ): GetExternalTransactionTokenUseCase = GetExternalTransactionTokenUseCaseImpl(googlePlayBillingRepository)

    /**
     * The four dependencies are passed by position in this order: the discounted-paywall use case,
     * the fallback factory, the paywall offer repository and the product offer repository.
     * Reordering the constructor's parameters would silently mismatch any two of them that share a
     * type.
     */
    fun provideGetPaywallOfferUseCase(
        getDiscountedInAppPaywallUseCase: GetDiscountedInAppPaywallUseCase,
        paywallOfferFallbackFactory: PaywallOfferFallbackFactory,
        paywallOfferRepository: PaywallOfferRepository,
        productOfferRepository: ProductOfferRepository,
    ): GetPaywallOfferUseCase =
        GetPaywallOfferUseCaseImpl(getDiscountedInAppPaywallUseCase, paywallOfferFallbackFactory, paywallOfferRepository, productOfferRepository)

    /**
     * Combines the billing repository with the feature-toggle use case, which are both passed by
     * position.
     */
    fun provideIsAlternativeBillingAllowedUseCase(
        googlePlayBillingRepository: GooglePlayBillingRepository,
        isFeatureEnabledUseCase: IsFeatureEnabledUseCase,
    ): IsAlternativeBillingAllowedUseCase =
        IsAlternativeBillingAllowedUseCaseImpl(googlePlayBillingRepository, isFeatureEnabledUseCase)

    /**
     * The service is built with named arguments and receives the given coroutine scope. It is then
     * initialised inside apply, which still returns the service itself.
     */
    fun providePremiumPurchaseStatusService(
        premiumPurchaseStatusCalculator: PremiumPurchaseStatusCalculator,
        purchaseService: PurchaseService,
        oAuthAuthenticator: OAuthAuthenticator,
        coroutineScope: CoroutineScope,
    ): PremiumPurchaseStatusService =
        PremiumPurchaseStatusServiceImpl(
            oAuthAuthenticator = oAuthAuthenticator,
            purchaseService = purchaseService,
            premiumPurchaseStatusCalculator = premiumPurchaseStatusCalculator,
            coroutineScope = coroutineScope,
        ).apply {
            // init() runs once per call of this provider, before the caller ever sees the
            // instance.
            init()
        }
}
