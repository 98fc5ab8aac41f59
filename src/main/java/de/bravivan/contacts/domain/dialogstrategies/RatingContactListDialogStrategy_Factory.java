/*
 * Builds RatingContactListDialogStrategy for Dagger from a single provider of the use case that
 * decides whether the rating dialog should be displayed. get reads that provider and passes the
 * result through newInstance.
 */
package de.bravivan.contacts.domain.dialogstrategies;

import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class RatingContactListDialogStrategy_Factory implements Factory<RatingContactListDialogStrategy> {
  private final Provider<ShouldDisplayRatingDialogUseCase> shouldDisplayRatingDialogUseCaseProvider;

  public RatingContactListDialogStrategy_Factory(
      Provider<ShouldDisplayRatingDialogUseCase> shouldDisplayRatingDialogUseCaseProvider) {
    this.shouldDisplayRatingDialogUseCaseProvider = shouldDisplayRatingDialogUseCaseProvider;
  }

  public static RatingContactListDialogStrategy_Factory create(
      Provider<ShouldDisplayRatingDialogUseCase> shouldDisplayRatingDialogUseCaseProvider) {
    return new RatingContactListDialogStrategy_Factory(shouldDisplayRatingDialogUseCaseProvider);
  }

  public static RatingContactListDialogStrategy newInstance(
      ShouldDisplayRatingDialogUseCase shouldDisplayRatingDialogUseCase) {
    return new RatingContactListDialogStrategy(shouldDisplayRatingDialogUseCase);
  }

  @Override
  public RatingContactListDialogStrategy get() {
    // Every call constructs a new strategy. Whether the rating use case is shared between
    // strategies depends on its provider.
    return newInstance(shouldDisplayRatingDialogUseCaseProvider.get());
  }
}
