package de.bravivan.contacts.domain.dialogstrategies;

import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase;

import ve.e_2;

import wf0.a_2;

/**
 * Builds a new RatingContactListDialogStrategy from its one rating-dialog use case.
 */
public final class RatingContactListDialogStrategy_Factory implements e_2<RatingContactListDialogStrategy> {
  private final a_2<ShouldDisplayRatingDialogUseCase> shouldDisplayRatingDialogUseCaseProvider;

  public RatingContactListDialogStrategy_Factory(
      a_2<ShouldDisplayRatingDialogUseCase> shouldDisplayRatingDialogUseCaseProvider) {
    this.shouldDisplayRatingDialogUseCaseProvider = shouldDisplayRatingDialogUseCaseProvider;
  }

  /**
   * Only wraps the constructor.
   */
  public static RatingContactListDialogStrategy_Factory create(
      a_2<ShouldDisplayRatingDialogUseCase> shouldDisplayRatingDialogUseCaseProvider) {
    return new RatingContactListDialogStrategy_Factory(shouldDisplayRatingDialogUseCaseProvider);
  }

  public static RatingContactListDialogStrategy newInstance(
      ShouldDisplayRatingDialogUseCase shouldDisplayRatingDialogUseCase) {
    return new RatingContactListDialogStrategy(shouldDisplayRatingDialogUseCase);
  }

  @Override
  public RatingContactListDialogStrategy get() {
    return newInstance(shouldDisplayRatingDialogUseCaseProvider.get());
  }
}
