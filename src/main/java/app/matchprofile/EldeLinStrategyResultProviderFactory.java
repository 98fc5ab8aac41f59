package app.matchprofile;

import Ya.e_2;
import Ya.i_2;
import Ya.j_2;

import de.bravivan.contract.messaging.base.domain.usecase.ShouldShowCysaLioActiveLayerUseCase;
import de.bravivan.matchprofile.domain.strategy.eldelin.EldeLinStrategyResultProvider;

/**
 * Delegates to the singleton EldeLinStrategyModule, passing the missing picture use case,
 * and routes the result through i_2.e.
 */
public final class EldeLinStrategyResultProviderFactory implements e_2<EldeLinStrategyResultProvider> {
  private final j_2<ShouldShowCysaLioActiveLayerUseCase> shouldShowCysaLioUseCaseProvider;

  public EldeLinStrategyResultProviderFactory(
      j_2<ShouldShowCysaLioActiveLayerUseCase> shouldShowCysaLioUseCaseProvider) {
    this.shouldShowCysaLioUseCaseProvider = shouldShowCysaLioUseCaseProvider;
  }

  @Override
  public EldeLinStrategyResultProvider get() {
    return newInstance(shouldShowCysaLioUseCaseProvider.get());
  }

  public static EldeLinStrategyResultProviderFactory create(
      j_2<ShouldShowCysaLioActiveLayerUseCase> shouldShowCysaLioUseCaseProvider) {
    return new EldeLinStrategyResultProviderFactory(shouldShowCysaLioUseCaseProvider);
  }

  public static EldeLinStrategyResultProvider newInstance(
      ShouldShowCysaLioActiveLayerUseCase shouldShowCysaLioUseCase) {
    // The module is reached through its INSTANCE field, so this factory holds no module reference
    // of its own.
    return i_2.e(EldeLinStrategyModule.Companion.createResultProvider(shouldShowCysaLioUseCase));
  }
}
