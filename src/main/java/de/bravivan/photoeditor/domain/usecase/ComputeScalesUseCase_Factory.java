/*
 * Builds ComputeScalesUseCase objects for Dagger from two providers, one for
 * ComputeScaleLevelsUseCase and one for ComputeInitialScaleUseCase. get asks each provider for a
 * dependency on every call and hands both to newInstance, which calls the constructor directly.
 * Unlike the factories without dependencies, create returns a new factory each time instead of a
 * shared one.
 */
package de.bravivan.photoeditor.domain.usecase;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class ComputeScalesUseCase_Factory implements Factory<ComputeScalesUseCase> {
  private final Provider<ComputeScaleLevelsUseCase> computeScaleLevelsUseCaseProvider;

  private final Provider<ComputeInitialScaleUseCase> computeInitialScaleUseCaseProvider;

  public ComputeScalesUseCase_Factory(
      Provider<ComputeScaleLevelsUseCase> computeScaleLevelsUseCaseProvider,
      Provider<ComputeInitialScaleUseCase> computeInitialScaleUseCaseProvider) {
    this.computeScaleLevelsUseCaseProvider = computeScaleLevelsUseCaseProvider;
    this.computeInitialScaleUseCaseProvider = computeInitialScaleUseCaseProvider;
  }

  @Override
  public ComputeScalesUseCase get() {
    // The providers are queried on each call, so whether two use cases share a dependency is
    // decided by the providers.
    return newInstance(computeScaleLevelsUseCaseProvider.get(), computeInitialScaleUseCaseProvider.get());
  }

  public static ComputeScalesUseCase_Factory create(
      Provider<ComputeScaleLevelsUseCase> computeScaleLevelsUseCaseProvider,
      Provider<ComputeInitialScaleUseCase> computeInitialScaleUseCaseProvider) {
    return new ComputeScalesUseCase_Factory(computeScaleLevelsUseCaseProvider, computeInitialScaleUseCaseProvider);
  }

  public static ComputeScalesUseCase newInstance(ComputeScaleLevelsUseCase computeScaleLevelsUseCase,
      ComputeInitialScaleUseCase computeInitialScaleUseCase) {
    return new ComputeScalesUseCase(computeScaleLevelsUseCase, computeInitialScaleUseCase);
  }
}
