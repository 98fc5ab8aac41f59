/*
 * Dagger factory for UserCreditsStore. get() pulls a UserConsumablesRepository from its provider
 * and hands it to UserCreditsModule.userCredits, and checkNotNullFromProvides raises a
 * NullPointerException if the module returns null.
 */
package usercredits.di;

import creditsstore.UserCreditsStore;

import de.bravivan.usercredits.domain.UserConsumablesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UserCreditsFactory implements Factory<UserCreditsStore> {
  private final UserCreditsModule module;

  private final Provider<UserConsumablesRepository> repositoryProvider;

  public UserCreditsFactory(UserCreditsModule module,
      Provider<UserConsumablesRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static UserCreditsFactory create(UserCreditsModule module,
      Provider<UserConsumablesRepository> repositoryProvider) {
    return new UserCreditsFactory(module, repositoryProvider);
  }

  /**
   * Static so the store can be built without a factory when the repository is already at hand.
   */
  public static UserCreditsStore provideUserCredits(UserCreditsModule module,
      UserConsumablesRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.userCredits(repository));
  }

  @Override
  public UserCreditsStore get() {
    return provideUserCredits(module, repositoryProvider.get());
  }
}
