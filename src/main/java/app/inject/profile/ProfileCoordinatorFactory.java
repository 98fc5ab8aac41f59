/*
 * Dagger factory that assembles a new ProfileCoordinator from three providers: a CoroutineScope,
 * the UserSession and the ProfileStore. get() calls each provider once, in that order, and passes
 * the results positionally to newInstance. The constructor therefore receives them as
 * externalScope, userSession and profileRepository, and that order must stay in step with its
 * signature.
 */
package app.inject.profile;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import user.di.UserSession;

import app.providers.profile.ProfileStore;

public final class ProfileCoordinatorFactory implements Factory<ProfileCoordinator> {
  /**
   * Supplies the scope that newInstance receives as externalScope.
   */
  private final Provider<CoroutineScope> profileProvider;

  private final Provider<UserSession> sessionProvider;

  /**
   * Supplies the ProfileStore that the coordinator receives under the parameter name
   * profileRepository.
   */
  private final Provider<ProfileStore> repositoryProvider;

  public ProfileCoordinatorFactory(
      Provider<CoroutineScope> profileProvider,
      Provider<UserSession> sessionProvider,
      Provider<ProfileStore> repositoryProvider) {
    this.profileProvider = profileProvider;
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfileCoordinator get() {
    return newInstance(
        profileProvider.get(), sessionProvider.get(), repositoryProvider.get());
  }

  public static ProfileCoordinatorFactory create(
      Provider<CoroutineScope> profileProvider,
      Provider<UserSession> sessionProvider,
      Provider<ProfileStore> repositoryProvider) {
    return new ProfileCoordinatorFactory(profileProvider, sessionProvider, repositoryProvider);
  }

  public static ProfileCoordinator newInstance(
      CoroutineScope externalScope, UserSession userSession, ProfileStore profileRepository) {
    return new ProfileCoordinator(externalScope, userSession, profileRepository);
  }
}
