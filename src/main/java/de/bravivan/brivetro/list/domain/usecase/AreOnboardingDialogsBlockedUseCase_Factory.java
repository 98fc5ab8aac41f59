/*
 * Builds AreOnboardingDialogsBlockedUseCase objects for Dagger from a provider of
 * OnboardingDialogsBlockerRepository. The constructor only keeps the provider. A repository is
 * asked for inside get(), which passes it to newInstance. create() wraps a provider in a fresh
 * factory, and newInstance lets a caller that already holds a repository build the use case with
 * no provider at all.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.brivetro.list.domain.repository.OnboardingDialogsBlockerRepository;

public final class AreOnboardingDialogsBlockedUseCase_Factory implements Factory<AreOnboardingDialogsBlockedUseCase> {
  private final Provider<OnboardingDialogsBlockerRepository> onboardingDialogsBlockerRepositoryProvider;

  public AreOnboardingDialogsBlockedUseCase_Factory(
      Provider<OnboardingDialogsBlockerRepository> onboardingDialogsBlockerRepositoryProvider) {
    this.onboardingDialogsBlockerRepositoryProvider = onboardingDialogsBlockerRepositoryProvider;
  }

  @Override
  public AreOnboardingDialogsBlockedUseCase get() {
    // The provider is called on every get(), and newInstance always calls the constructor, so two
    // get() calls give two separate use case objects.
    return newInstance(onboardingDialogsBlockerRepositoryProvider.get());
  }

  public static AreOnboardingDialogsBlockedUseCase_Factory create(
      Provider<OnboardingDialogsBlockerRepository> onboardingDialogsBlockerRepositoryProvider) {
    return new AreOnboardingDialogsBlockedUseCase_Factory(onboardingDialogsBlockerRepositoryProvider);
  }

  public static AreOnboardingDialogsBlockedUseCase newInstance(
      OnboardingDialogsBlockerRepository onboardingDialogsBlockerRepository) {
    return new AreOnboardingDialogsBlockedUseCase(onboardingDialogsBlockerRepository);
  }
}
