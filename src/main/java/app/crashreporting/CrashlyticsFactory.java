/*
 * Supplies the Crashlytics client by delegating to the module's provideCrashlytics. get() repeats
 * that call each time and caches nothing here.
 */
package app.crashreporting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  private final CrashlyticsModule componentProvider;

  public CrashlyticsFactory(CrashlyticsModule componentProvider) {
    this.componentProvider = componentProvider;
  }

  public static CrashlyticsFactory create(CrashlyticsModule componentProvider) {
    return new CrashlyticsFactory(componentProvider);
  }

  /**
   * A null result from the module throws NullPointerException instead of entering the dependency
   * graph.
   */
  public static FirebaseCrashlytics provideCrashlytics(CrashlyticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCrashlytics());
  }

  @Override
  public FirebaseCrashlytics get() {
    return provideCrashlytics(componentProvider);
  }
}
