/*
 * Dagger factory that reads the GetFreetextNotAllowedStrategyUseCase from a
 * FreetextNotAllowedStrategyModule instance held directly, not through a provider.
 */
package app.messaging.api;

import de.bravivan.messaging.base.domain.usecase.GetFreetextNotAllowedStrategyUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FreetextStrategyFactory implements Factory<GetFreetextNotAllowedStrategyUseCase> {
  private final FreetextNotAllowedStrategyModule useCaseProvider;

  public FreetextStrategyFactory(FreetextNotAllowedStrategyModule module) {
    this.useCaseProvider = module;
  }

  public static FreetextStrategyFactory create(FreetextNotAllowedStrategyModule useCaseProvider) {
    return new FreetextStrategyFactory(useCaseProvider);
  }

  public static GetFreetextNotAllowedStrategyUseCase provide(FreetextNotAllowedStrategyModule useCaseProvider) {
    // The module call is repeated on each get, so whether the same use case comes back depends on
    // the module; a null result raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(useCaseProvider.provideFreetextNotAllowedStrategy());
  }

  @Override
  public GetFreetextNotAllowedStrategyUseCase get() {
    return provide(useCaseProvider);
  }
}
