/*
 * Exposes FragmentDialogFactory through the FragmentDialogCreator interface, so callers can
 * request dialogs without depending on the concrete factory.
 */
package app.fragment.factory;

import navigation.Navigator;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import androidx.fragment.app.FragmentManager;

public final class FragmentDialogFactoryImpl implements FragmentDialogCreator {
  private final FragmentDialogFactory factory;

  FragmentDialogFactoryImpl(FragmentDialogFactory factory) {
    this.factory = factory;
  }

  /**
   * The returned Provider hands back this one wrapper on every get(). Because the constructor is
   * package-private, code outside app.fragment.factory can obtain the wrapper only through this
   * method.
   */
  public static Provider<FragmentDialogCreator> create(FragmentDialogFactory factory) {
    return InstanceFactory.create(new FragmentDialogFactoryImpl(factory));
  }

  @Override
  public FragmentDialog createDialog(FragmentManager fragmentManager, Navigator navigator) {
    return factory.createDialog(fragmentManager, navigator);
  }
}
