package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.BindingIds;
import screen.ScreenViewModel;

/**
 * Binds a text resource onto title and a visibility onto container. It has no observable fields,
 * so it only rebinds when a setter or invalidateAll() marks it dirty.
 */
public class ContainerErrorBinding extends ListHeaderView  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // bit 1: text resource, bit 2: visibility, bit 4: full rebind
  private long mDirtyFlags = -1L;

  public ContainerErrorBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots are mapped from the root: container at index 0 and title at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ContainerErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[1]
        );
    // A non-null binding component is required; ScreenViewModel.class is the class passed to that
    // check.
    this.ensureBindingComponentIsNotNull(ScreenViewModel.class);
    // Tags are cleared once mapBindings has used them to find the views.
    this.container.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Marks a full rebind so the first executeBindings() applies both values.
    invalidateAll();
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
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 4 is set; executeBindings() treats it as dirty for both text and visibility.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingIds.textResource == variableId) {
      setTextResource((int) variable);
    }
    else if (BindingIds.visibility == variableId) {
      setVisibility((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are read and cleared under the lock, so a setter that runs during executeBindings() leaves its bit
    // for the next executeBindings().
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int textResourceId = this.textResource;
    int visibility = this.visibility;
    long dirtyFlagsAny = dirtyFlags & (0x1L | 0x4L);
    // 0x6 is visibility (2) or full rebind (4). After only setTextResource, the flags are 1: title
    // is updated and container is left alone.
    if ((dirtyFlags & 0x6L) != 0) {
      this.container.setVisibility(visibility);
    }
    if (dirtyFlagsAny != 0) {
      mBindingComponent.getScreenViewModel().setText(this.title, textResourceId);
    }
  }
  @Override
  public void setTextResource(int textResource) {
    // The value is stored before the bit is set, so any executeBindings() that sees the bit also sees the value.
    this.textResource = textResource;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.textResource);
    super.requestRebind();
  }
  @Override
  public void setVisibility(int visibility) {
    this.visibility = visibility;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.visibility);
    super.requestRebind();
  }
}
