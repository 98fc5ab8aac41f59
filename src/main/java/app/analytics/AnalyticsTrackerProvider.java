/*
 * Dagger factory that builds an AuthTokenProvider by handing the FirebaseAnalytics from its
 * provider to AnalyticsModule.provideAnalyticsTracker. Every get() reads the provider and calls
 * the module again, so nothing is held here between calls. The static of() and
 * provideAnalyticsTracker let callers create the factory or call the module without an instance.
 */
package app.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import app.analytics.api.AuthTokenProvider;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsTrackerProvider implements Factory<AuthTokenProvider> {
  private final AnalyticsModule module;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public AnalyticsTrackerProvider(AnalyticsModule module,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AuthTokenProvider get() {
    return provideAnalyticsTracker(module, analyticsProvider.get());
  }

  public static AnalyticsTrackerProvider of(AnalyticsModule module,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new AnalyticsTrackerProvider(module, analyticsProvider);
  }

  public static AuthTokenProvider provideAnalyticsTracker(AnalyticsModule instance,
      FirebaseAnalytics analytics) {
    // If the module returns null, checkNotNullFromProvides throws instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsTracker(analytics));
  }
}
