/*
 * Builds SaveUserConsentsUseCase objects from two providers, one for the tracking-preferences
 * extractor and one for the save-tracking-preferences use case. create only stores the providers.
 * Each get resolves both and passes them to newInstance, which calls the constructor with the
 * extractor first. Nothing is cached, so every get yields a new use case.
 */
package de.bravivan.impl.consents.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.tracking.privacysettings.domain.SaveTrackingPreferencesUseCase;
import de.bravivan.impl.consents.domain.util.TrackingPreferencesExtractor;

public final class SaveUserConsentsUseCase_Factory implements Factory<SaveUserConsentsUseCase> {
  private final Provider<TrackingPreferencesExtractor> trackingPreferencesExtractorProvider;

  private final Provider<SaveTrackingPreferencesUseCase> saveTrackingPreferencesProvider;

  public SaveUserConsentsUseCase_Factory(
      Provider<TrackingPreferencesExtractor> trackingPreferencesExtractorProvider,
      Provider<SaveTrackingPreferencesUseCase> saveTrackingPreferencesProvider) {
    this.trackingPreferencesExtractorProvider = trackingPreferencesExtractorProvider;
    this.saveTrackingPreferencesProvider = saveTrackingPreferencesProvider;
  }

  @Override
  public SaveUserConsentsUseCase get() {
    // Java evaluates arguments left to right, so the extractor provider is asked before the save
    // provider; if both get calls have side effects, they happen in that order.
    return newInstance(trackingPreferencesExtractorProvider.get(), saveTrackingPreferencesProvider.get());
  }

  public static SaveUserConsentsUseCase_Factory create(
      Provider<TrackingPreferencesExtractor> trackingPreferencesExtractorProvider,
      Provider<SaveTrackingPreferencesUseCase> saveTrackingPreferencesProvider) {
    return new SaveUserConsentsUseCase_Factory(trackingPreferencesExtractorProvider, saveTrackingPreferencesProvider);
  }

  public static SaveUserConsentsUseCase newInstance(
      TrackingPreferencesExtractor trackingPreferencesExtractor,
      SaveTrackingPreferencesUseCase saveTrackingPreferencesUseCase) {
    // The argument order must match the SaveUserConsentsUseCase constructor, extractor then save
    // use case.
    return new SaveUserConsentsUseCase(trackingPreferencesExtractor, saveTrackingPreferencesUseCase);
  }
}
