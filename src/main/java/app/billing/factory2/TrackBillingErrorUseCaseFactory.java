/*
 * Supplies a TrackBillingErrorUseCase by passing a TrackEventUseCase to
 * TrackBillingErrorUseCaseModule and null-checking what the module returns. create and the
 * constructor only store the module and provider. get fetches the TrackEventUseCase and calls the
 * static provide method, which other code can also call directly with its own values.
 */
package app.billing.factory2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.payment.contract.domain.usecase.TrackBillingErrorUseCase;

public final class TrackBillingErrorUseCaseFactory implements Factory<TrackBillingErrorUseCase> {
  private final TrackBillingErrorUseCaseModule moduleFactory;

  private final Provider<TrackEventUseCase> trackEventProvider;

  public TrackBillingErrorUseCaseFactory(TrackBillingErrorUseCaseModule moduleFactory,
      Provider<TrackEventUseCase> trackEventProvider) {
    this.moduleFactory = moduleFactory;
    this.trackEventProvider = trackEventProvider;
  }

  public static TrackBillingErrorUseCaseFactory create(
      TrackBillingErrorUseCaseModule moduleFactory,
      Provider<TrackEventUseCase> trackEventProvider) {
    return new TrackBillingErrorUseCaseFactory(moduleFactory, trackEventProvider);
  }

  public static TrackBillingErrorUseCase provideTrackBillingErrorUseCase(
      TrackBillingErrorUseCaseModule instance, TrackEventUseCase trackEvent) {
    // The module result passes through Preconditions.checkNotNullFromProvides like the other module-backed providers in this
    // package.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackBillingErrorUseCase(trackEvent));
  }

  @Override
  public TrackBillingErrorUseCase get() {
    // A TrackEventUseCase is requested from the provider on every call, so whether instances are
    // shared depends on that provider, not on this class.
    return provideTrackBillingErrorUseCase(moduleFactory, trackEventProvider.get());
  }
}
