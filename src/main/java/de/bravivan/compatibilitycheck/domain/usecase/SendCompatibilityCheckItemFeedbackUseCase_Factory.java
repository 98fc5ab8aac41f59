/*
 * Builds SendCompatibilityCheckItemFeedbackUseCase objects for Dagger from a JsonConverter
 * provider and a TrackEventUseCase provider. create only keeps the two providers. get() resolves
 * both and passes them, converter first, to newInstance, which calls the constructor.
 */
package de.bravivan.compatibilitycheck.domain.usecase;

import app.serialization.JsonConverter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

public final class SendCompatibilityCheckItemFeedbackUseCase_Factory implements Factory<SendCompatibilityCheckItemFeedbackUseCase> {
  private final Provider<JsonConverter> jsonSerializerProvider;

  private final Provider<TrackEventUseCase> trackEventProvider;

  public SendCompatibilityCheckItemFeedbackUseCase_Factory(
      Provider<JsonConverter> jsonSerializerProvider,
      Provider<TrackEventUseCase> trackEventProvider) {
    this.jsonSerializerProvider = jsonSerializerProvider;
    this.trackEventProvider = trackEventProvider;
  }

  @Override
  public SendCompatibilityCheckItemFeedbackUseCase get() {
    // Both providers are queried on each call, so every get() yields a separate use case built
    // from whatever the providers return at that moment.
    return newInstance(jsonSerializerProvider.get(), trackEventProvider.get());
  }

  public static SendCompatibilityCheckItemFeedbackUseCase_Factory create(
      Provider<JsonConverter> jsonSerializerProvider,
      Provider<TrackEventUseCase> trackEventProvider) {
    return new SendCompatibilityCheckItemFeedbackUseCase_Factory(jsonSerializerProvider, trackEventProvider);
  }

  /**
   * Arguments go to the constructor in the same order they arrive: the converter first, then the
   * tracking use case.
   */
  public static SendCompatibilityCheckItemFeedbackUseCase newInstance(
      JsonConverter jsonSerializer, TrackEventUseCase trackEvent) {
    return new SendCompatibilityCheckItemFeedbackUseCase(jsonSerializer, trackEvent);
  }
}
