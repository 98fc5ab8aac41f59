/*
 * Binds a legal-document view model to a title, two containers and a web view, recomputing only
 * the parts whose inputs changed. A 64-bit dirty mask records what changed: bits 0x1, 0x2 and 0x4
 * mark the three observed LiveData values, 0x8 a new view model and 0x10 a full invalidation.
 * Setters and LiveData callbacks set bits and request a rebind; executeBindings then takes and
 * clears the mask under the lock and updates only the affected views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.legaldocument.view.LegalDocumentViewModel;
import resourceids.BR;
import resourceids.ViewIds;

public class ViewModelLayoutBinding extends LayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout constraintLayout;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10 before
   * any bind runs.
   */
  private long dirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The web view container is located by its view id and placed in slot 4 of the mapped array,
    // which becomes webView.
    sViewsWithIds.put(ViewIds.webViewContainer, 4);
  }

  public ViewModelLayoutBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ViewModelLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields: slots 0, 1 and 2 are the error-message, page-title and loading-message
    // LiveData registrations that onFieldChange dispatches on.
    super(bindingComponent, root, 3
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[3]
        , (TextView) bindings[2]
        , (WebView) bindings[4]
        );
    this.layoutFirst.setTag(null);
    this.constraintLayout = (ConstraintLayout) bindings[0];
    this.constraintLayout.setTag(null);
    this.layoutSecond.setTag(null);
    this.titleView.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  /**
   * Only a whole-value change (BR._all) sets bit 0x1 and returns true to mark the binding dirty;
   * any other field id is ignored.
   */
  private boolean onChangeViewModelErrorMessageRes(LiveData<Integer> viewModelErrorMessageRes, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelPageTitle(LiveData<String> viewModelPageTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLoadingMessageRes(LiveData<Integer> viewModelLoadingMessageRes, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the mask under the lock means changes that arrive during this pass set
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int viewModelErrorMessageResViewVisibility = 0;
    int viewModelLoadingMessageResViewVisibility = 0;
    LiveData<Integer> viewModelErrorMessageRes = null;
    Integer viewModelErrorMessageResGetValue = null;
    LegalDocumentViewModel viewModel = this.viewModel;
    Integer viewModelLoadingMessageResGetValue = null;
    LiveData<String> viewModelPageTitle = null;
    LiveData<Integer> viewModelLoadingMessageRes = null;
    String viewModelPageTitleGetValue = null;

    // 0x19 is 0x1 | 0x8 | 0x10, so the error value is reread when its LiveData fired, the view
    // model was replaced or everything was invalidated. For example, a page-title change alone
    // leaves mask 0x2, and 0x2 & 0x19 is 0, so this block is skipped.
    if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          viewModelErrorMessageRes = viewModel.getErrorMessageRes();
        }
        // Registration runs even with null, which drops the observer on whatever LiveData slot 0
        // held when the view model is removed.
        updateLiveDataRegistration(0, viewModelErrorMessageRes);

        if (viewModelErrorMessageRes != null) {
          viewModelErrorMessageResGetValue = viewModelErrorMessageRes.getValue();
        }
        // safeUnbox turns a null value, from a missing view model or an unset LiveData, into 0.
        viewModelErrorMessageResViewVisibility = ViewDataBinding.safeUnbox(viewModelErrorMessageResGetValue);
    }
    // 0x1a is 0x2 | 0x8 | 0x10: the title's own bit plus the two bits shared by all three values.
    if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModel != null) {
          viewModelPageTitle = viewModel.getPageTitle();
        }
        updateLiveDataRegistration(1, viewModelPageTitle);

        if (viewModelPageTitle != null) {
          viewModelPageTitleGetValue = viewModelPageTitle.getValue();
        }
    }
    // 0x1c is 0x4 | 0x8 | 0x10 for the loading value.
    if ((dirtyFlags & 0x1cL) != 0) {

        if (viewModel != null) {
          viewModelLoadingMessageRes = viewModel.getLoadingMessageRes();
        }
        updateLiveDataRegistration(2, viewModelLoadingMessageRes);

        if (viewModelLoadingMessageRes != null) {
          viewModelLoadingMessageResGetValue = viewModelLoadingMessageRes.getValue();
        }
        viewModelLoadingMessageResViewVisibility = ViewDataBinding.safeUnbox(viewModelLoadingMessageResGetValue);
    }
    // Views are written only under the same masks that recomputed their values, so untouched views
    // keep their current state.
    if ((dirtyFlags & 0x19L) != 0) {
      this.layoutFirst.setVisibility(viewModelErrorMessageResViewVisibility);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      this.layoutSecond.setVisibility(viewModelLoadingMessageResViewVisibility);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelPageTitleGetValue);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR: 0x10 alone suffices because every mask in executeBindings
        // includes it, forcing all three values to be recomputed.
        dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only the viewModel variable id is accepted; any other id returns false and changes nothing.
    if (BR.viewModel == variableId) {
      setViewModel((LegalDocumentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelErrorMessageRes((LiveData<Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelPageTitle((LiveData<String>) object, fieldId);
      case 2 :
        return onChangeViewModelLoadingMessageRes((LiveData<Integer>) object, fieldId);
    }
    return false;
  }

  @Override
  public void setViewModel(LegalDocumentViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x8 makes the next pass fetch all three LiveData objects from the new model and move
      // the observers over to them.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
}
