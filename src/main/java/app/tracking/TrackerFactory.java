/*
 * Dagger factory for the plain guidance-dialog launcher, built from a DialogCreator and a
 * TrackEventUseCase. get() pulls one value from each provider per call and forwards them through
 * newTracker, which is also callable directly with ready values. Each call therefore yields a new
 * launcher and nothing is kept between calls.
 */
package app.tracking;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.injection.factories2.DialogCreator;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

public final class TrackerFactory implements Factory<GuidanceDialogLauncher> {
   /**
    * Yields the DialogCreator, the first constructor argument, whatever the field name suggests.
    */
   private final Provider<DialogCreator> sessionProvider;
   private final Provider<TrackEventUseCase> trackEventProvider;

   public TrackerFactory(Provider<DialogCreator> sessionProvider, Provider<TrackEventUseCase> trackEventProvider) {
      this.sessionProvider = sessionProvider;
      this.trackEventProvider = trackEventProvider;
   }

   public static TrackerFactory create(Provider<DialogCreator> sessionProvider, Provider<TrackEventUseCase> trackEventProvider) {
      return new TrackerFactory(sessionProvider, trackEventProvider);
   }

   public static GuidanceDialogLauncher newTracker(DialogCreator dialogCreator, TrackEventUseCase trackEventUseCase) {
      return new GuidanceDialogLauncher(dialogCreator, trackEventUseCase);
   }

   @Override
   public GuidanceDialogLauncher get() {
      return newTracker(this.sessionProvider.get(), this.trackEventProvider.get());
   }
}
