package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.f_2;
import androidx.databinding.p_2;

import app.resources.ids6.IdRes;

/**
 * The frame layout is mapped to slot 1 by its id; the TextView sits at slot 0 in that map and is
 * cast from slot 1 of the array.
 */
public class TextViewBindingImpl extends TextViewBindingBase  {
  private static final p_2.i_2 includes = null;

  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(IdRes.frameLayout, 1);
  }

  private long dirtyFlags = -1L;
  private final FrameLayout frameLayout;

  public TextViewBindingImpl(f_2 bindingComponent, View root) {
    // Two view slots: the root FrameLayout and the TextView.
    this(bindingComponent, root, f0(bindingComponent, root, 2, includes, viewsWithIds));
  }

  @Override
  protected void D() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean Y() {
    synchronized (this) {
      if (dirtyFlags == 0L) return false;
    }
    return true;
  }

  @Override
  public void c0() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    l0();
  }

  @Override
  protected boolean h0(int localFieldId, Object _eventFieldRef, int fieldId) {
    return false;
  }

  private TextViewBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
    // bindings[1] is the TextView and bindings[0] the root frame layout; reordering these casts
    // would break at runtime.
    super(bindingComponent, root, 0, (TextView) bindings[1] );
    this.frameLayout = (FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
    p0(root);
    c0();
  }
}
