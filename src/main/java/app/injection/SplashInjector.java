/*
 * Static setters that fill three fields of a SplashActivity, one field per method. Each call only
 * writes its own field, so each setter must run before the activity reads that field. Otherwise
 * the field keeps whatever value it held before.
 */
package app.injection;

import app.launch.SplashNavigatorFactory;
import app.navigation6.AppNavigator;
import de.bravivan.messenger.splash.SplashActivity;

public final class SplashInjector {
    public static void injectFirstDependency(SplashActivity target, AppNavigator firstDependency) {
        target.pushNotificationManager = firstDependency;
    }

    public static void injectSecondDependency(SplashActivity target, SplashNavigatorFactory secondDependency) {
        target.silentLoginNavigatorFactory = secondDependency;
    }

    public static void injectThirdDependency(SplashActivity target, SplashViewModelFactory thirdDependency) {
        target.splashViewModelFactory = thirdDependency;
    }
}
