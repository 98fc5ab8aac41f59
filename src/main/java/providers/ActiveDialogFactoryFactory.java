/*
 * Produces a new ActiveDialogFactory on each get() from a GuidanceDialogLauncher and a
 * GuidanceDialogTracker. Both are resolved from their providers at that moment and passed launcher
 * first, tracker second.
 */
package providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import guidance.GuidanceDialogLauncher;
import guidancetracking.GuidanceDialogTracker;

public final class ActiveDialogFactoryFactory implements Factory<ActiveDialogFactory> {
  private final Provider<GuidanceDialogLauncher> launcherProvider;

  private final Provider<GuidanceDialogTracker> trackerProvider;

  public ActiveDialogFactoryFactory(Provider<GuidanceDialogLauncher> launcherProvider,
      Provider<GuidanceDialogTracker> trackerProvider) {
    this.launcherProvider = launcherProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * One resolution per call: the launcher and tracker handed to a given ActiveDialogFactory are
   * whatever their bindings return right then.
   */
  @Override
  public ActiveDialogFactory get() {
    return newInstance(launcherProvider.get(), trackerProvider.get());
  }

  public static ActiveDialogFactoryFactory create(Provider<GuidanceDialogLauncher> launcherProvider,
      Provider<GuidanceDialogTracker> trackerProvider) {
    return new ActiveDialogFactoryFactory(launcherProvider, trackerProvider);
  }

  public static ActiveDialogFactory newInstance(GuidanceDialogLauncher launcher,
      GuidanceDialogTracker tracker) {
    return new ActiveDialogFactory(launcher, tracker);
  }
}
