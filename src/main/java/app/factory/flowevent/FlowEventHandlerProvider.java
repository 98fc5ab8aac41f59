/*
 * Supplies a FlowEventHandler by asking a FlowEventHandlerModule instance to build one from the
 * NavController read at call time. get() reads the provider and delegates to the static provide,
 * passing along the stored module.
 */
package app.factory.flowevent;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.lifestyle.flow.FlowEventHandler;

public final class FlowEventHandlerProvider implements Factory<FlowEventHandler> {
  /**
   * Module instance supplied at construction; provide() calls provideFlowEventHandler on it rather
   * than on a static singleton.
   */
  private final FlowEventHandlerModule module;

  private final Provider<NavController> navControllerProvider;

  public FlowEventHandlerProvider(FlowEventHandlerModule module, Provider<NavController> navControllerProvider) {
    this.module = module;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public FlowEventHandler get() {
    return provide(module, navControllerProvider.get());
  }

  public static FlowEventHandler provide(FlowEventHandlerModule module, NavController navController) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(module.provideFlowEventHandler(navController));
  }
}
