package app.scarcity;

import Ya.e_2;
import Ya.j_2;

import app.messaging.likes.LikeResourceRepository;

/**
 * Each get() builds a new Counter around a freshly resolved LikeResourceRepository.
 */
public final class CounterFactory implements e_2<Counter> {
  private final j_2<LikeResourceRepository> sourceProvider;

  public CounterFactory(j_2<LikeResourceRepository> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public Counter get() {
    return newInstance(sourceProvider.get());
  }

  public static CounterFactory create(j_2<LikeResourceRepository> sourceProvider) {
    return new CounterFactory(sourceProvider);
  }

  public static Counter newInstance(LikeResourceRepository repository) {
    return new Counter(repository);
  }
}
