/*
 * Supplies GetRefreshRequestsUseCase objects by resolving a ChatListRepository from repoProvider
 * on each get and passing it to the use case constructor. The class constructed is
 * GetRefreshRequestsUseCase itself, with no Impl suffix, so get and newInstance both return that
 * concrete type.
 */
package de.bravivan.chats.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.chats.domain.ChatListRepository;

public final class GetRefreshRequestsUseCase_Factory implements Factory<GetRefreshRequestsUseCase> {
  private final Provider<ChatListRepository> repoProvider;

  public GetRefreshRequestsUseCase_Factory(Provider<ChatListRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetRefreshRequestsUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static GetRefreshRequestsUseCase_Factory create(Provider<ChatListRepository> repoProvider) {
    return new GetRefreshRequestsUseCase_Factory(repoProvider);
  }

  public static GetRefreshRequestsUseCase newInstance(ChatListRepository repo) {
    return new GetRefreshRequestsUseCase(repo);
  }
}
