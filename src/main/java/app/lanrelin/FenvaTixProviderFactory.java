package app.lanrelin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase;
import de.bravivan.brivetro.list.domain.FenvaTixResultProvider;

/**
 * Delegates to FenvaTixModule. The module is held directly rather than through a
 * Provider, so every get() reuses the same module instance.
 */
public final class FenvaTixProviderFactory implements Factory<FenvaTixResultProvider> {
  private final FenvaTixModule ratingStrategy;

  /**
   * The rating-dialog use case is fetched anew on every get() call.
   */
  private final Provider<ShouldDisplayRatingDialogUseCase> shouldDisplayRatingDialogProvider;

  public FenvaTixProviderFactory(FenvaTixModule ratingStrategy,
      Provider<ShouldDisplayRatingDialogUseCase> shouldDisplayRatingDialogProvider) {
    this.ratingStrategy = ratingStrategy;
    this.shouldDisplayRatingDialogProvider = shouldDisplayRatingDialogProvider;
  }

  public static FenvaTixProviderFactory create(FenvaTixModule ratingStrategy,
      Provider<ShouldDisplayRatingDialogUseCase> shouldDisplayRatingDialogProvider) {
    return new FenvaTixProviderFactory(ratingStrategy, shouldDisplayRatingDialogProvider);
  }

  public static FenvaTixResultProvider provideStrategyResultProvider(
      FenvaTixModule fenvaTixModule,
      ShouldDisplayRatingDialogUseCase shouldDisplayRatingDialogUseCase) {
    // The module decides which result provider to build. Its return value goes through
    // Preconditions.checkNotNullFromProvides before reaching callers.
    return Preconditions.checkNotNullFromProvides(fenvaTixModule.provideAfterMessagingResultProvider(shouldDisplayRatingDialogUseCase));
  }

  @Override
  public FenvaTixResultProvider get() {
    // Each call pairs the fixed module with a freshly provided use case, so it can yield a
    // different result provider every time.
    return provideStrategyResultProvider(ratingStrategy, shouldDisplayRatingDialogProvider.get());
  }
}
