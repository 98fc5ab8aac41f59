/*
 * Constructs FragmentDialog objects from a FragmentManager and a Navigator that the caller
 * supplies at creation time. Unlike the graph factories, it has no get(): one shared factory comes
 * from getInstance, and createDialog just forwards to the static newInstance.
 */
package app.fragment.factory;

import navigation.Navigator;

import androidx.fragment.app.FragmentManager;

public final class FragmentDialogFactory {
  private static final class InstanceHolder {
    static final FragmentDialogFactory instance = new FragmentDialogFactory();
  }

  public static FragmentDialogFactory getInstance() {
    return InstanceHolder.instance;
  }

  public static FragmentDialog newInstance(FragmentManager fragmentManager,
      Navigator navigator) {
    return new FragmentDialog(fragmentManager, navigator);
  }

  public FragmentDialog createDialog(FragmentManager fragmentManager, Navigator navigator) {
    return newInstance(fragmentManager, navigator);
  }
}
