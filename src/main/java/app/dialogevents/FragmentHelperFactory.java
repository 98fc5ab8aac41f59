/*
 * Builds a new DialogEventHandler for each DialogFragment passed in, through one shared factory
 * instance.
 */
package app.dialogevents;

import androidx.fragment.app.DialogFragment;

public final class FragmentHelperFactory {
    public static FragmentHelperFactory getInstance() {
        return FragmentHelperFactory.Holder.INSTANCE;
    }

    public static DialogEventHandler createHelper(DialogFragment fragmentManager) {
        return new DialogEventHandler(fragmentManager);
    }

    /**
     * Instance form of createHelper, so code holding the factory object, such as
     * FragmentHelperBinding, can request handlers without a static call.
     */
    public DialogEventHandler newHelper(DialogFragment fragmentManager) {
        return createHelper(fragmentManager);
    }

    private static final class Holder {
        static final FragmentHelperFactory INSTANCE = new FragmentHelperFactory();
    }
}
