/*
 * A Dagger factory that produces a ProfileQuestionPickerPendingIntentFactory from a
 * NavDeepLinkBuilderFactory, an Activity class and an int request code. Each get pulls all three
 * providers and constructs a new instance.
 */
package navigation3;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.app.Activity;

import deeplinkbuilder.NavDeepLinkBuilderFactory;

public final class ActivityConfigFactory implements Factory<ProfileQuestionPickerPendingIntentFactory> {
    private final Provider<Class<? extends Activity>> activityClassProvider;
    private final Provider<Integer> requestCodeProvider;
    private final Provider<NavDeepLinkBuilderFactory> sourceProvider;

    /**
     * The builder source comes first here, although the field declarations list it last. create
     * and newInstance use this same parameter order.
     */
    public ActivityConfigFactory(Provider<NavDeepLinkBuilderFactory> source, Provider<Class<? extends Activity>> activityClassProvider, Provider<Integer> requestCodeProvider) {
        this.sourceProvider = source;
        this.activityClassProvider = activityClassProvider;
        this.requestCodeProvider = requestCodeProvider;
    }

    public static ActivityConfigFactory create(Provider<NavDeepLinkBuilderFactory> source, Provider<Class<? extends Activity>> activityClassProvider, Provider<Integer> requestCodeProvider) {
        return new ActivityConfigFactory(source, activityClassProvider, requestCodeProvider);
    }

    /**
     * Callers that already hold concrete values can call this directly, without providers.
     */
    public static ProfileQuestionPickerPendingIntentFactory newInstance(NavDeepLinkBuilderFactory source, Class<? extends Activity> activityClass, int requestCode) {
        return new ProfileQuestionPickerPendingIntentFactory(source, activityClass, requestCode);
    }

    @Override
    public ProfileQuestionPickerPendingIntentFactory get() {
        // The Integer from the provider is unboxed with intValue, so a provider that returns null
        // throws NullPointerException here.
        return newInstance(sourceProvider.get(), activityClassProvider.get(), requestCodeProvider.get().intValue());
    }
}
