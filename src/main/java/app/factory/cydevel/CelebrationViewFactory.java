package app.factory.cydevel;

import Ya.j_2;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.messaging.cydevel.view.CydeVelViewModel;
import de.bravivan.messaging.cydevel.view.model.CydeVelParams;

/**
 * Not a provider binding, because each view model also needs navigation params that are only known
 * at call time. The tracking and mapper parts come from providers on every call.
 */
public final class CelebrationViewFactory {
  private final j_2<TrackEventUseCase> trackEventProvider;

  private final j_2<CydeVelUiStateMapper> uiStateMapperProvider;

  public CelebrationViewFactory(j_2<TrackEventUseCase> trackEventProvider,
      j_2<CydeVelUiStateMapper> uiStateMapperProvider) {
    this.trackEventProvider = trackEventProvider;
    this.uiStateMapperProvider = uiStateMapperProvider;
  }


  /**
   * Returns a new view model on every call. Nothing is cached, even when navArgs is the same.
   */
  public CydeVelViewModel createView(
      CydeVelParams navArgs) {
    return newInstance(navArgs, trackEventProvider.get(), uiStateMapperProvider.get());
  }

  public static CelebrationViewFactory create(
      j_2<TrackEventUseCase> trackEventProvider,
      j_2<CydeVelUiStateMapper> uiStateMapperProvider) {
    return new CelebrationViewFactory(trackEventProvider, uiStateMapperProvider);
  }

  public static CydeVelViewModel newInstance(CydeVelParams navArgs,
      TrackEventUseCase trackEventUseCase, CydeVelUiStateMapper uiStateMapper) {
    return new CydeVelViewModel(navArgs, trackEventUseCase, uiStateMapper);
  }
}
