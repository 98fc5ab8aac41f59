/*
 * Builds GalmeZaViewModelImpl instances that need two values known only at call time, a
 * PaywallProductTarget and a discount flag, alongside fourteen dependencies from the graph. The
 * constructor only stores fourteen providers. provide resolves every one of them, slots the two
 * runtime values into the eleventh and twelfth positions, and passes all sixteen to newInstance,
 * which calls the view model constructor. The class does not implement Factory itself;
 * GalmeZaPresenterProvider wraps it so callers reach it through GalmeZaViewFactory. Each provide
 * call constructs a new view model.
 */
package app.galmeza;

import app.dependency.factory.PaywallDataFactory;
import app.dependency.factory.PaywallUiStateFactory;
import app.brand.IapProductViewDataToProductViewUiStateMapper;
import app.brand.PaywallLegalTypeToIapTermsUiStateMapper;
import event.occurrence.EventOccurrenceTracker;

import dagger.internal.Provider;

import de.bravivan.apprating.contract.domain.StoreVisitPaywallEventUseCase;
import de.bravivan.contract.paywall.model.PaywallProductTarget;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase;
import de.bravivan.payment.contract.domain.usecase.OfferEventNameFactory;
import de.bravivan.payment.contract.domain.usecase.TrackBillingErrorUseCase;
import de.bravivan.payment.inapppurchase.purchase.domain.PurchaseService;
import de.bravivan.paywall.brimelio.domain.usecase.ShouldShowBrimeLioUseCase;
import de.bravivan.paywall.inapppurchase.domain.usecase.GetPaywallProductsUseCase;
import de.bravivan.paywall.inapppurchase.domain.usecase.ResolveURLSchemeTypeUseCase;
import de.bravivan.paywall.inapppurchase.view.GalmeZaViewModelImpl;

public final class GalmeZaPresenterFactory {
  /**
   * Holds the EventOccurrenceTracker that becomes the first constructor argument, named
   * viewContext in newInstance.
   */
  private final Provider<EventOccurrenceTracker> viewContextProvider;

  private final Provider<GetPaywallProductsUseCase> productsUseCaseProvider;

  private final Provider<GetPaywallOfferUseCase> offerUseCaseProvider;

  /**
   * Holds the IapProductViewDataToProductViewUiStateMapper, which feeds the fourth constructor
   * argument.
   */
  private final Provider<IapProductViewDataToProductViewUiStateMapper> offerDataProvider;

  private final Provider<OfferEventNameFactory> eventNameProvider;

  /**
   * Holds the PaywallLegalTypeToIapTermsUiStateMapper; it feeds the sixth constructor argument,
   * whatever the field name suggests.
   */
  private final Provider<PaywallLegalTypeToIapTermsUiStateMapper> priceProvider;

  private final Provider<PurchaseService> purchaseServiceProvider;

  private final Provider<StoreVisitPaywallEventUseCase> storeVisitProvider;

  private final Provider<ResolveURLSchemeTypeUseCase> urlSchemeProvider;

  /**
   * Holds the PaywallUiStateFactory, the tenth argument and the last one resolved before the two
   * runtime values.
   */
  private final Provider<PaywallUiStateFactory> purchaseStatusProvider;

  /**
   * Holds the billing-error tracker, the thirteenth argument, which comes right after the runtime
   * values.
   */
  private final Provider<TrackBillingErrorUseCase> billingErrorProvider;

  /**
   * Holds the PaywallDataFactory, passed as the fourteenth argument.
   */
  private final Provider<PaywallDataFactory> translatorProvider;

  private final Provider<TrackEventUseCase> trackEventProvider;

  /**
   * Holds the ShouldShowBrimeLioUseCase, always the last constructor argument.
   */
  private final Provider<ShouldShowBrimeLioUseCase> brimeLioProvider;

  /**
   * Stores the providers without calling get(), so no dependency is resolved until provide runs; a
   * provider that would fail only fails at that point.
   */
  public GalmeZaPresenterFactory(Provider<EventOccurrenceTracker> viewContextProvider,
      Provider<GetPaywallProductsUseCase> productsUseCaseProvider,
      Provider<GetPaywallOfferUseCase> offerUseCaseProvider,
      Provider<IapProductViewDataToProductViewUiStateMapper> offerDataProvider,
      Provider<OfferEventNameFactory> eventNameProvider,
      Provider<PaywallLegalTypeToIapTermsUiStateMapper> priceProvider,
      Provider<PurchaseService> purchaseServiceProvider,
      Provider<StoreVisitPaywallEventUseCase> storeVisitProvider,
      Provider<ResolveURLSchemeTypeUseCase> urlSchemeProvider,
      Provider<PaywallUiStateFactory> purchaseStatusProvider,
      Provider<TrackBillingErrorUseCase> billingErrorProvider,
      Provider<PaywallDataFactory> translatorProvider,
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<ShouldShowBrimeLioUseCase> brimeLioProvider) {
    this.viewContextProvider = viewContextProvider;
    this.productsUseCaseProvider = productsUseCaseProvider;
    this.offerUseCaseProvider = offerUseCaseProvider;
    this.offerDataProvider = offerDataProvider;
    this.eventNameProvider = eventNameProvider;
    this.priceProvider = priceProvider;
    this.purchaseServiceProvider = purchaseServiceProvider;
    this.storeVisitProvider = storeVisitProvider;
    this.urlSchemeProvider = urlSchemeProvider;
    this.purchaseStatusProvider = purchaseStatusProvider;
    this.billingErrorProvider = billingErrorProvider;
    this.translatorProvider = translatorProvider;
    this.trackEventProvider = trackEventProvider;
    this.brimeLioProvider = brimeLioProvider;
  }

  /**
   * Static counterpart of the constructor; the parameters are passed through in identical order.
   */
  public static GalmeZaPresenterFactory create(
      Provider<EventOccurrenceTracker> viewContextProvider,
      Provider<GetPaywallProductsUseCase> productsUseCaseProvider,
      Provider<GetPaywallOfferUseCase> offerUseCaseProvider,
      Provider<IapProductViewDataToProductViewUiStateMapper> offerDataProvider,
      Provider<OfferEventNameFactory> eventNameProvider,
      Provider<PaywallLegalTypeToIapTermsUiStateMapper> priceProvider,
      Provider<PurchaseService> purchaseServiceProvider,
      Provider<StoreVisitPaywallEventUseCase> storeVisitProvider,
      Provider<ResolveURLSchemeTypeUseCase> urlSchemeProvider,
      Provider<PaywallUiStateFactory> purchaseStatusProvider,
      Provider<TrackBillingErrorUseCase> billingErrorProvider,
      Provider<PaywallDataFactory> translatorProvider,
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<ShouldShowBrimeLioUseCase> brimeLioProvider) {
    return new GalmeZaPresenterFactory(viewContextProvider, productsUseCaseProvider, offerUseCaseProvider, offerDataProvider, eventNameProvider, priceProvider, purchaseServiceProvider, storeVisitProvider, urlSchemeProvider, purchaseStatusProvider, billingErrorProvider, translatorProvider, trackEventProvider, brimeLioProvider);
  }

  /**
   * Runtime values sit in the middle: initialPaywallTarget and isDiscountEnabled come eleventh and
   * twelfth, after the UI-state factory and before the billing-error tracker. This order must
   * match the GalmeZaViewModelImpl constructor exactly.
   */
  public static GalmeZaViewModelImpl newInstance(EventOccurrenceTracker viewContext,
      GetPaywallProductsUseCase getPaywallProductsUseCase,
      GetPaywallOfferUseCase getPaywallOfferUseCase,
      IapProductViewDataToProductViewUiStateMapper iapProductMapper,
      OfferEventNameFactory offerEventNameFactory,
      PaywallLegalTypeToIapTermsUiStateMapper paywallLegalTypeMapper, PurchaseService purchaseService,
      StoreVisitPaywallEventUseCase storeVisitPaywallEventUseCase,
      ResolveURLSchemeTypeUseCase resolveURLSchemeTypeUseCase,
      PaywallUiStateFactory syraFenPageUiStateFactory,
      PaywallProductTarget initialPaywallTarget, boolean isDiscountEnabled,
      TrackBillingErrorUseCase trackBillingError, PaywallDataFactory paywallDataFactory,
      TrackEventUseCase trackEvent, ShouldShowBrimeLioUseCase shouldShowBrimeLioUseCase) {
    return new GalmeZaViewModelImpl(viewContext, getPaywallProductsUseCase, getPaywallOfferUseCase, iapProductMapper, offerEventNameFactory, paywallLegalTypeMapper, purchaseService, storeVisitPaywallEventUseCase, resolveURLSchemeTypeUseCase, syraFenPageUiStateFactory, initialPaywallTarget, isDiscountEnabled, trackBillingError, paywallDataFactory, trackEvent, shouldShowBrimeLioUseCase);
  }

  /**
   * Example: provide(target, false) calls get() once on each of the fourteen providers, then
   * newInstance(..., purchaseStatus, target, false, billingError, ...) builds a fresh view model;
   * two calls give two separate instances.
   */
  public GalmeZaViewModelImpl provide(PaywallProductTarget paywallProductTarget,
      boolean isDiscountEnabled) {
    // Java evaluates these arguments left to right, so the get() calls happen in this order and
    // all finish before the view model constructor runs; an exception from any get() aborts
    // creation.
    return newInstance(viewContextProvider.get(), productsUseCaseProvider.get(), offerUseCaseProvider.get(), offerDataProvider.get(), eventNameProvider.get(), priceProvider.get(), purchaseServiceProvider.get(), storeVisitProvider.get(), urlSchemeProvider.get(), purchaseStatusProvider.get(), paywallProductTarget, isDiscountEnabled, billingErrorProvider.get(), translatorProvider.get(), trackEventProvider.get(), brimeLioProvider.get());
  }
}
