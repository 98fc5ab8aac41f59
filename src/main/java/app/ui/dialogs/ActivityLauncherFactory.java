package app.ui.dialogs;

import Ya.e_2;
import Ya.j_2;

import android.app.Activity;

import deeplinkbuilder.NavDeepLinkBuilderFactory;

/**
 * The request code comes boxed from its provider and is unboxed when the provider is built.
 */
public final class ActivityLauncherFactory implements e_2<GalleryPendingIntentProvider> {
    private final j_2<NavDeepLinkBuilderFactory> navigator;
    private final j_2<Class<? extends Activity>> activityClass;
    private final j_2<Integer> requestCode;

    public ActivityLauncherFactory(j_2<NavDeepLinkBuilderFactory> navigatorProvider, j_2<Class<? extends Activity>> targetActivityProvider, j_2<Integer> requestCodeProvider) {
        this.navigator = navigatorProvider;
        this.activityClass = targetActivityProvider;
        this.requestCode = requestCodeProvider;
    }

    public static ActivityLauncherFactory create(j_2<NavDeepLinkBuilderFactory> navigatorProvider, j_2<Class<? extends Activity>> targetActivityProvider, j_2<Integer> requestCodeProvider) {
        return new ActivityLauncherFactory(navigatorProvider, targetActivityProvider, requestCodeProvider);
    }

    public static GalleryPendingIntentProvider newInstance(NavDeepLinkBuilderFactory navDeepLinkBuilderFactory, Class<? extends Activity> cls, int requestCode) {
        return new GalleryPendingIntentProvider(navDeepLinkBuilderFactory, cls, requestCode);
    }

    @Override
    public GalleryPendingIntentProvider get() {
        // intValue() throws a NullPointerException if the request-code provider yields null. The
        // activity class and navigator are resolved on each call.
        return newInstance(this.navigator.get(), this.activityClass.get(), this.requestCode.get().intValue());
    }
}
