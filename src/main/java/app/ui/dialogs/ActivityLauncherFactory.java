/*
 * Supplies Dagger with a GalleryPendingIntentProvider built from a NavDeepLinkBuilderFactory, a
 * target Activity class and an integer request code. get() reads all three providers and passes
 * their values to newInstance in that order.
 */
package app.ui.dialogs;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.app.Activity;

import deeplinkbuilder.NavDeepLinkBuilderFactory;

public final class ActivityLauncherFactory implements Factory<GalleryPendingIntentProvider> {
    private final Provider<NavDeepLinkBuilderFactory> navigator;
    /**
     * The bounded wildcard lets any Activity subclass be supplied as the target.
     */
    private final Provider<Class<? extends Activity>> activityClass;
    /**
     * Held as a boxed Integer because Provider takes a reference type.
     */
    private final Provider<Integer> requestCode;

    public ActivityLauncherFactory(Provider<NavDeepLinkBuilderFactory> navigatorProvider, Provider<Class<? extends Activity>> targetActivityProvider, Provider<Integer> requestCodeProvider) {
        this.navigator = navigatorProvider;
        this.activityClass = targetActivityProvider;
        this.requestCode = requestCodeProvider;
    }

    public static ActivityLauncherFactory create(Provider<NavDeepLinkBuilderFactory> navigatorProvider, Provider<Class<? extends Activity>> targetActivityProvider, Provider<Integer> requestCodeProvider) {
        return new ActivityLauncherFactory(navigatorProvider, targetActivityProvider, requestCodeProvider);
    }

    public static GalleryPendingIntentProvider newInstance(NavDeepLinkBuilderFactory navDeepLinkBuilderFactory, Class<? extends Activity> cls, int requestCode) {
        return new GalleryPendingIntentProvider(navDeepLinkBuilderFactory, cls, requestCode);
    }

    @Override
    public GalleryPendingIntentProvider get() {
        // intValue() unboxes the request code to match newInstance's int parameter, so a null
        // Integer from the provider would throw NullPointerException here.
        return newInstance(this.navigator.get(), this.activityClass.get(), this.requestCode.get().intValue());
    }
}
