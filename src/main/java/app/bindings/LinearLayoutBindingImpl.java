package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.f_2;
import androidx.databinding.p_2;

import view.blur.extensions.ViewExtensionsKt;
import features.MessageGroupHeader;
import features.RejectionItem;
import app.resources.ids6.BindingIds;
import app.resources.ids6.LayoutRes;

/**
 * Dirty bits: 1 time item changed, 2 rejection item changed, 4 timeViewModel, 8
 * rejectionViewModel, 16 full rebind.
 */
public class LinearLayoutBindingImpl extends LinearLayoutBindingBase  {
  private static final p_2.i_2 includes;

  private static final SparseIntArray viewsWithIds;
  static {
    // View 0 includes two layouts placed at binding slots 1 and 2.
    includes = new p_2.i_2(3);
    includes.a(0, new String[] {"listitem_message_rejection", "textview_message_time"}, new int[] {1, 2}, new int[] {LayoutRes.listitemMessageRejection, LayoutRes.textviewMessageTime});
    viewsWithIds = null;
  }

  private long dirtyFlags = -1L;

  public LinearLayoutBindingImpl(f_2 bindingComponent, View root) {
    this(bindingComponent, root, f0(bindingComponent, root, 3, includes, viewsWithIds));
  }

  @Override
  protected void D() {
    // Flags are copied and cleared under the lock so that changes arriving mid-bind land in the
    // next pass.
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

    // Mask 20 is bit 4 (the RejectionItem) plus the full-rebind bit 16; mask 24 is bit 8 (the
    // header) plus 16.
    long textFlags = dirtyFlags & 20;
    long gravityFlags = dirtyFlags & 24;
    if (gravityFlags != 0) {

        // A null header leaves gravity and both paddings at 0, so the layout is reset rather than
        // left stale.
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
    // Included bindings are executed after their view models are set, so they render in this same
    // pass.
    p_2.I(this.rejectionItem);
    p_2.I(this.timeItem);
  }

  @Override
  public boolean Y() {
    // Pending work in either included binding also counts as pending here.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (this.rejectionItem.Y()) {
      return true;
    }
    if (this.timeItem.Y()) {
      return true;
    }
    return false;
  }

  @Override
  public void c0() {
    synchronized (this) {
      // Replaces rather than ORs: 16 already covers every variable mask.
      dirtyFlags = 16L;
    }
    // The included bindings are invalidated too, so a full rebind reaches them.
    this.rejectionItem.c0();
    this.timeItem.c0();
    l0();
  }

  // Local field 0 is the time item, local field 1 the rejection item.
  @Override
  protected boolean h0(int localFieldId, Object _eventFieldRef, int fieldId) {
    switch (localFieldId) {
    case 0 :
      return onChangeTimeItem((TextViewBindingBase2) _eventFieldRef, fieldId);
    case 1 :
      return onChangeRejectionItem((ButtonBinding) _eventFieldRef, fieldId);
    }
    return false;
  }
  /**
   * Only a change to all fields marks this child dirty; any other field id is ignored.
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
    i(BindingIds.timeViewModel);
    // l0 schedules the bind; the flag set above decides which part reruns.
    super.l0();
  }

  @Override
  public void setRejectionViewModel(MessageGroupHeader rejectionViewModel) {
    this.rejectionViewModel = rejectionViewModel;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    i(BindingIds.rejectionViewModel);
    super.l0();
  }

  private LinearLayoutBindingImpl(f_2 bindingComponent, View root,
      Object[] bindings) {
    // Local field count 2 covers the two included bindings observed through h0.
    super(bindingComponent, root, 2, (LinearLayout) bindings[0], (ButtonBinding) bindings[1] , (TextViewBindingBase2) bindings[2] );
    this.layout.setTag(null);
    // Registers the child bindings with this one, so their changes propagate up.
    n0(this.rejectionItem);
    n0(this.timeItem);
    p0(root);
    c0();
  }
}
