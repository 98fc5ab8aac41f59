/*
 * Adapts FragmentHelperFactory to the DialogEventHandler.Factory interface: create() forwards the
 * DialogFragment to newHelper, which builds a fresh DialogEventHandler each time.
 */
package app.dialogevents;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import androidx.fragment.app.DialogFragment;

public final class FragmentHelperBinding implements DialogEventHandler.Factory {
    private final FragmentHelperFactory factory;

    FragmentHelperBinding(FragmentHelperFactory factory) {
        this.factory = factory;
    }

    /**
     * InstanceFactory wraps one binding object, so every get() on the returned provider yields
     * that same binding. Because the constructor is package-private, this method is the way to
     * obtain one from other packages.
     */
    public static Provider<DialogEventHandler.Factory> bindHelperFactory(FragmentHelperFactory factory) {
        return InstanceFactory.create(new FragmentHelperBinding(factory));
    }

    @Override
    public DialogEventHandler create(DialogFragment fragmentManager) {
        return factory.newHelper(fragmentManager);
    }
}
