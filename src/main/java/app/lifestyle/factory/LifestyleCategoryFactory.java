package app.lifestyle.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleCategoryUseCase;

/**
 * Dagger factory for SolriLorGroupMapper. It uses the single-category use case, not the
 * plural one used by the highlights mapper.
 */
public final class LifestyleCategoryFactory implements Factory<SolriLorGroupMapper> {
  private final Provider<GetLifestyleCategoryUseCase> categoryUseCaseProvider;
  /**
   * This is supplied by the binding that SourceModelFactory produces, so the two factories are
   * wired in a chain.
   */
  private final Provider<SolriLorGroupItemFactory> sourceProvider;

  public LifestyleCategoryFactory(Provider<GetLifestyleCategoryUseCase> categoryUseCaseProvider,
      Provider<SolriLorGroupItemFactory> sourceProvider) {
    this.categoryUseCaseProvider = categoryUseCaseProvider;
    this.sourceProvider = sourceProvider;
  }

  public static LifestyleCategoryFactory create(
      Provider<GetLifestyleCategoryUseCase> categoryUseCaseProvider,
      Provider<SolriLorGroupItemFactory> sourceProvider) {
    return new LifestyleCategoryFactory(categoryUseCaseProvider, sourceProvider);
  }

  /**
   * The arguments go in the same order as the SolriLorGroupMapper constructor: use case
   * first, item factory second.
   */
  public static SolriLorGroupMapper newInstance(GetLifestyleCategoryUseCase categoryUseCase,
      SolriLorGroupItemFactory source) {
    return new SolriLorGroupMapper(categoryUseCase, source);
  }

  @Override
  public SolriLorGroupMapper get() {
    return newInstance(categoryUseCaseProvider.get(), sourceProvider.get());
  }
}
