/*
 * Supplies FindLifestyleInfoForAnswerUseCaseImpl, whose only dependency is a
 * GetLifestyleCategoriesUseCase from the de.bravivan.elementvalues contract package. The factory
 * keeps a provider for it and resolves that provider only in get(), then builds the implementation
 * through newInstance. create() makes a new factory for each provider passed in.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleCategoriesUseCase;

public final class FindLifestyleInfoForAnswerUseCaseImpl_Factory implements Factory<FindLifestyleInfoForAnswerUseCaseImpl> {
  private final Provider<GetLifestyleCategoriesUseCase> getLifestyleCategoriesProvider;

  public FindLifestyleInfoForAnswerUseCaseImpl_Factory(
      Provider<GetLifestyleCategoriesUseCase> getLifestyleCategoriesProvider) {
    this.getLifestyleCategoriesProvider = getLifestyleCategoriesProvider;
  }

  @Override
  public FindLifestyleInfoForAnswerUseCaseImpl get() {
    // A lifestyle-categories use case is fetched from the provider on each call and wrapped in a
    // new implementation object.
    return newInstance(getLifestyleCategoriesProvider.get());
  }

  public static FindLifestyleInfoForAnswerUseCaseImpl_Factory create(
      Provider<GetLifestyleCategoriesUseCase> getLifestyleCategoriesProvider) {
    return new FindLifestyleInfoForAnswerUseCaseImpl_Factory(getLifestyleCategoriesProvider);
  }

  public static FindLifestyleInfoForAnswerUseCaseImpl newInstance(
      GetLifestyleCategoriesUseCase getLifestyleCategoriesUseCase) {
    return new FindLifestyleInfoForAnswerUseCaseImpl(getLifestyleCategoriesUseCase);
  }
}
