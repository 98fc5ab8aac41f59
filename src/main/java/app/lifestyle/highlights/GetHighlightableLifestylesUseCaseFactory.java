/*
 * Produces the use case for highlightable lifestyles by giving ValvoNoUseCaseModule four
 * collaborators: the categories use case, a category filter, an identifier filter and a lifestyle
 * factory. The graph builds the factory through create() with one provider per collaborator, and
 * get() resolves all four before calling the module. newInstance is the static route that takes
 * the resolved objects directly.
 */
package app.lifestyle.highlights;

import de.bravivan.dorsano.lifestyle.highlights.selection.domain.GetHighlightableLifestylesUseCase;
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.LifestyleCategoryFilter;
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.LifestyleFactory;
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.LifestyleIdentifierFilter;
import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleCategoriesUseCase;

/**
 * Delegates creation to ValvoNoUseCaseModule; the module instance is held directly,
 * not through a provider, since it is fixed for the graph's lifetime.
 */
public final class GetHighlightableLifestylesUseCaseFactory implements dagger.internal.Factory<GetHighlightableLifestylesUseCase> {
  private final ValvoNoUseCaseModule module;

  private final dagger.internal.Provider<GetLifestyleCategoriesUseCase> getLifestyleCategoriesUseCase;

  /**
   * The two filters have distinct types, so the compiler rejects swapping them in the constructor
   * or in create().
   */
  private final dagger.internal.Provider<LifestyleCategoryFilter> categoryFilter;

  private final dagger.internal.Provider<LifestyleIdentifierFilter> identifierFilter;

  private final dagger.internal.Provider<LifestyleFactory> lifestyleFactory;

  public GetHighlightableLifestylesUseCaseFactory(ValvoNoUseCaseModule module,
      dagger.internal.Provider<GetLifestyleCategoriesUseCase> getLifestyleCategoriesUseCase,
      dagger.internal.Provider<LifestyleCategoryFilter> categoryFilter,
      dagger.internal.Provider<LifestyleIdentifierFilter> identifierFilter,
      dagger.internal.Provider<LifestyleFactory> lifestyleFactory) {
    this.module = module;
    this.getLifestyleCategoriesUseCase = getLifestyleCategoriesUseCase;
    this.categoryFilter = categoryFilter;
    this.identifierFilter = identifierFilter;
    this.lifestyleFactory = lifestyleFactory;
  }

  @Override
  public GetHighlightableLifestylesUseCase get() {
    // Providers are called left to right, so getLifestyleCategoriesUseCase.get() runs first; if
    // any provider throws, the later ones are not resolved and no use case is built.
    return newInstance(module, getLifestyleCategoriesUseCase.get(), categoryFilter.get(), identifierFilter.get(), lifestyleFactory.get());
  }

  public static GetHighlightableLifestylesUseCaseFactory create(
      ValvoNoUseCaseModule module,
      dagger.internal.Provider<GetLifestyleCategoriesUseCase> getLifestyleCategoriesUseCase,
      dagger.internal.Provider<LifestyleCategoryFilter> categoryFilter,
      dagger.internal.Provider<LifestyleIdentifierFilter> identifierFilter,
      dagger.internal.Provider<LifestyleFactory> lifestyleFactory) {
    return new GetHighlightableLifestylesUseCaseFactory(module, getLifestyleCategoriesUseCase, categoryFilter, identifierFilter, lifestyleFactory);
  }

  /**
   * Takes ready objects instead of providers, so nothing is resolved lazily here and the caller
   * controls the order in which the collaborators were built.
   */
  public static GetHighlightableLifestylesUseCase newInstance(
      ValvoNoUseCaseModule module,
      GetLifestyleCategoriesUseCase getLifestyleCategoriesUseCase,
      LifestyleCategoryFilter categoryFilter, LifestyleIdentifierFilter identifierFilter,
      LifestyleFactory lifestyleFactory) {
    // The module result is passed through dagger.internal.Preconditions.checkNotNullFromProvides before being returned, so every path that
    // builds this use case goes through that same step.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideGetHighlightableLifestylesUseCase(getLifestyleCategoriesUseCase, categoryFilter, identifierFilter, lifestyleFactory));
  }
}
