/*
 * Fills the three text views of the button layout with string resources through the binding
 * component's ScreenViewModel. There are no variables, so invalidateAll is the only place that
 * sets the single dirty bit. When that bit is set, executeBindings sets all three texts together.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.resources.ids6.IdRes;
import app.resources.ids6.StringRes;
import screen.ScreenViewModel;

public class FloatingActionButtonBindingImpl extends FloatingActionButtonBindingBase  {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps view ids to slots 4 to 7 of the eight-slot bindings array; slots 0 to 3 come from the
   * layout's tagged views, which the constructor reads back in its casts.
   */
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(IdRes.layout2, 4);
    viewsWithIds.put(IdRes.button, 5);
    viewsWithIds.put(IdRes.layout1, 6);
    viewsWithIds.put(IdRes.layout3, 7);
  }

  private long dirtyFlags = -1L;

  public FloatingActionButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    int text3Res = 0;
    int text1Res = 0;
    int text2Res = 0;

    // Bit 1 is the only flag and invalidateAll sets it; for example flags of 1 give textFlags 1
    // and all three setText calls run, while flags of 0 skip both blocks.
    long textFlags = dirtyFlags & 1;

    if (textFlags != 0) {

      text3Res = StringRes.text3;
      text1Res = StringRes.text1;
      text2Res = StringRes.text2;
    }
    if (textFlags != 0) {

      this.mBindingComponent.getScreenViewModel().setText(this.text1, text1Res);
      this.mBindingComponent.getScreenViewModel().setText(this.text2, text2Res);
      this.mBindingComponent.getScreenViewModel().setText(this.text3, text3Res);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags == 0L) return false;
    }
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object _eventFieldRef, int fieldId) {
    return false;
  }

  private FloatingActionButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (FloatingActionButton) bindings[5] , (LinearLayout) bindings[0] , (LinearLayout) bindings[6] , (LinearLayout) bindings[4] , (LinearLayout) bindings[7] , (TextView) bindings[2] , (TextView) bindings[1] , (TextView) bindings[3] );
    // executeBindings calls getScreenViewModel on mBindingComponent, so construction fails here
    // when no binding component is supplied, instead of later during a bind.
    this.ensureBindingComponentIsNotNull(ScreenViewModel.class);
    // Clearing the tags on the tagged views removes the markers that mapBindings read, leaving
    // only the root tag that setRootTag stores below.
    this.layout.setTag(null);
    this.text1.setTag(null);
    this.text2.setTag(null);
    this.text3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
