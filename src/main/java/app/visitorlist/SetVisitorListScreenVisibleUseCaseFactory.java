package app.visitorlist;

import Ya.e_2;

/**
 * Stateless factory that returns a new VisitorListUiStateMapper on each get(); one shared factory
 * instance is enough.
 */
public final class SetVisitorListScreenVisibleUseCaseFactory implements
    e_2<VisitorListUiStateMapper> {
  public static SetVisitorListScreenVisibleUseCaseFactory instance() {
    return InstanceHolder.INSTANCE;
  }

  public static VisitorListUiStateMapper newInstance() {
    return new VisitorListUiStateMapper();
  }

  @Override
  public VisitorListUiStateMapper get() {
    return newInstance();
  }

  /**
   * Holder class defers creating INSTANCE until instance() is first called.
   */
  private static final class InstanceHolder {
    static final SetVisitorListScreenVisibleUseCaseFactory INSTANCE = new SetVisitorListScreenVisibleUseCaseFactory();
  }
}
