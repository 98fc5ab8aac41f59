/*
 * Builds a PassiveDialogFactory from a TrackedGuidanceDialogLauncher and a
 * guidance.GuidanceDialogTracker. Both providers are resolved on each get() call and passed to
 * newInstance in constructor order.
 */
package chat.sources;

import tracking.TrackedGuidanceDialogLauncher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatSourceFactory implements Factory<PassiveDialogFactory> {
  private final Provider<TrackedGuidanceDialogLauncher> sourceProvider;

  /**
   * This field uses the fully qualified type name, since guidance.GuidanceDialogTracker is not
   * among the imports.
   */
  private final Provider<guidance.GuidanceDialogTracker> dependencyProvider;

  public ChatSourceFactory(Provider<TrackedGuidanceDialogLauncher> sourceProvider,
      Provider<guidance.GuidanceDialogTracker> dependencyProvider) {
    this.sourceProvider = sourceProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public PassiveDialogFactory get() {
    // The launcher goes first and the tracker second, matching the constructor, and every call
    // produces a new object.
    return newInstance(sourceProvider.get(), dependencyProvider.get());
  }

  public static ChatSourceFactory create(Provider<TrackedGuidanceDialogLauncher> sourceProvider,
      Provider<guidance.GuidanceDialogTracker> dependencyProvider) {
    return new ChatSourceFactory(sourceProvider, dependencyProvider);
  }

  public static PassiveDialogFactory newInstance(TrackedGuidanceDialogLauncher source,
      guidance.GuidanceDialogTracker dependency) {
    return new PassiveDialogFactory(source, dependency);
  }
}
