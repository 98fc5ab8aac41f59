/*
 * Exposes RalvaRelResultViewModelFactory through the RalvaRelResultViewModelFactory2 interface.
 * create wraps one adapter in InstanceFactory, so the provider always returns that adapter. Each
 * create(quizId, quizLabel) call forwards both values to provide, which builds a new view model.
 */
package app.torlatix;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class RalvaRelResultPresenterProvider implements RalvaRelResultViewModelFactory2 {
  private final RalvaRelResultViewModelFactory factory;

  RalvaRelResultPresenterProvider(RalvaRelResultViewModelFactory factory) {
    this.factory = factory;
  }

  public static Provider<RalvaRelResultViewModelFactory2> create(
      RalvaRelResultViewModelFactory factory) {
    return InstanceFactory.create(new RalvaRelResultPresenterProvider(factory));
  }

  @Override
  public RalvaRelResultViewModelImpl create(long quizId, String quizLabel) {
    return factory.provide(quizId, quizLabel);
  }
}
