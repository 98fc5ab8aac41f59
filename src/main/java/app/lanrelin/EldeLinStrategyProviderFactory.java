package app.lanrelin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.contract.messaging.base.domain.usecase.ShouldShowCysaLioActiveLayerUseCase;
import de.bravivan.brivetro.list.domain.EldeLinStrategyResultProvider;

/**
 * Mirrors FenvaTixProviderFactory for the after-reaction case. The module is fixed
 * at construction, and only the missing-picture use case is provided lazily.
 */
public final class EldeLinStrategyProviderFactory implements Factory<EldeLinStrategyResultProvider> {
  private final EldeLinStrategyModule cysaLioStrategy;

  /**
   * This provider supplies the ShouldShowCysaLioActiveLayerUseCase that is passed to the
   * module.
   */
  private final Provider<ShouldShowCysaLioActiveLayerUseCase> shouldShowCysaLioProvider;

  public EldeLinStrategyProviderFactory(EldeLinStrategyModule cysaLioStrategy,
      Provider<ShouldShowCysaLioActiveLayerUseCase> shouldShowCysaLioProvider) {
    this.cysaLioStrategy = cysaLioStrategy;
    this.shouldShowCysaLioProvider = shouldShowCysaLioProvider;
  }

  public static EldeLinStrategyProviderFactory create(EldeLinStrategyModule cysaLioStrategy,
      Provider<ShouldShowCysaLioActiveLayerUseCase> shouldShowCysaLioProvider) {
    return new EldeLinStrategyProviderFactory(cysaLioStrategy, shouldShowCysaLioProvider);
  }

  public static EldeLinStrategyResultProvider provideStrategyResultProvider(
      EldeLinStrategyModule eldeLinStrategyModule,
      ShouldShowCysaLioActiveLayerUseCase shouldShowCysaLioActiveLayerUseCase) {
    // Construction is left to the module method. Its result passes through Preconditions.checkNotNullFromProvides
    // unchanged in type.
    return Preconditions.checkNotNullFromProvides(eldeLinStrategyModule.provideEldeLinResultProvider(shouldShowCysaLioActiveLayerUseCase));
  }

  @Override
  public EldeLinStrategyResultProvider get() {
    // The use case is obtained at call time, not at construction, so building this factory does
    // not force creation of that dependency.
    return provideStrategyResultProvider(cysaLioStrategy, shouldShowCysaLioProvider.get());
  }
}
