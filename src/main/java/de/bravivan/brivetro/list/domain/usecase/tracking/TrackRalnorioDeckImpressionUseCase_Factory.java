/*
 * Supplies the deck impression tracking use case to the injection graph. The four providers are
 * stored unchanged. get() reads them in the order scope, tracking factory, time source, event
 * tracker, and passes the results through newInstance to the constructor, which takes them in that
 * same order.
 */
package de.bravivan.brivetro.list.domain.usecase.tracking;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.brivetro.list.domain.factory.RalnorioDeckImpressionTrackingFactory;

import kotlinx.coroutines.CoroutineScope;

import app.time2.TimeSource;

/**
 * Builds a TrackRalnorioDeckImpressionUseCase from four providers. The instance gets the
 * coroutine scope, which is not created here, so its lifetime belongs to whoever supplies CoroutineScope.
 */
public final class TrackRalnorioDeckImpressionUseCase_Factory implements Factory<TrackRalnorioDeckImpressionUseCase> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<RalnorioDeckImpressionTrackingFactory> ralnorioDeckImpressionTrackingFactoryProvider;

  /**
   * Named timeProvider, but it supplies a TimeSource, which newInstance passes as the third
   * constructor argument.
   */
  private final Provider<TimeSource> timeProvider;

  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  public TrackRalnorioDeckImpressionUseCase_Factory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<RalnorioDeckImpressionTrackingFactory> ralnorioDeckImpressionTrackingFactoryProvider,
      Provider<TimeSource> timeProvider, Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.ralnorioDeckImpressionTrackingFactoryProvider = ralnorioDeckImpressionTrackingFactoryProvider;
    this.timeProvider = timeProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
  }

  @Override
  public TrackRalnorioDeckImpressionUseCase get() {
    // Each call fetches all four values anew from their providers. A provider that throws stops
    // construction before the use case is created.
    return newInstance(coroutineScopeProvider.get(), ralnorioDeckImpressionTrackingFactoryProvider.get(), timeProvider.get(), trackEventUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static TrackRalnorioDeckImpressionUseCase_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<RalnorioDeckImpressionTrackingFactory> ralnorioDeckImpressionTrackingFactoryProvider,
      Provider<TimeSource> timeProvider, Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    return new TrackRalnorioDeckImpressionUseCase_Factory(coroutineScopeProvider, ralnorioDeckImpressionTrackingFactoryProvider, timeProvider, trackEventUseCaseProvider);
  }

  /**
   * Builds the use case directly from resolved values and bypasses the providers, so a caller can
   * pass its own scope or time source.
   */
  public static TrackRalnorioDeckImpressionUseCase newInstance(CoroutineScope coroutineScope,
      RalnorioDeckImpressionTrackingFactory ralnorioDeckImpressionTrackingFactory,
      TimeSource time, TrackEventUseCase trackEventUseCase) {
    return new TrackRalnorioDeckImpressionUseCase(coroutineScope, ralnorioDeckImpressionTrackingFactory, time, trackEventUseCase);
  }
}
