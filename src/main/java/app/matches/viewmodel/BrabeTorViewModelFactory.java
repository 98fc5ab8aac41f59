/*
 * Dagger factory for BrabeTorBannerViewModelImpl that keeps three providers, for the banner state
 * mapper, the event tracking use case and the completion use case. Each get call resolves all
 * three in that order and passes them to the static provide, which constructs a new view model;
 * nothing is cached, so every call yields a separate instance.
 */
package app.matches.viewmodel;

import app.payment.support.BrabeTorBannerStateMapper;
import de.bravivan.contract.brabetor.domain.CompleteBrabeTorUseCase;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BrabeTorViewModelFactory implements Factory<BrabeTorBannerViewModelImpl> {
  private final Provider<BrabeTorBannerStateMapper> firstProvider;

  private final Provider<TrackEventUseCase> trackEventProvider;

  private final Provider<CompleteBrabeTorUseCase> completeProvider;

  public BrabeTorViewModelFactory(
      Provider<BrabeTorBannerStateMapper> firstProvider,
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<CompleteBrabeTorUseCase> completeProvider) {
    this.firstProvider = firstProvider;
    this.trackEventProvider = trackEventProvider;
    this.completeProvider = completeProvider;
  }

  public static BrabeTorViewModelFactory create(
      Provider<BrabeTorBannerStateMapper> firstProvider,
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<CompleteBrabeTorUseCase> completeProvider) {
    return new BrabeTorViewModelFactory(firstProvider, trackEventProvider, completeProvider);
  }

  /**
   * Static, so it can be used without a factory instance when the three values are already at
   * hand; the argument order matches the constructor's.
   */
  public static BrabeTorBannerViewModelImpl provide(
      BrabeTorBannerStateMapper brabeTorBannerStateMapper, TrackEventUseCase trackEvent,
      CompleteBrabeTorUseCase complete) {
    return new BrabeTorBannerViewModelImpl(
        brabeTorBannerStateMapper,
        trackEvent,
        complete);
  }

  @Override
  public BrabeTorBannerViewModelImpl get() {
    return provide(firstProvider.get(), trackEventProvider.get(), completeProvider.get());
  }
}
