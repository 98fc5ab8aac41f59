package app.fragment.helper;

import androidx.fragment.app.o_2;

/**
 * Stateless helper, so one shared instance is enough.
 */
public final class FragmentHelper {

    /**
     * Holder class defers creating the instance until getInstance() is first called.
     */
    private static final class SingletonHolder {
        static final FragmentHelper INSTANCE = new FragmentHelper();
    }

    public static FragmentHelper getInstance() {
        return FragmentHelper.SingletonHolder.INSTANCE;
    }

    public static NavEventHandler create(o_2 fragmentManager) {
        return new NavEventHandler(fragmentManager);
    }

    /**
     * Instance method only forwards to the static create, so both give the same result.
     */
    public NavEventHandler createNavigator(o_2 fragmentManager) {
        return create(fragmentManager);
    }
}
