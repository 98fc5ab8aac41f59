/*
 * Hands out one shared factory; its get() calls newInstance, which builds a new
 * VisitorListUiStateMapper each time.
 */
package app.visitorlist;

import dagger.internal.Factory;

public final class SetVisitorListScreenVisibleUseCaseFactory implements
    Factory<VisitorListUiStateMapper> {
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
   * The holder creates the shared factory lazily, the first time instance() is called.
   */
  private static final class InstanceHolder {
    static final SetVisitorListScreenVisibleUseCaseFactory INSTANCE = new SetVisitorListScreenVisibleUseCaseFactory();
  }
}
