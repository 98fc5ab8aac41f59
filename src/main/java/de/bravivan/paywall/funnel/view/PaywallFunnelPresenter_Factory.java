/*
 * Builds PaywallViewModelImpl objects that need one value at call time, the PaywallArguments, on
 * top of nine injected services. The constructor only stores providers. get takes the arguments,
 * resolves each provider in turn and passes everything to newInstance, which forwards the ten
 * values by position to the view model's constructor. PaywallFunnelPresenterFactoryImpl calls get
 * from its map method, so each mapping produces a new view model.
 */
package de.bravivan.paywall.funnel.view;

import dagger.internal.Provider;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.core.models.AppConfiguration;
import de.bravivan.notification.contract.tracking.domain.usecase.TrackPushNotificationUseCase;
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase;
import de.bravivan.payment.contract.domain.usecase.IsAlternativeBillingAllowedUseCase;
import de.bravivan.payment.contract.domain.usecase.StoreInAppPaywallOfferUseCase;
import de.bravivan.payment.contract.inapppurchase.domain.usecase.PremiumPurchaseStatusService;
import de.bravivan.paywall.funnel.domain.usecase.PaywallOriginTrackerUsecase;
import session.SessionStorage;

/**
 * Implements no Factory interface, because its get takes the PaywallArguments as a parameter,
 * which Factory's no-argument get cannot carry.
 */
public final class PaywallFunnelPresenter_Factory {
  private final Provider<PremiumPurchaseStatusService> premiumPurchaseStatusServiceProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<GetPaywallOfferUseCase> getPaywallOfferUseCaseProvider;

  private final Provider<PaywallOriginTrackerUsecase> paywallOriginTrackerUsecaseProvider;

  private final Provider<StoreInAppPaywallOfferUseCase> storeInAppPaywallOfferUseCaseProvider;

  private final Provider<TrackPushNotificationUseCase> trackPushNotificationUseCaseProvider;

  /**
   * Holds a SessionStorage provider; its value reaches the view model as billingHelper, the eighth
   * of the ten constructor arguments.
   */
  private final Provider<SessionStorage> billingHelperProvider;

  private final Provider<IsAlternativeBillingAllowedUseCase> isAlternativeBillingAllowedUseCaseProvider;

  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  /**
   * No provider is called here, so nothing is resolved until get runs, and a provider that fails
   * only fails then.
   */
  public PaywallFunnelPresenter_Factory(
      Provider<PremiumPurchaseStatusService> premiumPurchaseStatusServiceProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<GetPaywallOfferUseCase> getPaywallOfferUseCaseProvider,
      Provider<PaywallOriginTrackerUsecase> paywallOriginTrackerUsecaseProvider,
      Provider<StoreInAppPaywallOfferUseCase> storeInAppPaywallOfferUseCaseProvider,
      Provider<TrackPushNotificationUseCase> trackPushNotificationUseCaseProvider,
      Provider<SessionStorage> billingHelperProvider,
      Provider<IsAlternativeBillingAllowedUseCase> isAlternativeBillingAllowedUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    this.premiumPurchaseStatusServiceProvider = premiumPurchaseStatusServiceProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.getPaywallOfferUseCaseProvider = getPaywallOfferUseCaseProvider;
    this.paywallOriginTrackerUsecaseProvider = paywallOriginTrackerUsecaseProvider;
    this.storeInAppPaywallOfferUseCaseProvider = storeInAppPaywallOfferUseCaseProvider;
    this.trackPushNotificationUseCaseProvider = trackPushNotificationUseCaseProvider;
    this.billingHelperProvider = billingHelperProvider;
    this.isAlternativeBillingAllowedUseCaseProvider = isAlternativeBillingAllowedUseCaseProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
  }

  /**
   * Every call resolves all nine providers afresh, in field order, so two view models share a
   * service only if its provider is scoped. paywallArguments is passed through untouched as the
   * first argument.
   */
  public PaywallViewModelImpl get(PaywallFunnelViewModel.PaywallArguments paywallArguments) {
    return newInstance(paywallArguments, premiumPurchaseStatusServiceProvider.get(), appConfigurationProvider.get(), getPaywallOfferUseCaseProvider.get(), paywallOriginTrackerUsecaseProvider.get(), storeInAppPaywallOfferUseCaseProvider.get(), trackPushNotificationUseCaseProvider.get(), billingHelperProvider.get(), isAlternativeBillingAllowedUseCaseProvider.get(), trackEventUseCaseProvider.get());
  }

  /**
   * Works like the constructor: it wraps the providers and caches nothing.
   */
  public static PaywallFunnelPresenter_Factory create(
      Provider<PremiumPurchaseStatusService> premiumPurchaseStatusServiceProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<GetPaywallOfferUseCase> getPaywallOfferUseCaseProvider,
      Provider<PaywallOriginTrackerUsecase> paywallOriginTrackerUsecaseProvider,
      Provider<StoreInAppPaywallOfferUseCase> storeInAppPaywallOfferUseCaseProvider,
      Provider<TrackPushNotificationUseCase> trackPushNotificationUseCaseProvider,
      Provider<SessionStorage> billingHelperProvider,
      Provider<IsAlternativeBillingAllowedUseCase> isAlternativeBillingAllowedUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    return new PaywallFunnelPresenter_Factory(premiumPurchaseStatusServiceProvider, appConfigurationProvider, getPaywallOfferUseCaseProvider, paywallOriginTrackerUsecaseProvider, storeInAppPaywallOfferUseCaseProvider, trackPushNotificationUseCaseProvider, billingHelperProvider, isAlternativeBillingAllowedUseCaseProvider, trackEventUseCaseProvider);
  }

  /**
   * Passes the ten values on in parameter order, paywallArguments first and trackEventUseCase
   * tenth, with no checks or defaults, so a null service reaches the view model as it is.
   */
  public static PaywallViewModelImpl newInstance(
      PaywallFunnelViewModel.PaywallArguments paywallArguments,
      PremiumPurchaseStatusService premiumPurchaseStatusService, AppConfiguration appConfiguration,
      GetPaywallOfferUseCase getPaywallOfferUseCase,
      PaywallOriginTrackerUsecase paywallOriginTrackerUsecase,
      StoreInAppPaywallOfferUseCase storeInAppPaywallOfferUseCase,
      TrackPushNotificationUseCase trackPushNotificationUseCase, SessionStorage billingHelper,
      IsAlternativeBillingAllowedUseCase isAlternativeBillingAllowedUseCase,
      TrackEventUseCase trackEventUseCase) {
    return new PaywallViewModelImpl(paywallArguments, premiumPurchaseStatusService, appConfiguration, getPaywallOfferUseCase, paywallOriginTrackerUsecase, storeInAppPaywallOfferUseCase, trackPushNotificationUseCase, billingHelper, isAlternativeBillingAllowedUseCase, trackEventUseCase);
  }
}
