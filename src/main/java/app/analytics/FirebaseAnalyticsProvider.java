/*
 * Dagger factory that supplies FirebaseAnalytics by passing the Context from its provider to
 * AnalyticsModule.provideFirebaseAnalytics. The FirebaseAnalytics it yields is the input that
 * AnalyticsTrackerProvider takes. The static of() builds the factory, and provideFirebaseAnalytics
 * calls the module without one.
 */
package app.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseAnalyticsProvider implements Factory<FirebaseAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public FirebaseAnalyticsProvider(AnalyticsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // The context is fetched and the module asked again on each call, so no FirebaseAnalytics is
    // kept here.
    return provideFirebaseAnalytics(module, contextProvider.get());
  }

  public static FirebaseAnalyticsProvider of(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return new FirebaseAnalyticsProvider(module, contextProvider);
  }

  /**
   * The module's result goes through Preconditions.checkNotNullFromProvides before it is returned. Callers without a provider can
   * use this directly.
   */
  public static FirebaseAnalytics provideFirebaseAnalytics(AnalyticsModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalytics(context));
  }
}
