/*
 * Concrete binding for the hybrid paywall layout: it maps five slots, includes a container_error
 * layout as the list header and a paywall_progress_wheel layout bound to ProgressWheelBinding, and
 * observes two StateFlows of the view model. Dirty bits record what changed: 0x1 progress flow,
 * 0x2 message flow, 0x4 list header, 0x8 view model, 0x10 full invalidation. executeBindings
 * snapshots and clears them, re-reads only the affected flows, pushes values into the views and
 * then runs the included bindings.
 */
package app.paywall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import app.layout.LayoutIdentifiers;
import ui.binding.ListHeaderView;
import app.view.extensions.ViewStateExtensionsKt;
import de.bravivan.paywall.hybrid.view.RalraBexViewModel;
import kotlinx.coroutines.flow.StateFlow;
import paywall.entrypoint.BR;
import paywall.entrypoint.Layouts;
import paywall.entrypoint.PaywallActionType;
import paywall.entrypoint.TranslationKeys;

public class PaywallHybridViewBindingImpl extends PaywallHybridViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots in total; the include map below fills slots 2 and 3 from the root at index 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"container_error", "paywall_progress_wheel"},
            new int[] {2, 3},
            new int[] {LayoutIdentifiers.containerError, Layouts.paywallProgressWheel});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(PaywallActionType.webView, 4);
  }

  /**
   * Included progress wheel binding at slot 3; the abstract class does not expose it, so this
   * class forwards invalidation, lifecycle and execution to it.
   */
  @Nullable
  private final ProgressWheelBinding mboundView3;

  public PaywallHybridViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PaywallHybridViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order: 0 root RelativeLayout, 1 toolbar, 2 included list header, 3 progress wheel, 4
    // WebView; local field count 3 covers the two flows and the list header.
    super(bindingComponent, root, 3
        , (Toolbar) bindings[1]
        , (ListHeaderView) bindings[2]
        , (RelativeLayout) bindings[0]
        , (WebView) bindings[4]
        );
    this.toolbar.setTag(null);
    setContainedBinding(this.listHeader);
    this.mboundView3 = (ProgressWheelBinding) bindings[3];
    setContainedBinding(this.mboundView3);
    this.relativeLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone is enough for a full pass because each block in executeBindings tests a mask
        // that includes it; the included bindings are invalidated separately.
        mDirtyFlags = 0x10L;
    }
    listHeader.invalidateAll();
    mboundView3.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Children are checked after the lock is released, so a child with pending work counts even
    // when this binding is clean.
    if (listHeader.hasPendingBindings()) {
        return true;
    }
    if (mboundView3.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable RalraBexViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is in both the 0x19 and 0x1a masks, so a new view model re-reads and re-registers
      // both flows; with null, the flows are unregistered and null progress and a message of 0
      // reach the views.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    listHeader.setLifecycleOwner(lifecycleOwner);
    mboundView3.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((RalraBexViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the registration slots used in executeBindings: 0 progress flow, 1
    // message flow, 2 list header.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelProgress((StateFlow<Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelMessage((StateFlow<Integer>) object, fieldId);
      case 2 :
        return onChangeListHeader((ListHeaderView) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelProgress(StateFlow<Integer> ViewModelProgress, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  private boolean onChangeViewModelMessage(StateFlow<Integer> ViewModelMessage, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  private boolean onChangeListHeader(ListHeaderView ListHeader, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and reset under the lock so changes arriving during the pass set fresh bits and
      // trigger another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    StateFlow<Integer> viewModelProgress = null;
    Integer viewModelProgressGetValue = null;
    StateFlow<Integer> viewModelMessage = null;
    Integer viewModelMessageGetValue = null;
    int messageUnboxProgressMessage = 0;
    int errorText = 0;
    RalraBexViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x1bL) != 0) {
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelProgress = viewModel.getProgress();
                }
                // Re-registering on slot 0 swaps the observed flow when the view model changed, so
                // its emissions route to onChangeViewModelProgress.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelProgress);
                if (viewModelProgress != null) {
                    viewModelProgressGetValue = viewModelProgress.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelMessage = viewModel.getMessage();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelMessage);
                if (viewModelMessage != null) {
                    viewModelMessageGetValue = viewModelMessage.getValue();
                }
                messageUnboxProgressMessage = ViewDataBinding.safeUnbox(viewModelMessageGetValue);
        }
    }
    // The error text and both view states are applied only on a full invalidation, since they
    // depend on no variable.
    if ((dirtyFlags & 0x10L) != 0) {
        errorText = TranslationKeys.errorText;
    }
    if ((dirtyFlags & 0x10L) != 0) {
        ViewStateExtensionsKt.setViewState(this.toolbar, false, false, true, false, false, false, false,
            false, false, false, false, false, false, false, false, false, false, null, null, null);
        this.listHeader.setTextResource(errorText);
        ViewStateExtensionsKt.setViewState(this.relativeLayout, false, false, false, false, true, false,
            false, false, false, false, false, false, false, false, false, false, false, Boolean.TRUE,
            Boolean.FALSE, Boolean.FALSE);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        // The message flow's integer is used directly as the header's visibility; for example an
        // emission sets 0x2, which matches 0x1a, so the new value reaches setVisibility while the
        // progress block is skipped.
        this.listHeader.setVisibility(messageUnboxProgressMessage);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // Handing the value to the included binding marks its own dirty flag; it is applied when
        // executeBindingsOn runs it below.
        this.mboundView3.setProgress(viewModelProgressGetValue);
    }
    // Runs the children after this binding's values are set, so the progress wheel sees the
    // progress from this pass.
    executeBindingsOn(listHeader);
    executeBindingsOn(mboundView3);
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
