/*
 * Feeds GetMyUserUseCaseImpl to a Dagger graph: create stores a MyUserRepository provider, and
 * each get fetches a repository and forwards it to newInstance.
 */
package de.bravivan.user.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.user.domain.repository.MyUserRepository;

public final class GetMyUserUseCaseImpl_Factory implements Factory<GetMyUserUseCaseImpl> {
  private final Provider<MyUserRepository> myUserRepositoryProvider;

  public GetMyUserUseCaseImpl_Factory(Provider<MyUserRepository> myUserRepositoryProvider) {
    this.myUserRepositoryProvider = myUserRepositoryProvider;
  }

  @Override
  public GetMyUserUseCaseImpl get() {
    // Repository resolution happens per call, so the provider's scope decides whether instances
    // share it.
    return newInstance(myUserRepositoryProvider.get());
  }

  public static GetMyUserUseCaseImpl_Factory create(
      Provider<MyUserRepository> myUserRepositoryProvider) {
    return new GetMyUserUseCaseImpl_Factory(myUserRepositoryProvider);
  }

  public static GetMyUserUseCaseImpl newInstance(MyUserRepository myUserRepository) {
    return new GetMyUserUseCaseImpl(myUserRepository);
  }
}
