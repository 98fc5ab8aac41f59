/*
 * Writes the given display-cutout layout mode straight into the supplied window layout params.
 */
package app.ui;

import android.view.WindowManager;

public final class DisplayCutoutUtils {
  public static void setLayoutInDisplayCutoutMode(
      WindowManager.LayoutParams params, int layoutInDisplayCutoutMode) {
    params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
  }
}
