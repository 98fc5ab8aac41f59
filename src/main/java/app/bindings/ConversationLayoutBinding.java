/*
 * Declares the typed view handles of the conversation layout: a fragment container, the root
 * constraint layout and a nested toolbar binding. It also holds the view model variable that
 * subclasses pass into that toolbar. The static inflate methods build the layout from
 * LayoutRes.conversationLayout through the data binding library, which returns the concrete
 * subclass. Callers then hand it a view model with setViewModel.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.chat.navigation.ConversationViewModel;
import app.resources.ids6.LayoutRes;

public abstract class ConversationLayoutBinding extends ViewDataBinding {
  /**
   * Last value given to setViewModel; subclasses read it when bindings execute.
   */
  protected ConversationViewModel mViewModel;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ToolbarBindingBase toolbarBinding;

  @NonNull
  public final ConstraintLayout rootLayout;

  protected ConversationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, ToolbarBindingBase toolbarBinding,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbarBinding = toolbarBinding;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ConversationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component, which is null unless one was set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConversationLayoutBinding>inflateInternal(inflater, LayoutRes.conversationLayout, root, attachToRoot, component);
  }

  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);
}
