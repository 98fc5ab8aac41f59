/*
 * Wraps Firebase Crashlytics in a CrashlyticsLogger for the Dagger graph. get resolves the
 * FirebaseCrashlytics provider and newInstance calls the logger constructor, so every call returns
 * a new logger around whatever instance the provider supplies.
 */
package crashlytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CrashlyticsFactory implements Factory<CrashlyticsLogger> {

    private final Provider<com.google.firebase.crashlytics.FirebaseCrashlytics> crashlyticsProvider;

    public CrashlyticsFactory(Provider<com.google.firebase.crashlytics.FirebaseCrashlytics> crashlyticsProvider) {
        this.crashlyticsProvider = crashlyticsProvider;
    }

    public static CrashlyticsFactory create(Provider<com.google.firebase.crashlytics.FirebaseCrashlytics> crashlyticsProvider) {
        return new CrashlyticsFactory(crashlyticsProvider);
    }

    /**
     * Builds a logger from an existing FirebaseCrashlytics instance without going through a
     * provider.
     */
    public static CrashlyticsLogger newInstance(com.google.firebase.crashlytics.FirebaseCrashlytics firebaseCrashlytics) {
        return new CrashlyticsLogger(firebaseCrashlytics);
    }

    @Override
    public CrashlyticsLogger get() {
        return newInstance(crashlyticsProvider.get());
    }
}
