/*
 * Builds ProfileElementValuesBootstrapTask objects for Dagger from two dependencies: an
 * UpdateProfileElementValuesUseCase and an AreElementValuesAvailableUseCase, each held by its own
 * provider. create() only stores both providers; get() resolves them at call time and feeds them
 * to newInstance, which calls the task's constructor in the same argument order.
 */
package de.bravivan.elementvalues.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.elementvalues.domain.usecase.AreElementValuesAvailableUseCase;
import de.bravivan.elementvalues.domain.usecase.UpdateProfileElementValuesUseCase;

public final class ProfileElementValuesBootstrapTask_Factory implements Factory<ProfileElementValuesBootstrapTask> {
  private final Provider<UpdateProfileElementValuesUseCase> updateProfileElementValuesProvider;

  private final Provider<AreElementValuesAvailableUseCase> areElementValuesAvailableProvider;

  public ProfileElementValuesBootstrapTask_Factory(
      Provider<UpdateProfileElementValuesUseCase> updateProfileElementValuesProvider,
      Provider<AreElementValuesAvailableUseCase> areElementValuesAvailableProvider) {
    this.updateProfileElementValuesProvider = updateProfileElementValuesProvider;
    this.areElementValuesAvailableProvider = areElementValuesAvailableProvider;
  }

  @Override
  public ProfileElementValuesBootstrapTask get() {
    // Both providers are asked on every call, the update use case first and then the availability
    // check, and a fresh task is built each time.
    return newInstance(updateProfileElementValuesProvider.get(), areElementValuesAvailableProvider.get());
  }

  public static ProfileElementValuesBootstrapTask_Factory create(
      Provider<UpdateProfileElementValuesUseCase> updateProfileElementValuesProvider,
      Provider<AreElementValuesAvailableUseCase> areElementValuesAvailableProvider) {
    return new ProfileElementValuesBootstrapTask_Factory(updateProfileElementValuesProvider, areElementValuesAvailableProvider);
  }

  /**
   * The parameter order mirrors the task constructor: update use case first, availability check
   * second; because the two types differ, swapping them would fail to compile, not silently mix
   * them up.
   */
  public static ProfileElementValuesBootstrapTask newInstance(
      UpdateProfileElementValuesUseCase updateProfileElementValues,
      AreElementValuesAvailableUseCase areElementValuesAvailable) {
    return new ProfileElementValuesBootstrapTask(updateProfileElementValues, areElementValuesAvailable);
  }
}
