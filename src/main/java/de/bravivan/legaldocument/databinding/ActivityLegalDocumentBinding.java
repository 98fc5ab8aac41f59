// Generated-style binding class for layout/activity_legal_document.xml (as the Android data-binding compiler writes it).
package de.bravivan.legaldocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import appbar.AppBarSecondLevelBinding;
import de.bravivan.app.R;
import resources.BR;

/**
 * Binding for the legal document screen: a fragment container and the second-level app bar. It has
 * no variables of its own.
 */
public class ActivityLegalDocumentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final AppBarSecondLevelBinding appbarLayout;

  private long mDirtyFlags = -1L;

  public ActivityLegalDocumentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 1);
    this.fragmentContainer = root.findViewById(R.id.fragment_container);
    this.appbarLayout = new AppBarSecondLevelBinding(bindingComponent, root.findViewById(R.id.appbar_layout));
    // Links the app bar binding to this one, so it is rebound together with it.
    setContainedBinding(this.appbarLayout);
    setRootTag(root);
    // Marks everything dirty so that the first pass binds.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single flag is used here; invalidating also passes on to the app bar binding.
      mDirtyFlags = 0x1L;
    }
    appbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Work is pending while either this binding or the app bar has some.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (appbarLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This layout declares no variables, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The app bar is rebound on every pass, whatever the flags held.
    executeBindingsOn(appbarLayout);
  }

  @NonNull
  public static ActivityLegalDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLegalDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_legal_document, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLegalDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLegalDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflated without a parent, so no parent layout params are applied to the root.
    return DataBindingUtil.inflate(inflater, R.layout.activity_legal_document, null, false, component);
  }

  public static ActivityLegalDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLegalDocumentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view passed in must be the root of this layout.
    return DataBindingUtil.bind(view, component);
  }
}
