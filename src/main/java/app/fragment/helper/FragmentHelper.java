/*
 * Builds a NavEventHandler around a given DialogFragment; the static create and the instance
 * createNavigator do the same, and the single FragmentHelper is made lazily through a holder
 * class.
 */
package app.fragment.helper;

import androidx.fragment.app.DialogFragment;

public final class FragmentHelper {

    private static final class SingletonHolder {
        static final FragmentHelper INSTANCE = new FragmentHelper();
    }

    public static FragmentHelper getInstance() {
        return FragmentHelper.SingletonHolder.INSTANCE;
    }

    public static NavEventHandler create(DialogFragment fragmentManager) {
        return new NavEventHandler(fragmentManager);
    }

    public NavEventHandler createNavigator(DialogFragment fragmentManager) {
        return create(fragmentManager);
    }
}
