/*
 * Adapts ContextFactory to the ActionHandlerFactory interface so one fixed instance can be
 * injected. create() wraps a single ContextProvider in an InstanceFactory, whose get() returns
 * that same object each time.
 */
package app.diversity.context;

import android.content.Context;
import androidx.navigation.NavController;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ContextProvider implements ActionHandlerFactory {
  private final ContextFactory contextFactory;

  ContextProvider(ContextFactory contextFactory) {
    this.contextFactory = contextFactory;
  }

  public static Provider<ActionHandlerFactory> create(ContextFactory contextFactory) {
    return InstanceFactory.create(new ContextProvider(contextFactory));
  }

  @Override
  public LegalDocumentEventHandler createHandler(NavController controller, Context context) {
    // The interface takes the controller first while build expects the context first, so the
    // arguments are swapped here.
    return contextFactory.build(context, controller);
  }
}
