/*
 * Supplies TogglesWithoutLoginTask to Dagger: the constructor or create keeps a provider of
 * PreLoadConfigurationsUseCase, and get resolves it and passes the result to newInstance, which
 * runs the task constructor.
 */
package de.bravivan.toggles.domain;

import app.async.PreLoadConfigurationsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TogglesWithoutLoginTask_Factory implements Factory<TogglesWithoutLoginTask> {
  private final Provider<PreLoadConfigurationsUseCase> preLoadConfigurationsUseCaseProvider;

  public TogglesWithoutLoginTask_Factory(
      Provider<PreLoadConfigurationsUseCase> preLoadConfigurationsUseCaseProvider) {
    this.preLoadConfigurationsUseCaseProvider = preLoadConfigurationsUseCaseProvider;
  }

  @Override
  public TogglesWithoutLoginTask get() {
    // The provider is only consulted when get runs, so building this factory does not build the
    // preload use case, and each call yields a separate task.
    return newInstance(preLoadConfigurationsUseCaseProvider.get());
  }

  public static TogglesWithoutLoginTask_Factory create(
      Provider<PreLoadConfigurationsUseCase> preLoadConfigurationsUseCaseProvider) {
    return new TogglesWithoutLoginTask_Factory(preLoadConfigurationsUseCaseProvider);
  }

  public static TogglesWithoutLoginTask newInstance(
      PreLoadConfigurationsUseCase preLoadConfigurationsUseCase) {
    return new TogglesWithoutLoginTask(preLoadConfigurationsUseCase);
  }
}
