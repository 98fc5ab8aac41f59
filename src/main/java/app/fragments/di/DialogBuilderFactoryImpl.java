/*
 * Adapts DialogBuilderFactory to the PickerEventHandler.Factory interface. provideFactory wraps
 * one such adapter in an InstanceFactory, so every lookup of that provider returns the same
 * adapter.
 */
package app.fragments.di;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

public final class DialogBuilderFactoryImpl implements PickerEventHandler.Factory {
  private final DialogBuilderFactory factory;

  DialogBuilderFactoryImpl(DialogBuilderFactory factory) {
    this.factory = factory;
  }

  public static Provider<PickerEventHandler.Factory> provideFactory(DialogBuilderFactory factory) {
    return InstanceFactory.create(new DialogBuilderFactoryImpl(factory));
  }

  @Override
  public PickerEventHandler create(DialogFragment dialogStack, Context context) {
    // The interface passes the dialog first and the context second, while builder expects the
    // reverse, so the two are swapped here.
    return factory.builder(context, dialogStack);
  }
}
