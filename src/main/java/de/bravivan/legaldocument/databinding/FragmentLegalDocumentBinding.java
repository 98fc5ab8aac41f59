// Generated-style binding class for layout/fragment_legal_document.xml (as the Android data-binding compiler writes it).
package de.bravivan.legaldocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.legaldocument.view.LegalDocumentViewModel;
import de.bravivan.app.R;
import resources.BR;

/**
 * Holds the web view and the view model variable of the legal document fragment.
 */
public class FragmentLegalDocumentBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @Bindable
  protected LegalDocumentViewModel mViewModel;

  private long mDirtyFlags = -1L;

  public FragmentLegalDocumentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // No observed fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0);
    this.webView = root.findViewById(R.id.web_view);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Invalidation sets 0x2 and setViewModel sets 0x1; either one makes hasPendingBindings true.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the view model id is accepted; any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((LegalDocumentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable LegalDocumentViewModel viewModel) {
    // Null is accepted and clears the variable.
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear of the change before the rebind is scheduled.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Nullable
  public LegalDocumentViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Flags are taken and cleared under the lock, and no view depends on them.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentLegalDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLegalDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_legal_document, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLegalDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLegalDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflated without a parent, so the root gets no layout params here.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_legal_document, null, false, component);
  }

  public static FragmentLegalDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLegalDocumentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return DataBindingUtil.bind(view, component);
  }
}
