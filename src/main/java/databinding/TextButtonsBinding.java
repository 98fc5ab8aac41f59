// Generated-style binding class for layout/dialog_onboarding_fill_icebreaker.xml (as the Android data-binding compiler writes it).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.bravivan.app.R;

/**
 * Abstract base for the dialog_onboarding_fill_icebreaker layout that holds only closeButton. The
 * DataBindingUtil calls below create the concrete instance registered for that layout.
 */
public abstract class TextButtonsBinding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged and sets how many observable fields it
   * can track.
   */
  protected TextButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
  }

  @NonNull
  public static TextButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The result is returned as this base type, whatever concrete binding DataBindingUtil creates
    // for the layout.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_onboarding_fill_icebreaker, root, attachToRoot, component);
  }

  @NonNull
  public static TextButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent the view is returned unattached, and the root's XML layout params are not
    // applied.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_onboarding_fill_icebreaker, null, false, component);
  }

  public static TextButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TextButtonsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return DataBindingUtil.bind(view, component);
  }
}
