/*
 * Adapts a PresenterFactory to the DialogEventHandlerFactory interface, so a caller holding only a
 * fragment can obtain a DialogEventHandler. providePresenter wraps one adapter in a Dagger
 * provider that returns that same adapter on every get.
 */
package app.dialog.events;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import androidx.fragment.app.DialogFragment;

public final class PresenterAdapter implements DialogEventHandlerFactory {
  private final PresenterFactory factory;

  PresenterAdapter(PresenterFactory factory) {
    this.factory = factory;
  }

  @Override
  public DialogEventHandler create(DialogFragment fragment) {
    return factory.newPresenter(fragment);
  }

  public static Provider<DialogEventHandlerFactory> providePresenter(PresenterFactory factory) {
    return InstanceFactory.create(new PresenterAdapter(factory));
  }
}
