package app.evretra;

import de.bravivan.contract.datetime.domain.usecase.ObserveTimerActionUseCase;
import de.bravivan.contract.vallezo.domain.GetUnseenValleZoUseCase;
import de.bravivan.contract.vallezo.domain.ObserveValleZoEnabledUseCase;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

import Ya.j_2;

/**
 * Builds ValleZoButtonViewModelImpl from four provider-held use cases.
 */
public final class EvreTraStateFactory {
   private final j_2<GetUnseenValleZoUseCase> unseenProfilesUseCase;
   private final j_2<ObserveTimerActionUseCase> timerUseCase;
   private final j_2<ObserveValleZoEnabledUseCase> enabledUseCase;
   private final j_2<TrackEventUseCase> trackEventUseCase;

   /**
    * Providers are stored unresolved, so none of the use cases is created until buildState runs.
    */
   public EvreTraStateFactory(j_2<GetUnseenValleZoUseCase> unseenProfilesUseCase, j_2<ObserveTimerActionUseCase> timerUseCase, j_2<ObserveValleZoEnabledUseCase> enabledUseCase, j_2<TrackEventUseCase> trackEventUseCase) {
      this.unseenProfilesUseCase = unseenProfilesUseCase;
      this.timerUseCase = timerUseCase;
      this.enabledUseCase = enabledUseCase;
      this.trackEventUseCase = trackEventUseCase;
   }

   public static EvreTraStateFactory create(j_2<GetUnseenValleZoUseCase> unseenProfilesUseCase, j_2<ObserveTimerActionUseCase> timerUseCase, j_2<ObserveValleZoEnabledUseCase> enabledUseCase, j_2<TrackEventUseCase> trackEventUseCase) {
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
    * Each call resolves all four providers and returns a new view model instance.
    */
   public ValleZoButtonViewModelImpl buildState() {
      return newInstance(unseenProfilesUseCase.get(), timerUseCase.get(), enabledUseCase.get(), trackEventUseCase.get());
   }
}
