/*
 * Builds SetUserConsentUseCaseImpl for Dagger: create stores a MyUserRepository provider, and each
 * get takes a repository from it and passes it through newInstance to the constructor.
 */
package de.bravivan.user.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.user.domain.repository.MyUserRepository;

public final class SetUserConsentUseCaseImpl_Factory implements Factory<SetUserConsentUseCaseImpl> {
  private final Provider<MyUserRepository> myUserRepositoryProvider;

  public SetUserConsentUseCaseImpl_Factory(Provider<MyUserRepository> myUserRepositoryProvider) {
    this.myUserRepositoryProvider = myUserRepositoryProvider;
  }

  @Override
  public SetUserConsentUseCaseImpl get() {
    // Uses the same repository type as the MyUserRepository-based factories, so its scope decides
    // whether they share one instance.
    return newInstance(myUserRepositoryProvider.get());
  }

  public static SetUserConsentUseCaseImpl_Factory create(
      Provider<MyUserRepository> myUserRepositoryProvider) {
    return new SetUserConsentUseCaseImpl_Factory(myUserRepositoryProvider);
  }

  public static SetUserConsentUseCaseImpl newInstance(MyUserRepository myUserRepository) {
    return new SetUserConsentUseCaseImpl(myUserRepository);
  }
}
