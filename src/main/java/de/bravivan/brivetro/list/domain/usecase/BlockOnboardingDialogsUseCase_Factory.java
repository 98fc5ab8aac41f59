/*
 * Supplies BlockOnboardingDialogsUseCase, built on the same OnboardingDialogsBlockerRepository
 * that AreOnboardingDialogsBlockedUseCase_Factory injects. The repository provider is stored at
 * construction and resolved only when get() runs, which then hands the repository to newInstance.
 * create() is the static way to make a factory, and newInstance skips the provider for callers
 * holding a ready repository.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.brivetro.list.domain.repository.OnboardingDialogsBlockerRepository;

public final class BlockOnboardingDialogsUseCase_Factory implements Factory<BlockOnboardingDialogsUseCase> {
  private final Provider<OnboardingDialogsBlockerRepository> onboardingDialogsBlockerRepositoryProvider;

  public BlockOnboardingDialogsUseCase_Factory(
      Provider<OnboardingDialogsBlockerRepository> onboardingDialogsBlockerRepositoryProvider) {
    this.onboardingDialogsBlockerRepositoryProvider = onboardingDialogsBlockerRepositoryProvider;
  }

  @Override
  public BlockOnboardingDialogsUseCase get() {
    // If the repository provider throws, the exception leaves get() and no use case is built.
    return newInstance(onboardingDialogsBlockerRepositoryProvider.get());
  }

  public static BlockOnboardingDialogsUseCase_Factory create(
      Provider<OnboardingDialogsBlockerRepository> onboardingDialogsBlockerRepositoryProvider) {
    return new BlockOnboardingDialogsUseCase_Factory(onboardingDialogsBlockerRepositoryProvider);
  }

  public static BlockOnboardingDialogsUseCase newInstance(
      OnboardingDialogsBlockerRepository onboardingDialogsBlockerRepository) {
    return new BlockOnboardingDialogsUseCase(onboardingDialogsBlockerRepository);
  }
}
