package app.session;

import Ya.e_2;
import Ya.j_2;

import app.flow.ControlFlows;
import app.snapshot.SortOptionsDataSourceRemote;
import app.sortoptions.SortOptionsDataSourceLocal;

/**
 * The class name says session, but get() builds a SortOptionsRepositoryImpl from remote and local
 * sort option sources plus ControlFlows.
 */
public final class SessionFactory implements e_2<SortOptionsRepositoryImpl> {
  private final j_2<SortOptionsDataSourceRemote> firstProvider;

  private final j_2<SortOptionsDataSourceLocal> secondProvider;

  private final j_2<ControlFlows> thirdProvider;

  public SessionFactory(j_2<SortOptionsDataSourceRemote> firstProvider,
      j_2<SortOptionsDataSourceLocal> secondProvider, j_2<ControlFlows> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static SessionFactory create(j_2<SortOptionsDataSourceRemote> firstProvider,
      j_2<SortOptionsDataSourceLocal> secondProvider, j_2<ControlFlows> thirdProvider) {
    return new SessionFactory(firstProvider, secondProvider, thirdProvider);
  }

  /**
   * The parameters must be given as remote first, then local, then ControlFlows, matching the
   * repository constructor.
   */
  public static SortOptionsRepositoryImpl provide(SortOptionsDataSourceRemote first,
      SortOptionsDataSourceLocal second, ControlFlows third) {
    return new SortOptionsRepositoryImpl(first, second, third);
  }

  @Override
  public SortOptionsRepositoryImpl get() {
    // A new repository is built on every call. Any sharing depends on how this factory is used.
    return provide(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
