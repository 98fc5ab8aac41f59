/*
 * Builds a ScreenInfo from a Context and a WindowManager, each taken from its own provider on
 * every get() call and passed straight to the ScreenInfo constructor.
 */
package app.screen;

import dagger.internal.Provider;

import android.content.Context;
import android.view.WindowManager;

public final class ScreenMetricsFactory implements dagger.internal.Factory<ScreenInfo> {
  private final Provider<Context> context;

  private final Provider<WindowManager> windowManager;

  public ScreenMetricsFactory(Provider<Context> context,
      Provider<WindowManager> windowManager) {
    this.context = context;
    this.windowManager = windowManager;
  }

  @Override
  public ScreenInfo get() {
    return newInstance(context.get(), windowManager.get());
  }

  public static ScreenMetricsFactory create(Provider<Context> context,
      Provider<WindowManager> windowManager) {
    return new ScreenMetricsFactory(context, windowManager);
  }

  /**
   * Static route for callers that already hold both objects; it skips the providers but builds the
   * ScreenInfo the same way get() does.
   */
  public static ScreenInfo newInstance(Context context, WindowManager windowManager) {
    return new ScreenInfo(context, windowManager);
  }
}
