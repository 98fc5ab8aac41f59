/*
 * Binds a row made of a linear layout and two included layouts, a rejection item and a time text.
 * setTimeViewModel and setRejectionViewModel store their models and set bits 4 and 8, and
 * invalidateAll sets bit 16 and also invalidates both included bindings. executeBindings applies
 * gravity and padding to the layout, forwards each model to an included binding and then runs the
 * included bindings in the same pass.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import view.blur.extensions.ViewExtensionsKt;
import features.MessageGroupHeader;
import features.RejectionItem;
import app.resources.ids6.BindingIds;
import app.resources.ids6.LayoutRes;

public class LinearLayoutBindingImpl extends LinearLayoutBindingBase  {
  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewsWithIds;
  static {
    // Three slots: slot 0 is the root layout, and the two included layouts fill slots 1 and 2 in
    // the order their names are listed.
    includes = new ViewDataBinding.IncludedLayouts(3);
    includes.setIncludes(0, new String[] {"listitem_message_rejection", "textview_message_time"}, new int[] {1, 2}, new int[] {LayoutRes.listitemMessageRejection, LayoutRes.textviewMessageTime});
    viewsWithIds = null;
  }

  private long dirtyFlags = -1L;

  public LinearLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    RejectionItem timeViewModel = this.timeViewModel;
    MessageGroupHeader rejectionViewModel = this.rejectionViewModel;
    int gravity = 0;
    int paddingStart = 0;
    int paddingEnd = 0;

    // Mask 20 is bits 4 and 16, so a new time view model or a full invalidation reruns the
    // rejection item's model; mask 24 is bits 8 and 16 for the rejection view model. For example
    // flags of 8 give textFlags 0 and gravityFlags 8, so only the layout block below runs.
    long textFlags = dirtyFlags & 20;
    long gravityFlags = dirtyFlags & 24;
    if (gravityFlags != 0) {

        // With a null view model, gravity and both paddings stay 0 and are still applied to the
        // layout.
        if (rejectionViewModel != null) {
          paddingEnd = rejectionViewModel.getTextEnd();
          paddingStart = rejectionViewModel.getTextStart();
          gravity = rejectionViewModel.getGravity();
        }
    }
    if (gravityFlags != 0) {

      this.layout.setGravity(gravity);
      ViewExtensionsKt.setPaddingStart(this.layout, paddingStart);
      ViewExtensionsKt.setPaddingEnd(this.layout, paddingEnd);
      this.timeItem.setViewModel(rejectionViewModel);
    }
    if (textFlags != 0) {

      this.rejectionItem.setViewModel(timeViewModel);
    }
    // Runs each included binding's pending work now, after its view model was set above, so it
    // binds the new value within this pass.
    ViewDataBinding.executeBindingsOn(this.rejectionItem);
    ViewDataBinding.executeBindingsOn(this.timeItem);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The row counts as pending while either included binding still has work, even when its own
    // flags are clear.
    if (this.rejectionItem.hasPendingBindings()) {
      return true;
    }
    if (this.timeItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 16L;
    }
    // Invalidating the included bindings too makes the next pass rebind their views, not only this
    // layout.
    this.rejectionItem.invalidateAll();
    this.timeItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingIds.timeViewModel == variableId) {
      setTimeViewModel((RejectionItem) variable);
    }
    else if (BindingIds.rejectionViewModel == variableId) {
      setRejectionViewModel((MessageGroupHeader) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  // Local field 0 is the time item, local field 1 the rejection item.
  @Override
  protected boolean onFieldChange(int localFieldId, Object _eventFieldRef, int fieldId) {
    switch (localFieldId) {
    case 0 :
      return onChangeTimeItem((TextViewBindingBase2) _eventFieldRef, fieldId);
    case 1 :
      return onChangeRejectionItem((ButtonBinding) _eventFieldRef, fieldId);
    }
    return false;
  }
  /**
   * Only a change with the _all field id sets bit 2; any other field id returns false and leaves
   * the flags as they are.
   */
  private boolean onChangeRejectionItem(ButtonBinding rejectionItem, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets bit 1 only for an _all change of the time item; other field ids are ignored.
   */
  private boolean onChangeTimeItem(TextViewBindingBase2 timeItem, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setTimeViewModel(RejectionItem timeViewModel) {
    this.timeViewModel = timeViewModel;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingIds.timeViewModel);
    // requestRebind schedules the bind; the flag set above decides which part reruns.
    super.requestRebind();
  }

  @Override
  public void setRejectionViewModel(MessageGroupHeader rejectionViewModel) {
    this.rejectionViewModel = rejectionViewModel;
    synchronized (this) {
      // Bit 8 falls in the gravity mask, so the next pass reapplies gravity and padding and hands
      // this model to the time item.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingIds.rejectionViewModel);
    super.requestRebind();
  }

  private LinearLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 2 covers the two included bindings observed through onFieldChange.
    super(bindingComponent, root, 2, (LinearLayout) bindings[0], (ButtonBinding) bindings[1] , (TextViewBindingBase2) bindings[2] );
    this.layout.setTag(null);
    // Registers this binding as the parent of each included binding, so a rebind they request is
    // routed through this one.
    setContainedBinding(this.rejectionItem);
    setContainedBinding(this.timeItem);
    setRootTag(root);
    invalidateAll();
  }
}
