/*
 * Abstract binding base that exposes the progress bar view and keeps a nullable Integer
 * progressValue for subclasses to read when binding.
 */
package ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBarBinding  extends ViewDataBinding {
  public final ProgressBar progressBar;

  protected Integer progressValue;

  protected ProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }
}
