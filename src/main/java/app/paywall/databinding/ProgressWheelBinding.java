/*
 * Abstract binding for the progress wheel layout, exposing its ProgressBar and a bindable Integer
 * progress that the subclass applies as the bar's visibility.
 */
package app.paywall.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressWheelBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Written only through setProgress.
   */
  @Bindable
  protected Integer mProgress;

  protected ProgressWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public abstract void setProgress(@Nullable Integer progress);
}
