// Generated-style binding class for layout/compose_onboarding.xml (as the Android data-binding compiler writes it).
package ui.compose.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.bravivan.app.R;

/**
 * The onboarding deck binding under the name its view holder uses; ComposeOnboardingBinding is the same
 * layout.
 */
public abstract class ComposeKBinding extends ViewDataBinding {
  /**
   * Also the field ComposeOnboardingBinding uses; that class adds none of its own.
   */
  @NonNull
  public final ComposeView composeView;

  protected ComposeKBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  @NonNull
  public static ComposeKBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComposeKBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Always compose_onboarding. ComposeOnboardingBinding hides these statics with its own, so
    // which layout is inflated depends on the class named at the call.
    return DataBindingUtil.inflate(inflater, R.layout.compose_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ComposeKBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComposeKBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.compose_onboarding, null, false, component);
  }

  public static ComposeKBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ComposeKBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The result is cast to ComposeKBinding, which a ComposeOnboardingBinding also satisfies.
    return DataBindingUtil.bind(view, component);
  }
}
