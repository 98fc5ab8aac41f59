// Generated-style binding class for layout/listitem_messagegroup_freetext.xml (as the Android data-binding compiler writes it).
package app.bindings;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import de.bravivan.app.R;
import features.FreetextItemBase;
import features.MessageGroupHeader;
import resources.BR;

public class ListitemMessagegroupFreetextBinding extends de.bravivan.messaging.databinding.ListitemMessagegroupFreetextBinding {
  private long mDirtyFlags = -1L;

  public ListitemMessagegroupFreetextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 2,
        DataBindingUtil.bind(root.findViewById(R.id.header_binding), bindingComponent),
        root.findViewById(R.id.container),
        DataBindingUtil.bind(root.findViewById(R.id.footer_binding), bindingComponent));
    setContainedBinding(this.mHeaderBinding);
    setContainedBinding(this.mFooterBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    mHeaderBinding.invalidateAll();
    mFooterBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mHeaderBinding.hasPendingBindings()) {
      return true;
    }
    if (mFooterBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.firstViewModel == variableId) {
      setFirstViewModel((MessageGroupHeader) variable);
    }
    else if (BR.secondViewModel == variableId) {
      setSecondViewModel((FreetextItemBase) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFirstViewModel(@Nullable MessageGroupHeader firstViewModel) {
    this.firstViewModel = firstViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.firstViewModel);
    super.requestRebind();
  }

  @Override
  public void setSecondViewModel(@Nullable FreetextItemBase secondViewModel) {
    this.secondViewModel = secondViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.secondViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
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
    if ((dirtyFlags & 0x1L) != 0) {
      this.mFooterBinding.setViewModel(firstViewModel);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.mHeaderBinding.setViewModel(secondViewModel);
    }
    executeBindingsOn(mHeaderBinding);
    executeBindingsOn(mFooterBinding);
  }

}
