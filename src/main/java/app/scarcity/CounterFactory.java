/*
 * Builds a Counter for Dagger from a LikeResourceRepository. Each get() takes one repository from
 * the provider and passes it to newInstance, so every call yields a new Counter. newInstance can
 * also be called directly with a repository.
 */
package app.scarcity;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.messaging.likes.LikeResourceRepository;

public final class CounterFactory implements Factory<Counter> {
  private final Provider<LikeResourceRepository> sourceProvider;

  public CounterFactory(Provider<LikeResourceRepository> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public Counter get() {
    return newInstance(sourceProvider.get());
  }

  public static CounterFactory create(Provider<LikeResourceRepository> sourceProvider) {
    return new CounterFactory(sourceProvider);
  }

  public static Counter newInstance(LikeResourceRepository repository) {
    return new Counter(repository);
  }
}
