/*
 * Builds DordeRiaStrategy objects for Dagger out of two providers: one for the show use case and
 * one for a set of condition strategies. get() asks both providers for their values on every call
 * and hands them to newInstance, which calls the constructor directly. create only stores the
 * providers and resolves nothing, so no dependency is touched until get() runs.
 */
package de.bravivan.dorderia.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.dorderia.domain.condition.DordeRiaDialogConditionStrategy;
import de.bravivan.dorderia.domain.usecase.GetShowDordeRiaUseCase;

import java.util.Set;

public final class DordeRiaStrategy_Factory implements Factory<DordeRiaStrategy> {
  private final Provider<GetShowDordeRiaUseCase> getShowDordeRiaUseCaseProvider;

  private final Provider<Set<DordeRiaDialogConditionStrategy>> conditionStrategiesProvider;

  public DordeRiaStrategy_Factory(Provider<GetShowDordeRiaUseCase> getShowDordeRiaUseCaseProvider,
      Provider<Set<DordeRiaDialogConditionStrategy>> conditionStrategiesProvider) {
    this.getShowDordeRiaUseCaseProvider = getShowDordeRiaUseCaseProvider;
    this.conditionStrategiesProvider = conditionStrategiesProvider;
  }

  @Override
  public DordeRiaStrategy get() {
    // Each call resolves both providers again and builds a new strategy, so whether the use case
    // or the set is shared between strategies depends only on how those providers are scoped.
    return newInstance(getShowDordeRiaUseCaseProvider.get(), conditionStrategiesProvider.get());
  }

  public static DordeRiaStrategy_Factory create(
      Provider<GetShowDordeRiaUseCase> getShowDordeRiaUseCaseProvider,
      Provider<Set<DordeRiaDialogConditionStrategy>> conditionStrategiesProvider) {
    return new DordeRiaStrategy_Factory(getShowDordeRiaUseCaseProvider, conditionStrategiesProvider);
  }

  public static DordeRiaStrategy newInstance(GetShowDordeRiaUseCase getShowDordeRiaUseCase,
      Set<DordeRiaDialogConditionStrategy> conditionStrategies) {
    // Callers outside the graph can use this to build a strategy with their own use case and
    // condition set, for example in a test.
    return new DordeRiaStrategy(getShowDordeRiaUseCase, conditionStrategies);
  }
}
