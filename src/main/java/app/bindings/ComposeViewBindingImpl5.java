package app.bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.f_2;
import androidx.databinding.p_2;

/**
 * The layout has no variables, so the only dirty bit is the one set when a rebind is requested.
 */
public class ComposeViewBindingImpl5 extends ComposeViewBindingBase5  {
  private static final p_2.i_2 includes = null;

  private static final SparseIntArray viewsWithIds = null;

  private long dirtyFlags = -1L;

  public ComposeViewBindingImpl5(f_2 bindingComponent, View root) {
    this(bindingComponent, root, f0(bindingComponent, root, 1, includes, viewsWithIds));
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

  private ComposeViewBindingImpl5(f_2 bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 of the mapped views is the root ComposeView; zero local fields means no observed
    // children.
    super(bindingComponent, root, 0, (ComposeView) bindings[0] );
    // The tag is cleared once the view is captured in the array.
    this.composeView.setTag(null);
    p0(root);
    c0();
  }
}
