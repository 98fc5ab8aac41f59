/*
 * Supplies ValleZoButtonViewModelImpl instances on demand. The four providers are stored at
 * construction and resolved only in buildState, which passes their values to the static
 * newInstance in the order the view model constructor expects. EvreTraFactoryAdapter calls
 * buildState to satisfy its create method.
 */
package app.evretra;

import de.bravivan.contract.datetime.domain.usecase.ObserveTimerActionUseCase;
import de.bravivan.contract.vallezo.domain.GetUnseenValleZoUseCase;
import de.bravivan.contract.vallezo.domain.ObserveValleZoEnabledUseCase;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

import dagger.internal.Provider;

/**
 * Builds ValleZoButtonViewModelImpl from four provider-held use cases.
 */
public final class EvreTraStateFactory {
   /**
    * The four provider fields map one to one, in declaration order, onto the four view model
    * constructor parameters; keep that order if a dependency is added.
    */
   private final Provider<GetUnseenValleZoUseCase> unseenProfilesUseCase;
   private final Provider<ObserveTimerActionUseCase> timerUseCase;
   private final Provider<ObserveValleZoEnabledUseCase> enabledUseCase;
   private final Provider<TrackEventUseCase> trackEventUseCase;

   public EvreTraStateFactory(Provider<GetUnseenValleZoUseCase> unseenProfilesUseCase, Provider<ObserveTimerActionUseCase> timerUseCase, Provider<ObserveValleZoEnabledUseCase> enabledUseCase, Provider<TrackEventUseCase> trackEventUseCase) {
      this.unseenProfilesUseCase = unseenProfilesUseCase;
      this.timerUseCase = timerUseCase;
      this.enabledUseCase = enabledUseCase;
      this.trackEventUseCase = trackEventUseCase;
   }

   /**
    * Static counterpart of the constructor. It only stores the providers and resolves none of
    * them.
    */
   public static EvreTraStateFactory create(Provider<GetUnseenValleZoUseCase> unseenProfilesUseCase, Provider<ObserveTimerActionUseCase> timerUseCase, Provider<ObserveValleZoEnabledUseCase> enabledUseCase, Provider<TrackEventUseCase> trackEventUseCase) {
      return new EvreTraStateFactory(unseenProfilesUseCase, timerUseCase, enabledUseCase, trackEventUseCase);
   }

   /**
    * Parameter order must match the ValleZoButtonViewModelImpl constructor; two
    * adjacent parameters are observe use cases, so a swap would only be caught by their distinct
    * types.
    */
   public static ValleZoButtonViewModelImpl newInstance(GetUnseenValleZoUseCase unseenProfilesUseCase, ObserveTimerActionUseCase timerUseCase, ObserveValleZoEnabledUseCase enabledUseCase, TrackEventUseCase trackEventUseCase) {
      return new ValleZoButtonViewModelImpl(unseenProfilesUseCase, timerUseCase, enabledUseCase, trackEventUseCase);
   }

   /**
    * Every call resolves all four providers and builds a new view model, so a caller that needs
    * one shared instance must keep the result itself.
    */
   public ValleZoButtonViewModelImpl buildState() {
      return newInstance(unseenProfilesUseCase.get(), timerUseCase.get(), enabledUseCase.get(), trackEventUseCase.get());
   }
}
