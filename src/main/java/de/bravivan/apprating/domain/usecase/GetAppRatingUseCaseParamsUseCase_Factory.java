/*
 * Builds GetAppRatingUseCaseParamsUseCase objects on demand from a supplied MessagesRepository
 * provider. The provider is kept unresolved until get(), which asks it for a repository and hands
 * that to newInstance, so each get() call constructs a fresh use case.
 */
package de.bravivan.apprating.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.communication.messaging.domain.MessagesRepository;

public final class GetAppRatingUseCaseParamsUseCase_Factory implements Factory<GetAppRatingUseCaseParamsUseCase> {
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  /**
   * Only stores the provider; no repository is fetched at construction time.
   */
  public GetAppRatingUseCaseParamsUseCase_Factory(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public GetAppRatingUseCaseParamsUseCase get() {
    return newInstance(messagesRepositoryProvider.get());
  }

  public static GetAppRatingUseCaseParamsUseCase_Factory create(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    return new GetAppRatingUseCaseParamsUseCase_Factory(messagesRepositoryProvider);
  }

  public static GetAppRatingUseCaseParamsUseCase newInstance(
      MessagesRepository messagesRepository) {
    return new GetAppRatingUseCaseParamsUseCase(messagesRepository);
  }
}
