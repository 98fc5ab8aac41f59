/*
 * Builds CydeVelViewModel objects where the caller supplies the CydeVelParams to createView, while
 * the TrackEventUseCase and CydeVelUiStateMapper come from stored providers. It does not implement
 * Factory, because a view model cannot be built without those params.
 */
package app.factory.cydevel;

import dagger.internal.Provider;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.messaging.cydevel.view.CydeVelViewModel;
import de.bravivan.messaging.cydevel.view.model.CydeVelParams;

public final class CelebrationViewFactory {
  private final Provider<TrackEventUseCase> trackEventProvider;

  private final Provider<CydeVelUiStateMapper> uiStateMapperProvider;

  public CelebrationViewFactory(Provider<TrackEventUseCase> trackEventProvider,
      Provider<CydeVelUiStateMapper> uiStateMapperProvider) {
    this.trackEventProvider = trackEventProvider;
    this.uiStateMapperProvider = uiStateMapperProvider;
  }


  /**
   * navArgs is passed through unchanged as the first constructor argument; both providers are
   * resolved again on every call.
   */
  public CydeVelViewModel createView(
      CydeVelParams navArgs) {
    return newInstance(navArgs, trackEventProvider.get(), uiStateMapperProvider.get());
  }

  public static CelebrationViewFactory create(
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<CydeVelUiStateMapper> uiStateMapperProvider) {
    return new CelebrationViewFactory(trackEventProvider, uiStateMapperProvider);
  }

  public static CydeVelViewModel newInstance(CydeVelParams navArgs,
      TrackEventUseCase trackEventUseCase, CydeVelUiStateMapper uiStateMapper) {
    return new CydeVelViewModel(navArgs, trackEventUseCase, uiStateMapper);
  }
}
