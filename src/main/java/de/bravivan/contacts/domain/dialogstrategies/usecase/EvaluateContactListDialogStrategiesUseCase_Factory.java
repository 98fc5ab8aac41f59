/*
 * Builds EvaluateContactListDialogStrategiesUseCase objects from a provided set of
 * ContactListDialogStrategy values. create wraps the provider without reading it. Each get() then
 * reads the set and hands it to newInstance, which calls the constructor directly.
 */
package de.bravivan.contacts.domain.dialogstrategies.usecase;

import de.bravivan.contacts.domain.dialogstrategies.ContactListDialogStrategy;

import java.util.Set;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class EvaluateContactListDialogStrategiesUseCase_Factory implements Factory<EvaluateContactListDialogStrategiesUseCase> {
  private final Provider<Set<ContactListDialogStrategy>> strategiesProvider;

  public EvaluateContactListDialogStrategiesUseCase_Factory(
      Provider<Set<ContactListDialogStrategy>> strategiesProvider) {
    this.strategiesProvider = strategiesProvider;
  }

  @Override
  public EvaluateContactListDialogStrategiesUseCase get() {
    // The set is fetched anew on every call and passed on unchanged, so an empty set reaches the
    // use case as it is.
    return newInstance(strategiesProvider.get());
  }

  public static EvaluateContactListDialogStrategiesUseCase_Factory create(
      Provider<Set<ContactListDialogStrategy>> strategiesProvider) {
    return new EvaluateContactListDialogStrategiesUseCase_Factory(strategiesProvider);
  }

  public static EvaluateContactListDialogStrategiesUseCase newInstance(
      Set<ContactListDialogStrategy> strategies) {
    return new EvaluateContactListDialogStrategiesUseCase(strategies);
  }
}
