/*
 * Builds EditGalleryEventHandler objects from a caller-supplied Context and DialogFragment plus a
 * NotificationIntentFactory taken from an injected provider. createScreen is the instance path
 * used by FragmentScreenFactory. It resolves the provider on every call and forwards all three
 * values to the static newScreen, which constructs the handler.
 */
package app.profile.editgallery;

import dagger.internal.Provider;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import notification3.NotificationIntentFactory;

public final class ScreenFactoryProvider {
    private final Provider<NotificationIntentFactory> provider;

    public ScreenFactoryProvider(Provider<NotificationIntentFactory> provider) {
        this.provider = provider;
    }

    public static ScreenFactoryProvider create(Provider<NotificationIntentFactory> provider) {
        return new ScreenFactoryProvider(provider);
    }

    public static EditGalleryEventHandler newScreen(Context context, DialogFragment activity, NotificationIntentFactory copyIntentFactory) {
        return new EditGalleryEventHandler(context, activity, copyIntentFactory);
    }

    public EditGalleryEventHandler createScreen(Context context, DialogFragment activity) {
        return newScreen(context, activity, provider.get());
    }
}
