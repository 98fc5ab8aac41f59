/*
 * Supplies EldeLinStrategyResultProvider objects by resolving a
 * ShouldShowCysaLioActiveLayerUseCase and handing it to EldeLinStrategyModule's companion, which
 * builds the provider. Unlike MatchProfileApiFactory, no module instance is held, because the
 * builder is reached through the static Companion field. Each get repeats the lookup and the
 * build.
 */
package app.matchprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.contract.messaging.base.domain.usecase.ShouldShowCysaLioActiveLayerUseCase;
import de.bravivan.matchprofile.domain.strategy.eldelin.EldeLinStrategyResultProvider;

/**
 * Delegates to the singleton EldeLinStrategyModule, passing the missing picture use case,
 * and routes the result through Preconditions.checkNotNullFromProvides.
 */
public final class EldeLinStrategyResultProviderFactory implements Factory<EldeLinStrategyResultProvider> {
  /**
   * Supplies the only input to the companion call, and it is resolved once per get.
   */
  private final Provider<ShouldShowCysaLioActiveLayerUseCase> shouldShowCysaLioUseCaseProvider;

  public EldeLinStrategyResultProviderFactory(
      Provider<ShouldShowCysaLioActiveLayerUseCase> shouldShowCysaLioUseCaseProvider) {
    this.shouldShowCysaLioUseCaseProvider = shouldShowCysaLioUseCaseProvider;
  }

  @Override
  public EldeLinStrategyResultProvider get() {
    return newInstance(shouldShowCysaLioUseCaseProvider.get());
  }

  public static EldeLinStrategyResultProviderFactory create(
      Provider<ShouldShowCysaLioActiveLayerUseCase> shouldShowCysaLioUseCaseProvider) {
    return new EldeLinStrategyResultProviderFactory(shouldShowCysaLioUseCaseProvider);
  }

  public static EldeLinStrategyResultProvider newInstance(
      ShouldShowCysaLioActiveLayerUseCase shouldShowCysaLioUseCase) {
    // checkNotNullFromProvides throws a NullPointerException when the companion method returns
    // null, so callers never receive a null result provider.
    return Preconditions.checkNotNullFromProvides(EldeLinStrategyModule.Companion.createResultProvider(shouldShowCysaLioUseCase));
  }
}
