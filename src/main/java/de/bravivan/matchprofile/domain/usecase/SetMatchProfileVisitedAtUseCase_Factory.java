/*
 * Supplies SetMatchProfileVisitedAtUseCase objects to Dagger's dependency graph from a stored
 * provider of PartnerVisitsRepository. The static create method wraps a provider in a factory, and
 * get hands the resolved repository to newInstance.
 */
package de.bravivan.matchprofile.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.partner.visits.domain.PartnerVisitsRepository;

public final class SetMatchProfileVisitedAtUseCase_Factory implements Factory<SetMatchProfileVisitedAtUseCase> {
  private final Provider<PartnerVisitsRepository> partnerVisitsRepositoryProvider;

  public SetMatchProfileVisitedAtUseCase_Factory(
      Provider<PartnerVisitsRepository> partnerVisitsRepositoryProvider) {
    this.partnerVisitsRepositoryProvider = partnerVisitsRepositoryProvider;
  }

  @Override
  public SetMatchProfileVisitedAtUseCase get() {
    // The repository is resolved only here, not in the constructor, and each call constructs a new
    // use case.
    return newInstance(partnerVisitsRepositoryProvider.get());
  }

  public static SetMatchProfileVisitedAtUseCase_Factory create(
      Provider<PartnerVisitsRepository> partnerVisitsRepositoryProvider) {
    return new SetMatchProfileVisitedAtUseCase_Factory(partnerVisitsRepositoryProvider);
  }

  public static SetMatchProfileVisitedAtUseCase newInstance(
      PartnerVisitsRepository partnerVisitsRepository) {
    return new SetMatchProfileVisitedAtUseCase(partnerVisitsRepository);
  }
}
