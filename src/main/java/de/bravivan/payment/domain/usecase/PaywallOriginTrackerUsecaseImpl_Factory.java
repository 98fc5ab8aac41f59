/*
 * Assembles PaywallOriginTrackerUsecaseImpl objects from a provider of the
 * origin-to-tracking-parameter mapper and a provider of the TrackEventUseCase. The providers are
 * only stored at construction. get resolves the mapper first, then the tracking use case, and
 * newInstance passes them on in that order.
 */
package de.bravivan.payment.domain.usecase;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.payment.domain.PaywallOriginToTrackingParameterSetMapper;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class PaywallOriginTrackerUsecaseImpl_Factory implements Factory<PaywallOriginTrackerUsecaseImpl> {
  private final Provider<PaywallOriginToTrackingParameterSetMapper> paywallOriginToTrackingParameterSetMapperProvider;

  /**
   * Source of the TrackEventUseCase, which the use case receives as its second constructor
   * argument.
   */
  private final Provider<TrackEventUseCase> trackEventProvider;

  public PaywallOriginTrackerUsecaseImpl_Factory(
      Provider<PaywallOriginToTrackingParameterSetMapper> paywallOriginToTrackingParameterSetMapperProvider,
      Provider<TrackEventUseCase> trackEventProvider) {
    this.paywallOriginToTrackingParameterSetMapperProvider = paywallOriginToTrackingParameterSetMapperProvider;
    this.trackEventProvider = trackEventProvider;
  }

  public static PaywallOriginTrackerUsecaseImpl_Factory create(
      Provider<PaywallOriginToTrackingParameterSetMapper> paywallOriginToTrackingParameterSetMapperProvider,
      Provider<TrackEventUseCase> trackEventProvider) {
    return new PaywallOriginTrackerUsecaseImpl_Factory(paywallOriginToTrackingParameterSetMapperProvider, trackEventProvider);
  }

  /**
   * Calls the use case constructor directly, with no provider involved.
   */
  public static PaywallOriginTrackerUsecaseImpl newInstance(
      PaywallOriginToTrackingParameterSetMapper paywallOriginToTrackingParameterSetMapper,
      TrackEventUseCase trackEvent) {
    return new PaywallOriginTrackerUsecaseImpl(paywallOriginToTrackingParameterSetMapper, trackEvent);
  }

  @Override
  public PaywallOriginTrackerUsecaseImpl get() {
    // Each call yields a new use case built from freshly requested dependencies.
    return newInstance(paywallOriginToTrackingParameterSetMapperProvider.get(), trackEventProvider.get());
  }
}
