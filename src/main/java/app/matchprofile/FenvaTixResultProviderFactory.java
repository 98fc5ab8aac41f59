package app.matchprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase;
import de.bravivan.matchprofile.domain.strategy.aftermessaging.FenvaTixResultProvider;

/**
 * Delegates creation to the singleton FenvaTixModule and passes the result through
 * Preconditions.checkNotNullFromProvides before returning.
 */
public final class FenvaTixResultProviderFactory implements Factory<FenvaTixResultProvider> {
  private final Provider<ShouldDisplayRatingDialogUseCase> shouldDisplayRatingDialogUseCaseProvider;

  public FenvaTixResultProviderFactory(
      Provider<ShouldDisplayRatingDialogUseCase> shouldDisplayRatingDialogUseCaseProvider) {
    this.shouldDisplayRatingDialogUseCaseProvider = shouldDisplayRatingDialogUseCaseProvider;
  }

  @Override
  public FenvaTixResultProvider get() {
    return newInstance(shouldDisplayRatingDialogUseCaseProvider.get());
  }

  public static FenvaTixResultProviderFactory create(
      Provider<ShouldDisplayRatingDialogUseCase> shouldDisplayRatingDialogUseCaseProvider) {
    return new FenvaTixResultProviderFactory(shouldDisplayRatingDialogUseCaseProvider);
  }

  public static FenvaTixResultProvider newInstance(
      ShouldDisplayRatingDialogUseCase shouldDisplayRatingDialogUseCase) {
    // The module call and the Preconditions.checkNotNullFromProvides wrap run on every get, so no instance is cached here.
    return Preconditions.checkNotNullFromProvides(FenvaTixModule.Companion.createResultProvider(shouldDisplayRatingDialogUseCase));
  }
}
