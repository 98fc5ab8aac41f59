/*
 * Creates RatingChatListDialogStrategy objects for Dagger by handing the
 * ShouldDisplayRatingDialogUseCase from its one provider to the strategy constructor.
 */
package de.bravivan.chats.domain.dialogstrategies;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase;

public final class RatingChatListDialogStrategy_Factory implements Factory<RatingChatListDialogStrategy> {
  private final Provider<ShouldDisplayRatingDialogUseCase> shouldDisplayRatingDialogUseCaseProvider;

  public RatingChatListDialogStrategy_Factory(
      Provider<ShouldDisplayRatingDialogUseCase> shouldDisplayRatingDialogUseCaseProvider) {
    this.shouldDisplayRatingDialogUseCaseProvider = shouldDisplayRatingDialogUseCaseProvider;
  }

  @Override
  public RatingChatListDialogStrategy get() {
    // Each call asks the provider again and constructs a new strategy, so two calls always yield
    // two distinct strategy objects. Whether they share one use case depends on the provider.
    return newInstance(shouldDisplayRatingDialogUseCaseProvider.get());
  }

  public static RatingChatListDialogStrategy_Factory create(
      Provider<ShouldDisplayRatingDialogUseCase> shouldDisplayRatingDialogUseCaseProvider) {
    return new RatingChatListDialogStrategy_Factory(shouldDisplayRatingDialogUseCaseProvider);
  }

  public static RatingChatListDialogStrategy newInstance(
      ShouldDisplayRatingDialogUseCase shouldDisplayRatingDialogUseCase) {
    return new RatingChatListDialogStrategy(shouldDisplayRatingDialogUseCase);
  }
}
