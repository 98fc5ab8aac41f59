/*
 * Provides UnblockOnboardingDialogsUseCase to Dagger from an OnboardingDialogsBlockerRepository
 * provider. The constructor or create() stores the provider, get() resolves it, and newInstance()
 * passes it to the use case constructor. newInstance() can also be used directly when the
 * repository is already available.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.brivetro.list.domain.repository.OnboardingDialogsBlockerRepository;

public final class UnblockOnboardingDialogsUseCase_Factory implements Factory<UnblockOnboardingDialogsUseCase> {
  private final Provider<OnboardingDialogsBlockerRepository> onboardingDialogsBlockerRepositoryProvider;

  public UnblockOnboardingDialogsUseCase_Factory(
      Provider<OnboardingDialogsBlockerRepository> onboardingDialogsBlockerRepositoryProvider) {
    this.onboardingDialogsBlockerRepositoryProvider = onboardingDialogsBlockerRepositoryProvider;
  }

  @Override
  public UnblockOnboardingDialogsUseCase get() {
    // Each call creates a separate use case instance over the repository the provider currently
    // returns.
    return newInstance(onboardingDialogsBlockerRepositoryProvider.get());
  }

  public static UnblockOnboardingDialogsUseCase_Factory create(
      Provider<OnboardingDialogsBlockerRepository> onboardingDialogsBlockerRepositoryProvider) {
    return new UnblockOnboardingDialogsUseCase_Factory(onboardingDialogsBlockerRepositoryProvider);
  }

  public static UnblockOnboardingDialogsUseCase newInstance(
      OnboardingDialogsBlockerRepository onboardingDialogsBlockerRepository) {
    return new UnblockOnboardingDialogsUseCase(onboardingDialogsBlockerRepository);
  }
}
