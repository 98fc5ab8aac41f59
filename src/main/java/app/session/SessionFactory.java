/*
 * Dagger factory for SortOptionsRepositoryImpl, built from a SortOptionsDataSourceRemote, a
 * SortOptionsDataSourceLocal and a ControlFlows. The static create stores the three providers.
 * get() resolves them in that order and passes the values to the static provide, which calls the
 * constructor, so each get() yields a new repository.
 */
package app.session;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.flow.ControlFlows;
import app.snapshot.SortOptionsDataSourceRemote;
import app.sortoptions.SortOptionsDataSourceLocal;

public final class SessionFactory implements Factory<SortOptionsRepositoryImpl> {
  private final Provider<SortOptionsDataSourceRemote> firstProvider;

  private final Provider<SortOptionsDataSourceLocal> secondProvider;

  private final Provider<ControlFlows> thirdProvider;

  public SessionFactory(Provider<SortOptionsDataSourceRemote> firstProvider,
      Provider<SortOptionsDataSourceLocal> secondProvider, Provider<ControlFlows> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static SessionFactory create(Provider<SortOptionsDataSourceRemote> firstProvider,
      Provider<SortOptionsDataSourceLocal> secondProvider, Provider<ControlFlows> thirdProvider) {
    return new SessionFactory(firstProvider, secondProvider, thirdProvider);
  }

  public static SortOptionsRepositoryImpl provide(SortOptionsDataSourceRemote first,
      SortOptionsDataSourceLocal second, ControlFlows third) {
    // The result comes from new, so it is never null. Unlike the DataStoreModule-backed factories,
    // no Preconditions check wraps it.
    return new SortOptionsRepositoryImpl(first, second, third);
  }

  @Override
  public SortOptionsRepositoryImpl get() {
    return provide(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
