/*
 * Assembles ComputeScalesUseCase from two other use cases. On get(), the scale-levels provider is
 * read first and the initial-scale provider second, and both results go into the constructor in
 * that order. newInstance() builds the same object from ready instances without providers, and
 * create() wraps a given pair of providers in a new factory.
 */
package de.bravivan.messenger.photo.edit.domain.usecases;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class ComputeScalesUseCase_Factory implements Factory<ComputeScalesUseCase> {
  private final Provider<ComputeScaleLevelsUseCase> computeScaleLevelsUseCaseProvider;

  private final Provider<ComputeInitialScaleUseCase> computeInitialScaleUseCaseProvider;

  public ComputeScalesUseCase_Factory(Provider<ComputeScaleLevelsUseCase> computeScaleLevelsUseCaseProvider,
      Provider<ComputeInitialScaleUseCase> computeInitialScaleUseCaseProvider) {
    this.computeScaleLevelsUseCaseProvider = computeScaleLevelsUseCaseProvider;
    this.computeInitialScaleUseCaseProvider = computeInitialScaleUseCaseProvider;
  }

  @Override
  public ComputeScalesUseCase get() {
    return newInstance(computeScaleLevelsUseCaseProvider.get(), computeInitialScaleUseCaseProvider.get());
  }

  public static ComputeScalesUseCase_Factory create(
      Provider<ComputeScaleLevelsUseCase> computeScaleLevelsUseCaseProvider,
      Provider<ComputeInitialScaleUseCase> computeInitialScaleUseCaseProvider) {
    return new ComputeScalesUseCase_Factory(computeScaleLevelsUseCaseProvider, computeInitialScaleUseCaseProvider);
  }

  /**
   * The argument order must match the ComputeScalesUseCase constructor. Both parameters have
   * distinct types, so a swapped order would not compile.
   */
  public static ComputeScalesUseCase newInstance(ComputeScaleLevelsUseCase computeScaleLevelsUseCase,
      ComputeInitialScaleUseCase computeInitialScaleUseCase) {
    return new ComputeScalesUseCase(computeScaleLevelsUseCase, computeInitialScaleUseCase);
  }
}
