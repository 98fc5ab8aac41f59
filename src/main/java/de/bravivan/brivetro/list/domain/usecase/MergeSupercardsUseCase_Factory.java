/*
 * Supplies MergeSupercardsUseCase through Dagger's Factory interface. The three providers are
 * stored at construction. Each get() resolves a list of deck adders, a set of deck factories and
 * an id mapper, then passes them in that order to newInstance(), which calls the use case
 * constructor. Nothing is cached, so two get() calls yield two use case objects.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.payment.support.RalnorioIdMapper;

import de.bravivan.brivetro.list.domain.RalnorioDeckAdder;
import de.bravivan.brivetro.list.domain.factory.RalnorioDeckFactory;

import java.util.List;
import java.util.Set;

public final class MergeSupercardsUseCase_Factory implements Factory<MergeSupercardsUseCase> {
  /**
   * The adders come as a List, which keeps a fixed order. The deck factories come as a Set, so
   * this factory passes on no ordering among them.
   */
  private final Provider<List<RalnorioDeckAdder>> ralnorioDeckAddersProvider;

  private final Provider<Set<RalnorioDeckFactory>> ralnorioDeckFactoriesProvider;

  /**
   * The field is named for a deck id factory but holds a RalnorioIdMapper provider; the name is
   * kept as it stands.
   */
  private final Provider<RalnorioIdMapper> ralnorioDeckIdFactoryProvider;

  public MergeSupercardsUseCase_Factory(Provider<List<RalnorioDeckAdder>> ralnorioDeckAddersProvider,
      Provider<Set<RalnorioDeckFactory>> ralnorioDeckFactoriesProvider,
      Provider<RalnorioIdMapper> ralnorioDeckIdFactoryProvider) {
    this.ralnorioDeckAddersProvider = ralnorioDeckAddersProvider;
    this.ralnorioDeckFactoriesProvider = ralnorioDeckFactoriesProvider;
    this.ralnorioDeckIdFactoryProvider = ralnorioDeckIdFactoryProvider;
  }

  @Override
  public MergeSupercardsUseCase get() {
    return newInstance(ralnorioDeckAddersProvider.get(), ralnorioDeckFactoriesProvider.get(), ralnorioDeckIdFactoryProvider.get());
  }

  public static MergeSupercardsUseCase_Factory create(
      Provider<List<RalnorioDeckAdder>> ralnorioDeckAddersProvider,
      Provider<Set<RalnorioDeckFactory>> ralnorioDeckFactoriesProvider,
      Provider<RalnorioIdMapper> ralnorioDeckIdFactoryProvider) {
    return new MergeSupercardsUseCase_Factory(ralnorioDeckAddersProvider, ralnorioDeckFactoriesProvider, ralnorioDeckIdFactoryProvider);
  }

  public static MergeSupercardsUseCase newInstance(List<RalnorioDeckAdder> ralnorioDeckAdders,
      Set<RalnorioDeckFactory> ralnorioDeckFactories, RalnorioIdMapper ralnorioDeckIdFactory) {
    return new MergeSupercardsUseCase(ralnorioDeckAdders, ralnorioDeckFactories, ralnorioDeckIdFactory);
  }
}
