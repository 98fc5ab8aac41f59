/*
 * Adapts ScreenFactoryProvider to the EditGalleryHandlerFactory interface. Callers pass a Context
 * and DialogFragment at call time, while the NotificationIntentFactory stays injected. The static
 * create returns a Provider that always hands back the one instance built here.
 */
package app.profile.editgallery;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

public final class FragmentScreenFactory implements EditGalleryHandlerFactory {
    private final ScreenFactoryProvider provider;

    FragmentScreenFactory(ScreenFactoryProvider provider) {
        this.provider = provider;
    }

    public static Provider<EditGalleryHandlerFactory> create(ScreenFactoryProvider provider) {
        return InstanceFactory.create(new FragmentScreenFactory(provider));
    }

    @Override
    public EditGalleryEventHandler create(Context context, DialogFragment activity) {
        return provider.createScreen(context, activity);
    }
}
