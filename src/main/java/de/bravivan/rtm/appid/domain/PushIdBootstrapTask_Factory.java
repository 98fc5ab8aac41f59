/*
 * Dagger factory for PushIdBootstrapTask with a single dependency, a PushAppIdRepository provider.
 * create() stores the provider, and each get() asks it for a repository and builds a new task
 * through newInstance(). newInstance() can also be called directly with a repository already in
 * hand.
 */
package de.bravivan.rtm.appid.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.rtm.domain.PushAppIdRepository;

public final class PushIdBootstrapTask_Factory implements Factory<PushIdBootstrapTask> {
  private final Provider<PushAppIdRepository> repositoryProvider;

  public PushIdBootstrapTask_Factory(Provider<PushAppIdRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PushIdBootstrapTask get() {
    return newInstance(repositoryProvider.get());
  }

  public static PushIdBootstrapTask_Factory create(
      Provider<PushAppIdRepository> repositoryProvider) {
    return new PushIdBootstrapTask_Factory(repositoryProvider);
  }

  public static PushIdBootstrapTask newInstance(PushAppIdRepository repository) {
    return new PushIdBootstrapTask(repository);
  }
}
