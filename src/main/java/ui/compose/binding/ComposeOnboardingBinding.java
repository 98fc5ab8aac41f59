// Generated-style binding class for layout/listitem_ralnorio_onboarding_deck.xml (as the Android data-binding compiler writes it).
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
 * Adds no fields; composeView and its constructor rule come from ComposeKBinding.
 */
public abstract class ComposeOnboardingBinding extends ComposeKBinding {
  protected ComposeOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    // Passes the view straight up, so ComposeKBinding's field holds it.
    super(_bindingComponent, _root, _localFieldCount, composeView);
  }

  @NonNull
  public static ComposeOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Static, so this hides rather than overrides ComposeKBinding.inflate; the class named at the
    // call decides the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComposeOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates listitem_ralnorio_onboarding_deck; the binding made for it must be a
    // ComposeOnboardingBinding or the return cast fails.
    return DataBindingUtil.inflate(inflater, R.layout.listitem_ralnorio_onboarding_deck, root, attachToRoot, component);
  }

  @NonNull
  public static ComposeOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComposeOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached root, with no parent layout parameters applied.
    return DataBindingUtil.inflate(inflater, R.layout.listitem_ralnorio_onboarding_deck, null, false, component);
  }

  public static ComposeOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ComposeOnboardingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return DataBindingUtil.bind(view, component);
  }
}
