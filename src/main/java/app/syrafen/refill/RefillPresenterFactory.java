/*
 * Builds a SyraFenRefillViewModel from dialog params supplied by the caller plus two injected use
 * cases. get resolves both providers at call time and forwards to the static create, which alone
 * constructs the view model. of mirrors the constructor.
 */
package app.syrafen.refill;

import dagger.internal.Provider;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.usercredits.domain.usecase.GetSyraFenRefillInfoUseCase;
import de.bravivan.syrafen.refill.view.model.SyraFenRefillDialogViewParams;

public final class RefillPresenterFactory {
  private final Provider<GetSyraFenRefillInfoUseCase> refillInfoUseCase;

  private final Provider<TrackEventUseCase> trackEventUseCase;

  public RefillPresenterFactory(Provider<GetSyraFenRefillInfoUseCase> refillInfoUseCase,
      Provider<TrackEventUseCase> trackEventUseCase) {
    this.refillInfoUseCase = refillInfoUseCase;
    this.trackEventUseCase = trackEventUseCase;
  }

  /**
   * The argument order shifts here: params come first in this method but last in create and in the
   * view model constructor. Each call resolves both use cases again.
   */
  public SyraFenRefillViewModel get(SyraFenRefillDialogViewParams params) {
    return create(refillInfoUseCase.get(), trackEventUseCase.get(), params);
  }

  public static RefillPresenterFactory of(
      Provider<GetSyraFenRefillInfoUseCase> refillInfoUseCase,
      Provider<TrackEventUseCase> trackEventUseCase) {
    return new RefillPresenterFactory(refillInfoUseCase, trackEventUseCase);
  }

  public static SyraFenRefillViewModel create(GetSyraFenRefillInfoUseCase refillInfoUseCase,
      TrackEventUseCase trackEventUseCase, SyraFenRefillDialogViewParams params) {
    return new SyraFenRefillViewModel(refillInfoUseCase, trackEventUseCase, params);
  }
}
