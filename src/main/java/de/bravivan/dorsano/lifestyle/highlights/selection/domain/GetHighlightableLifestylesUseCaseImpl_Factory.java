/*
 * Supplies Dagger with GetHighlightableLifestylesUseCaseImpl instances built from four injected
 * dependencies. The static create method wraps the four providers in a new factory. Each get()
 * call then asks every provider for a value and hands them to newInstance, which calls the use
 * case constructor. Nothing is cached here, so each get() yields a new use case, and whether the
 * dependencies are shared depends only on the providers passed in.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleCategoriesUseCase;

public final class GetHighlightableLifestylesUseCaseImpl_Factory implements Factory<GetHighlightableLifestylesUseCaseImpl> {
  /**
   * Holds providers rather than instances, so dependencies are resolved on each get() call and not
   * when the factory is built.
   */
  private final Provider<GetLifestyleCategoriesUseCase> getLifestyleCategoriesProvider;

  private final Provider<LifestyleCategoryFilter> containsLifestyleCategoryFilterProvider;

  private final Provider<LifestyleIdentifierFilter> containsIdentifierFilterProvider;

  private final Provider<LifestyleFactory> lifestyleFactoryProvider;

  public GetHighlightableLifestylesUseCaseImpl_Factory(
      Provider<GetLifestyleCategoriesUseCase> getLifestyleCategoriesProvider,
      Provider<LifestyleCategoryFilter> containsLifestyleCategoryFilterProvider,
      Provider<LifestyleIdentifierFilter> containsIdentifierFilterProvider,
      Provider<LifestyleFactory> lifestyleFactoryProvider) {
    this.getLifestyleCategoriesProvider = getLifestyleCategoriesProvider;
    this.containsLifestyleCategoryFilterProvider = containsLifestyleCategoryFilterProvider;
    this.containsIdentifierFilterProvider = containsIdentifierFilterProvider;
    this.lifestyleFactoryProvider = lifestyleFactoryProvider;
  }

  /**
   * Resolves the four providers in the same order as the constructor parameters and builds a new
   * use case on every call.
   */
  @Override
  public GetHighlightableLifestylesUseCaseImpl get() {
    return newInstance(getLifestyleCategoriesProvider.get(), containsLifestyleCategoryFilterProvider.get(), containsIdentifierFilterProvider.get(), lifestyleFactoryProvider.get());
  }

  /**
   * Builds a new factory on each call. Two factories made from the same providers share no state.
   */
  public static GetHighlightableLifestylesUseCaseImpl_Factory create(
      Provider<GetLifestyleCategoriesUseCase> getLifestyleCategoriesProvider,
      Provider<LifestyleCategoryFilter> containsLifestyleCategoryFilterProvider,
      Provider<LifestyleIdentifierFilter> containsIdentifierFilterProvider,
      Provider<LifestyleFactory> lifestyleFactoryProvider) {
    return new GetHighlightableLifestylesUseCaseImpl_Factory(getLifestyleCategoriesProvider, containsLifestyleCategoryFilterProvider, containsIdentifierFilterProvider, lifestyleFactoryProvider);
  }

  /**
   * Lets callers that already hold plain instances skip the providers. The first parameter takes a
   * GetLifestyleCategoriesUseCase instance despite its Provider-like name.
   */
  public static GetHighlightableLifestylesUseCaseImpl newInstance(
      GetLifestyleCategoriesUseCase getLifestyleCategoriesProvider,
      LifestyleCategoryFilter containsLifestyleCategoryFilter, LifestyleIdentifierFilter containsIdentifierFilter,
      LifestyleFactory lifestyleFactory) {
    return new GetHighlightableLifestylesUseCaseImpl(getLifestyleCategoriesProvider, containsLifestyleCategoryFilter, containsIdentifierFilter, lifestyleFactory);
  }
}
