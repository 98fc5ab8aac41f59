/*
 * Builds a GooglePlayPurchaseService from eleven dependencies. They cover event ids, the billing
 * client, the product repository, purchase and price mappers, billing error mapping, purchase
 * loading, consumption, subscription posting and event tracking. The factory stores one provider
 * per dependency. get() reads each provider once, in declaration order, and hands the values to
 * newInstance, which passes them by position to the GooglePlayPurchaseService constructor. Each
 * call therefore produces a new service. Many field and parameter names describe something other
 * than their type, so rely on the generic types and positions when changing the wiring.
 */
package app.telraria;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.billing3.GooglePlayBillingClient;

import app.dalvilix.GooglePlayProductsRepository;

import de.bravivan.contract.tracking.adjust.domain.AdjustEventIdProvider;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.payment.inapppurchase.domain.mapper.BillingResponseCodeToBillingErrorTypeMapper;

import googleplay.purchase.ConsumePurchaseUseCase;
import googleplay.purchase.LoadPurchasesUseCase;
import googleplay.purchase.PostSubscriptionUseCase;

import price.mapping.ProductPriceMapper;

import purchase.mapping.GooglePurchaseMapper;
import purchase.mapping.PurchaseDataMapper;

public final class BillingAnalyticsTrackerFactory implements Factory<GooglePlayPurchaseService> {
  private final Provider<AdjustEventIdProvider> adjustEventIdProvider;

  /**
   * Supplies the GooglePlayBillingClient, the second constructor argument, despite the tracker in
   * its name.
   */
  private final Provider<GooglePlayBillingClient> eventTrackerProvider;

  /**
   * Supplies the GooglePlayProductsRepository, the third constructor argument.
   */
  private final Provider<GooglePlayProductsRepository> ysProvider;

  /**
   * Supplies the PurchaseDataMapper, the fourth constructor argument.
   */
  private final Provider<PurchaseDataMapper> purchaseProvider;

  /**
   * Supplies the GooglePurchaseMapper, the fifth constructor argument.
   */
  private final Provider<GooglePurchaseMapper> restoreProvider;

  private final Provider<ProductPriceMapper> productPriceMapperProvider;

  /**
   * Supplies the BillingResponseCodeToBillingErrorTypeMapper, the seventh argument, which comes
   * just before the three purchase use cases.
   */
  private final Provider<BillingResponseCodeToBillingErrorTypeMapper> billingErrorMapperProvider;

  private final Provider<LoadPurchasesUseCase> loadPurchasesProvider;

  private final Provider<ConsumePurchaseUseCase> consumePurchaseProvider;

  private final Provider<PostSubscriptionUseCase> postSubscriptionProvider;

  /**
   * Supplies the TrackEventUseCase, the last constructor argument.
   */
  private final Provider<TrackEventUseCase> trackEventProvider;

  public BillingAnalyticsTrackerFactory(Provider<AdjustEventIdProvider> adjustEventIdProvider,
      Provider<GooglePlayBillingClient> eventTrackerProvider,
      Provider<GooglePlayProductsRepository> ysProvider,
      Provider<PurchaseDataMapper> purchaseProvider,
      Provider<GooglePurchaseMapper> restoreProvider,
      Provider<ProductPriceMapper> productPriceMapperProvider,
      Provider<BillingResponseCodeToBillingErrorTypeMapper> billingErrorMapperProvider,
      Provider<LoadPurchasesUseCase> loadPurchasesProvider,
      Provider<ConsumePurchaseUseCase> consumePurchaseProvider,
      Provider<PostSubscriptionUseCase> postSubscriptionProvider,
      Provider<TrackEventUseCase> trackEventProvider) {
    this.adjustEventIdProvider = adjustEventIdProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.ysProvider = ysProvider;
    this.purchaseProvider = purchaseProvider;
    this.restoreProvider = restoreProvider;
    this.productPriceMapperProvider = productPriceMapperProvider;
    this.billingErrorMapperProvider = billingErrorMapperProvider;
    this.loadPurchasesProvider = loadPurchasesProvider;
    this.consumePurchaseProvider = consumePurchaseProvider;
    this.postSubscriptionProvider = postSubscriptionProvider;
    this.trackEventProvider = trackEventProvider;
  }

  public static BillingAnalyticsTrackerFactory create(
      Provider<AdjustEventIdProvider> adjustEventIdProvider,
      Provider<GooglePlayBillingClient> eventTrackerProvider,
      Provider<GooglePlayProductsRepository> ysProvider,
      Provider<PurchaseDataMapper> purchaseProvider,
      Provider<GooglePurchaseMapper> restoreProvider,
      Provider<ProductPriceMapper> productPriceMapperProvider,
      Provider<BillingResponseCodeToBillingErrorTypeMapper> billingErrorMapperProvider,
      Provider<LoadPurchasesUseCase> loadPurchasesProvider,
      Provider<ConsumePurchaseUseCase> consumePurchaseProvider,
      Provider<PostSubscriptionUseCase> postSubscriptionProvider,
      Provider<TrackEventUseCase> trackEventProvider) {
    return new BillingAnalyticsTrackerFactory(adjustEventIdProvider, eventTrackerProvider, ysProvider, purchaseProvider, restoreProvider, productPriceMapperProvider, billingErrorMapperProvider, loadPurchasesProvider, consumePurchaseProvider, postSubscriptionProvider, trackEventProvider);
  }

  /**
   * Parameter names come from unrelated roles. For example, minimumAppVersionMonitor carries the
   * GooglePlayProductsRepository, pluginProvider carries the
   * BillingResponseCodeToBillingErrorTypeMapper, and consumePurchaseProvider carries the
   * TrackEventUseCase.
   */
  public static GooglePlayPurchaseService newInstance(
      AdjustEventIdProvider adjustEventIdProvider, GooglePlayBillingClient appUserProvider,
      GooglePlayProductsRepository minimumAppVersionMonitor,
      PurchaseDataMapper playServicesClientSource,
      GooglePurchaseMapper PurchaseMapper,
      ProductPriceMapper versionComponent,
      BillingResponseCodeToBillingErrorTypeMapper pluginProvider,
      LoadPurchasesUseCase trackPlugin, ConsumePurchaseUseCase billingErrorMappers,
      PostSubscriptionUseCase loadPurchasesProvider,
      TrackEventUseCase consumePurchaseProvider) {
    // The eleven values go to the constructor in the order received. Unlike the module-backed
    // factories, no null check is made, so whatever the providers return reaches the constructor
    // as it is.
    return new GooglePlayPurchaseService(adjustEventIdProvider, appUserProvider, minimumAppVersionMonitor, playServicesClientSource, PurchaseMapper, versionComponent, pluginProvider, trackPlugin, billingErrorMappers, loadPurchasesProvider, consumePurchaseProvider);
  }

  @Override
  public GooglePlayPurchaseService get() {
    // Arguments are evaluated left to right, so the AdjustEventIdProvider value is obtained first
    // and the TrackEventUseCase last. A provider that throws stops construction before any later
    // provider is queried.
    return newInstance(adjustEventIdProvider.get(), eventTrackerProvider.get(), ysProvider.get(), purchaseProvider.get(), restoreProvider.get(), productPriceMapperProvider.get(), billingErrorMapperProvider.get(), loadPurchasesProvider.get(), consumePurchaseProvider.get(), postSubscriptionProvider.get(), trackEventProvider.get());
  }
}
