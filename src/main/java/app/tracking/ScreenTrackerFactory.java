/*
 * Dagger factory for the tracked guidance-dialog launcher, which needs a DialogCreator and a
 * TrackEventUseCase. get() resolves both providers on every call and passes the values to
 * newTracker. Generated code can also call newTracker directly with values it has already
 * resolved. Nothing is cached, so each call returns a new launcher.
 */
package app.tracking;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.injection.factories2.DialogCreator;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

public final class ScreenTrackerFactory implements Factory<TrackedGuidanceDialogLauncher> {
   /**
    * Despite its name, this provider yields the DialogCreator, the launcher's first constructor
    * argument.
    */
   private final Provider<DialogCreator> sessionProvider;
   private final Provider<TrackEventUseCase> trackEventProvider;

   public ScreenTrackerFactory(Provider<DialogCreator> sessionProvider, Provider<TrackEventUseCase> trackEventProvider) {
      this.sessionProvider = sessionProvider;
      this.trackEventProvider = trackEventProvider;
   }

   public static ScreenTrackerFactory create(Provider<DialogCreator> sessionProvider, Provider<TrackEventUseCase> trackEventProvider) {
      return new ScreenTrackerFactory(sessionProvider, trackEventProvider);
   }

   public static TrackedGuidanceDialogLauncher newTracker(DialogCreator dialogCreator, TrackEventUseCase trackEventUseCase) {
      return new TrackedGuidanceDialogLauncher(dialogCreator, trackEventUseCase);
   }

   @Override
   public TrackedGuidanceDialogLauncher get() {
      return newTracker(this.sessionProvider.get(), this.trackEventProvider.get());
   }
}
